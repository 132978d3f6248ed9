/*
 * Hosts the app's three swipeable pages (completed today, timer, task list), keeps them in step
 * with the action bar tabs, and handles the create and edit task dialogs. onCreate reads
 * preferences first so the theme is set before the layout is inflated. It then opens the database,
 * loads the open tasks into a static adapter that fragments reach through getTaskAdapter, and
 * wires pager swipes to tab selection and tab selection back to the pager. onResume copies the
 * timing preferences into the shared PomodoroSprintManager. A positive result from the preferences
 * screen restarts the activity so the onCreate settings are applied again.
 */
package com.jalvotro.timewise;

import android.app.ActionBar;
import android.app.ActionBar.Tab;
import android.app.ActionBar.TabListener;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.SimpleOnPageChangeListener;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.jalvotro.timewise.adapters.TaskListAdapter;
import com.jalvotro.timewise.adapters.ViewPagerAdapter;
import com.jalvotro.timewise.fragments.CompletedTodayFragment;
import com.jalvotro.timewise.fragments.TaskListFragment;
import com.jalvotro.timewise.fragments.TimerFragmentv2;
import com.jalvotro.timewise.persistance.DBOpenHelper;
import com.jalvotro.timewise.persistance.TaskDAO;
import com.jalvotro.timewise.services.TimerService;
import com.jalvotro.timewise.utils.PreferencesManager;
import com.jalvotro.timewise.utils.timer.PomodoroSprintManager;
import com.jalvotro.timewise.widgets.CreateTaskDialogFragment;
import com.jalvotro.timewise.widgets.EditTaskDialogFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class MainActivity extends FragmentActivity implements
		CreateTaskDialogFragment.CreateTaskDialogListener,
		EditTaskDialogFragment.EditTaskDialogListener {
	/**
	 * Page fragments in tab order; a tab's position is used directly as an index here, so this
	 * order must match the order the tabs are added.
	 */
	private ArrayList<Fragment> mScreens = new ArrayList<Fragment>();
	private PreferencesManager mSettings = null;

	/**
	 * Index of the timer page in mScreens (the second of three), used as the default tab and to
	 * notify the timer after a task is added.
	 */
	private static int TIMER_FRAGMENT_ID = 1;
	private ArrayList<Task> mTaskList;
	/**
	 * Static, so getTaskAdapter returns the adapter built by the most recent onCreate.
	 */
	static private TaskListAdapter mTaskAdapter;
	private static boolean mBound;
	private TimerService mTimerService;

	private ViewPager mViewPager;
	private ActionBar mActionBar;

	/**
	 * Optional callback for a page fragment that wants to know when its tab is selected; fragments
	 * that don't implement it are skipped through the caught ClassCastException.
	 */
	public interface FragmentSelectedListener {
		public void onSelected();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// load settings
		if (mSettings == null) {
			mSettings = new PreferencesManager(this);
		}
		// set theme
		setTheme(mSettings.getTheme());

		// setTheme above must run before this call and before setContentView, because views
		// inflated afterwards take their styling from the theme.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		// Clearing the flag in the else branch also removes it if it was set earlier.
		if (mSettings.getWakeLock()) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		
		// load tasks
		DBOpenHelper.initDBOpenHelper(this.getApplicationContext());
		DBOpenHelper.getDBOpenHelper().getReadableDatabase();
		// Only open tasks are loaded, and the adapter wraps this same list object.
		mTaskList = TaskDAO.getOpenTasks();
		mTaskAdapter = new TaskListAdapter(this, mTaskList);

		mActionBar = getActionBar();
		mActionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		// find view pager
		mViewPager = (ViewPager) findViewById(R.id.pager);
		// add screens
		mScreens.add(new CompletedTodayFragment());
		mScreens.add(new TimerFragmentv2());
		mScreens.add(new TaskListFragment());

		// init the view pager adapter
		ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(
				getSupportFragmentManager(), mScreens);
		mViewPager.setAdapter(pagerAdapter);
		// A swipe selects the matching tab, which in turn runs onTabSelected and its
		// setCurrentItem on the page that is already current.
		SimpleOnPageChangeListener pageChangeListener = new SimpleOnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				super.onPageSelected(position);
				mActionBar.setSelectedNavigationItem(position);
			}

		};
		mViewPager.setOnPageChangeListener(pageChangeListener);

		mActionBar.setDisplayShowTitleEnabled(true);

		TabListener tabListener = new TabListener() {
			@Override
			public void onTabUnselected(Tab tab, FragmentTransaction ft) {

				// The exact-class check means that, on leaving the Tasks tab, only a
				// TaskListFragment itself gets checkUndoBar and unselected, not a subclass.
				Fragment f = mScreens.get(tab.getPosition());
				if (f.getClass() == TaskListFragment.class) {
					((TaskListFragment) f).checkUndoBar();
					((TaskListFragment) f).unselected();
				}
			}

			@Override
			public void onTabSelected(Tab tab, FragmentTransaction ft) {
				Fragment f = mScreens.get(tab.getPosition());

				mViewPager.setCurrentItem(tab.getPosition());

				// A fragment that does not implement the interface makes the cast throw, and that
				// exception is swallowed.
				try {
					FragmentSelectedListener fSelectedListener = (FragmentSelectedListener) f;
					fSelectedListener.onSelected();
				} catch (ClassCastException e) {
				}
			}

			@Override
			public void onTabReselected(Tab tab, FragmentTransaction ft) {
			}
		};

		// add tabs
		Tab tab = mActionBar.newTab().setText("Complete Today")
				.setTabListener(tabListener);
		// Tabs are added in the same order as mScreens: 0 Complete Today, 1 Timer, 2 Tasks.
		mActionBar.addTab(tab);
		tab = mActionBar.newTab().setText("Timer").setTabListener(tabListener);
		mActionBar.addTab(tab);
		tab = mActionBar.newTab().setText("Tasks").setTabListener(tabListener);
		mActionBar.addTab(tab);

		// set the default screen to the timer
		mActionBar.setSelectedNavigationItem(TIMER_FRAGMENT_ID);

		// Uses reflection to set ViewConfiguration's private sHasPermanentMenuKey to false, so the
		// overflow menu appears in the action bar even on devices with a hardware menu key. Any
		// failure is ignored and leaves the default behaviour.
		try {
			ViewConfiguration config = ViewConfiguration.get(this);
			Field menuKeyField = ViewConfiguration.class
					.getDeclaredField("sHasPermanentMenuKey");
			if (menuKeyField != null) {
				menuKeyField.setAccessible(true);
				menuKeyField.setBoolean(config, false);
			}
		} catch (Exception ex) {
			// Ignore
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	/**
	 * Returns true only for the four known items, so other items fall through to default handling.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		switch (item.getItemId()) {
		case R.id.menuitem_add: {
			ShowAddTaskDialog();
			result = true;
			break;
		}

		case R.id.menuitem_stats: {
			Intent statsIntent = new Intent(this, StatsActivity.class);
			startActivity(statsIntent);
			result = true;
			break;
		}

		case R.id.menuitem_preferences: {
			Intent settingsIntent = new Intent(this, PreferencesActivity.class);
			// Request code 1 is matched in onActivityResult to decide whether to restart.
			startActivityForResult(settingsIntent, 1);
			result = true;
			break;
		}

		case R.id.menuitem_about: {
			Intent aboutIntent = new Intent(this, AboutActivity.class);
			startActivity(aboutIntent);
			result = true;
			break;
		}
		}

		return result;
	}

	@Override
	protected void onStart() {
		super.onStart();
		
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Pushed on every resume, so timing changes made elsewhere take effect when the user
		// returns, even without a restart.
		PomodoroSprintManager psm = PomodoroSprintManager
				.getPomodoroSprintManager();
		// set the sprint manager settings
		psm.setPomodoroLength(mSettings.getPomodoroLength());
		psm.setPomodoroBreak(mSettings.getBreakLength());
		psm.setBreakCount(mSettings.getPomodoroExtendedCount());
		psm.setExtBreakLength(mSettings.getExtendedBreakLength());

		// load settings
		if (mSettings == null) {
			mSettings = new PreferencesManager(this);
		}
		
		if (mSettings.getWakeLock()) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

	}

	public boolean isServiceBound() {
		return mBound;
	}

	public TimerService getTimerService() {
		return mTimerService;
	}

	public TaskListAdapter getTaskAdapter() {
		return mTaskAdapter;
	}

	/**
	 * The activity implements the dialog's listener interface; the confirm action ends in
	 * onDialogPositiveClick.
	 */
	public void ShowAddTaskDialog() {
		// Create an instance of the dialog fragment and show it
		DialogFragment dialogFrag = new CreateTaskDialogFragment();
		dialogFrag.setTargetFragment(dialogFrag, 0);
		dialogFrag.show(getSupportFragmentManager().beginTransaction(),
				"dialog");
	}

	/**
	 * An empty title shows a toast and leaves the dialog open. Otherwise an empty estimate is
	 * stored as 0 and any other text is passed to Integer.parseInt. The task is written through
	 * TaskDAO before it is added to the adapter.
	 */
	@Override
	public void onDialogPositiveClick(DialogFragment dialog) {
		EditText txt = (EditText) (dialog.getDialog()
				.findViewById(R.id.new_task_title));
		String title = txt.getText().toString();

		if (title.length() > 0) {
			txt = (EditText) (dialog.getDialog()
					.findViewById(R.id.new_task_description));
			String desc = txt.getText().toString();

			txt = (EditText) (dialog.getDialog()
					.findViewById(R.id.new_task_estimate));
			String estimate = txt.getText().toString();

			Task t = new Task();
			t.setTitle(title);
			t.setDescription(desc);
			if (!estimate.equals("")) {
				t.setEstimate(Integer.parseInt(estimate));
			} else {
				t.setEstimate(0);
			}

			t.setCompleted(false);
			TaskDAO.insertTask(t, null);

			mTaskAdapter.add(t);
			mTaskAdapter.notifyDataSetChanged();
			
			// The timer page is notified as if its tab had been selected, so it can pick up the
			// new task.
			Fragment f = mScreens.get(TIMER_FRAGMENT_ID);
			
			try {
				FragmentSelectedListener fSelectedListener = (FragmentSelectedListener) f;
				fSelectedListener.onSelected();
			} catch (ClassCastException e) {
			}

			// Dismissed only on success; the empty-title branch keeps the dialog on screen.
			dialog.dismiss();

		} else {
			Toast.makeText(this, "A task needs a title.", Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * Finds the adapter task whose ID matches the dialog's taskID (if several match, the last one
	 * wins), edits it in place, and persists it. Because the object is shared with the adapter's
	 * list, notifyDataSetChanged is enough to redraw it.
	 */
	@Override
	public void onEditDialogPositiveClick(DialogFragment dialog) {
		EditTaskDialogFragment editDialog = (EditTaskDialogFragment) dialog;
		int taskID = editDialog.taskID;
		EditText txt = (EditText) (dialog.getDialog()
				.findViewById(R.id.new_task_title));
		String title = txt.getText().toString();

		if (title.length() > 0) {
			txt = (EditText) (dialog.getDialog()
					.findViewById(R.id.new_task_description));
			String desc = txt.getText().toString();

			txt = (EditText) (dialog.getDialog()
					.findViewById(R.id.new_task_estimate));
			String estimate = txt.getText().toString();

			Task t = null;

			// Search for the task
			for (int i = 0; i < mTaskAdapter.getCount(); i++) {
				Task task = mTaskAdapter.getItem(i);
				if (task.getID() == taskID) {
					t = task;
				}
			}
			t.setTitle(title);
			t.setDescription(desc);
			if (!estimate.equals("")) {
				t.setEstimate(Integer.parseInt(estimate));
			} else {
				t.setEstimate(0);
			}

			TaskDAO.updateTask(t, null);

			mTaskAdapter.notifyDataSetChanged();

			dialog.dismiss();

		} else {
			Toast.makeText(this, "A task needs a title.", Toast.LENGTH_SHORT)
					.show();
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request 1 is the preferences screen; RESULT_OK means settings changed, so the activity
		// finishes and restarts with the same intent to rerun onCreate.
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {

				// settings changed: recreate the activity
				finish();
				startActivity(getIntent());
			}
		}
	}
}
