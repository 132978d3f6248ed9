/*
 * Stand-in for HoloGraphLibrary's LineGraph (not served to this build): draws each line through
 * its points, x scaled from the lowest to the highest x given and y from the set range, and fills
 * the area under the chosen line.
 */
package com.echo.holographlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class LineGraph extends View {
	private ArrayList<Line> mLines = new ArrayList<Line>();
	private float mMinY = 0;
	private float mMaxY = 1;
	private int mLineToFill = -1;
	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LineGraph(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addLine(Line line) {
		mLines.add(line);
		invalidate();
	}

	public void setRangeY(float min, float max) {
		mMinY = min;
		mMaxY = max;
		invalidate();
	}

	public void setLineToFill(int index) {
		mLineToFill = index;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float minX = Float.MAX_VALUE;
		float maxX = -Float.MAX_VALUE;
		for (Line line : mLines) {
			for (LinePoint p : line.getPoints()) {
				minX = Math.min(minX, p.getX());
				maxX = Math.max(maxX, p.getX());
			}
		}
		float spanX = maxX > minX ? maxX - minX : 1;
		float spanY = mMaxY > mMinY ? mMaxY - mMinY : 1;
		float stroke = 3 * getResources().getDisplayMetrics().density;
		float width = getWidth() - 2 * stroke;
		float height = getHeight() - 2 * stroke;

		for (int i = 0; i < mLines.size(); i++) {
			Line line = mLines.get(i);
			if (line.getPoints().isEmpty()) {
				continue;
			}
			Path path = new Path();
			for (LinePoint p : line.getPoints()) {
				float x = stroke + (p.getX() - minX) / spanX * width;
				float y = stroke + height - (p.getY() - mMinY) / spanY * height;
				if (path.isEmpty()) {
					path.moveTo(x, y);
				} else {
					path.lineTo(x, y);
				}
			}
			mPaint.setColor(line.getColor());
			if (i == mLineToFill) {
				Path fill = new Path(path);
				fill.lineTo(stroke + width, stroke + height);
				fill.lineTo(stroke + (line.getPoints().get(0).getX() - minX) / spanX * width, stroke + height);
				fill.close();
				mPaint.setStyle(Paint.Style.FILL);
				mPaint.setAlpha(60);
				canvas.drawPath(fill, mPaint);
				mPaint.setAlpha(255);
			}
			mPaint.setStyle(Paint.Style.STROKE);
			mPaint.setStrokeWidth(stroke);
			canvas.drawPath(path, mPaint);
		}
	}
}
