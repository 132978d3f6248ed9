package com.jalvotro.timewise;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.jalvotro.timewise.persistance.DBOpenHelper;
import com.jalvotro.timewise.persistance.PomodoroDAO;
import com.jalvotro.timewise.persistance.TaskDAO;
import com.jalvotro.timewise.utils.timer.PomodoroSprintManager;
import com.jalvotro.timewise.utils.timer.PomodoroTimer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.Set;

/**
 * Robolectric keeps static fields from one test to the next in the same sandbox, while each test
 * gets a new application and data folder. This puts the app's process-wide state back to that of
 * a fresh start.
 */
public class AppState {

	public static void reset() throws Exception {
		DBOpenHelper helper = (DBOpenHelper) get(DBOpenHelper.class, null, "instance");
		if (helper != null) {
			helper.close();
		}
		set(DBOpenHelper.class, null, "instance", null);
		set(TaskDAO.class, null, "mOpenTaskCache", null);
		PomodoroSprintManager psm = PomodoroSprintManager.getPomodoroSprintManager();
		psm.stopTimer();
		((Set<?>) get(PomodoroSprintManager.class, psm, "mPomodoroEventListener")).clear();
		PomodoroTimer timer = (PomodoroTimer) get(PomodoroSprintManager.class, psm, "mPomodoroTimer");
		((Set<?>) get(PomodoroTimer.class, timer, "mTickListener")).clear();
		set(PomodoroSprintManager.class, psm, "mCurrentBreakCount", 0L);
		set(PomodoroSprintManager.class, psm, "mCurrentTask", null);
	}

	/**
	 * Opens the app's database as MainActivity does, so a test can store data before the start.
	 */
	public static void openDatabase() {
		DBOpenHelper.initDBOpenHelper(RuntimeEnvironment.getApplication());
	}

	/**
	 * Starts MainActivity through the launcher intent, as a tap on the icon does.
	 */
	public static MainActivity launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.jalvotro.timewise");
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		idle();
		return activity;
	}

	/**
	 * Runs what the main looper has due, animations included.
	 */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	public static <T> T fragment(FragmentActivity activity, Class<T> type) {
		for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
			if (type.isInstance(f)) {
				return type.cast(f);
			}
		}
		return null;
	}

	/**
	 * Stores a task, as the add dialog does.
	 */
	public static Task addTask(String title, int estimate) {
		Task t = new Task();
		t.setTitle(title);
		t.setEstimate(estimate);
		TaskDAO.insertTask(t, null);
		return t;
	}

	/**
	 * Records a pomodoro for the task, then moves its date to noon of the day that many days ago.
	 */
	public static void addPomodoro(Task t, int daysAgo) {
		PomodoroDAO.insertPomodoro(t.getID(), null);
		Calendar day = Calendar.getInstance();
		day.set(Calendar.HOUR_OF_DAY, 12);
		day.set(Calendar.MINUTE, 0);
		day.add(Calendar.DAY_OF_YEAR, -daysAgo);
		DBOpenHelper.getDBOpenHelper().getWritableDatabase().execSQL(
				"UPDATE POMODORO SET POMODORO_DATE = ? WHERE POMODORO_ID = (SELECT MAX(POMODORO_ID) FROM POMODORO)",
				new Object[] { day.getTimeInMillis() });
	}

	public static Object get(Class<?> c, Object target, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(target);
	}

	public static void set(Class<?> c, Object target, String name, Object value) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		f.set(target, value);
	}
}
