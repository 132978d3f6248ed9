/*
 * Runs the pomodoro timer screen by linking a TimerView to the shared PomodoroSprintManager
 * singleton. Button presses from the view become manager calls, and the manager's phase events and
 * ticks come back as view states, sounds and a completion dialog. onResume stops the background
 * PomodoroService, registers the fragment and the view as listeners, reads the sound preferences
 * and rebuilds the view from the manager's current phase. onPause removes those listeners and
 * restarts the service while a sprint is under way. A saved "dialog open" flag keeps the
 * completion dialog from being shown twice.
 */
package com.jalvotro.timewise.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvotro.timewise.MainActivity;
import com.jalvotro.timewise.R;
import com.jalvotro.timewise.Task;
import com.jalvotro.timewise.adapters.SpinnerTaskListAdapter;
import com.jalvotro.timewise.persistance.TaskDAO;
import com.jalvotro.timewise.services.PomodoroService;
import com.jalvotro.timewise.utils.PreferencesManager;
import com.jalvotro.timewise.utils.SoundManager;
import com.jalvotro.timewise.utils.timer.PomodoroSprintManager;
import com.jalvotro.timewise.utils.timer.PomodoroTimer;
import com.jalvotro.timewise.widgets.PomodoroCompleteDialogFragment;
import com.jalvotro.timewise.widgets.TimerView;

import java.util.ArrayList;

public class TimerFragmentv2 extends Fragment implements MainActivity.FragmentSelectedListener, TimerView.TimerButtonListener, PomodoroSprintManager.PomodoroEventListener, PomodoroCompleteDialogFragment.PomodoroCompleteDialogListener, PomodoroTimer.TimerTickListener{

	/**
	 * Stays null until onCreateView runs, which is why onSelected checks it before use.
	 */
	private SpinnerTaskListAdapter mTaskAdapter;
	private ArrayList<Task> mTaskList;
	private TimerView mTimerView;
	private View emptyView;
	private View rootView;
	/**
	 * Set when the completion dialog is shown and cleared by onAbortClick or onBreakClick. It is
	 * saved in onSaveInstanceState and restored in onCreate, so a recreated fragment does not open
	 * a second dialog while one is still up.
	 */
	private boolean isDialogOpen = false;
	
	private SoundManager mSoundManager;
	
	/**
	 * These three flags are recomputed on every onResume. Each one is the specific sound
	 * preference ANDed with the global sound switch.
	 */
	private boolean mIsPomodoroTickingEnabled;
	private boolean mIsEndSoundEnabled;
	private boolean mIsBreakSoundEnabled;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Restores the dialog flag written by onSaveInstanceState.
		if (savedInstanceState != null){
			isDialogOpen = savedInstanceState.getBoolean("isDialogOpen", false);
		}
		
		mSoundManager = new SoundManager(getActivity());
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// Open tasks are read once for each view creation; onSelected only calls
		// notifyDataSetChanged on this same list.
		mTaskList = TaskDAO.getOpenTasks();
		mTaskAdapter = new SpinnerTaskListAdapter(getActivity(), mTaskList);
		mTaskAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		rootView = inflater.inflate(R.layout.fragment_timer, container, false);

		mTimerView = (TimerView) rootView.findViewById(R.id.timer_layout);
		emptyView = rootView.findViewById(android.R.id.empty);
		
		// The view is registered for ticks here and again in onResume, and onPause removes it.
		PomodoroSprintManager.getPomodoroSprintManager().addOnTickListener(mTimerView);	
		

		//update ui
		mTimerView.setTimeLong(PomodoroSprintManager.getPomodoroSprintManager().getPomodoroLength());

		mTimerView.setSpinnerAdapter(mTaskAdapter);
		
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();		

		
		// While the screen is visible the fragment handles ticks itself, so it stops the
		// background service that onPause started.
		getActivity().stopService(new Intent(getActivity(), PomodoroService.class));

