/*
 * Stand-in for HoloGraphLibrary's PieSlice (not served to this build): one slice's value, colour
 * and title.
 */
package com.echo.holographlibrary;

public class PieSlice {
	private int mColor;
	private float mValue;
	private String mTitle;

	public void setColor(int color) {
		mColor = color;
	}

	public void setValue(float value) {
		mValue = value;
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	int getColor() {
		return mColor;
	}

	float getValue() {
		return mValue;
	}
}
