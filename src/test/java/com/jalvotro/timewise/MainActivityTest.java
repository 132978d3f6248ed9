/*
 * Robolectric test that resets static app state, starts MainActivity through the launcher intent
 * with no stored tasks, and checks the three tabs and their order. It also checks that the Timer
 * tab is selected in both the action bar and the pager, and that the timer page shows its empty
 * view instead of the timer layout.
 */
package com.jalvotro.timewise;

import static org.junit.Assert.assertEquals;

import android.app.ActionBar;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void setUp() throws Exception {
		// Static singletons outlive a test in the same sandbox, so they are reset before every
		// launch.
		AppState.reset();
	}

	@Test
	public void launcherStartShowsThreeTabsWithTimerSelected() {
		MainActivity activity = AppState.launch();

		ActionBar bar = activity.getActionBar();
		assertEquals(3, bar.getTabCount());
		assertEquals("Complete Today", bar.getTabAt(0).getText());
		assertEquals("Timer", bar.getTabAt(1).getText());
		assertEquals("Tasks", bar.getTabAt(2).getText());
		// Index 1 is checked on both the action bar and the pager, so the test also proves the two
		// agree after launch.
		assertEquals(1, bar.getSelectedNavigationIndex());
		assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
		// Searching from the timer page's root limits the lookup of the shared android empty id to
		// that page.
		View timerPage = (View) activity.findViewById(R.id.timer_layout).getParent();
		assertEquals(View.VISIBLE, timerPage.findViewById(android.R.id.empty).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.timer_layout).getVisibility());
	}
}
