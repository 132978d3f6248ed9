package com.jalvotro.timewise;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.jalvotro.timewise.adapters.TaskListAdapter;
import com.jalvotro.timewise.fragments.ProcessSelection;
import com.jalvotro.timewise.persistance.DBOpenHelper;
import com.jalvotro.timewise.persistance.PomodoroDAO;
import com.jalvotro.timewise.persistance.TaskDAO;
import com.jalvotro.timewise.widgets.TaskListItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The rules that the task jobs rest on: TaskDAO's queries, and the row check events that drive
 * the contextual action mode.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskRulesTest {

	@Before
	public void setUp() throws Exception {
		AppState.reset();
		AppState.openDatabase();
	}

	private static Task insert(String title) {
		Task t = new Task();
		t.setTitle(title);
		TaskDAO.insertTask(t, null);
		return t;
	}

	@Test
	public void openTasksComeByPriorityWithoutCompletedOnes() {
		Task a = insert("A");
		Task b = insert("B");
		Task c = insert("C");
		TaskDAO.UpdatePriority(a, 2);
		TaskDAO.UpdatePriority(b, 1);
		TaskDAO.UpdatePriority(c, 0);
		TaskDAO.completeTask(b);
		assertEquals("[C, A]", TaskDAO.getOpenTasks().toString());
		assertEquals(2, TaskDAO.getOpenTaskCount(null));
	}

	@Test
	public void tasksWorkedOnTodayComeOnceAndOnlyForToday() {
		Task a = insert("A");
		Task b = insert("B");
		insert("C");
		PomodoroDAO.insertPomodoro(a.getID(), null);
		PomodoroDAO.insertPomodoro(a.getID(), null);
		PomodoroDAO.insertPomodoro(b.getID(), null);
		DBOpenHelper.getDBOpenHelper().getWritableDatabase().execSQL(
				"UPDATE POMODORO SET POMODORO_DATE = POMODORO_DATE - ? WHERE TASK_ID = ?",
				new Object[] { 24L * 3600 * 1000, b.getID() });
		assertEquals("[A]", TaskDAO.getTasksWorkedOnToday().toString());
	}

	@Test
	public void rowChecksReachSelectionListenerOnlyOnChange() {
		ArrayList<Task> tasks = new ArrayList<Task>();
		tasks.add(insert("A"));
		TaskListAdapter adapter = new TaskListAdapter(RuntimeEnvironment.getApplication(), tasks);
		final StringBuilder events = new StringBuilder();
		adapter.setSelectionListener(new ProcessSelection() {
			public void ProcessTaskUnselected() {
				events.append("-");
			}

			public void ProcessTaskSelected() {
				events.append("+");
			}
		});
		View row = adapter.getView(0, null, new FrameLayout(RuntimeEnvironment.getApplication()));
		TaskListItem item = (TaskListItem) row;
		item.setChecked(true);
		item.setChecked(true);
		item.toggle();
		item.setChecked(false);
		assertEquals("+-", events.toString());
	}
}
