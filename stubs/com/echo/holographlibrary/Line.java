/*
 * Stand-in for HoloGraphLibrary's Line (not served to this build): the points of one line, in
 * the order given, and its colour.
 */
package com.echo.holographlibrary;

import java.util.ArrayList;

public class Line {
	private ArrayList<LinePoint> mPoints = new ArrayList<LinePoint>();
	private int mColor;

	public void addPoint(LinePoint point) {
		mPoints.add(point);
	}

	public void setColor(int color) {
		mColor = color;
	}

	ArrayList<LinePoint> getPoints() {
		return mPoints;
	}

	int getColor() {
		return mColor;
	}
}
