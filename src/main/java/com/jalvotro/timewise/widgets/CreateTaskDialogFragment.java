/*
 * Builds the new-task dialog: QustomDialogBuilder supplies a blue title and divider, and the
 * dialog_new_task form is the body. onAttach casts the host activity to the listener, which gets
 * every positive click. The negative button cancels the dialog. The positive handler is attached
 * only in onShow, since the dialog's buttons are created when it is shown.
 */
package com.jalvotro.timewise.widgets;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.jalvotro.timewise.R;

/**
 * Empty form for a new task. The host activity validates and stores it in onDialogPositiveClick,
 * and dismisses the dialog itself.
 */
public class CreateTaskDialogFragment extends DialogFragment {
	private CreateTaskDialogListener mListener;
	/**
	 * Parsed by Color.parseColor inside the builder, for both the title and the divider.
	 */
	private static final String BLUE = "#33b5e5";

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Inflated without a parent, because the builder adds the view to its own panel.
		final View view = getActivity().getLayoutInflater().inflate(
				R.layout.dialog_new_task, null);

		QustomDialogBuilder qustomDialogBuilder = new QustomDialogBuilder(
				getActivity())
				.setTitle(
						getActivity().getString(R.string.dialog_create_task_title))
				.setTitleColor(BLUE).setDividerColor(BLUE);
		qustomDialogBuilder.setCustomView(view, getActivity())
				.setPositiveButton(R.string.dialog_create_task_positive, null)
				.setNegativeButton(R.string.dialog_create_task_negative,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								CreateTaskDialogFragment.this.getDialog().cancel();
							}
						});
		final AlertDialog d = qustomDialogBuilder.create();
		// getButton returns null before the dialog is shown, which is why the button is looked up
		// inside onShow.
		d.setOnShowListener(new DialogInterface.OnShowListener() {

			@Override
			public void onShow(DialogInterface dialogInterface) {
				// Replaces the button's default handler so that a refused title keeps the dialog
				// open.
				d.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								// The fragment is passed so the host can read the form from its
								// dialog and dismiss it only when the input is accepted.
								mListener
										.onDialogPositiveClick(CreateTaskDialogFragment.this);
							}
						});
			}
		});
		return d;
	}

	public interface CreateTaskDialogListener {
		void onDialogPositiveClick(DialogFragment dialog);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// onAttach runs before onCreateDialog, so the listener is set before any click. A host
			// that does not implement the interface fails here, with a message naming the
			// activity.
			mListener = (CreateTaskDialogListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement CreateTaskDialogListener");
		}
	}
}
