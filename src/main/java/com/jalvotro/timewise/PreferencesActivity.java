/*
 * Shows the settings screen under the saved theme and sets the activity result to RESULT_OK as
 * soon as any stored preference changes, so the caller can react when the screen closes. The
 * change listener is registered in onCreate and removed in onDestroy.
 */
package com.jalvotro.timewise;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.jalvotro.timewise.utils.PreferencesManager;

/**
 * Shows res/xml/settings.xml. Any change returns RESULT_OK, so MainActivity restarts with it.
 */
public class PreferencesActivity extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener {

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setTheme(new PreferencesManager(this).getTheme());
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
		// Listening on the screen's own SharedPreferences catches every value its widgets persist.
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This pairs with the registration in onCreate, so a destroyed activity gets no more
		// change callbacks.
		getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// The key is ignored, so any write sets RESULT_OK, even one that puts back the old value.
		setResult(RESULT_OK);
	}
}
