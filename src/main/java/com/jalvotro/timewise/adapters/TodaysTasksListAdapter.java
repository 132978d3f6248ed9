/*
 * Adapter for today's tasks. Each row shows pomodoros done today, total pomodoros against the
 * estimate, and a progress bar with three layers. Counts are fetched through PomodoroDAO on every
 * bind, and rows reuse convertView when given.
 */
package com.jalvotro.timewise.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvotro.timewise.R;
import com.jalvotro.timewise.Task;
import com.jalvotro.timewise.persistance.PomodoroDAO;
import com.jalvotro.timewise.utils.PreferencesManager;
import com.jalvotro.timewise.widgets.TaskProgressBar;

import java.util.ArrayList;

public class TodaysTasksListAdapter extends BaseAdapter {

	private Activity mActivity;
	private ArrayList<Task> objects;
	private PreferencesManager mPm;

	private LayoutInflater mInflater = null;

	public TodaysTasksListAdapter(Activity a, ArrayList<Task> objects) {
		super();
		this.objects = objects;
		this.mActivity = a;
		mPm = new PreferencesManager(a);

		mInflater = (LayoutInflater) mActivity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return objects.size();
	}

	public Task getItem(int position) {
		return objects.get(position);
	}

	public long getItemId(int position) {
		return objects.get(position).getID();
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		View vi = convertView;
		if (convertView == null)
			vi = mInflater.inflate(R.layout.list_item_todays_task, null);

		TextView title = (TextView)vi.findViewById(R.id.task_title);
		TextView desc = (TextView)vi.findViewById(R.id.pomodoro_status);
		TextView overview  = (TextView)vi.findViewById(R.id.pomodoro_overview);
		TaskProgressBar prog = (TaskProgressBar)vi.findViewById(R.id.taskProgressBar);
		
		Task t = objects.get(position);
		double todaysPomodoros = PomodoroDAO.getTodaysPomodorosSpentOnTask(t);
		double totalPomodoros = PomodoroDAO.getTotalPomodorosSpentOnTask(t);

		title.setText(t.getTitle());
		title.setTextColor(mPm.getMainColor());
		// Today's count is truncated to an int for the status line.
		desc.setText(((int)todaysPomodoros) + " complete today");

		// The bar has three bands of estimate size: secondary fills up to the estimate, progress
		// covers the second estimate, and tertiary covers the third, capped at 100. For an
		// estimate of 4: a total of 3 gives secondary 75; 6 gives secondary 100 and progress 50;
		// 10 gives both full and tertiary (10-8)/4*100 = 50; 14 gives 150, which is capped to 100.
		if (t.getEstimateCount() > 0) {
			if (totalPomodoros <= t.getEstimateCount()) {
				double perc = (totalPomodoros / t.getEstimateCount()) * 100;
				prog.setSecondaryProgress((int)perc);
				prog.setProgress(0);
				prog.setTertiaryProgress(0);
				overview.setText(((int)totalPomodoros) + "/" + t.getEstimateCount());
			} else if (totalPomodoros <= (t.getEstimateCount() * 2)) {
				double perc = ((totalPomodoros - t.getEstimateCount()) / t.getEstimateCount()) * 100;
				prog.setSecondaryProgress(100);
				prog.setProgress((int)perc);
				prog.setTertiaryProgress(0);
				overview.setText(((int)totalPomodoros) + "/" + t.getEstimateCount());
			} else if (totalPomodoros > (t.getEstimateCount() * 2)) {
				double perc = ((totalPomodoros - t.getEstimateCount()*2) / t.getEstimateCount()) * 100;
				prog.setSecondaryProgress(100);
				prog.setProgress(100);

				if ((int)perc <= 100){
					prog.setTertiaryProgress((int)perc);
				} else {
					prog.setTertiaryProgress(100);
				}

				overview.setText(((int)totalPomodoros) + "/" + t.getEstimateCount());
			}
		} else {
			prog.setSecondaryProgress(100);
			prog.setProgress(0);
			prog.setTertiaryProgress(0);
			overview.setText(((int)totalPomodoros) + "");
		}

		return vi;
	}
}
