/*
 * Stand-in for HoloGraphLibrary's PieGraph (not served to this build): draws each slice as a
 * wedge whose angle is its share of the values' sum, clockwise from the top.
 */
package com.echo.holographlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class PieGraph extends View {
	private ArrayList<PieSlice> mSlices = new ArrayList<PieSlice>();
	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private RectF mBounds = new RectF();

	public PieGraph(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addSlice(PieSlice slice) {
		mSlices.add(slice);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float total = 0;
		for (PieSlice slice : mSlices) {
			total += slice.getValue();
		}
		if (total <= 0) {
			return;
		}
		float size = Math.min(getWidth(), getHeight());
		mBounds.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2,
				(getHeight() + size) / 2);
		float start = -90;
		for (PieSlice slice : mSlices) {
			float sweep = 360 * slice.getValue() / total;
			mPaint.setColor(slice.getColor());
			canvas.drawArc(mBounds, start, sweep, true, mPaint);
			start += sweep;
		}
	}
}
