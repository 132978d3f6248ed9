/*
 * Runs a pomodoro work countdown and then a break countdown as a started and bound Android
 * service, reporting each 1000 ms tick to registered listeners and, when enabled, to status-bar
 * notifications. Lengths arrive in seconds through the start intent or init, which build the two
 * CountDownTimers. startTimer runs the work countdown and startBreak runs the break one, while
 * mTimerOn and mPhase record which stage is current. Notification actions send broadcasts to the
 * three inner receivers, which stop the timer, start the break or end the session. Each finished
 * work period bumps mBreakCount, and init compares it with the extended-break count to pick the
 * next break's length.
 */
package com.jalvotro.timewise.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.RingtoneManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.jalvotro.timewise.MainActivity;
import com.jalvotro.timewise.R;
import com.jalvotro.timewise.Task;
import com.jalvotro.timewise.persistance.PomodoroDAO;

import java.util.HashSet;
import java.util.Set;

public class TimerService extends Service{
	
	/**
	 * Broadcast actions shared by the notification PendingIntents and the IntentFilters in
	 * registerRecievers, so a tapped action reaches the matching inner receiver.
	 */
	private final String CANCEL_TASK_RECIEVER = "CANCEL_TASK";
	private final String START_BREAK_RECIEVER = "START_BREAK";
	private final String RESET_TIMER_RECIEVER = "RESET_TIMER";
	
	private NotificationManager mNM;
	/**
	 * A set, so adding the same listener twice still gives one callback per tick.
	 */
	private Set<TimerServiceListener> mListeners = new HashSet<TimerService.TimerServiceListener>();
	
	private final IBinder mBinder = new LocalBinder();
	private CountDownTimer mTimer = null;
	private CountDownTimer mBreakTimer = null;
	/**
	 * One flag covers both countdowns: it is true while either the work timer or the break timer
	 * is running.
	 */
	private boolean mTimerOn = false;
	private boolean mShowNotification;
	/**
	 * Seconds left in the work period, written only by PomodoroCountDown.onTick; it stays -1 until
	 * the first tick, and break ticks never change it.
	 */
	private long mTime = -1;
	private Task mCurrentTask;
	
	/**
	 * Moves READY, then POMODORO (startTimer), then POMODORO_COMPLETE (work finish), then BREAK
	 * (startBreak), then RESET (break finish), and back to READY through stopTimer.
	 */
	private int mPhase = READY_PHASE;
	private int mPomodoroLength;
	private int mBreakLength;
	/**
	 * Set only by init; while it is 0, getBreakLength falls back to mBreakLength.
	 */
	private int mCurrentBreakLength;
	private int mExtBreakLength;
	private int mExtBreakCount;
	/**
	 * Work periods finished since the last extended break; init resets it when it picks an
	 * extended break.
	 */
	private int mBreakCount = 0;
	
	public static final int READY_PHASE = 0;
	public static final int POMODORO_PHASE = 1;
	public static final int BREAK_PHASE = 2;
	public static final int RESET_PHASE = 3; // The state to set when a break finishes
	public static final int POMODORO_COMPLETE_PHASE = 4;
	
	public int getPomodoroLength(){
		
		return mPomodoroLength;
	}
	
	public int getBreakLength(){
		
		return mCurrentBreakLength != 0 ? mCurrentBreakLength : mBreakLength;
	}
	
	public int getExtendedBreakLength(){
		
		return mExtBreakLength;
	}
	
	public NotificationCompat.Builder mTaskBuilder;
	public NotificationCompat.Builder mTaskCBuilder;
	public NotificationCompat.Builder mBreakBuilder;
	public NotificationCompat.Builder mBreakCBuilder;
	
	public final CancelTimer CANCEL_TIMER = new CancelTimer();
	public final StartBreak START_BREAK = new StartBreak();
	public final SetupNextPomodoro RESET_TIMER = new SetupNextPomodoro();
	
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		
		super.onStartCommand(intent, flags, startId);
		
