/*
 * Extends ProgressBar with a third progress value drawn on top of the standard bar. The third
 * value is painted as a filled rectangle from the left edge in mTertiaryColor.
 */
package com.jalvotro.timewise.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TaskProgressBar extends ProgressBar {
	private int mTertiaryProgress = 0;
	private int mTertiaryColor = 0xff600000;
	private Paint mPaint = new Paint();
	private Rect mRect = new Rect();

	public TaskProgressBar(Context context) {
		super(context);
	}

	public TaskProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TaskProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		mPaint.setColor(mTertiaryColor);
		// The third value is treated as a percentage whatever getMax is. Example: a width of 400
		// and progress 25 give a rectangle 100 pixels wide.
		mRect.set(0, 0, (int) (getWidth() / 100.0 * mTertiaryProgress),
				getHeight());
		canvas.drawRect(mRect, mPaint);
	}

	public int getTertiaryProgress() {
		return mTertiaryProgress;
	}

	public synchronized void setTertiaryProgress(int progress) {
		mTertiaryProgress = progress;
		// postInvalidate lets the setters be called from any thread, since the redraw is posted to
		// the UI thread.
		postInvalidate();
	}

	public int getTertiatryColor() {
		return mTertiaryColor;
	}

	public synchronized void setTertiaryColor(int tertiaryColor) {
		mTertiaryColor = tertiaryColor;
		postInvalidate();
	}

}
