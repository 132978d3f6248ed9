/*
 * Draws a line graph of per-day pomodoro counts for seven days, using values from PomodoroDAO. The
 * card title and the line use the user's main color from the preferences.
 */
package com.jalvotro.timewise.fragments.charts;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.echo.holographlibrary.Line;
import com.echo.holographlibrary.LineGraph;
import com.echo.holographlibrary.LinePoint;
import com.jalvotro.timewise.R;
import com.jalvotro.timewise.persistance.PomodoroDAO;
import com.jalvotro.timewise.utils.PreferencesManager;

import java.util.ArrayList;

public class DayComparisonFragment extends Fragment{


	private PreferencesManager mPm;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.fragment_day_comparison, container, false);
		mPm = new PreferencesManager(getActivity());
		
		TextView cardTitle = (TextView)v.findViewById(R.id.distroCardTitle);
		cardTitle.setTextColor(mPm.getMainColor());
		
		ArrayList<Integer> sevenDays = PomodoroDAO.getIndividualSevenDayPomodoroCount();

		int xCounter = 0;
		
		Line l = new Line();
		
		// Reads exactly seven entries, so get(i) throws if the DAO returns fewer.
		for (int i = 0 ; i < 7; i++){
			LinePoint p = new LinePoint();
			// Points are spaced two units apart, so x runs 0, 2, 4, up to 12.
			p.setX(xCounter);
			p.setY(sevenDays.get(i));
			l.addPoint(p);
			xCounter += 2;
		}
		
		l.setColor(mPm.getMainColor());

		LineGraph li = (LineGraph)v.findViewById(R.id.linegraph);
		
		li.addLine(l);
		// The Y axis is fixed at 0 to 12 whatever the data holds.
		li.setRangeY(0, 12);
		// Index 0 is the single line added above.
		li.setLineToFill(0);

		
		
		return v;
	}

}
