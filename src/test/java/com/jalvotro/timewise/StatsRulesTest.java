/*
 * Checks the statistics queries and widgets against a freshly opened database. Each test seeds
 * tasks and pomodoros through AppState helpers, then asserts four things: PomodoroDAO's day
 * counts, its weekly top-five distribution, its open-task total, the three progress layers of a
 * TodaysTasksListAdapter row, and the list height that Utils computes. The expected counts require
 * the second argument of addPomodoro to be a number of days before today.
 */
package com.jalvotro.timewise;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.jalvotro.timewise.adapters.TodaysTasksListAdapter;
import com.jalvotro.timewise.persistance.PomodoroDAO;
import com.jalvotro.timewise.persistance.TaskDAO;
import com.jalvotro.timewise.utils.Utils;
import com.jalvotro.timewise.widgets.TaskProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The rules the statistics rest on: PomodoroDAO's day windows, distribution and open-task join,
 * the three layers of the today bar, and the list height for the open-tasks card.
 */
@RunWith(RobolectricTestRunner.class)
public class StatsRulesTest {

	@Before
	public void setUp() throws Exception {
		// Runs before openDatabase, so the database each test uses is opened only after the reset.
		AppState.reset();
		AppState.openDatabase();
	}

	@Test
	public void dayWindowsCountTodayLastSevenDaysAndEachDay() {
		Task a = AppState.addTask("A", 0);
		AppState.addPomodoro(a, 0);
		AppState.addPomodoro(a, 0);
		AppState.addPomodoro(a, 1);
		AppState.addPomodoro(a, 6);
		// An offset of 7 falls outside the window. Five pomodoros exist in total, but only four
		// are counted over the last seven days.
		AppState.addPomodoro(a, 7);
		assertEquals(2, PomodoroDAO.getTodaysPomodorosSpentOnTask(a));
		assertEquals(4, PomodoroDAO.getLastSevenDaysCompletedPomodoroCount());
		// The per-day list runs oldest first. Offset 6 puts a 1 at index 0, offset 1 puts a 1 at
		// index 5, and today's two fill index 6.
		assertEquals(Arrays.asList(1, 0, 0, 0, 0, 1, 2), PomodoroDAO.getIndividualSevenDayPomodoroCount());
	}

	@Test
	public void distributionKeepsTopFiveOfTheWeekAndJoinSkipsCompletedTasks() {
		Task[] tasks = new Task[6];
		for (int i = 0; i < 6; i++) {
			tasks[i] = AppState.addTask("T" + i, 0);
			// Task i gets i + 1 pomodoros a day back, so the counts run from 1 to 6 and sum to 21.
			for (int n = 0; n <= i; n++) {
				AppState.addPomodoro(tasks[i], 1);
			}
		}
		// These two older pomodoros lift tasks[0] to 3 overall but leave it at 1 inside the week.
		// Counted, they would rank it above tasks[1].
		AppState.addPomodoro(tasks[0], 9);
		AppState.addPomodoro(tasks[0], 9);
		int[][] stats = PomodoroDAO.getTaskDistribution();
		assertEquals(tasks[5].getID(), stats[0][0]);
		assertEquals(6, stats[0][1]);
		// The fifth row is tasks[1] with 2, ahead of tasks[0]'s weekly 1, so rows are sorted by
		// weekly count, highest first.
		assertEquals(tasks[1].getID(), stats[4][0]);
		assertEquals(2, stats[4][1]);

		TaskDAO.completeTask(tasks[5]);
		// 23 counts every pomodoro, including the two older ones, and completing tasks[5] removes
		// its 6. So this total is not limited to the week.
		assertEquals(23 - 6, PomodoroDAO.getOpenTaskCompletedPomodoroCount());
	}

	@Test
	public void todayBarFillsThreeLayersOfTheEstimate() {
		Activity activity = Robolectric.buildActivity(Activity.class).create().get();
		Task t = AppState.addTask("T", 4);
		ArrayList<Task> tasks = new ArrayList<Task>(Arrays.asList(t));
		TodaysTasksListAdapter adapter = new TodaysTasksListAdapter(activity, tasks);
		ViewGroup parent = new FrameLayout(activity);
		int[] totals = { 3, 6, 11, 20 };
		// Each string lists secondary, primary and tertiary progress. With an estimate of 4, layer
		// k fills over pomodoros 4k+1 to 4k+4: 11 done gives 100, 100 and 3 of 4 = 75, and 20 caps
		// all three layers at 100.
		String[] layers = { "75 0 0", "100 50 0", "100 100 75", "100 100 100" };
		int done = 0;
		for (int i = 0; i < totals.length; i++) {
			for (; done < totals[i]; done++) {
				AppState.addPomodoro(t, 0);
			}
			// A new row is built each pass with no convertView, so the bar reflects the pomodoros
			// stored so far.
			TaskProgressBar bar = (TaskProgressBar) adapter.getView(0, null, parent).findViewById(R.id.taskProgressBar);
			assertEquals(layers[i], bar.getSecondaryProgress() + " " + bar.getProgress() + " " + bar.getTertiaryProgress());
		}
	}

	@Test
	public void listHeightIsRowsPlusDividers() {
		Activity activity = Robolectric.buildActivity(Activity.class).create().get();
		ListView list = new ListView(activity);
		// The starting height of 10 is replaced by the computed one.
		list.setLayoutParams(new ViewGroup.LayoutParams(100, 10));
		list.setDividerHeight(2);
		list.setAdapter(new ArrayAdapter<String>(activity, 0, Arrays.asList("a", "b", "c")) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View row = new View(getContext());
				row.setMinimumHeight(40);
				return row;
			}
		});
		Utils.setListViewHeightBasedOnChildren(list);
		// Three 40 px rows plus two 2 px dividers between them gives 124; no divider is added
		// after the last row.
		assertEquals(3 * 40 + 2 * 2, list.getLayoutParams().height);
	}
}