		// Skipped when the system restarts the sticky service with a null intent, or when a timer
		// already exists, so a repeated start does not replace a running countdown.
		if(intent != null && mTimer == null){
		
			Bundle data = intent.getExtras();
			
			int pLength = data.getInt("pomodoro_length");
			int bLength = data.getInt("break_length");
			int ebLength = data.getInt("extended_break");
			int ebCount = data.getInt("ext_break_count");
			

			if(mTimer != null){
				mTimer.cancel();
			}
			
			// Lengths are in seconds: a pomodoro_length of 1500 gives a 1,500,000 ms countdown
			// ticking every 1000 ms.
			mTimer = new PomodoroCountDown(pLength * 1000, 1000);
			
			if(mBreakTimer != null){
				
				mBreakTimer.cancel();
			}
			
			mBreakTimer = new PomodoroBreakCountDown(bLength * 1000, 1000);
			
			mPomodoroLength = pLength;
			mBreakLength = bLength;
			mExtBreakLength = ebLength;
			mExtBreakCount = ebCount;
		}
		
		// Runs on every start command, outside the guard above; onDestroy unregisters these
		// receivers.
		registerRecievers();
		
		// START_STICKY asks the system to recreate the service after it is killed, which is why
		// the intent may be null above.
		return START_STICKY;
	}

	
	@Override
	public IBinder onBind(Intent intent){
		
		return mBinder;
	}
	
	
	@Override
	public void onCreate(){
		
		super.onCreate();
		
		mNM = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		
	}
	
	@Override
	public void onDestroy(){		
		
		super.onDestroy();
		
		// These unregister calls pair with the registrations made in onStartCommand through
		// registerRecievers.
		this.unregisterReceiver(CANCEL_TIMER);
		this.unregisterReceiver(START_BREAK);
		this.unregisterReceiver(RESET_TIMER);
		
	}
	
	
	/**
	 * The Abort Task action broadcasts CANCEL_TASK, which CancelTimer handles.
	 */
	public void CreateTaskProgressNotification(){
		
		PendingIntent pIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 0);
		
		Intent taskIntent = new Intent(CANCEL_TASK_RECIEVER);			
		PendingIntent taskPIntent = PendingIntent.getBroadcast(this, 0, taskIntent, 0);
		
		
		// Built at first use and reused until setTask changes the task. mCurrentTask must be set
		// before this runs.
		mTaskBuilder = new NotificationCompat.Builder(this)
		.setContentTitle(mCurrentTask.getTitle())
		.setSmallIcon(R.drawable.ic_action_notification)
		.setContentIntent(pIntent)
		.addAction(android.R.drawable.ic_menu_close_clear_cancel, "Abort Task", taskPIntent);

		
		
	}
	
	/**
	 * Rebuilt on every display, so the title always names the task current at that moment; Take A
	 * Break goes to StartBreak and Cancel Task goes to CancelTimer.
	 */
	public void CreateTaskCompleteNotification(){		
		
		PendingIntent pIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 0);
		
		Intent taskIntent = new Intent(CANCEL_TASK_RECIEVER);			
		PendingIntent taskPIntent = PendingIntent.getBroadcast(this, 0, taskIntent, 0);
		
		Intent breakIntent = new Intent(START_BREAK_RECIEVER);
		PendingIntent breakPIntent = PendingIntent.getBroadcast(this, 0, breakIntent, 0);
		
		mTaskCBuilder = new NotificationCompat.Builder(this)
		.setContentTitle(mCurrentTask.getTitle() + " task complete")
		.setSmallIcon(R.drawable.ic_action_notification)
		.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
		.setVibrate(new long[]{1000,1000})
		.setContentIntent(pIntent)
		.addAction(R.drawable.ic_stat_break, "Take A Break", breakPIntent)
		.addAction(android.R.drawable.ic_menu_close_clear_cancel, "Cancel Task", taskPIntent);

		
	}
	
	/**
	 * End Break sends the CANCEL_TASK broadcast, so CancelTimer handles it the same way as Abort
	 * Task.
	 */
	public void CreateBreakNotification(){
		
		PendingIntent pIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 0);
		
		Intent breakIntent = new Intent(CANCEL_TASK_RECIEVER);			
		PendingIntent breakPIntent = PendingIntent.getBroadcast(this, 0, breakIntent, 0);
		
		
		mBreakBuilder = new NotificationCompat.Builder(this)
		.setContentTitle("Break Time")
		.setSmallIcon(R.drawable.ic_action_notification)
		.setContentIntent(pIntent)
		.addAction(R.drawable.ic_action_notification, "End Break", breakPIntent);

		
		
	}
	
	/**
	 * Choose A Task broadcasts RESET_TIMER, which SetupNextPomodoro turns into opening
	 * MainActivity and stopping the service.
	 */
	public void CreateBreakCompleteNotification(){
		
		PendingIntent pIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 0);
		
		Intent breakIntent = new Intent(RESET_TIMER_RECIEVER);			
		PendingIntent breakPIntent = PendingIntent.getBroadcast(this, 0, breakIntent, 0);
		
		mBreakCBuilder = new NotificationCompat.Builder(this)
		.setContentTitle("Break Time")
		.setSmallIcon(R.drawable.ic_action_notification)
		.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
		.setVibrate(new long[]{1000,1000})
		.setContentIntent(pIntent)
		.addAction(R.drawable.ic_stat_select_task, "Choose A Task", breakPIntent);

		
	}
	

	/**
	 * Notification id 0 holds whichever progress notification is showing, task or break, and id 1
	 * holds whichever completion notification is showing.
	 */
	public void HideTaskProgressNotification(){

		mNM.cancel(0);
		

	}
	
	public void UpdateTaskProgressNotification(long seconds){
		
		if(mTaskBuilder == null){
			CreateTaskProgressNotification();
		}
		
		// Integer division rounds down: 119 s gives 1 and "1 minute remaining", while 59 s gives 0
		// and "Less than a minute remaining".
		long minutes = seconds / 60;
		
		if(minutes == 1){		
			mTaskBuilder.setContentText(Long.toString(minutes) + " minute remaining");		
		}
		else if(minutes > 1){
			
			mTaskBuilder.setContentText(Long.toString(minutes) + " minutes remaining");
			
		}
		else
		{
			mTaskBuilder.setContentText("Less than a minute remaining");			
		}
		
		// Posting again under id 0 replaces the previous progress text instead of adding a new
		// notification.
		mNM.notify(0, mTaskBuilder.build());
	}

	public void DisplayTaskCompleteNotification(){
		// The progress notification is cleared first, so only the completion one (id 1) stays.
		HideTaskProgressNotification();
		CreateTaskCompleteNotification();
		mNM.notify(1, mTaskCBuilder.build());		
	}
	
	public void HideTaskCompleteNotification(){		
		mNM.cancel(1);
	}

	public void HideBreakNotification(){
		
		mNM.cancel(0);
		
		
	}
	
	public void UpdateBreakNotification(long seconds){

		if(mBreakBuilder == null){
			CreateBreakNotification();
		}
		
		// The task-complete notification is cleared on every break tick, so it goes as soon as the
		// break is running.
		HideTaskCompleteNotification();
		
		long minutes = seconds / 60;
		
		if(minutes == 1){
			
			mBreakBuilder.setContentText(Long.toString(minutes) + " minute remaining");
			
		}
		else if(minutes > 1){
			mBreakBuilder.setContentText(Long.toString(minutes) + " minutes remaining");
		}
		else
		{
			mBreakBuilder.setContentText("Less than a minute remaining");			
		}
		
		mNM.notify(0, mBreakBuilder.build());
	}		
	
	public void DisplayBreakCompleteNotification(){
		
		HideBreakNotification();
		CreateBreakCompleteNotification();
		mNM.notify(1, mBreakCBuilder.build());	
		
	}
	public void HideBreakCompleteNotification(){

		mNM.cancel(1);

	}
	
	public int getPhase(){
		
		return mPhase;
	}
	
	public void launchActivity(){
		
		
		Intent intent = new Intent(this, MainActivity.class);		
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}
	
	public long getTime(){		
		return mTime;		
	}
		
	public void registerRecievers(){

		this.registerReceiver(CANCEL_TIMER, new IntentFilter(CANCEL_TASK_RECIEVER));
		this.registerReceiver(START_BREAK, new IntentFilter(START_BREAK_RECIEVER));
		this.registerReceiver(RESET_TIMER, new IntentFilter(RESET_TIMER_RECIEVER));		
		
	}
	

	public void stopTimer(){		
		
		// Both timers are cancelled only while one is running; the phase returns to READY either
		// way. mTimer and mBreakTimer must exist by then.
		if(mTimerOn){
			mTimer.cancel();
			mBreakTimer.cancel();
			mTimerOn = false;
		}
		
		mPhase = READY_PHASE;
	}
	
	public boolean isTimerOn(){
		return mTimerOn;
	}
	
	/**
	 * Needs mTimer from onStartCommand or init. Because mTimerOn also covers the break, a call
	 * during a break only changes the phase. The result is true after any call.
	 */
	public boolean startTimer(){
		
		if(!mTimerOn){
			mTimer.start();
			mTimerOn = true;
		}
		
		mPhase = POMODORO_PHASE;
		
		return mTimerOn;
	}
	
	public void removeTimerServiceListener(TimerServiceListener l){
		
		mListeners.remove(l);
	}
	
	public void addTimerServiceListener(TimerServiceListener l){		
		mListeners.add(l);
	}
	
	/**
	 * Turning display off clears all four notifications at once; turning it on shows nothing until
	 * the next tick or finish.
	 */
	public void setDisplayNotification(boolean display){
		mShowNotification = display;
		
		if(!mShowNotification){
			hideAnyNotifications();
		}
	}
	
	private void hideAnyNotifications(){
		
		HideTaskProgressNotification();
		HideTaskCompleteNotification();
		HideBreakNotification();
		HideBreakCompleteNotification();
		
		
	}
	
	/**
	 * Does nothing and returns false while a countdown runs. Otherwise it stores a pomodoro record
	 * for the current task through PomodoroDAO before listeners hear of the break, so mCurrentTask
	 * must be set.
	 */
	public boolean startBreak(){
		
		if(!mTimerOn){			
		
		PomodoroDAO.insertPomodoro(mCurrentTask.getID(), null);
			
		for(TimerServiceListener l: mListeners){
			l.onPomodoroBreak();
		}
			
		mTimerOn = true;
		
		mPhase = BREAK_PHASE;
		
		mBreakTimer.start();
		
		return true;
		}
		return false;
	}

	/**
	 * Replaces both timers without cancelling the old ones, so call it while no countdown is
	 * running.
	 */
	public void init(int pomLength, int breakLength, int extBreakLength, int extBreakCount){

		mTimer = new PomodoroCountDown(pomLength * 1000, 1000);

		mPomodoroLength = pomLength;
		mBreakLength = breakLength;
		mExtBreakLength = extBreakLength;
		mExtBreakCount = extBreakCount;
		
		
		// With mExtBreakCount 4, the fifth init after four finished work periods sees mBreakCount
		// 4 >= 4 and picks the extended break. With mExtBreakCount 0, every init takes this
		// branch.
		if(mBreakCount >= mExtBreakCount){//If you are due for an extended break				
			mBreakTimer = new PomodoroBreakCountDown(extBreakLength * 1000, 1000);
			mBreakCount = 0;
			mCurrentBreakLength = extBreakLength;
		}
		else
		{	
			mBreakTimer = new PomodoroBreakCountDown(breakLength * 1000, 1000);
			mCurrentBreakLength = breakLength;
		}

	}
	
	public void setTask(Task t){
		
		mCurrentTask = t;
		// Clearing the builder forces the progress notification to be rebuilt with the new task's
		// title on the next tick.
		mTaskBuilder = null;
	}
	
	public Task getTask(){
		
		return mCurrentTask;
	}
	
	private class PomodoroCountDown extends CountDownTimer{

		public PomodoroCountDown(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {			
			// Counted here, at work finish, and read by the next init to decide the next break's
			// length.
			mBreakCount+=1;
			
			for(TimerServiceListener listener : mListeners){
				listener.onPomodoroStop();
			}
			
			if(mShowNotification){
				DisplayTaskCompleteNotification();
			}
			
			mTimerOn = false;
			mPhase = POMODORO_COMPLETE_PHASE;
			
		}

		@Override
		public void onTick(long millisUntilFinished) {
			
			// Truncated to whole seconds: 1,499,999 ms left gives 1499.
			mTime = millisUntilFinished / 1000;
			for(TimerServiceListener listener : mListeners){
				
				listener.onPomodoroTick(millisUntilFinished / 1000);					
			}
			
			
			if(mShowNotification){
				
				UpdateTaskProgressNotification(millisUntilFinished / 1000);
			}
			
		}
		
		
	}
	
	private class PomodoroBreakCountDown extends CountDownTimer{

		public PomodoroBreakCountDown(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {			
			// The service is asked to stop before listeners and the notification are updated. With
			// the notification shown it stays until its action is taken, since the receivers go
			// with it.
			if(!mShowNotification){
				TimerService.this.stopSelf();
			}
			
			for(TimerServiceListener listener : mListeners){
				listener.onPomodoroBreakStop();
			}
			
			if(mShowNotification){
				DisplayBreakCompleteNotification();
			}
			
			mTimerOn = false;
			mPhase = RESET_PHASE;
			
			// Runs after the finish callback, when the countdown has already ended.
			mBreakTimer.cancel();
			
		}

		@Override
		public void onTick(long millisUntilFinished) {
			
			for(TimerServiceListener listener : mListeners){
				
				listener.onPomodoroBreakTick(millisUntilFinished / 1000);
			}
			
			if(mShowNotification){
				UpdateBreakNotification(millisUntilFinished / 1000);
			}
			
		}		
	}
	
	/**
	 * Gives clients bound in the same process the service object itself, so they can call its
	 * methods and add listeners.
	 */
	public class LocalBinder extends Binder{
	
		public TimerService getService(){
			return TimerService.this;
		}		
	}
	
	/**
	 * Handles the CANCEL_TASK broadcast: it stops both countdowns, resets the phase to READY and
	 * clears the task notifications. The break progress notification shares id 0, so it is cleared
	 * too.
	 */
	public class CancelTimer extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
					
			
			TimerService.this.stopTimer();
			TimerService.this.HideTaskProgressNotification();
			TimerService.this.HideTaskCompleteNotification();
		}
		
	}
	
	public class StartBreak extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {

			TimerService.this.startBreak();

		}

	}
	
	public class SetupNextPomodoro extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
						
			// Stops the countdowns before stopSelf, so no tick arrives after the service is asked
			// to stop.
			TimerService.this.stopTimer();		
			TimerService.this.launchActivity();
			TimerService.this.HideBreakCompleteNotification();
			TimerService.this.stopSelf();
			
		}
		
	}
	
	/**
	 * Callbacks run for each tick and finish of both countdowns; onPomodoroBreak fires from
	 * startBreak before the break timer starts.
	 */
	public interface TimerServiceListener{
		
		void onPomodoroStart();		
		void onPomodoroStop();
		void onPomodoroTick(long seconds);

		void onPomodoroBreak();
		void onPomodoroBreakStop();
		void onPomodoroBreakTick(long seconds);
	}
}
