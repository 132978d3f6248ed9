/*
 * Shows how pomodoros are spread over up to five tasks, as a pie chart with one colored label per
 * slice. Each row from PomodoroDAO.getTaskDistribution gives a task id, which is turned into a
 * name, and a count. Rows with a count above zero become a slice and a label in matching colors,
 * and the other labels are hidden. When no row has a count, the chart is swapped for the empty
 * view.
 */
package com.jalvotro.timewise.fragments.charts;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.echo.holographlibrary.PieGraph;
import com.echo.holographlibrary.PieSlice;
import com.jalvotro.timewise.R;
import com.jalvotro.timewise.persistance.PomodoroDAO;
import com.jalvotro.timewise.persistance.TaskDAO;
import com.jalvotro.timewise.utils.PreferencesManager;

public class TaskDistributionFragment extends Fragment{

	/**
	 * Works in parallel with mTextIDs: row i uses mColours[i] for its slice and its label, and
	 * mTextIDs[i] for the label view. Both arrays hold five entries.
	 */
	private String[] mColours = {"#669900", "#FFBB33", "#AA66CC", "#33B5E5", "#FF4444"};
	private int[] mTextIDs = new int[]{R.id.txtTask1, R.id.txtTask2, R.id.txtTask3, R.id.txtTask4, R.id.txtTask5};
	
	private PreferencesManager mPm;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The loop reads five rows, each used as [task id, pomodoro count].
		int[][] stats= PomodoroDAO.getTaskDistribution();
		
		View v = inflater.inflate(R.layout.fragment_task_distribution_stats, container, false);
		mPm = new PreferencesManager(getActivity());
		TextView cardTitle = (TextView)v.findViewById(R.id.taskDistroCardTitle);
		cardTitle.setTextColor(mPm.getMainColor());
		
		PieGraph pg = (PieGraph)v.findViewById(R.id.piegraph);
		
		// Counts the slices added; toggleView uses it to decide whether the chart is empty.
		int statsCount = 0;
		for (int i = 0 ; i < 5; i ++){
			
			//Get Task title
			String title = TaskDAO.getTaskName(stats[i][0]);
			
			// A row with a zero count adds no slice and hides its label. Counts 4, 2, 0, 0, 0 give
			// two slices and leave three labels hidden.
			if (stats[i][1] > 0){
				
				PieSlice slice = new PieSlice();
				slice.setColor(Color.parseColor(mColours[i]));
				slice.setValue(stats[i][1]);
				slice.setTitle(title);
				pg.addSlice(slice);
				
				TextView tv = (TextView)v.findViewById(mTextIDs[i]);
				// Builds the label from the title and the count, for example "Write report (4)".
				tv.setText(title + " (" + stats[i][1] + ")");
				tv.setTextColor(Color.parseColor(mColours[i]));
				
				statsCount++;
				
			} else {
				//hide textview
				
				((TextView)v.findViewById(mTextIDs[i])).setVisibility(View.GONE);
			}
		}
				
		toggleView(statsCount, v);		
		
		return v;
	}
	
	/**
	 * The chart is hidden and the empty view shown only when no slice was added; otherwise the
	 * layout keeps its default visibility.
	 */
	private void toggleView(int statsNo, View root){
		if (statsNo == 0){
			root.findViewById(R.id.piegraph).setVisibility(View.GONE);
			root.findViewById(android.R.id.empty).setVisibility(View.VISIBLE );
		}		
	}
}
