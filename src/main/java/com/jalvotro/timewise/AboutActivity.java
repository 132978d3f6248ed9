/*
 * Shows the about screen under the user's chosen theme by inflating the about layout.
 */
package com.jalvotro.timewise;

import android.app.Activity;
import android.os.Bundle;

import com.jalvotro.timewise.utils.PreferencesManager;

/**
 * The app's name, version and about text.
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme must be applied before super.onCreate and setContentView, or the inflated
		// views keep the default theme.
		setTheme(new PreferencesManager(this).getTheme());
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_activity_new);
	}
}
