package com.jalvotro.timewise.utils;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Admob {

	/**
	 * Requests an ad for the layout's AdView.
	 */
	public static void loadAd(View adView) {
		((AdView) adView).loadAd(new AdRequest.Builder().build());
	}
}
