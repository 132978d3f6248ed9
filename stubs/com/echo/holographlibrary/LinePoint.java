/*
 * Stand-in for HoloGraphLibrary's LinePoint (not served to this build): one x, y value.
 */
package com.echo.holographlibrary;

public class LinePoint {
	private float mX;
	private float mY;

	public void setX(float x) {
		mX = x;
	}

	public void setY(float y) {
		mY = y;
	}

	float getX() {
		return mX;
	}

	float getY() {
		return mY;
	}
}
