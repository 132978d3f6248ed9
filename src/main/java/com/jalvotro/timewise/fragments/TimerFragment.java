/*
 * Runs a pomodoro countdown screen for a task picked from a spinner of open tasks, and drives a
 * TimerService that it gets from MainActivity. A button click acts on the service's current phase,
 * and setInternalState then redraws the button label, colours, progress ring and visible views for
 * the new phase. Timer callbacks update the ring and the time text, but only while the fragment is
 * registered as a listener: it registers in onStart, init(service) or the first click, and
 * unregisters in onStop. Lengths come from default SharedPreferences as minute strings that are
 * turned into seconds. Tick and gong sounds come from a SoundPool that is loaded only when
 * enable_sfx is on.
 */
package com.jalvotro.timewise.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvotro.timewise.MainActivity;
import com.jalvotro.timewise.R;
import com.jalvotro.timewise.Task;
import com.jalvotro.timewise.adapters.SpinnerTaskListAdapter;
import com.jalvotro.timewise.persistance.TaskDAO;
import com.jalvotro.timewise.services.TimerService;

import de.passsy.holocircularprogressbar.HoloCircularProgressBar;

import java.util.ArrayList;

/**
 * Listens for spinner selection, for TimerService phase and tick callbacks, and for MainActivity
 * telling it the fragment has been selected (onSelected).
 */
