/*
 * Robolectric tests of the settings, theme and about screens reached from MainActivity's menu.
 * Changing a preference makes PreferencesActivity return RESULT_OK. MainActivity then finishes and
 * restarts, showing the new length and keeping the screen on. A stored theme styles and colours
 * both MainActivity and StatsActivity. Each test starts from reset static state, an open database
 * and one stored task.
 */
package com.jalvotro.timewise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalvotro.timewise.utils.PreferencesManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 14 to 16: settings, theme and about, from MainActivity's menu.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

	@Before
	public void setUp() throws Exception {
		AppState.reset();
		AppState.openDatabase();
		// Gives every launch a stored task to show on the timer tab.
		AppState.addTask("Focus", 1);
	}

	private static String timerText(Activity a) {
		return ((TextView) a.findViewById(R.id.timer)).getText().toString();
	}

	/**
	 * Collects the text of every TextView, depth first, with a newline after each one; hidden
	 * views are included. For example, a group holding TextViews "A" and "B" gives "A\nB\n".
	 */
	private static String texts(View v) {
		StringBuilder sb = new StringBuilder();
		if (v instanceof TextView) {
			sb.append(((TextView) v).getText()).append('\n');
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				sb.append(texts(((ViewGroup) v).getChildAt(i)));
			}
		}
		return sb.toString();
	}

	@SuppressWarnings("deprecation")
	@Test
	public void changedSettingRestartsMainWithNewLengthAndScreenOn() {
		MainActivity main = AppState.launch();
		// The default 25-minute length, 1500 seconds, shown as minutes and seconds.
		assertEquals("25:00", timerText(main));
		shadowOf(main).clickMenuItem(R.id.menuitem_preferences);
		// MainActivity starts the settings screen for a result; the same intent is used later to
		// deliver that result back.
		Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
		PreferencesActivity prefs = Robolectric.buildActivity(PreferencesActivity.class, intent).setup().get();

		Preference length = prefs.findPreference("pomodoro_length");
		assertEquals(prefs.getString(R.string.pref_pomodoro_length_title), length.getTitle());
		assertEquals(prefs.getString(R.string.pref_wake_lock_title), prefs.findPreference("wake_lock").getTitle());
		((EditTextPreference) length).setText("2");
		// There is no widget interaction for wake_lock; the value is written directly so the
		// restarted MainActivity reads it.
		PreferenceManager.getDefaultSharedPreferences(prefs).edit().putBoolean("wake_lock", true).commit();
		assertEquals(Activity.RESULT_OK, shadowOf(prefs).getResultCode());

		// Delivers the result as the framework would; MainActivity reacts by finishing and
		// starting a new instance of itself.
		shadowOf(main).receiveResult(intent, shadowOf(prefs).getResultCode(), null);
		assertTrue(main.isFinishing());
		Intent restart = shadowOf(main).getNextStartedActivity();
		MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
		AppState.idle();
		// The stored "2" becomes 2 * 60 = 120 seconds, shown as 02:00, which proves the new
		// instance read the new length.
		assertEquals("02:00", timerText(restarted));
		// A bitwise test, since flags holds many window flags at once.
		assertTrue((restarted.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void chosenThemeStylesAndColoursEveryScreen() {
		// Written before the launch, because each activity applies the theme in onCreate.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("theme", "dark_red").commit();
		MainActivity main = AppState.launch();
		assertEquals(R.style.Theme_Pomodoro_dark_red, main.getThemeResId());
		int red = main.getResources().getColor(R.color.pomodoro_red);
		assertEquals(red, new PreferencesManager(main).getMainColor());
		// The timer text takes the theme's main colour, which is red for dark_red.
		assertEquals(red, ((TextView) main.findViewById(R.id.timer)).getCurrentTextColor());

		shadowOf(main).clickMenuItem(R.id.menuitem_stats);
		StatsActivity stats = Robolectric.buildActivity(StatsActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		assertEquals(R.style.Theme_Pomodoro_dark_red, stats.getThemeResId());
		// The statistics screen reads the same preference, so its card title gets the same red.
		assertEquals(red, ((TextView) stats.findViewById(R.id.overallCardTitle)).getCurrentTextColor());
	}

	@Test
	public void aboutShowsNameVersionAndText() {
		MainActivity main = AppState.launch();
		shadowOf(main).clickMenuItem(R.id.menuitem_about);
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
				shadowOf(main).getNextStartedActivity()).setup().get();
		String shown = texts(about.findViewById(android.R.id.content));
		// The newline that texts appends means some view's text must end with the app name.
		assertTrue(shown.contains("TimeWise\n"));
		assertTrue(shown.contains(about.getString(R.string.app_version)));
		assertTrue(shown.contains(about.getString(R.string.about_text)));
	}

	@Test
	public void preferencesDefaultToClassicLengthsInSeconds() {
		// Each test gets a fresh data folder, so nothing is stored yet and every getter returns
		// its default.
		PreferencesManager pm = new PreferencesManager(RuntimeEnvironment.getApplication());
		// 25 * 60 = 1500, 5 * 60 = 300 and 15 * 60 = 900 seconds; the count of 4 is not
		// multiplied.
		assertEquals(1500, pm.getPomodoroLength());
		assertEquals(300, pm.getBreakLength());
		assertEquals(900, pm.getExtendedBreakLength());
		assertEquals(4, pm.getPomodoroExtendedCount());
		assertEquals(R.style.Theme_Pomodoro, pm.getTheme());
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("break_length", "10").putString("pomodoro_count_before_extended_break", "3").commit();
		// The same instance sees the commit because every getter rereads the store: "10" gives
		// 600, and "3" stays 3.
		assertEquals(600, pm.getBreakLength());
		assertEquals(3, pm.getPomodoroExtendedCount());
	}
}
