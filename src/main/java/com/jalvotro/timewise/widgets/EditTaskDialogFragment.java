/*
 * Builds an edit-task dialog whose fields are prefilled from the fragment arguments taskID, title,
 * desc and est. The positive button is rewired once the dialog is shown, so a click calls the host
 * activity's EditTaskDialogListener and does not close the dialog automatically. The negative
 * button cancels the dialog. onAttach must run first, because it binds the host activity as that
 * listener.
 */
package com.jalvotro.timewise.widgets;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.jalvotro.timewise.R;

public class EditTaskDialogFragment extends DialogFragment {
	private EditTaskDialogListener mListener;
	private static final String BLUE = "#33b5e5";
	/**
	 * Public so the listener, which receives only the fragment, can read which task is being
	 * edited.
	 */
	public int taskID;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		taskID = getArguments().getInt("taskID");
		String title = getArguments().getString("title");
		String desc = getArguments().getString("desc");
		int est = getArguments().getInt("est");

		QustomDialogBuilder qustomDialogBuilder = new QustomDialogBuilder(
				getActivity())
				.setTitle(
						getActivity().getString(R.string.dialog_edit_task_title))
				.setTitleColor(BLUE).setDividerColor(BLUE);

		final View view = getActivity().getLayoutInflater().inflate(
				R.layout.dialog_new_task, null);
		EditText txt = (EditText) view.findViewById(R.id.new_task_title);
		txt.setText(title);
		EditText txt1 = (EditText) view.findViewById(R.id.new_task_description);
		txt1.setText(desc);
		EditText txt2 = (EditText) view.findViewById(R.id.new_task_estimate);
		// An estimate of zero or less leaves the field empty instead of showing a number.
		if (est > 0) {
			txt2.setText(est + "");
		}

		// The positive handler here is empty because the real one is attached in onShow.
		qustomDialogBuilder.setCustomView(view, getActivity())
				.setPositiveButton(R.string.dialog_create_task_positive,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {

							}
						})
				.setNegativeButton(R.string.dialog_create_task_negative,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								EditTaskDialogFragment.this.getDialog().cancel();
							}
						});
		// A click handler set on the button itself replaces AlertDialog's own handling, which
		// would otherwise dismiss the dialog after any button press.
		final AlertDialog d = qustomDialogBuilder.create();
		d.setOnShowListener(new DialogInterface.OnShowListener() {

			@Override
			public void onShow(DialogInterface dialogInterface) {
				// The dialog's buttons can be fetched only after it is shown, hence the show
				// listener.
				Button b = d.getButton(AlertDialog.BUTTON_POSITIVE);
				b.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						mListener
								.onEditDialogPositiveClick(EditTaskDialogFragment.this);
					}
				});
			}
		});
		return d;
	}

	public interface EditTaskDialogListener {
		void onEditDialogPositiveClick(DialogFragment dialog);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// A host activity that does not implement the interface fails at attach time instead
			// of at the first click.
			mListener = (EditTaskDialogListener) activity;
		} catch (ClassCastException e) {
			// The activity doesn't implement the interface, throw exception
			throw new ClassCastException(activity.toString()
					+ " must implement CreateTaskDialogListener");
		}
	}
}
