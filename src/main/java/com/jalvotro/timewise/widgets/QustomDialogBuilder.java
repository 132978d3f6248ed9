package com.jalvotro.timewise.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvotro.timewise.R;

/**
 * AlertDialog.Builder whose title and divider come from qustom_dialog_layout, so both can take a
 * colour. Colours are strings such as "#33b5e5".
 */
public class QustomDialogBuilder extends AlertDialog.Builder {
	private View mDialogView;
	private TextView mTitle;
	private View mDivider;

	public QustomDialogBuilder(Context context) {
		super(context);
		mDialogView = View.inflate(context, R.layout.qustom_dialog_layout, null);
		setView(mDialogView);
		mTitle = (TextView) mDialogView.findViewById(R.id.alertTitle);
		mDivider = mDialogView.findViewById(R.id.titleDivider);
	}

	@Override
	public QustomDialogBuilder setTitle(CharSequence text) {
		mTitle.setText(text);
		return this;
	}

	public QustomDialogBuilder setTitleColor(String colorString) {
		mTitle.setTextColor(Color.parseColor(colorString));
		return this;
	}

	public QustomDialogBuilder setDividerColor(String colorString) {
		mDivider.setBackgroundColor(Color.parseColor(colorString));
		return this;
	}

	/**
	 * Puts the view in the layout's panel below the divider.
	 */
	public QustomDialogBuilder setCustomView(View v, Context context) {
		((FrameLayout) mDialogView.findViewById(R.id.customPanel)).addView(v);
		return this;
	}
}
