/*
 * Shows the pomodoro-complete view as a dialog without a title. Its text is tinted with the main
 * color from PreferencesManager, and its two buttons report to the target fragment before
 * dismissing. The target fragment must implement PomodoroCompleteDialogListener, or a click throws
 * ClassCastException.
 */
package com.jalvotro.timewise.widgets;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jalvotro.timewise.R;
import com.jalvotro.timewise.utils.PreferencesManager;

public class PomodoroCompleteDialogFragment extends DialogFragment {
	private PreferencesManager mPm;

	public interface PomodoroCompleteDialogListener {
		void onBreakClick();
		void onAbortClick();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created in onCreate so that it exists before onCreateView reads colors from it.
		mPm = new PreferencesManager(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.dialog_pomodoro_complete, container,
				false);

		TextView tv = (TextView) v.findViewById(R.id.title);
		tv.setTextColor(mPm.getMainColor());
		TextView tv1 = (TextView) v.findViewById(R.id.text1);
		tv1.setTextColor(mPm.getMainColor());
		TextView tv2 = (TextView) v.findViewById(R.id.text2);

		tv2.setTextColor(mPm.getMainColor());

		v.findViewById(R.id.abort_btn).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						((PomodoroCompleteDialogListener) getTargetFragment())
								.onAbortClick();
						getDialog().dismiss();
					}
				});

		v.findViewById(R.id.break_btn).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						((PomodoroCompleteDialogListener) getTargetFragment())
								.onBreakClick();
						getDialog().dismiss();
					}
				});
		return v;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// The title feature has to be requested before the dialog's content is set, which is why
		// it happens here and not in onCreateView.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		return dialog;
	}
}
