/*
 * Stand-in for the ad service's AdView (not served to this build): a plain grey box that shows
 * once an ad is requested. It fetches nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private boolean mLoaded;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		mLoaded = true;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mLoaded) {
			canvas.drawColor(Color.LTGRAY);
		}
	}
}
