/*
 * Reads settings from the default SharedPreferences. Numeric settings are stored as strings and
 * parsed on every call, and lengths are turned from minutes into seconds. The stored theme name is
 * mapped to a style resource and to a main and a critical colour. Each getter reads the current
 * value, so a value committed after construction is seen by the same instance.
 */
package com.jalvotro.timewise.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jalvotro.timewise.R;

/**
 * Reads the settings of res/xml/settings.xml. Lengths are stored as minute strings and returned
 * in seconds; the defaults here match the ones in settings.xml.
 */
public class PreferencesManager {
	/**
	 * Used only for resource lookups in the colour methods.
	 */
	private Context mContext;
	private SharedPreferences mSettings;

	public PreferencesManager(Context context) {
		mContext = context;
		mSettings = PreferenceManager.getDefaultSharedPreferences(context);
	}

	/**
	 * For example, a stored "25" gives 25 * 60 = 1500 seconds. A non-numeric string makes
	 * Integer.parseInt throw NumberFormatException.
	 */
	private int getMinutes(String key, String defaultValue) {
		return Integer.parseInt(mSettings.getString(key, defaultValue)) * 60;
	}

	public int getPomodoroLength() {
		return getMinutes("pomodoro_length", "25");
	}

	public int getBreakLength() {
		return getMinutes("break_length", "5");
	}

	public int getExtendedBreakLength() {
		return getMinutes("extended_break_length", "15");
	}

	/**
	 * A count, not minutes, so it is not multiplied by 60.
	 */
	public int getPomodoroExtendedCount() {
		// For example, the default "4" gives 4 pomodoros before an extended break.
		return Integer.parseInt(mSettings.getString("pomodoro_count_before_extended_break", "4"));
	}

	public boolean soundEnabled() {
		return mSettings.getBoolean("enable_sfx", false);
	}

	public boolean playBreakSounds() {
		return mSettings.getBoolean("enable_break_sfx", false);
	}

	public boolean playTickingSound() {
		return mSettings.getBoolean("enable_ticking", true);
	}

	public boolean playBackgroundTickingSound() {
		return mSettings.getBoolean("enable_background_ticking", false);
	}

	public boolean playEndingSound() {
		return mSettings.getBoolean("enable_ending_sound", true);
	}

	public boolean getWakeLock() {
		return mSettings.getBoolean("wake_lock", false);
	}

	private String getThemeName() {
		// The default "light_green" matches no branch in getTheme, so it maps to the base
		// Theme_Pomodoro style.
		return mSettings.getString("theme", "light_green");
	}

	/**
	 * The style of the chosen theme, one per value of theme_array_vals.
	 */
	public int getTheme() {
		String theme = getThemeName();
		if (theme.equals("light_red")) {
			return R.style.Theme_Pomodoro_light_red;
		} else if (theme.equals("light_blue")) {
			return R.style.Theme_Pomodoro_light_blue;
		} else if (theme.equals("dark_green")) {
			return R.style.Theme_Pomodoro_dark_green;
		} else if (theme.equals("dark_red")) {
			return R.style.Theme_Pomodoro_dark_red;
		} else if (theme.equals("dark_blue")) {
			return R.style.Theme_Pomodoro_dark_blue;
		}
		// Any name not matched above gets the base style, including the default "light_green" and
		// any unknown string.
		return R.style.Theme_Pomodoro;
	}

	public int getMainColor() {
		String theme = getThemeName();
		// This is a suffix match, so "light_red" and "dark_red" both give red, while green themes
		// and unknown names fall through to green.
		if (theme.endsWith("red")) {
			return mContext.getResources().getColor(R.color.pomodoro_red);
		} else if (theme.endsWith("blue")) {
			return mContext.getResources().getColor(R.color.pomodoro_blue);
		}
		return mContext.getResources().getColor(R.color.pomodoro_green);
	}

	/**
	 * Red, except in the red themes, whose main colour is red already.
	 */
	public int getCriticalColor() {
		// Uses the same suffix test as getMainColor, so the two methods always agree on which
		// themes count as red.
		if (getThemeName().endsWith("red")) {
			return mContext.getResources().getColor(R.color.pressed_pomodoro_light_red);
		}
		return mContext.getResources().getColor(R.color.pomodoro_red);
	}
}
