/*
 * Builds three text summaries of pomodoro totals: all tasks, open tasks and the last seven days.
 * Each summary joins string resources with counts read from the DAOs. Every count is drawn in the
 * user's main color at 1.5 times the normal size. onCreateView sets up the preferences first, then
 * fills the three TextViews in turn.
 */
package com.jalvotro.timewise.fragments.charts;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvotro.timewise.R;
import com.jalvotro.timewise.persistance.PomodoroDAO;
import com.jalvotro.timewise.persistance.TaskDAO;
import com.jalvotro.timewise.utils.PreferencesManager;

public class StatsTotalFragment extends Fragment {

	private PreferencesManager mPm;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View v = inflater.inflate(R.layout.fragment_totals, container, false);
		
		mPm = new PreferencesManager(getActivity());
		TextView cardTitle = (TextView)v.findViewById(R.id.overallCardTitle);
		cardTitle.setTextColor(mPm.getMainColor());
		
		
		setupOverallTotal(v);
		setupOpenTaskTotal(v);	
		setupLast7Days(v);

		return v;
	}


	
	/**
	 * Builds a sentence from five pieces, alternating resource text with two counts. For counts 3
	 * and 12 the text is part 1, "3", part 2, "12", part 3, where 3 is the number of tasks with
	 * pomodoros and 12 is the number of completed pomodoros.
	 */
	public void setupOverallTotal(View v){
		TextView overallTotal = (TextView)v.findViewById(R.id.overallTotalText);
		
		// The label texts come from resources so they follow the device language; only the numbers
		// are styled.
		SpannableString span1 = new SpannableString(getResources().getText(R.string.stats_total_overall_1));
		SpannableString span2 = new SpannableString(String.valueOf(PomodoroDAO.getTasksWithPomodorosCount()));
		SpannableString span3 = new SpannableString(getResources().getText(R.string.stats_total_overall_2));
		SpannableString span4 = new SpannableString(String.valueOf(PomodoroDAO.getTotalCompletedPomodoroCount()));
		SpannableString span5 = new SpannableString(getResources().getText(R.string.stats_total_overall_3));
		
		// Both spans cover the whole number string, so every digit gets the color and the size.
		span2.setSpan(new ForegroundColorSpan(mPm.getMainColor()), 0, span2.length(), 0);
		span2.setSpan(new RelativeSizeSpan(1.5f), 0, span2.length(), 0);
		
		span4.setSpan(new ForegroundColorSpan(mPm.getMainColor()), 0, span4.length(), 0);
		span4.setSpan(new RelativeSizeSpan(1.5f), 0, span4.length(), 0);
		
		// TextUtils.concat keeps the spans of its Spanned arguments; the empty string adds no
		// text.
		overallTotal.setText(TextUtils.concat(span1, "", span2));
		// The second half is appended to the text already set, so the order of these three calls
		// sets the order of the sentence.
		overallTotal.append(TextUtils.concat(span3, "", span4));
		overallTotal.append(span5);
	}
	
	/**
	 * Same five-piece pattern as setupOverallTotal, with the count of open tasks and the count of
	 * completed pomodoros on open tasks.
	 */
	public void setupOpenTaskTotal(View v){
		TextView openTasksTotal = (TextView)v.findViewById(R.id.openTaskTotal);
		
		SpannableString span1 = new SpannableString(getResources().getText(R.string.stats_total_open_1));
		// The open-task count is read with a null argument.
		SpannableString span2 = new SpannableString(String.valueOf(TaskDAO.getOpenTaskCount(null)));
		SpannableString span3 = new SpannableString(getResources().getText(R.string.stats_total_open_2));
		SpannableString span4 = new SpannableString(String.valueOf(PomodoroDAO.getOpenTaskCompletedPomodoroCount()));
		SpannableString span5 = new SpannableString(getResources().getText(R.string.stats_total_open_3));
		
		span2.setSpan(new ForegroundColorSpan(mPm.getMainColor()), 0, span2.length(), 0);
		span2.setSpan(new RelativeSizeSpan(1.5f), 0, span2.length(), 0);
		
		span4.setSpan(new ForegroundColorSpan(mPm.getMainColor()), 0, span4.length(), 0);
		span4.setSpan(new RelativeSizeSpan(1.5f), 0, span4.length(), 0);
		
		openTasksTotal.setText(TextUtils.concat(span1, "", span2));
		openTasksTotal.append(TextUtils.concat(span3, "", span4));
		openTasksTotal.append(span5);
	}
	
	/**
	 * Shorter three-piece form: resource text, the styled count of pomodoros completed in the last
	 * seven days, then closing text.
	 */
	public void setupLast7Days(View v){
		
		TextView SevenDaysTasksTotal = (TextView)v.findViewById(R.id.lastSevenDaysTotal);
		
		SpannableString span1 = new SpannableString(getResources().getText(R.string.stats_total_weekly_1));
		SpannableString span2 = new SpannableString(String.valueOf(PomodoroDAO.getLastSevenDaysCompletedPomodoroCount()));
		SpannableString span3 = new SpannableString(getResources().getText(R.string.stats_total_weekly_2));
		
		span2.setSpan(new ForegroundColorSpan(mPm.getMainColor()), 0, span2.length(), 0);
		span2.setSpan(new RelativeSizeSpan(1.5f), 0, span2.length(), 0);
		
		// Only one styled number is needed here, so the sentence is one setText and one append.
		SevenDaysTasksTotal.setText(TextUtils.concat(span1, "", span2));
		SevenDaysTasksTotal.append(span3);
	}
}
