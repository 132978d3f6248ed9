/*
 * Runs one shared pomodoro cycle on a single PomodoroTimer: startPomodoro runs the work timer,
 * startBreak runs a short or extended break, and the timer's finish callback advances the phase
 * and notifies the registered PomodoroEventListeners. Lengths are kept in seconds and multiplied
 * by 1000 when handed to the timer. A break counter rises on each startBreak, picks the extended
 * length once it reaches mBreakCount, and is cleared in onFinish. Starting a break also records a
 * pomodoro for the current task through PomodoroDAO.
 */
package com.jalvotro.timewise.utils.timer;

import com.jalvotro.timewise.Task;
import com.jalvotro.timewise.persistance.PomodoroDAO;

import java.util.HashSet;
import java.util.Set;

public class PomodoroSprintManager implements PomodoroTimer.TimerFinishListener {
	/**
	 * Built eagerly during class initialization, and getPomodoroSprintManager hands out this same
	 * instance.
	 */
	public final static PomodoroSprintManager mPomoManager = new PomodoroSprintManager();
	private long mPomodoroLength = 50000;
	private long mBreakLength;
	private long mExtBreakLength;
	/**
	 * Breaks started since the last reset; it is compared against mBreakCount both when a break
	 * starts and when a timer finishes.
	 */
	private long mCurrentBreakCount;
	private long mBreakCount;
	private final PomodoroTimer mPomodoroTimer;
	private Set<PomodoroEventListener> mPomodoroEventListener = new HashSet<PomodoroEventListener>();
	// Literal value: the singleton is built before the static phase constants are initialized
	private int mCurrentPhase = -1;
	private Task mCurrentTask;
	public static int INIT_PHASE = -1;
	public static int POMO_PHASE = 0;
	public static int BREAK_PHASE = 1;
	public static int POMO_END = 2;
	public static int BREAK_END = 3;


	/*
	 * Object Part
	 */
	public interface PomodoroEventListener {
		void onPomodoroEnd();

		void onBreakEnd();
	}

	private PomodoroSprintManager() {
		mPomodoroTimer = new PomodoroTimer();
		mPomodoroTimer.setTimerFinishListener(this);
	}

	public void startPomodoro(Task task) {
		mPomodoroTimer.startTimer(mPomodoroLength * 1000);
		mCurrentPhase = POMO_PHASE;
		mCurrentTask = task;
	}

	public int getCurrentPhase() {
		return mCurrentPhase;
	}

	/**
	 * Example with mBreakCount 4: breaks one to three run mBreakLength, and the fourth runs
	 * mExtBreakLength. With mBreakCount left at 0, every break is extended.
	 */
	public void startBreak() {
		mCurrentBreakCount++;
		if (mCurrentBreakCount >= mBreakCount) {
			mPomodoroTimer.startTimer(mExtBreakLength * 1000);
		} else {
			mPomodoroTimer.startTimer(mBreakLength * 1000);
		}

		mCurrentPhase = BREAK_PHASE;
		if (mCurrentTask != null) {
			// A finished pomodoro is stored when its break begins, not when the work timer ends,
			// and nothing is stored without a task.
			PomodoroDAO.insertPomodoro(mCurrentTask.getID(), null);
		}
	}

	public void stopTimer() {
		mPomodoroTimer.stopTimer();
		mCurrentPhase = INIT_PHASE;
	}

	public static PomodoroSprintManager getPomodoroSprintManager() {
		return mPomoManager;
	}

	public void setPomodoroLength(long length) {
		mPomodoroLength = length;
	}

	public void setPomodoroBreak(long breakLength) {
		mBreakLength = breakLength;
	}

	public void setExtBreakLength(long extBreakLength) {
		mExtBreakLength = extBreakLength;
	}

	public void setBreakCount(long breakCount) {
		mBreakCount = breakCount;
	}

	public long getPomodoroLength() {
		return mPomodoroLength;
	}

	/**
	 * Uses the same test as startBreak, so it matches the running break only between startBreak
	 * and the reset in onFinish. Called before startBreak, it can report the short length for a
	 * break that will be extended.
	 */
	public long getBreakLength() {
		return mCurrentBreakCount >= mBreakCount ? mExtBreakLength
				: mBreakLength;
	}

	public void addPomodoroEventListener(PomodoroEventListener pel) {
		mPomodoroEventListener.add(pel);
	}

	@Override
	public void onFinish() {
		// Any other phase, such as INIT_PHASE or an already ended phase, notifies no listener but
		// still reaches the counter check below.
		if (mCurrentPhase == POMO_PHASE) {
			mCurrentPhase = POMO_END;
			for (PomodoroEventListener pel : mPomodoroEventListener) {
				pel.onPomodoroEnd();
			}
		} else if (mCurrentPhase == BREAK_PHASE) {
			mCurrentPhase = BREAK_END;
			for (PomodoroEventListener pel : mPomodoroEventListener) {
				pel.onBreakEnd();
			}
		}

		// The check runs after every finish, including a pomodoro's end. Example: the count
		// reaches 4 of 4 at the fourth break and returns to 0 when that break finishes.
		if (mCurrentBreakCount >= mBreakCount) {
			mCurrentBreakCount = 0;
		}
	}

	public void removeEventListener(PomodoroEventListener pel) {
		mPomodoroEventListener.remove(pel);
	}

	public void addOnTickListener(PomodoroTimer.TimerTickListener ttl) {
		mPomodoroTimer.addTickListener(ttl);
	}

	public void removeOnTickListener(PomodoroTimer.TimerTickListener ttl) {
		mPomodoroTimer.removeTickListener(ttl);
	}

	public Task getCurrentTask() {
		return mCurrentTask;
	}
}