public class TimerFragment extends Fragment 
	implements AdapterView.OnItemSelectedListener, TimerService.TimerServiceListener, MainActivity.FragmentSelectedListener {
	
	/**
	 * Can be null until onCreateView, onResume or the first timer-button click fetches it from the
	 * activity. The tick callbacks read it without a null check, because they only arrive after
	 * registration.
	 */
	private TimerService mTimerService;
	private TextView mTimer;
	private HoloCircularProgressBar mProgressBar;
	private Button mButton;
	private MainActivity mMainActivity;
	private SpinnerTaskListAdapter mTaskAdapter;
	private TextView mTextView;
	private RelativeLayout mCompleteView;
	private RelativeLayout mTimerView;

	private ArrayList<Task> mTaskList;
	private Task mCurrentTask;
	private Animation mOutInAnim;
	private Spinner mSpinner;
	
	private boolean mSoundEnabled = false;
	private boolean mBreakTickEnabled = false;
	/**
	 * Set by the SoundPool load-complete callback. Until then the play methods call
	 * SetupSoundManager instead of playing.
	 */
	private boolean mSoundLoaded;
	private SoundPool mSoundManager;
	/**
	 * Sample IDs returned by SoundPool.load, passed back to play().
	 */
	private int soundIDEnd;
	private int soundIDTick;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mMainActivity = ((MainActivity) getActivity());
		
		SetupSoundManager();
	}
	
	/**
	 * Kept so that toggleVisibility can find the content and empty views after onCreateView
	 * returns.
	 */
	private View rootView;
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		rootView = inflater.inflate(R.layout.fragment_timer, container, false);
		
		mTimerView = ((RelativeLayout) rootView.findViewById(R.id.timer_view));
		mCompleteView = (RelativeLayout) rootView.findViewById(R.id.complete_view);
		
		mTextView = (TextView) rootView.findViewById(R.id.task_txt);
		mTextView.setVisibility(View.GONE);
		
		Button btn = (Button)rootView.findViewById(R.id.abort_btn);
		
		// Abort from the completion view: stop the timer, push the current preferences into the
		// service, go back to the timer layout with the spinner showing, then redraw for whatever
		// phase the service now reports.
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				mTimerService.stopTimer();
				reloadPomodoroService();
				showTimerView();
				setViewReady();
				setInternalState(mTimerService.getPhase());
			}
		});
		
		Button breakbtn = (Button)rootView.findViewById(R.id.break_btn);
		
		// Starts the break from the completion view. The ring is set full because break ticks draw
		// it as remaining seconds over break length.
		breakbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				showTimerView();
				setViewWorking();
				reloadPomodoroService();
				mProgressBar.setProgress(1);
				mTimerService.startBreak();
			}
		});
		
		mProgressBar = (HoloCircularProgressBar) rootView
				.findViewById(R.id.progressBar);
		
		mTimer = (TextView) rootView.findViewById(R.id.timer);
		// Shrink the timer text when a large system font scale is set
		float fs = 1.0f;
		// Only a font scale above 1.0 changes the size: portrait gets 62sp and any other
		// orientation 54sp. Otherwise the layout's size stays.
		if (getResources().getConfiguration().fontScale > fs && 
			getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			mTimer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 62);
		} else if (getResources().getConfiguration().fontScale > fs) {
			mTimer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54);
		}
		
		Typeface roboto = Typeface.createFromAsset(getActivity().getAssets(),
				"Roboto-Light.ttf");
		mTimer.setTypeface(roboto);
		
		mButton = (Button) rootView.findViewById(R.id.timer_btn);
		mButton.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Attaches to the service on first use, because the activity may not have had one
				// when the view was built. The current task is handed over here because
				// onItemSelected skips it while the service is null.
				if (mTimerService == null) {
					mTimerService = mMainActivity.getTimerService();
					mTimerService.addTimerServiceListener(TimerFragment.this);
					mTimerService.setTask(mCurrentTask);
				}
				
				// Sound flags are read again on each click, so changes in settings apply to the
				// next run.
				IsSoundEnabled();
					
				// Ready starts; a pomodoro or a break stops and resets; after a break the blinking
				// is cleared and the timer reset. A completed pomodoro has no button action.
				switch (mTimerService.getPhase()) {
				case TimerService.READY_PHASE:
					mTimerService.startTimer();
					break;
				case TimerService.POMODORO_PHASE:
				case TimerService.BREAK_PHASE:
					mTimerService.stopTimer();
					mProgressBar.setProgress(1);
					reloadPomodoroService();
					break;
				case TimerService.RESET_PHASE:
					mTimer.clearAnimation();
					mTimerService.stopTimer();
					reloadPomodoroService();
					break;
				}
				
				// Reads the phase after the action, so the label shows the state the action led
				// to, such as Cancel after Start.
				setInternalState(mTimerService.getPhase());
			}
		});
		
		mOutInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_out_in);
		
		mSpinner = (Spinner) rootView.findViewById(R.id.task_spinner);
		
		// Preloads the first open task's title so the working layout has a title before any
		// selection event.
		mTaskList = TaskDAO.getOpenTasks();
		
		mTaskAdapter = new SpinnerTaskListAdapter(getActivity(), mTaskList);
		if (mTaskList.size() > 0)
			mTextView.setText(mTaskList.get(0).getTitle());
		mTaskAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		mSpinner.setAdapter(mTaskAdapter);
		// Null when there are no open tasks; the empty view is shown further down in that case.
		mCurrentTask = (Task) mSpinner.getSelectedItem();
		mSpinner.setOnItemSelectedListener(this);
		
		// If the fragment is recreated while the activity still has a service, the screen is
		// restored from the service's phase. Otherwise only the configured length is shown.
		if (savedInstanceState != null) {
			if (mMainActivity.getTimerService() != null) {
				init(mMainActivity.getTimerService());
			} else {
				init();
			}
		} else {
			init();
		}
		// Taken in every branch and may be null; the click handler and onResume deal with a null
		// reference.
		mTimerService = mMainActivity.getTimerService();
		
		if (mTaskList.size() == 0) {
			toggleVisibility(false);
		}
		return rootView;
	}
	
	/**
	 * Converts the minute settings into seconds and re-initialises the service. The defaults give
	 * 25×60=1500, 300 and 900 seconds, plus an extended break after every 4 pomodoros, which is a
	 * count and is not multiplied. A value that is not numeric throws NumberFormatException. The
	 * service must already be set.
	 */
	private void reloadPomodoroService() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getActivity());
		int pomodoro = Integer.parseInt(settings.getString("pomodoro_length", "25"))*60;
		int breakm = Integer.parseInt(settings.getString("break_length", "5"))*60;
		int extbreakm = Integer.parseInt(settings.getString("extended_break_length", "15"))*60;
		int extbreakfreq = Integer.parseInt(settings.getString("pomodoro_count_before_extended_break", "4"));
		
		mTimer.setText(formatTime(pomodoro));
		mTimerService.init(pomodoro, breakm, extbreakm, extbreakfreq);
	}
	
	/**
	 * Display only: shows the configured pomodoro length without touching any service.
	 */
	private void init() {
		
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getActivity());
		long time = Integer.parseInt(settings.getString("pomodoro_length", "25"));
		
		mTimer.setText(formatTime(time*60));
	}
	
	private void setViewWorking() {
		mSpinner.setVisibility(View.GONE);
		mTextView.setVisibility(View.VISIBLE);
	}
	
	private void setViewReady() {
		mSpinner.setVisibility(View.VISIBLE);
		mTextView.setVisibility(View.GONE);
	}
	
	/**
	 * Picks the spinner or the title layout from whether the timer is running, redraws for the
	 * phase, keeps the service and subscribes to its callbacks.
	 */
	private void init(TimerService service) {
		
		if (service.isTimerOn()) {
			setViewWorking();
		} else {
			setViewReady();
		}
		
		setInternalState(service.getPhase());
		
		mTimerService = service;
		
		@SuppressWarnings("unused")
		Spanned p = formatTime(service.getPomodoroLength());

		service.addTimerServiceListener(this);
	}
	
	private void setInternalState(int state) {
		
		// The phase maps to the button label: start when ready, cancel during a pomodoro, skip break
		// during a break, reset after it. A completed pomodoro shows the completion view instead.
		switch (state) {
		case TimerService.READY_PHASE:
			mButton.setText(R.string.timer_btn_start);
			mTimer.clearAnimation();
			if (mTimerService != null)
				mTimer.setText(formatTime(mTimerService.getPomodoroLength()));
			mProgressBar.setProgress(1);
			setViewReady();
			okTime();
			break;
			
		case TimerService.POMODORO_PHASE:
			
			// The task is taken from the spinner at the moment the pomodoro phase is drawn, so the
			// title shown matches the current selection.
			mCurrentTask = (Task) mSpinner.getSelectedItem();
			this.mTextView.setText(mCurrentTask.getTitle());
			
			setViewWorking();
			okTime();
			
			mButton.setText(R.string.timer_btn_cancel);
			// When the service is in the pomodoro phase but its timer is not running, 00:00 is
			// shown instead of leftover time.
			if (mTimerService != null && !mTimerService.isTimerOn())
				mTimer.setText(formatTime(0));
			
			break;
			
		case TimerService.BREAK_PHASE:
			
			mProgressBar.setProgress(1);
			setViewWorking();
			breakTime();
			mButton.setText(R.string.timer_btn_skip_break);
			break;
			
		case TimerService.RESET_PHASE:
			
			breakTime();
			setViewWorking();
			// Starts the fade-out-in blink. It runs until the ready phase or the reset click calls
			// clearAnimation.
			mTimer.startAnimation(mOutInAnim);
			mButton.setText(R.string.timer_btn_reset);
			mTimer.setText(formatTime(0));
			mProgressBar.setProgress(0f);
			break;
			
		case TimerService.POMODORO_COMPLETE_PHASE:
			
			showCompleteView();
			break;
			
		}
		
	}
	
	/**
	 * Pads minutes and seconds to two digits and makes the minutes bold. Minutes are not wrapped
	 * into hours: 1500 gives 25:00, 65 gives 01:05 and 6000 gives 100:00.
	 */
	private Spanned formatTime(long sec) {
		long min = sec / 60;
		String minutes = (min<10) ? "0"+min : ""+min;
		long real_sec = sec % 60;
		String seconds = (real_sec<10) ? "0"+real_sec : ""+real_sec;
		return Html.fromHtml("<b>"+minutes+"</b>:"+seconds);
	}
	
	/**
	 * In the ready phase the reference is dropped after the reload, so that the next click goes
	 * through the attach path again and re-registers the listener and the task. A running timer is
	 * left alone.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (mTimerService == null) {
			mTimerService = mMainActivity.getTimerService();
			if (mTimerService !=null && mTimerService.getPhase() == TimerService.READY_PHASE) {
				reloadPomodoroService();
				mTimerService.stopTimer();
				mTimerService = null;
			}
		} else if (mTimerService.getPhase() == TimerService.READY_PHASE) {
			reloadPomodoroService();
		}
		// After the first load this only refreshes the enable flags.
		SetupSoundManager();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		
		// Ticks are not received while stopped. onStart re-registers and resyncs the display from
		// the phase.
		if (mTimerService != null)
			mTimerService.removeTimerServiceListener(this);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (mSoundManager != null)
			mSoundManager.release();
	}
	
	/**
	 * Paired with onStop: redraws from the phase to catch up on ticks missed while stopped, then
	 * subscribes again.
	 */
	@Override
	public void onStart() {
		super.onStart();
		
		if (mTimerService != null) {
			setInternalState(mTimerService.getPhase());
			mTimerService.addTimerServiceListener(this);
		}
	}
	
	/**
	 * Red scheme, used by onPomodoroTick for the last part of a pomodoro.
	 */
	private void criticalTime() {
		mProgressBar.setProgressColor(getResources().getColor(R.color.pomodoro_red));
		mTimer.setTextColor(getResources().getColor(R.color.pomodoro_red));
		mButton.setTextColor(getResources().getColor(R.color.pomodoro_red));
	}
	
	private void okTime() {
		mProgressBar
				.setProgressColor(getResources().getColor(R.color.pomodoro_green));
		mTimer.setTextColor(getResources().getColor(R.color.pomodoro_green));
		mButton.setTextColor(getResources().getColor(R.color.pomodoro_green));

	}
	
	private void breakTime() {
		
		mProgressBar.setProgressColor(getResources().getColor(R.color.pomodoro_break));
		mTimer.setTextColor(getResources().getColor(R.color.pomodoro_break));
		mButton.setTextColor(getResources().getColor(R.color.pomodoro_break));
		
	}
	
	/**
	 * The service only gets the task if it is already attached. Otherwise the first click passes
	 * mCurrentTask.
	 */
	@Override
	public void onItemSelected(AdapterView<?> av, View v, int pos, long id) {
		
		mCurrentTask = mTaskAdapter.getItem(pos);
		
		mTextView.setText(mCurrentTask.getTitle());
		
		if (mTimerService != null)
			mTimerService.setTask(mCurrentTask);
	}

	/**
	 * Nothing is saved. After recreation, onCreateView rebuilds the screen from the activity's
	 * service.
	 */
	@Override
	public void onSaveInstanceState(Bundle bundle) {
		super.onSaveInstanceState(bundle);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}

	@Override
	public void onPomodoroStart() {
		okTime();
	}

	/**
	 * The seconds given here are remaining time, so the ring empties from 1 toward 0. Each tick
	 * resets the colour to green and then turns it red under 30%. With 1500 s, 449 remaining gives
	 * 0.299 and red, while 450 gives exactly 0.3 and stays green.
	 */
	@Override
	public void onPomodoroTick(long seconds) {
		
		if(mSoundEnabled) {
			PlayTickSound();
		}
		
		okTime();
		
		long pomodoro_length = mTimerService.getPomodoroLength();
		mProgressBar.setProgress(seconds / (pomodoro_length * 1f));
		
		if (seconds * 1f / pomodoro_length < 0.3f) {
			criticalTime();
		}
		mTimer.setText(formatTime(seconds));
	}
	
	private void showCompleteView() {
		mTimerView.setVisibility(View.GONE);
		mProgressBar.setVisibility(View.GONE);
		mCompleteView.setVisibility(View.VISIBLE);
	}
	
	private void showTimerView() {
		mTimerView.setVisibility(View.VISIBLE);
		mProgressBar.setVisibility(View.VISIBLE);
		mCompleteView.setVisibility(View.GONE);
	}

	/**
	 * Plays the gong and shows the completion view, which offers the break and abort buttons.
	 */
	@Override
	public void onPomodoroStop() {
		PlayGongSound();
		showCompleteView();

	}

	@Override
	public void onPomodoroBreak() {
		breakTime();
		mProgressBar.setProgress(1);
		mButton.setText(R.string.timer_btn_skip_break);

	}

	/**
	 * The tick sound plays only if enable_break_sfx is set. The ring uses the service's break
	 * length, not the pomodoro length.
	 */
	@Override
	public void onPomodoroBreakTick(long seconds) {
		if(mBreakTickEnabled) {
			PlayTickSound();
		}
		
		long break_length = mTimerService.getBreakLength();
		mProgressBar.setProgress(seconds / (break_length * 1f));
				
		mTimer.setText(formatTime(seconds));

	}

	/**
	 * Draws the same end-of-break screen as the reset phase in setInternalState, so the next click
	 * resets.
	 */
	@Override
	public void onPomodoroBreakStop() {
		PlayGongSound();
		mTimer.startAnimation(mOutInAnim);
		mButton.setText(R.string.timer_btn_reset);
		mTimer.setText(formatTime(0));
		mProgressBar.setProgress(0f);
	}
	
	/**
	 * Loads the pool only until a sample reports load complete. After that, each call just
	 * re-reads the two enable flags.
	 */
	public void SetupSoundManager() {
		if(!mSoundLoaded) {
			
			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getActivity());
			mSoundEnabled = settings.getBoolean("enable_sfx", false);
			mBreakTickEnabled = settings.getBoolean("enable_break_sfx", false);
			if(mSoundEnabled && mSoundManager == null){
				// The pool holds one stream. It is created once, only when enable_sfx is on, and
				// released in onDestroy. With it off, mSoundLoaded stays false and ticks never
				// play, even if enable_break_sfx is on.
				mSoundManager = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
				mSoundManager.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener()
				{
					@Override
					public void onLoadComplete(SoundPool soundPool, int sampleId, int status)
					{
						mSoundLoaded = true;
					}
				});
				soundIDTick = mSoundManager.load(getActivity(), R.raw.tick, 1);
				soundIDEnd = mSoundManager.load(getActivity(), R.raw.gong, 1);
			}
		}
		else {
			IsSoundEnabled();
		}		
	}
	
	/**
	 * Refreshes the flags that decide whether tick and gong sounds play.
	 */
	public void IsSoundEnabled() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getActivity());
		mSoundEnabled = settings.getBoolean("enable_sfx", false);
		mBreakTickEnabled = settings.getBoolean("enable_break_sfx", false);
	}
	
	/**
	 * Scales playback to the music stream's current level. For example, volume 7 of 15 plays at
	 * about 0.47 on both channels. Callers decide whether a tick should play. If no sample has
	 * loaded yet, this tick is silent and setup is tried again.
	 */
	public void PlayTickSound() {
		AudioManager audioManager = (AudioManager)getActivity().getSystemService(Context.AUDIO_SERVICE);
		float actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		float maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		float volume = actualVolume / maxVolume;
		
		if(mSoundLoaded) {
			mSoundManager.play(soundIDTick, volume, volume, 1, 0, 1f);
		}
		else {
			SetupSoundManager();
		}
	}
	
	/**
	 * Unlike the tick, the gong checks mSoundEnabled itself, and uses the same volume scaling.
	 */
	public void PlayGongSound() {
		
		if(mSoundEnabled) {
			AudioManager audioManager = (AudioManager)getActivity().getSystemService(Context.AUDIO_SERVICE);
			float actualVolume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			float maxVolume = (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			float volume = actualVolume / maxVolume;
			
			if(mSoundLoaded) {
				mSoundManager.play(soundIDEnd, volume, volume, 1, 0, 1f);
			}
			else {
				SetupSoundManager();
			}
		}
	}
	  
	    
	/**
	 * Runs when MainActivity reports that this fragment was selected. It keeps the previous task
	 * if the adapter still contains it and falls back to the first task if not. With no tasks it
	 * shows the empty view; otherwise, when the timer is idle, it resets the display to a full
	 * pomodoro with the Start label.
	 */
	@Override
	public void onSelected() {
		
		if (mTaskAdapter != null) {
			int pos = mTaskAdapter.getPosition(mCurrentTask);
			
			if (pos >= 0) {
				mSpinner.setSelection(pos);
			} else {
				if (mTaskAdapter.getCount() > 0) {
					mSpinner.setSelection(0);
					mCurrentTask = (Task) mSpinner.getSelectedItem();
				}
			}
			
			if (mCurrentTask != null)
				mTextView.setText(mCurrentTask.getTitle());
			
			mTaskAdapter.notifyDataSetChanged();
			
			if (mTaskAdapter.getCount() == 0) {
				toggleVisibility(false);
			} else {
				if (mTimerService != null && !mTimerService.isTimerOn()) {
					mTimer.setText(formatTime(mTimerService.getPomodoroLength()));
					mProgressBar.setProgress(1f);
					mButton.setText(R.string.timer_btn_start);
				}
				toggleVisibility(true);
			}
		}
	}
	
	/**
	 * Swaps content_view and the android.R.id.empty view: true shows the content and false shows
	 * the empty placeholder.
	 */
	private void toggleVisibility(boolean state) {
		if (state) {
			View v = rootView.findViewById(R.id.content_view);
			v.setVisibility(View.VISIBLE);
			v = rootView.findViewById(android.R.id.empty);
			v.setVisibility(View.GONE);
		} else {
			View v = rootView.findViewById(R.id.content_view);
			v.setVisibility(View.GONE);
			v = rootView.findViewById(android.R.id.empty);
			v.setVisibility(View.VISIBLE);
		}
	}
}
