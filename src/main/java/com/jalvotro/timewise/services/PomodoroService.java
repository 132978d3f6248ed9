/*
 * Background service that, on each start command, reads the ticking flag and registers as event
 * and tick listener on the singleton PomodoroSprintManager. Ticks play a sound only while the flag
 * is set. The end of a pomodoro or a break posts a notification under one fixed id. onDestroy
 * removes both listeners, cancels the notification and frees the sound pool. onBind returns null,
 * so the service can only be started, never bound.
 */
package com.jalvotro.timewise.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.jalvotro.timewise.MainActivity;
import com.jalvotro.timewise.R;
import com.jalvotro.timewise.utils.SoundManager;
import com.jalvotro.timewise.utils.timer.PomodoroSprintManager;
import com.jalvotro.timewise.utils.timer.PomodoroTimer;

/**
 * Follows the shared PomodoroSprintManager while the timer screen is away: ticks when the
 * starting intent's isTickingEnabled is true, and posts a notification that opens MainActivity
 * when the pomodoro or the break ends.
 */
public class PomodoroService extends Service implements
		PomodoroSprintManager.PomodoroEventListener,
		PomodoroTimer.TimerTickListener {
	/**
	 * With a single id, a break-end notification replaces a pomodoro-end one that is still
	 * showing, and onDestroy can cancel whichever is on screen.
	 */
	private static final int NOTIFICATION_ID = 0;
	private NotificationManager mNM;
	private SoundManager mSoundManager;
	private boolean mIsTickingEnabled;

	@Override
	public void onCreate() {
		super.onCreate();
		mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		mSoundManager = new SoundManager(this);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// With a null intent the flag keeps its earlier value, which is false on a new instance.
		if (intent != null) {
			mIsTickingEnabled = intent.getBooleanExtra("isTickingEnabled", false);
		}
		PomodoroSprintManager.getPomodoroSprintManager().addPomodoroEventListener(this);
		PomodoroSprintManager.getPomodoroSprintManager().addOnTickListener(this);
		// If the process is killed, the system does not recreate the service until another start
		// command arrives.
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		PomodoroSprintManager.getPomodoroSprintManager().removeEventListener(this);
		PomodoroSprintManager.getPomodoroSprintManager().removeOnTickListener(this);
		mNM.cancel(NOTIFICATION_ID);
		mSoundManager.release();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onTick(long secondsUntilFinished, long originalTimeInSeconds) {
		// The flag only gates the sound; the service still receives every tick.
		if (mIsTickingEnabled) {
			mSoundManager.playTickSound();
		}
	}

	@Override
	public void onPomodoroEnd() {
		showNotification("Pomodoro complete");
	}

	@Override
	public void onBreakEnd() {
		showNotification("Break over");
	}

	private void showNotification(String title) {
		// A tap opens MainActivity, and setAutoCancel below removes the notification on that same
		// tap.
		PendingIntent pIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 0);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
				.setContentTitle(title)
				.setContentText(getString(R.string.app_name))
				.setSmallIcon(R.drawable.ic_action_notification)
				.setContentIntent(pIntent)
				.setAutoCancel(true);
		mNM.notify(NOTIFICATION_ID, builder.build());
	}
}
