/*
 * Shows MainActivity's shared task adapter in a drag-sort list, where a drop reorders the tasks
 * and saves each list index as that task's priority. A selection listener counts checked tasks and
 * opens a contextual action mode for delete, complete and edit. Delete and complete take tasks out
 * of the adapter at once but keep them, with their positions, in queues. checkUndoBar writes the
 * pending change to TaskDAO on touch, on a new selection, on pause and on stop. onUndo puts the
 * tasks back instead. mTaskActionMode chooses the queue, and the ad view stays hidden while the
 * undo bar shows.
 */
package com.jalvotro.timewise.fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.ListFragment;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nhaarman.listviewanimations.swinginadapters.AnimationAdapter;
import com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter;
import com.mobeta.android.dslv.DragSortListView;
import com.jalvotro.timewise.MainActivity;
import com.jalvotro.timewise.R;
import com.jalvotro.timewise.Task;
import com.jalvotro.timewise.persistance.TaskDAO;
import com.jalvotro.timewise.utils.Admob;
import com.jalvotro.timewise.utils.timer.PomodoroSprintManager;
import com.jalvotro.timewise.widgets.EditTaskDialogFragment;
import com.jalvotro.timewise.widgets.UndoBarController;

import java.util.ArrayList;

public class TaskListFragment extends ListFragment implements UndoBarController.UndoListener,Unselected
{
	private DragSortListView mListView; 
	private MainActivity mMainActivity;
	private View view;
	private ActionMode.Callback mCallback;
	private ActionMode mMode;
	private Menu mMenu;
	private UndoBarController mUndoBarController;
	
	private final int DELETE_TASKS=0;
	private final int COMPLETE_TASKS=1;
	/**
	 * Stays -1 until the first delete or complete, so until then checkUndoBar and onUndo skip both
	 * mode branches.
	 */
	private int mTaskActionMode = -1;
	private int mSelectedCount = 0;
	/**
	 * True while a removal waits behind the undo bar. checkUndoBar does nothing while it is false.
	 */
	private boolean mUndoActive = false;
	private ArrayList<Task> mTaskDeleteQueue = new ArrayList<Task>();
	private ArrayList<Task> mTaskCompleteQueue = new ArrayList<Task>();
	/**
	 * Shared by both queues. Entry i is the original adapter position of entry i in whichever task
	 * queue was filled, because the two are appended together.
	 */
	private ArrayList<Integer> mPositionSelectedQueue = new ArrayList<Integer>();
	
