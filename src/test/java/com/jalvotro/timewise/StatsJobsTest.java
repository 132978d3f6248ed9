/*
 * Robolectric tests of the Complete Today tab, the statistics cards and clearing the statistics,
 * all on one fixed data set. Alpha has estimate 2, three pomodoros today and one from eight days
 * ago. Beta has estimate 0, one pomodoro today and one from three days ago. Gamma has estimate 1
 * and one pomodoro from ten days ago, and is completed. Every expected number below follows from
 * these counts and dates.
 */
package com.jalvotro.timewise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvotro.timewise.persistance.TaskDAO;
import com.jalvotro.timewise.widgets.TaskProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 11 to 13: the Complete Today tab, the statistics screen and clearing the statistics, on
 * tasks and pomodoros of today and of earlier days.
 */
@RunWith(RobolectricTestRunner.class)
public class StatsJobsTest {
	private Task mA;
	private Task mB;

	@Before
	public void setUp() throws Exception {
		AppState.reset();
		AppState.openDatabase();
		mA = AppState.addTask("Alpha", 2);
		mB = AppState.addTask("Beta", 0);
		// Kept local, since no test looks at Gamma after it is completed.
		Task c = AppState.addTask("Gamma", 1);
		for (int i = 0; i < 3; i++) {
			AppState.addPomodoro(mA, 0);
		}
		// Eight days ago falls outside the last seven days, so it counts only in the all-time
		// totals.
		AppState.addPomodoro(mA, 8);
		AppState.addPomodoro(mB, 0);
		AppState.addPomodoro(mB, 3);
		AppState.addPomodoro(c, 10);
		// Completing Gamma leaves Alpha and Beta as the open tasks, while its pomodoro still
		// counts in the overall totals.
		TaskDAO.completeTask(c);
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private StatsActivity openStats() {
		MainActivity main = AppState.launch();
		shadowOf(main).clickMenuItem(R.id.menuitem_stats);
		Intent intent = shadowOf(main).getNextStartedActivity();
		StatsActivity stats = Robolectric.buildActivity(StatsActivity.class, intent).setup().get();
		AppState.idle();
		return stats;
	}

	@Test
	public void completeTodayListsTodaysTasksAndRefreshesOnSelect() {
		MainActivity activity = AppState.launch();
		// Tab 0 is Complete Today; a launch selects tab 1.
		activity.getActionBar().setSelectedNavigationItem(0);
		AppState.idle();
		ListView list = (ListView) activity.findViewById(R.id.taskcomplete_main_view)
				.findViewById(android.R.id.list);
		// Only Alpha and Beta have pomodoros today; Gamma's only one is ten days old.
		assertEquals(2, list.getAdapter().getCount());
		View alpha = list.getChildAt(0);
		assertEquals("Alpha", text(alpha, R.id.task_title));
		assertEquals("3 complete today", text(alpha, R.id.pomodoro_status));
		// Alpha's 4 pomodoros in all over its estimate of 2; the status line above counts only
		// today's 3.
		assertEquals("4/2", text(alpha, R.id.pomodoro_overview));
		TaskProgressBar bar = (TaskProgressBar) alpha.findViewById(R.id.taskProgressBar);
		// With 4 pomodoros against an estimate of 2, both progress values stand at 100.
		assertEquals(100, bar.getSecondaryProgress());
		assertEquals(100, bar.getProgress());
		// Beta's estimate is 0, and its overview shows only the count of 2, with no slash.
		assertEquals("2", text(list.getChildAt(1), R.id.pomodoro_overview));

		Task d = AppState.addTask("Delta", 1);
		AppState.addPomodoro(d, 0);
		activity.getActionBar().setSelectedNavigationItem(1);
		// Leaving the tab and coming back makes it reload; the list view is the same object, so
		// the earlier reference still works.
		activity.getActionBar().setSelectedNavigationItem(0);
		AppState.idle();
		assertEquals(3, list.getAdapter().getCount());
		// Delta, with one pomodoro today, is the third row.
		assertEquals("1 complete today", text(list.getChildAt(2), R.id.pomodoro_status));
	}

	@Test
	public void statsScreenShowsFourCards() {
		StatsActivity stats = openStats();
		// 3 tasks and 4 + 2 + 1 = 7 pomodoros, completed Gamma included.
		assertEquals("You have worked on 3 tasks and completed 7 pomodoros in all.",
				text(stats.getWindow().getDecorView(), R.id.overallTotalText));
		// The open tasks Alpha and Beta hold 4 + 2 = 6 pomodoros.
		assertEquals("There are 2 open tasks, with 6 pomodoros spent on them.",
				text(stats.getWindow().getDecorView(), R.id.openTaskTotal));
		// Today's 3 + 1 and Beta's 3-day-old one give 5; the 8- and 10-day-old ones fall outside.
		assertEquals("In the last seven days you completed 5 pomodoros.",
				text(stats.getWindow().getDecorView(), R.id.lastSevenDaysTotal));

		ListView open = (ListView) stats.findViewById(android.R.id.list);
		assertEquals(2, open.getAdapter().getCount());
		// Here Alpha's row shows only its total of 4, without the estimate that the Complete Today
		// tab adds.
		assertEquals("4", text(open.getChildAt(0), R.id.pomodoro_overview));

		// Last-seven-days counts: Alpha 3, with the 8-day-old one excluded, and Beta 1 + 1 = 2.
		// Gamma has none, so the third row is hidden.
		assertEquals("Alpha (3)", text(stats.getWindow().getDecorView(), R.id.txtTask1));
		assertEquals("Beta (2)", text(stats.getWindow().getDecorView(), R.id.txtTask2));
		assertEquals(View.GONE, stats.findViewById(R.id.txtTask3).getVisibility());
		assertEquals(View.VISIBLE, stats.findViewById(R.id.piegraph).getVisibility());
		assertEquals(View.GONE, stats.findViewById(android.R.id.empty).getVisibility());
		assertEquals(View.VISIBLE, stats.findViewById(R.id.linegraph).getVisibility());
	}

	@Test
	public void clearStatsAsksThenShowsZerosAndKeepsTasks() {
		StatsActivity stats = openStats();
		shadowOf(stats).clickMenuItem(R.id.menuitem_clearStats);
		AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
		// OK runs the clearing, then finishes the activity and starts it again with the same
		// intent.
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppState.idle();
		assertTrue(stats.isFinishing());

		// The next started activity is that relaunch, built here to read the cleared counts.
		stats = Robolectric.buildActivity(StatsActivity.class, shadowOf(stats).getNextStartedActivity())
				.setup().get();
		AppState.idle();
		assertEquals("You have worked on 0 tasks and completed 0 pomodoros in all.",
				text(stats.getWindow().getDecorView(), R.id.overallTotalText));
		assertEquals("In the last seven days you completed 0 pomodoros.",
				text(stats.getWindow().getDecorView(), R.id.lastSevenDaysTotal));
		// With no pomodoros left, the pie chart is hidden and the empty view shows in its place.
		assertEquals(View.GONE, stats.findViewById(R.id.piegraph).getVisibility());
		assertEquals(View.VISIBLE, stats.findViewById(android.R.id.empty).getVisibility());
		// Clearing removes pomodoros only; all three tasks remain, completed Gamma included.
		assertEquals(3, TaskDAO.getAllTasks().size());
	}
}
