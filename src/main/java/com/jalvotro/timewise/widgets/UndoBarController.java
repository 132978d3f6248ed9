package com.jalvotro.timewise.widgets;

import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.jalvotro.timewise.R;

/**
 * Shows a message bar with an undo button. The button hides the bar and hands the token back to
 * the listener.
 */
public class UndoBarController {
	private View mBarView;
	private TextView mMessageView;
	private UndoListener mUndoListener;
	private Parcelable mUndoToken;

	public interface UndoListener {
		void onUndo(Parcelable token);
	}

	public UndoBarController(View undoBarView, UndoListener undoListener) {
		mBarView = undoBarView;
		mUndoListener = undoListener;
		mMessageView = (TextView) mBarView.findViewById(R.id.undobar_message);
		mBarView.findViewById(R.id.undobar_button).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Parcelable token = mUndoToken;
						hideUndoBar(false);
						mUndoListener.onUndo(token);
					}
				});
	}

	/**
	 * Unless immediate, the bar fades in.
	 */
	public void showUndoBar(boolean immediate, CharSequence message, Parcelable undoToken) {
		mUndoToken = undoToken;
		mMessageView.setText(message);
		mBarView.setVisibility(View.VISIBLE);
		if (!immediate) {
			mBarView.setAlpha(0);
			mBarView.animate().alpha(1);
		}
	}

	/**
	 * Unless immediate, the bar fades out before it is gone.
	 */
	public void hideUndoBar(boolean immediate) {
		mUndoToken = null;
		mBarView.animate().cancel();
		if (immediate) {
			mBarView.setVisibility(View.GONE);
		} else {
			mBarView.animate().alpha(0).withEndAction(new Runnable() {
				@Override
				public void run() {
					mBarView.setVisibility(View.GONE);
				}
			});
		}
	}
}
