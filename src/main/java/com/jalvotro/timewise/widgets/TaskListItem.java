/*
 * Row layout that implements Checkable, so a choice-mode list can mark it. Checking tints the
 * background translucent grey and notifies an optional listener.
 */
package com.jalvotro.timewise.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * Task row that a multiple-choice list can check. The listener hears only real changes of state.
 */
public class TaskListItem extends LinearLayout implements Checkable {
	/**
	 * Starts unchecked, the state a fresh row has in the list.
	 */
	private boolean mChecked = false;
	private OnCheckedChangeListener mListener;

	public interface OnCheckedChangeListener {
		void onCheckedChanged(View checkableView, boolean isChecked);
	}

	public TaskListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
		mListener = listener;
	}

	@Override
	public boolean isChecked() {
		return mChecked;
	}

	@Override
	public void setChecked(boolean checked) {
		// Setting the current state again does nothing, so repeated calls from the list neither
		// repaint nor notify the listener.
		if (checked != mChecked) {
			mChecked = checked;
			setBackgroundColor(checked ? 0x40888888 : Color.TRANSPARENT);
			if (mListener != null) {
				mListener.onCheckedChanged(this, checked);
			}
		}
	}

	@Override
	public void toggle() {
		// Goes through setChecked, so a toggle also updates the background and fires the listener.
		setChecked(!mChecked);
	}
}