		mTimerView.addTimerButtonListener(this);
		PomodoroSprintManager.getPomodoroSprintManager().addPomodoroEventListener(this);
		PomodoroSprintManager.getPomodoroSprintManager().addOnTickListener(mTimerView);			
		PomodoroSprintManager.getPomodoroSprintManager().addOnTickListener(this);
		
		
		// The phase is read after the listeners are registered; setState uses it to rebuild the
		// view.
		int phase = PomodoroSprintManager.getPomodoroSprintManager().getCurrentPhase();
				
		PreferencesManager pm = new PreferencesManager(getActivity());
		
		//sound states
		mIsPomodoroTickingEnabled = pm.playTickingSound() && pm.soundEnabled();
		
		mIsEndSoundEnabled = pm.playEndingSound() && pm.soundEnabled();
		
		mIsBreakSoundEnabled = pm.playBreakSounds() && pm.soundEnabled();
		
		mSoundManager.loadNotification(getActivity());
		
		// Restores the view state before onSelected picks between the timer and the empty view.
		setState(phase);
		
		onSelected();
	}

	
	/**
	 * Maps the manager phase to a view state. POMO_END reopens the completion dialog, which is
	 * skipped if isDialogOpen is already true, and shows zero time. INIT_PHASE does a full reset.
	 * A phase that matches none of these leaves the view unchanged.
	 */
	private void setState(int phase){
		
		if (phase == PomodoroSprintManager.BREAK_PHASE){
			mTimerView.setBreakState();
		}
		else if (phase == PomodoroSprintManager.BREAK_END ){
			mTimerView.setResetState();
		}
		else if (phase == PomodoroSprintManager.POMO_END){
			
			showPomodoroCompleteDialog();
			mTimerView.setTimeLong(0);
			mTimerView.setProgress(0);
		}
		else if (phase == PomodoroSprintManager.INIT_PHASE){
			onReset();
		}
		else if (phase == PomodoroSprintManager.POMO_PHASE){
			mTimerView.setWorkingState();
		}
	}
	
	@Override
	public void onPause(){
		super.onPause();

		// Unregisters every listener added in onResume so the manager stops calling into a paused
		// fragment.
		mTimerView.removeTimerButtonListener(this);
		PomodoroSprintManager.getPomodoroSprintManager().removeOnTickListener(mTimerView);
		PomodoroSprintManager.getPomodoroSprintManager().removeEventListener(this);
		PomodoroSprintManager.getPomodoroSprintManager().removeOnTickListener(this);	
		
		int phase = PomodoroSprintManager.getPomodoroSprintManager().getCurrentPhase();
		
		// The service is started only for phases other than INIT_PHASE. Its ticking extra is true
		// only when background ticking, ticking and global sound are all enabled.
		if (phase != PomodoroSprintManager.INIT_PHASE){
			PreferencesManager pm = new PreferencesManager(getActivity());
			
			Intent intent = new Intent(getActivity(), PomodoroService.class); 
			intent.putExtra("isTickingEnabled", pm.playBackgroundTickingSound()&& pm.playTickingSound() && pm.soundEnabled());
			getActivity().startService(intent);
		}
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Frees the SoundManager created in onCreate.
		mSoundManager.release();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		outState.putBoolean("isDialogOpen", isDialogOpen);
	}

	@Override
	public void onSelected() {
		if (mTaskAdapter != null) {
			mTaskAdapter.notifyDataSetChanged();
			// If there are no open tasks, the timer is hidden and the empty view is shown in its
			// place.
			if (mTaskAdapter.getCount() > 0){			
				
				mTimerView.updateCurrentSelectedTask(PomodoroSprintManager.getPomodoroSprintManager().getCurrentTask());
				mTimerView.setVisibility(View.VISIBLE);
				emptyView.setVisibility(View.GONE);
			} 
			else {
				mTimerView.setVisibility(View.GONE);
				emptyView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onStartPomodoro() {	
		// The task is the one currently selected in the view's spinner.
		PomodoroSprintManager.getPomodoroSprintManager().startPomodoro(mTimerView.getCurrentTask());
		mTimerView.setWorkingState();
	}

	@Override
	public void onCancelPomodoro() {		
		// Stops the timer and shows a fresh pomodoro of full length; onCancelBreak and onReset run
		// the same steps.
		PomodoroSprintManager.getPomodoroSprintManager().stopTimer();
		mTimerView.setPomodoroState();			
		mTimerView.setTimeLong(PomodoroSprintManager.getPomodoroSprintManager().getPomodoroLength());
		
	}

	@Override
	public void onCancelBreak() {
		PomodoroSprintManager.getPomodoroSprintManager().stopTimer();
		mTimerView.setPomodoroState();
		mTimerView.setTimeLong(PomodoroSprintManager.getPomodoroSprintManager().getPomodoroLength());
	}

	@Override
	public void onStartBreak() {		
		PomodoroSprintManager.getPomodoroSprintManager().startBreak();
		mTimerView.setBreakState();
	}

	@Override
	public void onReset() {
		PomodoroSprintManager.getPomodoroSprintManager().stopTimer();
		mTimerView.setPomodoroState();
		mTimerView.setTimeLong(PomodoroSprintManager.getPomodoroSprintManager().getPomodoroLength());
	}

	
	
	
	@Override
	public void onPomodoroEnd() {
		
		// The gong plays only when the end sound is enabled; the dialog and the zeroed display
		// happen either way.
		if (mIsEndSoundEnabled){
			mSoundManager.playGongSound();
		}
		showPomodoroCompleteDialog();
		mTimerView.setTimeLong(0);
		mTimerView.setProgress(0);
	}
	
	private void showPomodoroCompleteDialog(){
		
		// While the flag is set, repeated end events or restores open no new dialog.
		if (!isDialogOpen){
			FragmentTransaction ft = getFragmentManager().beginTransaction();
			// Any earlier dialog with the "dialog" tag is removed inside the same transaction
			// before the new one is added.
			Fragment prev = getFragmentManager().findFragmentByTag("dialog");
			if (prev != null) {
				ft.remove(prev);
			}
			ft.addToBackStack(null);
	
			// Create and show the dialog.
			DialogFragment newFragment = new PomodoroCompleteDialogFragment();		
			// The dialog cannot be cancelled, so the user has to choose abort or break; those are
			// the only callbacks that clear isDialogOpen.
			newFragment.setCancelable(false);
			// Makes this fragment the target for the dialog's onAbortClick and onBreakClick
			// callbacks.
			newFragment.setTargetFragment(this, 0);
			newFragment.show(ft, "dialog");
			isDialogOpen = true;
		}
	}

	@Override
	public void onBreakEnd() {
		mTimerView.setResetState();
		// The gong at the end of a break needs both the end-sound and the break-sound preferences.
		if (mIsEndSoundEnabled && mIsBreakSoundEnabled){
			mSoundManager.playGongSound();
		}
	}

	@Override
	public void onAbortClick() {

		onReset();
		// Clearing the flag lets the next pomodoro end show the dialog again.
		isDialogOpen = false;
	}

	@Override
	public void onBreakClick() {	
		// Shows the break length on the view before the manager starts the break.
		mTimerView.setTimeLong(PomodoroSprintManager.getPomodoroSprintManager().getBreakLength());
		mTimerView.setBreakState();
		PomodoroSprintManager.getPomodoroSprintManager().startBreak();	
		isDialogOpen = false;
	}

	@Override
	public void onTick(long secondsUntilFinished, long originalTimeInSeconds) {
		// Tick sounds during work need only the ticking preference. During a break they also need
		// the break-sound preference.
		if (mIsPomodoroTickingEnabled && PomodoroSprintManager.getPomodoroSprintManager().getCurrentPhase() == PomodoroSprintManager.POMO_PHASE){
			
			mSoundManager.playTickSound();
			
		}	
		if (mIsBreakSoundEnabled && mIsPomodoroTickingEnabled && PomodoroSprintManager.getPomodoroSprintManager().getCurrentPhase() == PomodoroSprintManager.BREAK_PHASE){
		
			mSoundManager.playTickSound();
		}
	}
}
