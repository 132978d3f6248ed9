/*
 * Wraps Android's CountDownTimer with a fixed one-second interval. It forwards each tick to every
 * registered TimerTickListener in whole seconds, paired with the total duration, and reports
 * completion to a single TimerFinishListener. Each startTimer call builds a new inner Timer and
 * records that run's duration.
 */
package com.jalvotro.timewise.utils.timer;

import android.os.CountDownTimer;

import java.util.HashSet;
import java.util.Set;

public class PomodoroTimer {
	private Timer mTimer;
	private TimerFinishListener mFinishListener;
	private Set<TimerTickListener> mTickListener = new HashSet<TimerTickListener>();
	/**
	 * Duration of the latest run in milliseconds; ticks divide it by 1000 for their second
	 * argument.
	 */
	protected long mOriginalTime;

	/*
	 * TODO: Timer needs to be service so it will not stop if the app
	 * was restarted
	 */
	class Timer extends CountDownTimer {

		public Timer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// The closing zero-second tick and the finish call both happen only when a finish
			// listener is set.
			if (mFinishListener != null) {
				for (TimerTickListener ttl : mTickListener) {
					ttl.onTick(0, mOriginalTime / 1000);
				}
				mFinishListener.onFinish();
			}
		}

		@Override
		public void onTick(long millisUntilFinished) {
			for (TimerTickListener ttl : mTickListener) {
				// Integer division truncates, so 24999 ms remaining is reported as 24 seconds.
				ttl.onTick(millisUntilFinished / 1000, mOriginalTime / 1000);
			}
		}

	}

	public PomodoroTimer() {

	}

	public interface TimerFinishListener {
		void onFinish();
	}

	public interface TimerTickListener {
		void onTick(long secondsUntilFinished, long originalTImeInSeconds);
	}

	public void setTimerFinishListener(TimerFinishListener tfl) {
		mFinishListener = tfl;
	}

	public void startTimer(long millisUntilFinished) {
		// start() returns CountDownTimer, so the cast restores the inner type.
		mTimer = (Timer) new Timer(millisUntilFinished, 1000).start();
		mOriginalTime = millisUntilFinished;
	}

	/**
	 * Cancelling sends no final tick and no finish callback.
	 */
	public void stopTimer() {
		if (mTimer != null) {
			mTimer.cancel();
		}
	}

	public void addTickListener(TimerTickListener ttl) {
		mTickListener.add(ttl);
	}

	public void removeTickListener(TimerTickListener tfl) {
		mTickListener.remove(tfl);
	}

}
