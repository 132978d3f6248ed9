/*
 * Stand-in for HoloCircularProgressBar (not served to this build): a grey ring with an arc in the
 * progress colour, drawn clockwise from the top over the given fraction of the circle.
 */
package de.passsy.holocircularprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class HoloCircularProgressBar extends View {
	private float mProgress = 1f;
	private Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private RectF mBounds = new RectF();

	/**
	 * This stub passes the layout attributes only to View and fixes an 8 dp light-grey ring and
	 * dark-grey arc, unlike the library, which reads its colours and stroke width from them.
	 */
	public HoloCircularProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		float stroke = 8 * getResources().getDisplayMetrics().density;
		mRingPaint.setStyle(Paint.Style.STROKE);
		mRingPaint.setStrokeWidth(stroke);
		mRingPaint.setColor(Color.LTGRAY);
		mProgressPaint.setStyle(Paint.Style.STROKE);
		mProgressPaint.setStrokeWidth(stroke);
		mProgressPaint.setColor(Color.DKGRAY);
	}

	public void setProgress(float progress) {
		mProgress = progress;
		invalidate();
	}

	public void setProgressColor(int color) {
		mProgressPaint.setColor(color);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float half = mRingPaint.getStrokeWidth() / 2;
		float size = Math.min(getWidth(), getHeight());
		mBounds.set(half, half, size - half, size - half);
		mBounds.offset((getWidth() - size) / 2, (getHeight() - size) / 2);
		canvas.drawOval(mBounds, mRingPaint);
		canvas.drawArc(mBounds, -90, 360 * mProgress, false, mProgressPaint);
	}
}
