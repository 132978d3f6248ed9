/*
 * List adapter that shows, for each task, its title in the preferred main color, the total
 * pomodoros spent on it (looked up through PomodoroDAO on every bind), and a progress bar. Row
 * views are reused when Android passes a convertView, and each row's item id is the task ID.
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

public class OpenTaskStatsListAdapter extends BaseAdapter {

	private Activity mActivity;
	private ArrayList<Task> objects;
	private PreferencesManager mPm;
	private LayoutInflater mInflater = null;

	public OpenTaskStatsListAdapter(Activity activity,
			ArrayList<Task> objects) {
		super();
		this.objects = objects;
		this.mActivity = activity;
		mPm = new PreferencesManager(activity);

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
		// Inflated against the parent without attaching, so the parent's layout params apply while
		// the list still adds the row itself.
		if (convertView == null){
			vi = mInflater.inflate(R.layout.list_item_open_task_stat, parent, false);
		}

		TextView title = (TextView)vi.findViewById(R.id.task_title);
		title.setTextColor(mPm.getMainColor());
		TextView overview  = (TextView)vi.findViewById(R.id.pomodoro_overview);
		TaskProgressBar prog = (TaskProgressBar)vi.findViewById(R.id.taskProgressBar);
		
		Task t = objects.get(position);
		double totalPomodoros = PomodoroDAO.getTotalPomodorosSpentOnTask(t);

		// The total is shown truncated to a whole number.
		overview.setText(Integer.toString((int)totalPomodoros));
		title.setText(t.getTitle());

		// Each pomodoro fills 10 units of secondary progress, capped at the bar's maximum. The
		// cast binds before the multiplication, so 2.5 gives 20. With a maximum of 100, 4
		// pomodoros give 40 and 12 give 120, which is capped to 100.
		if ((totalPomodoros * 10) < prog.getMax()) {
			prog.setSecondaryProgress((int) totalPomodoros * 10);
		} else {
			prog.setSecondaryProgress(prog.getMax());
		}

		return vi;
	}
}