	/**
	 * The cast assumes the layout's android.R.id.list is a DragSortListView.
	 */
	public DragSortListView getListView() {
        return (DragSortListView) super.getListView();
    }
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);     
        
        // Built once here and reused each time updateAB starts an action mode.
        mCallback = new ActionMode.Callback()
        {
			public boolean onActionItemClicked(ActionMode mode,
					MenuItem item) {
				
				// Reads the view field, so this needs onCreateView to have run.
				View frag =  view.findViewById(R.id.adView);   
        		
				switch(item.getItemId())
				{
				case R.id.menuitem_delete:
					deleteSelectedTasks();
				     // The count is the queue size right after deleteSelectedTasks filled it.
				     mUndoBarController.showUndoBar(false,
				    		 mTaskDeleteQueue.size()+" tasks deleted.",
				    		 null);
				     mUndoActive = true;
				     frag.setVisibility(View.GONE);
				     // Finishing the mode also runs onDestroyActionMode, which clears mMode too.
				     mMode.finish();
				     mMode = null;
					break;
					
				case R.id.menuitem_complete:
					completeSelectedTasks();
				    mUndoBarController.showUndoBar(false,
				    		mTaskCompleteQueue.size()+" tasks completed.",
				    		null);
				    mUndoActive = true;
				    frag.setVisibility(View.GONE);
				    mMode.finish();
				    mMode = null;
					break;
					
				case R.id.menuitem_edit:
					showEditTaskDialog();
					break;
					
				}
			
				return false;
			}
        	
			// Keeps the menu so that the selection listener can show or hide the edit item.
			public boolean onCreateActionMode(ActionMode mode, Menu menu) {
				getActivity().getMenuInflater().inflate(R.menu.task_list_contextual, menu);
				mMenu = menu;
				return true;
			}
        	
			public void onDestroyActionMode(ActionMode mode) {
				mMode = null;
			}
        	
			// Returning false tells the framework the menu was not changed.
			public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
				return false;
			}
        };
        

    }
	
	/**
	 * Opens the edit dialog with the checked task's ID, title, description and estimate. If
	 * nothing is checked, no dialog appears.
	 */
	private void showEditTaskDialog()
	{			
		EditTaskDialogFragment m = new EditTaskDialogFragment();
        m.setTargetFragment(m, 0);
        Bundle args = new Bundle();
        
        Task t = getSelectedTask();
        if(t!=null)
        {
        	args.putInt("taskID", t.getID());
        	args.putString("title",t.getTitle());
        	args.putString("desc",t.getDesctiption());
        	args.putInt("est", t.getEstimateCount());
        	
	        m.setArguments(args);
	        m.show(getActivity().getSupportFragmentManager().beginTransaction(), "dialog");
        }
	}
	
	/**
	 * When several items are checked, the one with the highest checked position wins, because
	 * later keys overwrite tTask. It returns null when none is checked.
	 */
	private Task getSelectedTask()
	{
		Task tTask = null;
        // The array also keeps false entries for items that were unchecked, which is why each
        // valueAt is tested.
        SparseBooleanArray holdbooleanarray = mListView.getCheckedItemPositions();
        for(int position = 0; position < holdbooleanarray.size(); position++) 
            if(holdbooleanarray.valueAt(position))
            {
            	tTask = mMainActivity.getTaskAdapter().getItem(holdbooleanarray.keyAt(position));
            }
        if(tTask!=null)
        {
        	return tTask;
        }
        return null;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		// The host activity must be MainActivity, which owns the task adapter that all list
		// actions use.
		mMainActivity = ((MainActivity)getActivity());
		
		if (view != null) {
	        ViewGroup parent = (ViewGroup) view.getParent();
	        if (parent != null)
	            parent.removeView(view);
	    }
	    view = inflater.inflate(R.layout.fragment_tasklist, container, false);
	    Admob.loadAd(view.findViewById(R.id.adView));
		
		mListView = (DragSortListView) view.findViewById(android.R.id.list);
		
		AnimationAdapter animAdapter = new AlphaInAnimationAdapter(mMainActivity.getTaskAdapter());
		animAdapter.setAbsListView(mListView);
		mListView.setAdapter(animAdapter);
		
		mListView.setDropListener(new DragSortListView.DropListener() {

            // For example, a drop with from 0 and to 2 removes the first task and inserts it at
            // index 2. moveCheckState keeps its check mark with it, and every priority is then
            // saved again.
            public void drop(int from, int to) {               
                Task item = mMainActivity.getTaskAdapter().getItem(from);
                mMainActivity.getTaskAdapter().remove(item);
                mMainActivity.getTaskAdapter().insert(item, to);                
                mListView.moveCheckState(from, to);
                mMainActivity.getTaskAdapter().notifyDataSetChanged();
                prioritiseTasks();
            }
        });
		
		mMainActivity.getTaskAdapter().setSelectionListener(new ProcessSelection(){
			public void ProcessTaskUnselected() {
				// The guard keeps the count from going below zero.
				if(mSelectedCount>0)
				{
					mSelectedCount--;
					updateAB();
					
					// Edit is offered only when exactly one task is checked. For example, going
					// from 2 to 1 shows it, and going from 1 to 0 ends the mode through updateAB.
					if(mSelectedCount==1)
					{
						MenuItem mitem = mMenu.findItem(R.id.menuitem_edit);
						if(mitem!=null)
						{
							mitem.setVisible(true);
							mMainActivity.invalidateOptionsMenu();
						}
					}
					else
					{
						MenuItem mitem = mMenu.findItem(R.id.menuitem_edit);
						if(mitem!=null)
						{
							mitem.setVisible(false);
							mMainActivity.invalidateOptionsMenu();
						}
					}
				}
			}

			public void ProcessTaskSelected() {	
				checkUndoBar(); //If the undo bar is open, remove it. 
				mSelectedCount++;
				updateAB(); //Now update the contextual menu.
				
				// updateAB ran first, so the action mode, and with it mMenu, exists before the
				// edit item is looked up.
				if(mSelectedCount==1)
				{
					MenuItem mitem = mMenu.findItem(R.id.menuitem_edit);
					if(mitem!=null)
					{
						mitem.setVisible(true);
						mMainActivity.invalidateOptionsMenu();
					}
				}
				else
				{
					MenuItem mitem = mMenu.findItem(R.id.menuitem_edit);
					if(mitem!=null)
					{
						mitem.setVisible(false);
						mMainActivity.invalidateOptionsMenu();
					}
				}
			}			
		});
		/* Creating the undobar controller */
		mUndoBarController = new UndoBarController(view.findViewById(R.id.undobar),this);

		//any touch on the main layout commits a pending undoable action
		LinearLayout mainLayout = (LinearLayout)view.findViewById(R.id.tasklist_main_view);	
		mainLayout.setOnTouchListener(new View.OnTouchListener() {
			
			public boolean onTouch(View view, MotionEvent motionEvent) 
			{
				checkUndoBar();
				// Returning false lets the touch go on to the views under this layout.
				return false;
			}
		});
		                    
		return view;
	}
	
	/**
	 * Commits any pending removal and saves the current order when the fragment leaves the screen.
	 */
	@Override
	public void onStop()
	{
		super.onStop();
		checkUndoBar();
		prioritiseTasks();
	}
	
	/**
	 * Also closes the action mode and clears all checks, so no selection lasts past a pause.
	 */
	@Override
	public void onPause()
	{
		super.onPause();
		checkUndoBar();
		prioritiseTasks();
		if(mMode!=null)
		{
			mMode.finish();
		}
		uncheckItems();
	}

	
	/**
	 * Starts the action mode on the first selection and finishes it when the count reaches zero.
	 * The null check prevents a second mode from starting.
	 */
	public void updateAB()
	{
		if(mSelectedCount>0)
		{
			if(mMode==null)
			{
				mMode = getActivity().startActionMode(mCallback);
			}
		}
		else if(mMode!=null)
		{
			mMode.finish();
			mMode = null;
		}
	}
	
	/**
	 * Queues the checked tasks in ascending position order, with their positions, and takes them
	 * out of the adapter only. The TaskDAO delete waits for checkUndoBar. For example, checked
	 * positions 1 and 3 give the queue [task1, task3] and positions [1, 3].
	 */
	public void deleteSelectedTasks()
	{
		Task tTask = null;
        SparseBooleanArray holdBooleanArr = mListView.getCheckedItemPositions();
        int j = 0;
        for(int i = 0; i < holdBooleanArr.size(); i++) 
        {
        	j = holdBooleanArr.keyAt(i);
            if(holdBooleanArr.valueAt(i))
            {
            	tTask = mMainActivity.getTaskAdapter().getItem(j);
            	mTaskDeleteQueue.add(tTask);
            	mPositionSelectedQueue.add(j);
            }
        }
        
        // Checks are cleared before removal, because positions shift afterward and would leave
        // checks on other tasks.
        uncheckItems();
        
        if(mTaskDeleteQueue.size()>0)
        {
	        for(int i = mTaskDeleteQueue.size()-1; i >= 0; i--) 
	        {
	    		mMainActivity.getTaskAdapter().remove(mTaskDeleteQueue.get(i));
	        }
	        mUndoActive = true;
        }
		mMainActivity.getTaskAdapter().notifyDataSetChanged();   
		// Records which queue checkUndoBar and onUndo must act on.
		mTaskActionMode = DELETE_TASKS;
        
	}
	
	/**
	 * Same flow as deleteSelectedTasks, but the tasks are queued for TaskDAO.completeTask instead
	 * of deletion.
	 */
	public void completeSelectedTasks()
	{
		Task tTask = null;
        SparseBooleanArray holdBooleanArr = mListView.getCheckedItemPositions();
        int j = 0;
        for(int i = 0; i < holdBooleanArr.size(); i++) 
        {
        	j = holdBooleanArr.keyAt(i);
            if(holdBooleanArr.valueAt(i))
            {
            	tTask = mMainActivity.getTaskAdapter().getItem(j);            	
            	mTaskCompleteQueue.add(tTask);
            	mPositionSelectedQueue.add(j);
            }
        }
        uncheckItems();
        if(mTaskCompleteQueue.size()>0)
        {
	        for(int i = mTaskCompleteQueue.size()-1; i >= 0; i--) 
	        {
	        	mMainActivity.getTaskAdapter().remove(mTaskCompleteQueue.get(i));
	        }
	        mUndoActive = true;
        }
        
        
		mMainActivity.getTaskAdapter().notifyDataSetChanged();  //refresh the list without the removed items
        mTaskActionMode = COMPLETE_TASKS;
	}

	/*
	 * This function iterates through the adapter's positions and unchecks the items in the list
	 */
	private void uncheckItems()
	{
		// Before onCreateView has set mMainActivity, this does nothing.
		if(mMainActivity!=null && mMainActivity.getTaskAdapter()!=null)
		{
			for(int i = 0; i < mMainActivity.getTaskAdapter().getCount(); i++) {
				mListView.setItemChecked(i, false); 
			}
		}
	}
	
	
	/**
	 * Applies the pending action to storage once the undo bar goes away, then resets the selection
	 * count and shows the ad view again.
	 */
	public void checkUndoBar()
	{
		//If an undo is showing, then it needs to be hidden, and 
		//then the action has to be performed
        if(mUndoActive)
        {
        	mUndoBarController.hideUndoBar(false);
        	if(mTaskActionMode==DELETE_TASKS)
        	{
        		/* The hidden undo bar hasn't finished until now. Now that it has, delete off an remove the selected tasks.*/
        		if(mTaskDeleteQueue.size()>0)
        		{
        			Task t = PomodoroSprintManager.getPomodoroSprintManager().getCurrentTask();			
       				
			        for(int i = mTaskDeleteQueue.size()-1; i >= 0; i--) 
			        {
	        			Task taskTODelete = mTaskDeleteQueue.get(i);
	        			// Tasks are matched by ID. If the task being deleted is the one
	        			// PomodoroSprintManager reports as current, its timer is stopped before
	        			// the delete.
	        			if(t!=null && taskTODelete.getID()==t.getID())
	    				{
	    					/* the task about to be deleted is the current task, so stop the current timer */
	    					PomodoroSprintManager.getPomodoroSprintManager().stopTimer();
	    				}
			        	TaskDAO.deleteTask(mTaskDeleteQueue.get(i));
			        }

			        // New lists replace the queues, so the next action starts empty.
			        mTaskDeleteQueue = new ArrayList<Task>();
			        mPositionSelectedQueue = new ArrayList<Integer>();
        		}
        		
        	}
        	else if(mTaskActionMode==COMPLETE_TASKS)
        	{
        		if(mTaskCompleteQueue.size()>0)
        		{
        			for(int i = mTaskCompleteQueue.size()-1; i >= 0; i--) 
        	        {
        	        	TaskDAO.completeTask(mTaskCompleteQueue.get(i));
        	        }
        			mTaskCompleteQueue = new ArrayList<Task>();
        			mPositionSelectedQueue = new ArrayList<Integer>();
        		}
        	}  
        	mSelectedCount = 0;
        	mUndoActive = false;        	
        	View frag =  view.findViewById(R.id.adView);
            frag.setVisibility(View.VISIBLE);
            
        }
	}
	
	
	/***
     * Event after the user 'Cancels' a pending delete or complete.
     */
	@Override
	public void onUndo(Parcelable token) {
		// Tasks are reinserted in ascending order at their saved positions, so earlier inserts
		// restore the indices later ones need. For example, positions [1, 3] insert task1 at 1,
		// and then task3 lands back at 3.
		if(mTaskActionMode==DELETE_TASKS)
		{
			/* add all tasks into the correct position in the adapter */
			for(int i =0;i<mTaskDeleteQueue.size();i++)
			{				
 				mMainActivity.getTaskAdapter().insert(mTaskDeleteQueue.get(i),mPositionSelectedQueue.get(i));
			}
	        
	        mTaskDeleteQueue = new ArrayList<Task>(); //clear the queue
	        mPositionSelectedQueue = new ArrayList<Integer>();
			
		}
		else if(mTaskActionMode==COMPLETE_TASKS)
		{
			for(int i =0;i<mTaskCompleteQueue.size();i++)
			{				
				mMainActivity.getTaskAdapter().insert(mTaskCompleteQueue.get(i),mPositionSelectedQueue.get(i));
			}
	        mTaskCompleteQueue = new ArrayList<Task>();
	        mPositionSelectedQueue = new ArrayList<Integer>();
		}
		
	    	// Resets the same state as checkUndoBar, without writing anything to storage.
	    	mSelectedCount = 0;
        	mUndoActive = false;        	
        	View frag =  view.findViewById(R.id.adView);
            frag.setVisibility(View.VISIBLE);
        
	}
	
	public void prioritiseTasks()
	{
		// Each task's priority is its list index, so [A, B, C] gets 0, 1 and 2, with one DAO
		// update per task.
		int taskNumber = mMainActivity.getTaskAdapter().getCount();
        Task t;
        for(int i=0;i<taskNumber;i++)
        {
        	//Each task gets its list index as the priority
        	t = mMainActivity.getTaskAdapter().getItem(i);
        	TaskDAO.UpdatePriority(t,i);       	
        }
	}

	/**
	 * Clears all checks and closes any open action mode.
	 */
	public void unselected() {
		uncheckItems();
		if(mMode!=null)
		{
			mMode.finish();
			mMode = null;
		}
	}
}
