/*
 * Runs the Timer tab of MainActivity end to end on Robolectric's main looper, with lengths written
 * into the default shared preferences before launch. The settings give a one-minute pomodoro and
 * break, and a two-minute extended break after two pomodoros. Tests press the timer button and
 * move the clock with advance. They then read the text, the ring fraction, the phase, the
 * completion dialog, the recorded pomodoros and the SoundPool playbacks. The last test follows the
 * hand-off to PomodoroService when the activity pauses, and back when it resumes.
 */
package com.jalvotro.timewise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.TextView;

import com.jalvotro.timewise.fragments.TimerFragmentv2;
import com.jalvotro.timewise.persistance.PomodoroDAO;
import com.jalvotro.timewise.services.PomodoroService;
import com.jalvotro.timewise.utils.PreferencesManager;
import com.jalvotro.timewise.utils.SoundManager;
import com.jalvotro.timewise.utils.timer.PomodoroSprintManager;
import com.jalvotro.timewise.widgets.PomodoroCompleteDialogFragment;

import de.passsy.holocircularprogressbar.HoloCircularProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

/**
 * Jobs 7 to 10: the pomodoro, its end, the break, the sounds and the background service, run from
 * the Timer tab with one-minute lengths set through the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class TimerJobsTest {
	private ActivityController<MainActivity> mController;
	private MainActivity mActivity;
	/**
	 * The only task stored, so it is the one the timer picks up.
	 */
	private Task mTask;

	@Before
	public void setUp() throws Exception {
		AppState.reset();
		// Lengths are stored as strings in minutes, as the "01:00" start text shows.
		settings("pomodoro_length", "1", "break_length", "1", "extended_break_length", "2",
				"pomodoro_count_before_extended_break", "2");
		AppState.openDatabase();
		mTask = AppState.addTask("Focus", 0);
	}

	private static void settings(Object... keyValues) {
		android.content.SharedPreferences.Editor e = PreferenceManager
				.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
		// Arguments come in key, value pairs. Boolean values are stored as booleans, and every
		// other value is cast to String.
		for (int i = 0; i < keyValues.length; i += 2) {
			if (keyValues[i + 1] instanceof Boolean) {
				e.putBoolean((String) keyValues[i], (Boolean) keyValues[i + 1]);
			} else {
				e.putString((String) keyValues[i], (String) keyValues[i + 1]);
			}
		}
		// commit writes synchronously, so the values are in place before the activity reads them.
		e.commit();
	}

	private void launch() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.jalvotro.timewise");
		// setup takes the activity through create, start and resume.
		mController = Robolectric.buildActivity(MainActivity.class, launch).setup();
		mActivity = mController.get();
		AppState.idle();
	}

	private static void advance(int seconds) {
		// Moves the main looper's clock forward and runs each message that falls due, so timer
		// callbacks fire as if that much time had passed.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	private static void settle() {
		// Runs only what is already due, without moving the clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String time() {
		return ((TextView) mActivity.findViewById(R.id.timer)).getText().toString();
	}

	private float ring() throws Exception {
		HoloCircularProgressBar ring = (HoloCircularProgressBar) mActivity.findViewById(R.id.progressBar);
		// The ring's fraction is read from the field named mProgress; the checks below show it
		// falling from 1 as time runs out.
		return (Float) AppState.get(HoloCircularProgressBar.class, ring, "mProgress");
	}

	private Button button() {
		return (Button) mActivity.findViewById(R.id.timer_btn);
	}

	private void press() {
		button().performClick();
		settle();
	}

	private int phase() {
		return PomodoroSprintManager.getPomodoroSprintManager().getCurrentPhase();
	}

	private PomodoroCompleteDialogFragment completeDialog() {
		return (PomodoroCompleteDialogFragment) mActivity.getSupportFragmentManager().findFragmentByTag("dialog");
	}

	private int plays(int soundRes) throws Exception {
		TimerFragmentv2 f = AppState.fragment(mActivity, TimerFragmentv2.class);
		Object sounds = AppState.get(TimerFragmentv2.class, f, "mSoundManager");
		return playsOf(sounds, soundRes);
	}

	private static int playsOf(Object soundManager, int soundRes) throws Exception {
		SoundPool pool = (SoundPool) AppState.get(SoundManager.class, soundManager, "mSoundPool");
		return shadowOf(pool).getResourcePlaybacks(soundRes).size();
	}

	@Test
	public void pomodoroCountsDownTurnsCriticalAndCancels() throws Exception {
		launch();
		assertEquals("01:00", time());
		press();
		assertEquals(PomodoroSprintManager.POMO_PHASE, phase());
		// With one task stored, the sprint manager takes it as the current task.
		assertEquals(mTask, PomodoroSprintManager.getPomodoroSprintManager().getCurrentTask());
		assertEquals("Cancel", button().getText().toString());

		advance(1);
		// After one second the ring is just below 1: 59/60 ≈ 0.983, which times 60 rounds back to
		// the shown 00:59.
		assertTrue(ring() > 0.95f && ring() < 1f);
		assertEquals(String.format("00:%02d", Math.round(ring() * 60)), time());
		int main = new PreferencesManager(mActivity).getMainColor();
		assertEquals(main, ((TextView) mActivity.findViewById(R.id.timer)).getCurrentTextColor());

		advance(42);
		// After 43 seconds, 17 remain: 17/60 ≈ 0.283, shown as 00:17 and already in the critical
		// colour.
		assertTrue(ring() <= 0.3f && ring() > 0.25f);
		assertEquals(String.format("00:%02d", Math.round(ring() * 60)), time());
		int critical = new PreferencesManager(mActivity).getCriticalColor();
		assertEquals(critical, ((TextView) mActivity.findViewById(R.id.timer)).getCurrentTextColor());

		press();
		assertEquals(PomodoroSprintManager.INIT_PHASE, phase());
		assertEquals("01:00", time());
		assertEquals("Start", button().getText().toString());
		// No sound setting was written in this test, and no tick has played.
		assertEquals(0, plays(R.raw.tick));
	}

	@Test
	public void endDialogOpensOnceAndAbortRecordsNothing() throws Exception {
		launch();
		press();
		// 61 seconds carries the clock past the one-minute end.
		advance(61);
		assertEquals(PomodoroSprintManager.POMO_END, phase());
		assertEquals("00:00", time());
		PomodoroCompleteDialogFragment dialog = completeDialog();
		assertTrue(dialog.getDialog().isShowing());

		// Pausing and resuming must not open a second dialog; the fragment under the tag stays the
		// same object.
		mController.pause().resume();
		settle();
		assertEquals(dialog, completeDialog());

		dialog.getDialog().findViewById(R.id.abort_btn).performClick();
		settle();
		assertEquals(PomodoroSprintManager.INIT_PHASE, phase());
		assertEquals("01:00", time());
		// Abort returns the timer to the start and records no pomodoro.
		assertEquals(0, PomodoroDAO.getTotalCompletedPomodoroCount());
	}

	@Test
	public void breakRecordsPomodoroThenEndsInResetState() throws Exception {
		launch();
		press();
		advance(61);
		completeDialog().getDialog().findViewById(R.id.break_btn).performClick();
		settle();
		assertEquals(PomodoroSprintManager.BREAK_PHASE, phase());
		// Choosing the break is what records the pomodoro.
		assertEquals(1, PomodoroDAO.getTotalPomodorosSpentOnTask(mTask));
		assertEquals("Skip break", button().getText().toString());

		advance(61);
		assertEquals(PomodoroSprintManager.BREAK_END, phase());
		assertEquals("Reset", button().getText().toString());
		assertEquals("00:00", time());
		// At the break's end the time shows 00:00 and carries an animation.
		assertNotNull(mActivity.findViewById(R.id.timer).getAnimation());

		press();
		assertEquals("01:00", time());
		assertEquals("Start", button().getText().toString());

		// the second pomodoro's break is the extended one; skipping it resets
		press();
		advance(61);
		completeDialog().getDialog().findViewById(R.id.break_btn).performClick();
		settle();
		// This is the second pomodoro, so the two-minute extended break applies.
		assertEquals("02:00", time());
		// Pressing during the break resets to the start, and both pomodoros stay recorded.
		press();
		assertEquals(PomodoroSprintManager.INIT_PHASE, phase());
		assertEquals("01:00", time());
		assertEquals(2, PomodoroDAO.getTotalPomodorosSpentOnTask(mTask));
	}

	@Test
	public void soundsFollowTheSettings() throws Exception {
		settings("enable_sfx", true, "enable_ticking", true, "enable_ending_sound", true,
				"enable_break_sfx", true);
		launch();
		press();
		advance(10);
		int ticks = plays(R.raw.tick);
		// Ticking plays at least once per second of the pomodoro, while the gong waits for the
		// end.
		assertTrue(ticks >= 10);
		assertEquals(0, plays(R.raw.gong));

		advance(51);
		assertEquals(1, plays(R.raw.gong));
		completeDialog().getDialog().findViewById(R.id.break_btn).performClick();
		settle();
		// Ticks up to this point are saved so the break's ticking can be measured on its own.
		int pomodoroTicks = plays(R.raw.tick);
		advance(61);
		// More than 50 ticks play during the one-minute break, and a second gong sounds at its
		// end.
		assertTrue(plays(R.raw.tick) > pomodoroTicks + 50);
		assertEquals(2, plays(R.raw.gong));
	}

	@Test
	public void leavingDuringPomodoroHandsOverToService() throws Exception {
		settings("enable_sfx", true, "enable_ticking", true, "enable_background_ticking", true);
		launch();
		press();
		mController.pause();
		// Pausing mid-pomodoro asks for PomodoroService with ticking enabled. Robolectric only
		// records that request, so the test builds the service from the same intent and starts it.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(PomodoroService.class.getName(), started.getComponent().getClassName());
		assertTrue(started.getBooleanExtra("isTickingEnabled", false));

		ServiceController<PomodoroService> service = Robolectric.buildService(PomodoroService.class, started)
				.create().startCommand(0, 1);
		Object sounds = AppState.get(PomodoroService.class, service.get(), "mSoundManager");
		advance(61);
		// The service ticks through its own SoundManager, at least 59 times over the minute, and
		// posts one notification that opens MainActivity.
		assertTrue(playsOf(sounds, R.raw.tick) >= 59);
		NotificationManager nm = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(nm).getAllNotifications().size());
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		assertEquals(R.drawable.ic_action_notification, n.getSmallIcon().getResId());
		Intent open = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());

		mController.resume();
		settle();
		// Resuming stops the service, and destroying it clears the notification.
		Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
		assertEquals(PomodoroService.class.getName(), stopped.getComponent().getClassName());
		service.destroy();
		assertEquals(0, shadowOf(nm).getAllNotifications().size());
		int ticks = playsOf(sounds, R.raw.tick);
		completeDialog().getDialog().findViewById(R.id.break_btn).performClick();
		advance(5);
		// Once control is back with the activity, the service's sound manager plays no further
		// ticks.
		assertEquals(ticks, playsOf(sounds, R.raw.tick));
	}
}
