/*
 * Lists the open tasks with their stats in a card whose title uses the user's main color. After a
 * short delay it resizes the ListView to fit the rows, measured by
 * Utils.setListViewHeightBasedOnChildren.
 */
package com.jalvotro.timewise.fragments.charts;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvotro.timewise.R;
import com.jalvotro.timewise.Task;
import com.jalvotro.timewise.adapters.OpenTaskStatsListAdapter;
import com.jalvotro.timewise.persistance.TaskDAO;
import com.jalvotro.timewise.utils.PreferencesManager;
import com.jalvotro.timewise.utils.Utils;

import java.util.ArrayList;

public class OpenTasksFragment extends ListFragment{

	private PreferencesManager mPm;
	
	/**
	 * Filled once per view creation from TaskDAO.getOpenTasks and handed to the adapter.
	 */
	private ArrayList<Task> mTaskList = null;
	private ListView mTaskListView;
	private OpenTaskStatsListAdapter mAdapter = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.fragment_open_details, container, false);
		
		mPm = new PreferencesManager(getActivity());
		
		TextView cardTitle = (TextView)v.findViewById(R.id.openCardTitle);
		cardTitle.setTextColor(mPm.getMainColor());
		
		mTaskList = TaskDAO.getOpenTasks();
		
		mTaskListView = (ListView)v.findViewById(android.R.id.list);
		
		mAdapter = new OpenTaskStatsListAdapter(getActivity(), mTaskList);
		mTaskListView.setAdapter(mAdapter);
		// The height is measured after a 400 ms delay rather than at once, giving the list time to
		// create its row views before their heights are added up.
		mTaskListView.postDelayed(new Runnable() {
		    @Override
		    public void run() {
		        Utils.setListViewHeightBasedOnChildren(mTaskListView);
		    }
		}, 400);
		
		return v;
	}
	
	
}
