/*
 * Checks TaskDAO's open-task and worked-today queries on seeded rows, and that a TaskListAdapter
 * row reports check changes to its ProcessSelection listener. Tasks print as their titles, so
 * lists are compared as strings.
 */
package com.jalvotro.timewise;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.jalvotro.timewise.adapters.TaskListAdapter;
import com.jalvotro.timewise.fragments.ProcessSelection;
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

	@Test
	public void openTasksComeByPriorityWithoutCompletedOnes() {
		Task a = AppState.addTask("A", 0);
		Task b = AppState.addTask("B", 0);
		Task c = AppState.addTask("C", 0);
		// Priorities run against insertion order, so the result proves sorting by PRIORITY
		// ascending: C at 0, then A at 2, with B dropped because it is completed.
		TaskDAO.UpdatePriority(a, 2);
		TaskDAO.UpdatePriority(b, 1);
		TaskDAO.UpdatePriority(c, 0);
		TaskDAO.completeTask(b);
		assertEquals("[C, A]", TaskDAO.getOpenTasks().toString());
		// The count leaves out completed tasks, as the list does.
		assertEquals(2, TaskDAO.getOpenTaskCount(null));
	}

	@Test
	public void tasksWorkedOnTodayComeOnceAndOnlyForToday() {
		Task a = AppState.addTask("A", 0);
		Task b = AppState.addTask("B", 0);
		AppState.addTask("C", 0);
		// A has two pomodoros today yet appears once; B's only pomodoro is a day earlier, and C
		// has none.
		AppState.addPomodoro(a, 0);
		AppState.addPomodoro(a, 0);
		AppState.addPomodoro(b, 1);
		assertEquals("[A]", TaskDAO.getTasksWorkedOnToday().toString());
	}

	@Test
	public void rowChecksReachSelectionListenerOnlyOnChange() {
		ArrayList<Task> tasks = new ArrayList<Task>();
		tasks.add(AppState.addTask("A", 0));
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
		// Sequence: true fires "+", a repeated true fires nothing, toggle to false fires "-", and
		// false on an unchecked row fires nothing.
		item.setChecked(true);
		item.setChecked(true);
		item.toggle();
		item.setChecked(false);
		assertEquals("+-", events.toString());
	}
}
