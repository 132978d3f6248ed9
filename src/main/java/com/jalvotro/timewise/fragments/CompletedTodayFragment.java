/*
 * Lists the tasks that TaskDAO reports as worked on today, shown through a TodaysTasksListAdapter
 * wrapped in a fade-in AlphaInAnimationAdapter. onCreateView inflates the layout, loads the ad and
 * builds the adapter chain from a fresh DAO query. refresh repeats that query and builds a new
 * adapter chain on the ListView that onCreateView stored. onSelected, the
 * MainActivity.FragmentSelectedListener callback, calls refresh only after the view exists, so it
 * must not run before onCreateView.
 */
package com.jalvotro.timewise.fragments;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter;
import com.jalvotro.timewise.MainActivity;
import com.jalvotro.timewise.R;
import com.jalvotro.timewise.Task;
import com.jalvotro.timewise.adapters.TodaysTasksListAdapter;
import com.jalvotro.timewise.persistance.TaskDAO;
import com.jalvotro.timewise.utils.Admob;

import java.util.ArrayList;

public class CompletedTodayFragment extends ListFragment implements MainActivity.FragmentSelectedListener
{
	private ListView mTaskListView;	
	private ArrayList<Task> mTaskList = null;
	private AlphaInAnimationAdapter mAnimAdapter;
	private View view;

	
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);   
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
	   // A view this fragment inflated earlier may still be attached. It is detached from its old
	   // parent before a new one replaces it.
	   if (view != null) {
	        ViewGroup parent = (ViewGroup) view.getParent();
	        if (parent != null)
	            parent.removeView(view);
	    }
	    // attachToRoot is false because the fragment manager adds the returned view to the
	    // container itself.
	    view = inflater.inflate(R.layout.fragment_completetoday, container, false);
	    Admob.loadAd(view.findViewById(R.id.adView));
		
		// The list is queried again on every view creation, so a recreated view never shows stale
		// data.
		mTaskList = TaskDAO.getTasksWorkedOnToday();
        mTaskListView = (ListView) view.findViewById(android.R.id.list);
        mAnimAdapter = new AlphaInAnimationAdapter(new TodaysTasksListAdapter(getActivity(),mTaskList));
		// The animation adapter is given its target list before it becomes that list's adapter.
		mAnimAdapter.setAbsListView(mTaskListView);
        mTaskListView.setAdapter(mAnimAdapter);

		return view;
	}
	
	/**
	 * Builds a fresh adapter chain instead of changing the old list. It relies on mTaskListView,
	 * which onCreateView sets.
	 */
	public void refresh()
	{
		mTaskList = TaskDAO.getTasksWorkedOnToday();
		mAnimAdapter = new AlphaInAnimationAdapter(new TodaysTasksListAdapter(getActivity(),mTaskList));
		mAnimAdapter.setAbsListView(mTaskListView);
        mTaskListView.setAdapter(mAnimAdapter);
	}

	public void onSelected() {
		// mAnimAdapter is only non-null after onCreateView, and the adapter needs the activity as
		// its context, so a selection with no view or no activity does nothing.
		if(mAnimAdapter!=null && getActivity()!=null)
		{
			refresh();
		}
	}

}
