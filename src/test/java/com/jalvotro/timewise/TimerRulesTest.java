/*
 * Drives the PomodoroSprintManager singleton and a bare PomodoroTimer directly on Robolectric's
 * main looper. Lengths are short enough that a few seconds of advance end a phase. setUp sets
 * those lengths and registers a listener that logs end events into mEvents, which the tests
 * compare as strings. TimerView's text is checked through a launched MainActivity.
 */
package com.jalvotro.timewise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.jalvotro.timewise.persistance.PomodoroDAO;
import com.jalvotro.timewise.persistance.TaskDAO;
import com.jalvotro.timewise.utils.timer.PomodoroSprintManager;
import com.jalvotro.timewise.utils.timer.PomodoroTimer;
import com.jalvotro.timewise.widgets.TimerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The rules the timer jobs rest on: PomodoroSprintManager's break cycle, recording and phases,
 * PomodoroTimer's last tick and TimerView's time format.
 */
@RunWith(RobolectricTestRunner.class)
public class TimerRulesTest {
	/**
	 * Fetched once per test instance; setUp then sets its lengths and adds a listener.
	 */
	private PomodoroSprintManager mPsm = PomodoroSprintManager.getPomodoroSprintManager();
	private StringBuilder mEvents = new StringBuilder();

	@Before
	public void setUp() throws Exception {
		AppState.reset();
		AppState.openDatabase();
		// The phases expected after 3 and 2 seconds of advance mean these lengths count seconds. A
		// break count of 3 makes every third break the extended one.
		mPsm.setPomodoroLength(2);
		mPsm.setPomodoroBreak(1);
		mPsm.setExtBreakLength(3);
		mPsm.setBreakCount(3);
		mPsm.addPomodoroEventListener(new PomodoroSprintManager.PomodoroEventListener() {
			public void onPomodoroEnd() {
				mEvents.append("pomodoro end;");
			}

			public void onBreakEnd() {
				mEvents.append("break end;");
			}
		});
	}

	private static void advance(int seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	@Test
	public void everyThirdBreakIsExtendedThenTheCycleRestarts() {
		StringBuilder lengths = new StringBuilder();
		for (int i = 0; i < 4; i++) {
			// Passing no task means finished pomodoros record nothing, as the final count
			// confirms.
			mPsm.startPomodoro(null);
			advance(3);
			mPsm.startBreak();
			// Read right after startBreak: 1, 1, then the extended 3 on the third round, then 1 as
			// the cycle starts over.
			lengths.append(mPsm.getBreakLength()).append(' ');
			// Four seconds covers even the extended break before the next round starts.
			advance(4);
		}
		assertEquals("1 1 3 1 ", lengths.toString());
		assertEquals(0, PomodoroDAO.getTotalCompletedPomodoroCount());
	}

	@Test
	public void finishReportsOnlyTheRunningPhase() {
		Task t = new Task();
		t.setTitle("T");
		TaskDAO.insertTask(t, null);
		// In the initial phase onFinish reports nothing.
		mPsm.onFinish();
		assertEquals("", mEvents.toString());

		mPsm.startPomodoro(t);
		advance(3);
		assertEquals(PomodoroSprintManager.POMO_END, mPsm.getCurrentPhase());
		// A second onFinish after the pomodoro has ended adds no event; the log shows a single
		// pomodoro end.
		mPsm.onFinish();
		// startBreak records the ended pomodoro against t.
		mPsm.startBreak();
		assertEquals(1, PomodoroDAO.getTotalPomodorosSpentOnTask(t));
		advance(2);
		assertEquals(PomodoroSprintManager.BREAK_END, mPsm.getCurrentPhase());
		assertEquals("pomodoro end;break end;", mEvents.toString());
	}

	@Test
	public void timerSendsAZeroTickBeforeFinishing() {
		PomodoroTimer timer = new PomodoroTimer();
		timer.setTimerFinishListener(new PomodoroTimer.TimerFinishListener() {
			public void onFinish() {
				mEvents.append("finish");
			}
		});
		timer.addTickListener(new PomodoroTimer.TimerTickListener() {
			public void onTick(long secondsUntilFinished, long originalTimeInSeconds) {
				if (secondsUntilFinished == 0) {
					mEvents.append("0/" + originalTimeInSeconds + ";");
				}
			}
		});
		// 2000 ms, reported back to listeners in seconds as 2.
		timer.startTimer(2000);
		advance(3);
		// The zero tick arrives before the finish callback.
		assertEquals("0/2;finish", mEvents.toString());
	}

	@Test
	public void timeShowsMinutesWithoutHours() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		TimerView view = (TimerView) activity.findViewById(R.id.timer_layout);
		TextView time = (TextView) view.findViewById(R.id.timer);
		view.setTimeLong(125);
		assertEquals("02:05", time.getText().toString());
		// 3600 seconds shows as 60:00, so minutes keep counting past an hour.
		view.setTimeLong(3600);
		assertEquals("60:00", time.getText().toString());
	}
}
