package com.jalvotro.timewise;

import com.jalvotro.timewise.persistance.DBOpenHelper;
import com.jalvotro.timewise.persistance.TaskDAO;
import com.jalvotro.timewise.utils.timer.PomodoroSprintManager;
import com.jalvotro.timewise.utils.timer.PomodoroTimer;

import java.lang.reflect.Field;
import java.util.Set;

/**
 * Robolectric keeps static fields from one test to the next in the same sandbox, while each test
 * gets a new application and data folder. This puts the app's process-wide state back to that of
 * a fresh start.
 */
public class AppState {

	public static void reset() throws Exception {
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
