/*
 * Compound view that shows a countdown, a circular progress ring, a task spinner or task label,
 * and one button whose string tag picks what a click does. A click notifies every
 * TimerButtonListener and then moves the tag to the next state. As a TimerTickListener it can be
 * registered on PomodoroTimer, and each tick then updates the time text and the ring. The public
 * set...State methods switch visibility, colors and the button so the view matches a phase chosen
 * elsewhere.
 */
package com.jalvotro.timewise.widgets;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvotro.timewise.R;
import com.jalvotro.timewise.Task;
import com.jalvotro.timewise.adapters.SpinnerTaskListAdapter;
import com.jalvotro.timewise.utils.PreferencesManager;
import com.jalvotro.timewise.utils.timer.PomodoroTimer;

import de.passsy.holocircularprogressbar.HoloCircularProgressBar;

import java.util.ArrayList;
import java.util.List;

public class TimerView extends LinearLayout implements View.OnClickListener,
		PomodoroTimer.TimerTickListener {

	private HoloCircularProgressBar mProgressBar;
	private TextView mTimerView;
	private Button timerButton;
	private Spinner mSpinner;
	private TextView mTextView;
	private View rootView;
	private Animation mOutInAnim;
	private PreferencesManager mPm;

	public interface TimerButtonListener {
		void onStartPomodoro();

		void onCancelPomodoro();

		void onStartBreak();

		void onCancelBreak();

		void onReset();
	}

	private ArrayList<TimerButtonListener> timerButtonListener = new ArrayList<TimerButtonListener>();

	/**
	 * Only the (Context, AttributeSet) constructor inflates the layout and finds the child views,
	 * so with this constructor every view field stays null.
	 */
	public TimerView(Context context) {
		super(context);
	}

	public TimerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPm = new PreferencesManager(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (null != inflater) {
			rootView = inflater.inflate(R.layout.timer_layout, this, true);
		}
		timerButton = (Button) rootView.findViewById(R.id.timer_btn);
		timerButton.setTag("START POMODORO");
		timerButton.setOnClickListener(this);
		timerButton.setTextColor(mPm.getMainColor());
		mTimerView = (TextView) rootView.findViewById(R.id.timer);
		mProgressBar = (HoloCircularProgressBar) rootView
				.findViewById(R.id.progressBar);
		mProgressBar.setProgressColor(mPm.getMainColor());
		mSpinner = (Spinner) rootView.findViewById(R.id.task_spinner);
		mTimerView.setTypeface(Typeface.createFromAsset(context.getAssets(),
				"Roboto-Light.ttf"));
		mTimerView.setTextColor(mPm.getMainColor());
		mTextView = (TextView) rootView.findViewById(R.id.task_txt);
		mTextView.setTextColor(mPm.getMainColor());

		Configuration c = getResources().getConfiguration();

		// A font scale above 1 shrinks the timer text to 62sp in portrait and 54sp otherwise, and
		// the layout's size is kept at normal scale.
		if (c.fontScale > 1. && c.orientation == Configuration.ORIENTATION_PORTRAIT) {
			mTimerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 62f);
		} else if (c.fontScale > 1.) {
			mTimerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f);
		}
	}

	public TimerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void addTimerButtonListener(TimerButtonListener tbl) {
		timerButtonListener.add(tbl);
	}

	public void removeTimerButtonListener(TimerButtonListener tbl) {
		timerButtonListener.remove(tbl);
	}

	public void setSpinnerAdapter(SpinnerTaskListAdapter taskAdapter) {
		mSpinner.setAdapter(taskAdapter);
		// The label starts out showing the first task and is updated again when a pomodoro starts.
		if (taskAdapter.getCount() > 0) {
			mTextView.setText(taskAdapter.getItem(0).getTitle());
		}
	}

	public void setProgress(float p) {
		mProgressBar.setProgress(p);
	}

	/**
	 * A progress of 1 shows a full ring; each colored child is set back to the main color and the
	 * reset blink is stopped.
	 */
	public void setPomodoroState() {
		mProgressBar.setProgress(1);
		timerButton.setText(R.string.timer_btn_start);
		timerButton.setTag("START POMODORO");
		mTextView.setVisibility(GONE);
		mSpinner.setVisibility(VISIBLE);
		mProgressBar.setProgressColor(mPm.getMainColor());
		mTimerView.setTextColor(mPm.getMainColor());
		timerButton.setTextColor(mPm.getMainColor());
		mTextView.setTextColor(mPm.getMainColor());
		mTimerView.clearAnimation();
	}

	public void setCriticalState() {
		mProgressBar.setProgressColor(mPm.getCriticalColor());
		mTimerView.setTextColor(mPm.getCriticalColor());
		timerButton.setTextColor(mPm.getCriticalColor());
		mTextView.setTextColor(mPm.getCriticalColor());
	}
	
	private void setBreakTimer() {
		mProgressBar.setProgressColor(getResources().getColor(R.color.pomodoro_break));
		mTimerView.setTextColor(getResources().getColor(R.color.pomodoro_break));
		timerButton.setTextColor(getResources().getColor(R.color.pomodoro_break));
		mTextView.setTextColor(getResources().getColor(R.color.pomodoro_break));		
	}

	/**
	 * Tagging the button "CANCEL BREAK" makes the next click skip the break, and the break color
	 * replaces the main color.
	 */
	public void setBreakState() {
		timerButton.setText(R.string.timer_btn_skip_break);
		timerButton.setTag("CANCEL BREAK");
		mSpinner.setVisibility(GONE);
		mTextView.setVisibility(VISIBLE);
		mProgressBar.setProgress(1);
		setBreakTimer();
	}

	/**
	 * Shows 00:00 in red on an empty ring and blinks the time with fade_out_in until
	 * setPomodoroState clears the animation.
	 */
	public void setResetState() {
		timerButton.setText(R.string.timer_btn_reset);
		timerButton.setTag("RESET");
		mSpinner.setVisibility(GONE);
		mTextView.setVisibility(VISIBLE);
		mTimerView.setTextColor(getResources().getColor(R.color.pomodoro_red));
		timerButton.setTextColor(getResources()
				.getColor(R.color.pomodoro_red));
		mTextView.setTextColor(getResources().getColor(R.color.pomodoro_red));
		mProgressBar.setProgressColor(getResources().getColor(
				R.color.pomodoro_red));
		mProgressBar.setProgress(0);
		setTimeLong(0);
		mOutInAnim = AnimationUtils.loadAnimation(getContext(),
				R.anim.fade_out_in);
		mTimerView.startAnimation(mOutInAnim);
	}

	/**
	 * Example: t = 125 gives min 2 and sec 5, which is shown as "02:05" with the minutes in bold.
	 * Minutes above 99 show every digit.
	 */
	public void setTimeLong(long t) {
		long min = t / 60;
		String strMin;

		if (min < 10) {
			strMin = "0" + min;
		} else {
			strMin = "" + min;
		}

		long sec = t % 60;
		String s;

		if (sec < 10) {
			s = "0" + sec;
		} else {
			s = "" + sec;
		}

		mTimerView.setText(Html.fromHtml("<b>" + strMin + "</b>" + ":" + s));
	}

	@Override
	public void onClick(View v) {
		// Tag transitions: START POMODORO becomes CANCEL POMODORO, and CANCEL POMODORO, CANCEL
		// BREAK and RESET all return to START POMODORO.
		if (v == timerButton) {
			String tag = (String) timerButton.getTag();
			if (tag == "START POMODORO") {
				// The label is taken from the spinner only when the adapter has tasks, so an empty
				// list keeps the previous text.
				if (mSpinner.getAdapter().getCount() > 0) {
					mTextView.setText(((Task) mSpinner.getSelectedItem())
							.getTitle());
				}
				for (TimerButtonListener tbl : timerButtonListener) {
					tbl.onStartPomodoro();
				}
				timerButton.setText(R.string.timer_btn_cancel);
				timerButton.setTag("CANCEL POMODORO");
			} else if (tag == "CANCEL POMODORO") {
				for (TimerButtonListener tbl : timerButtonListener) {
					tbl.onCancelPomodoro();
				}
				mProgressBar.setProgress(1);
				timerButton.setText(R.string.timer_btn_start);
				timerButton.setTag("START POMODORO");
			} else if (tag == "CANCEL BREAK") {
				for (TimerButtonListener tbl : timerButtonListener) {
					tbl.onCancelBreak();
				}
				timerButton.setText(R.string.timer_btn_start);
				timerButton.setTag("START POMODORO");
			} else if (tag == "RESET") {
				// RESET restores the view before notifying listeners, while the other branches
				// notify first.
				mProgressBar.setProgress(1);
				timerButton.setText(R.string.timer_btn_start);
				timerButton.setTag("START POMODORO");
				for (TimerButtonListener tbl : timerButtonListener) {
					tbl.onReset();
				}
			}
		}

	}

	@Override
	public void onTick(long secondsUntilFinished, long originalTimeInSeconds) {
		setTimeLong(secondsUntilFinished);
		// Example: 300 seconds left of 1500 gives 0.2, which is at or below 0.3, so the critical
		// colors are applied, and they are reapplied on every later tick.
		float progress = secondsUntilFinished / (originalTimeInSeconds * 1.f);
		mProgressBar.setProgress(progress);
		if (progress <= 0.3) {
			setCriticalState();
		}
	}

	/**
	 * Changes only visibility and the button, and notifies no listener and changes no color.
	 */
	public void setWorkingState() {
		mSpinner.setVisibility(GONE);
		mTextView.setVisibility(VISIBLE);
		timerButton.setText(R.string.timer_btn_cancel);
		timerButton.setTag("CANCEL POMODORO");
	}
	
	public Task getCurrentTask() {
		// When nothing is selected, the first task in the adapter is returned instead.
		return mSpinner.getSelectedItem() == null ? (Task)mSpinner.getAdapter().getItem(0)
			: (Task) mSpinner.getSelectedItem();
	}

	public void updateCurrentSelectedTask(Task currentTask) {
		if (currentTask != null) {
			SpinnerTaskListAdapter adapter = (SpinnerTaskListAdapter) mSpinner.getAdapter();
			List<Task> tasks = adapter.getTasks();
			Log.v("Pomdoro", "contains?");
			// Matching depends on Task's equals, and a task not found in the list selects the
			// first entry.
			if (tasks.contains(currentTask)) {
				Log.v("Pomodoro", tasks.indexOf(currentTask) + "");
				mSpinner.setSelection(tasks.indexOf(currentTask));
			} else {
				mSpinner.setSelection(0);
			}
		}

	}

}
