/*
 * Drives MainActivity under Robolectric to check adding, editing, deleting, completing, undoing
 * and reordering tasks, asserting both the screen and rows read straight from the TASKS table.
 * Each test stores its tasks before launching, opens the task list through the action bar
 * navigation, and checks rows with item clicks. Contextual actions are fired through the menu kept
 * in TaskListFragment. Deletion and completion show in the list at once but reach the table only
 * when the task screen is left or touched, so the tests compare list and table on both sides of
 * that moment.
 */
package com.jalvotro.timewise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvotro.timewise.fragments.TaskListFragment;
import com.jalvotro.timewise.persistance.DBOpenHelper;
import com.jalvotro.timewise.persistance.PomodoroDAO;
import com.jalvotro.timewise.persistance.TaskDAO;
import com.jalvotro.timewise.utils.timer.PomodoroSprintManager;
import com.mobeta.android.dslv.DragSortListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * Jobs 1 to 6: adding, editing, deleting, completing, undoing and reordering tasks from
 * MainActivity, checked on screen and in the database.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {
	/**
	 * Assigned by startWithTasks and replaced when a test relaunches.
	 */
	private MainActivity mActivity;

	@Before
	public void setUp() throws Exception {
		AppState.reset();
	}

	private void startWithTasks(String... titles) {
		// Tasks are inserted before launch so the activity finds them on start. The description is
		// derived from the title so the edit dialog's prefill can be checked.
		AppState.openDatabase();
		for (String title : titles) {
			Task t = new Task();
			t.setTitle(title);
			t.setDescription(title + " notes");
			TaskDAO.insertTask(t, null);
		}
		mActivity = AppState.launch();
	}

	private ListView showTasks() {
		// The third navigation item brings up the task list. Idling lets the fragment change
		// finish before the list is looked up.
		mActivity.getActionBar().setSelectedNavigationItem(2);
		AppState.idle();
		return (ListView) mActivity.findViewById(R.id.tasklist_main_view).findViewById(android.R.id.list);
	}

	private void clickRow(ListView list, int position) {
		// getChildAt needs the row to be laid out. Clicking toggles the row's check, which is what
		// the contextual menu reacts to.
		list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
		AppState.idle();
	}

	private Menu contextualMenu() throws Exception {
		TaskListFragment f = AppState.fragment(mActivity, TaskListFragment.class);
		// The contextual menu is read from the fragment's field named mMenu, not from the action
		// bar.
		return (Menu) AppState.get(TaskListFragment.class, f, "mMenu");
	}

	private void clickContextual(int itemId) throws Exception {
		contextualMenu().performIdentifierAction(itemId, 0);
		AppState.idle();
	}

	private AlertDialog dialog() {
		// Idle first, so the dialog fragment tagged "dialog" has been added before the lookup.
		AppState.idle();
		return (AlertDialog) ((DialogFragment) mActivity.getSupportFragmentManager()
				.findFragmentByTag("dialog")).getDialog();
	}

	private static void fill(AlertDialog d, String title, String desc, String estimate) {
		((EditText) d.findViewById(R.id.new_task_title)).setText(title);
		((EditText) d.findViewById(R.id.new_task_description)).setText(desc);
		((EditText) d.findViewById(R.id.new_task_estimate)).setText(estimate);
	}

	private static String rowTitle(ListView list, int position) {
		return ((TextView) list.getChildAt(position).findViewById(android.R.id.text1)).getText().toString();
	}

	private ArrayList<String> titles(ListView list) {
		ArrayList<String> titles = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			titles.add(((Task) list.getAdapter().getItem(i)).getTitle());
		}
		return titles;
	}

	private static ArrayList<String> storedTitles(String where) {
		ArrayList<String> titles = new ArrayList<String>();
		Cursor c = DBOpenHelper.getDBOpenHelper().getReadableDatabase().rawQuery(
				"SELECT TASK_TITLE FROM TASKS WHERE " + where + " ORDER BY PRIORITY, TASK_ID", null);
		while (c.moveToNext()) {
			titles.add(c.getString(0));
		}
		c.close();
		return titles;
	}

	private void touchTaskScreen() {
		View main = mActivity.findViewById(R.id.tasklist_main_view);
		View bar = main.findViewById(R.id.undobar);
		long now = SystemClock.uptimeMillis();
		// A single ACTION_DOWN five pixels inside the top of the undo bar, in the task screen's
		// coordinates. The completion test needs this touch to write the pending change.
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, bar.getTop() + 5, 0);
		main.dispatchTouchEvent(down);
		AppState.idle();
	}

	@Test
	public void addTaskNeedsATitleThenShowsInListAndSpinner() {
		startWithTasks();
		shadowOf(mActivity).clickMenuItem(R.id.menuitem_add);
		AlertDialog d = dialog();

		// An empty title is refused with a toast, and the dialog stays open for another try.
		fill(d, "", "no title", "2");
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertEquals("A task needs a title.", ShadowToast.getTextOfLatestToast());
		assertTrue(d.isShowing());

		// An empty estimate is accepted and stored as 0.
		fill(d, "Write report", "Quarterly", "");
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppState.idle();
		assertFalse(d.isShowing());

		ArrayList<Task> stored = TaskDAO.getAllTasks();
		assertEquals(1, stored.size());
		assertEquals("Write report", stored.get(0).getTitle());
		assertEquals("Quarterly", stored.get(0).getDesctiption());
		assertEquals(0, stored.get(0).getEstimateCount());

		Spinner spinner = (Spinner) mActivity.findViewById(R.id.task_spinner);
		// The new task becomes the spinner's selection, and the timer layout is visible.
		assertEquals("Write report", ((Task) spinner.getSelectedItem()).getTitle());
		assertEquals(View.VISIBLE, mActivity.findViewById(R.id.timer_layout).getVisibility());
		assertEquals("Write report", rowTitle(showTasks(), 0));
	}

	@Test
	public void editOneCheckedTaskUpdatesRowAndDatabase() throws Exception {
		startWithTasks("Plan", "Build");
		ListView list = showTasks();

		clickRow(list, 0);
		assertTrue(contextualMenu().findItem(R.id.menuitem_edit).isVisible());
		clickRow(list, 1);
		// With two rows checked, edit is hidden. Unchecking row 1 brings it back, so edit is
		// offered for one checked row but not for two.
		assertFalse(contextualMenu().findItem(R.id.menuitem_edit).isVisible());
		clickRow(list, 1);
		assertTrue(contextualMenu().findItem(R.id.menuitem_edit).isVisible());

		// Edit opens on the one checked row, row 0, and the dialog is prefilled with its title and
		// notes.
		clickContextual(R.id.menuitem_edit);
		AlertDialog d = dialog();
		assertEquals("Plan", ((EditText) d.findViewById(R.id.new_task_title)).getText().toString());
		assertEquals("Plan notes", ((EditText) d.findViewById(R.id.new_task_description)).getText().toString());

		// Editing applies the same title rule as adding.
		fill(d, "", "x", "1");
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(d.isShowing());

		fill(d, "Plan sprint", "Two weeks", "4");
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppState.idle();
		assertFalse(d.isShowing());
		assertEquals("Plan sprint", rowTitle(list, 0));
		// Only the first task's title changed; the order and the second task are untouched.
		assertEquals("[Plan sprint, Build]", storedTitles("1").toString());
		assertEquals(4, TaskDAO.getAllTasks().get(0).getEstimateCount());
	}

	@Test
	public void deleteWaitsForUndoBarThenStopsTimerAndCascades() throws Exception {
		startWithTasks("A", "B", "C");
		Task b = TaskDAO.getOpenTasks().get(1);
		// B gets a stored pomodoro and is started on the timer, so deleting it must both cascade
		// and stop the running pomodoro.
		PomodoroDAO.insertPomodoro(b.getID(), null);
		Spinner spinner = (Spinner) mActivity.findViewById(R.id.task_spinner);
		spinner.setSelection(1);
		mActivity.findViewById(R.id.timer_btn).performClick();
		assertEquals(PomodoroSprintManager.POMO_PHASE, PomodoroSprintManager.getPomodoroSprintManager().getCurrentPhase());

		ListView list = showTasks();
		// Rows 1 and 2 are B and C.
		clickRow(list, 1);
		clickRow(list, 2);
		clickContextual(R.id.menuitem_delete);

		View main = mActivity.findViewById(R.id.tasklist_main_view);
		assertEquals(View.VISIBLE, main.findViewById(R.id.undobar).getVisibility());
		assertEquals("2 tasks deleted.", ((TextView) main.findViewById(R.id.undobar_message)).getText().toString());
		assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
		// The rows leave the list at once, while all three tasks stay in the table until the
		// deletion is written.
		assertEquals("[A]", titles(list).toString());
		assertEquals(3, TaskDAO.getAllTasks().size());

		// Leaving the task tab writes the deletion. Only A remains, B's pomodoro goes with it, the
		// timer falls back to its initial phase, and the undo bar gives way to the ad view again.
		mActivity.getActionBar().setSelectedNavigationItem(1);
		AppState.idle();
		assertEquals("[A]", storedTitles("1").toString());
		assertEquals(0, PomodoroDAO.getTotalCompletedPomodoroCount());
		assertEquals(PomodoroSprintManager.INIT_PHASE, PomodoroSprintManager.getPomodoroSprintManager().getCurrentPhase());
		assertEquals(View.GONE, main.findViewById(R.id.undobar).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
	}

	@Test
	public void completeIsWrittenOnTouchAndLeavesOpenList() throws Exception {
		startWithTasks("A", "B");
		ListView list = showTasks();
		clickRow(list, 0);
		clickContextual(R.id.menuitem_complete);
		// The count is printed without plural handling, so one task reads "1 tasks". Nothing is
		// written yet, so both tasks still read as open.
		assertEquals("1 tasks completed.", ((TextView) mActivity.findViewById(R.id.undobar_message)).getText().toString());
		assertEquals("[A, B]", storedTitles("IS_COMPLETE = 0").toString());

		// Touching the task screen writes the completion and drops A from the open list.
		touchTaskScreen();
		assertEquals("[B]", storedTitles("IS_COMPLETE = 0").toString());
		assertEquals("[A]", storedTitles("IS_COMPLETE = 1").toString());
		assertEquals("[B]", titles(list).toString());
	}

	@Test
	public void undoPutsRowsBackAndWritesNothing() throws Exception {
		startWithTasks("A", "B", "C", "D");
		ListView list = showTasks();
		clickRow(list, 1);
		// Rows 1 and 3 are B and D, so A and C stay in the list.
		clickRow(list, 3);
		clickContextual(R.id.menuitem_delete);
		assertEquals("[A, C]", titles(list).toString());

		// Undo restores the rows in their former order and hides the bar.
		mActivity.findViewById(R.id.undobar_button).performClick();
		AppState.idle();
		assertEquals("[A, B, C, D]", titles(list).toString());
		assertEquals(View.GONE, mActivity.findViewById(R.id.undobar).getVisibility());

		// Leaving the tab after an undo writes nothing, so all four tasks remain stored.
		mActivity.getActionBar().setSelectedNavigationItem(1);
		AppState.idle();
		assertEquals("[A, B, C, D]", storedTitles("1").toString());
	}

	@Test
	public void dropReordersAndOrderSurvivesRestart() throws Exception {
		startWithTasks("A", "B", "C");
		ListView list = showTasks();
		// The drop listener is taken from DragSortListView's field named mDropListener and called
		// directly, without a drag gesture.
		DragSortListView.DropListener drop = (DragSortListView.DropListener) AppState.get(
				DragSortListView.class, list, "mDropListener");
		// Moving row 0 to row 2 puts A last and shifts B and C up.
		drop.drop(0, 2);
		AppState.idle();
		assertEquals("[B, C, A]", titles(list).toString());
		assertEquals("B", rowTitle(list, 0));
		// The new order is already stored in PRIORITY.
		assertEquals("[B, C, A]", storedTitles("1").toString());

		// After a reset and a fresh launch, the list shows the order read back from the table.
		AppState.reset();
		mActivity = AppState.launch();
		assertEquals("[B, C, A]", titles(showTasks()).toString());
	}
}
