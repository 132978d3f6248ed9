/*
 * ArrayAdapter that draws each task as a TaskListItem showing its title and description. It
 * forwards each item's checked or unchecked change to a ProcessSelection listener. The list is
 * handed to ArrayAdapter itself, so add or remove through the adapter changes the list the caller
 * passed in.
 */
package com.jalvotro.timewise.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvotro.timewise.R;
import com.jalvotro.timewise.Task;
import com.jalvotro.timewise.fragments.ProcessSelection;
import com.jalvotro.timewise.utils.PreferencesManager;
import com.jalvotro.timewise.widgets.TaskListItem;

import java.util.ArrayList;

public class TaskListAdapter extends ArrayAdapter<Task> {

	private ArrayList<Task> objects;
	private ProcessSelection mListener;
	private PreferencesManager mPm;

	public TaskListAdapter(Context context, ArrayList<Task> objects) {
		// Resource id 0 because getView is overridden and never uses the default text-view
		// inflation.
		super(context, 0, objects);
		this.objects = objects;
		mPm = new PreferencesManager(context);
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		// Recycled rows are cast straight to TaskListItem, which relies on list_item_task's root
		// being that type.
		TaskListItem v = (TaskListItem) convertView;

		if (v == null) {
			LayoutInflater vi = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = (TaskListItem) vi.inflate(R.layout.list_item_task, null);
		}

		Task i = objects.get(position);

		if (i != null) {
			TextView tt = (TextView) v.findViewById(android.R.id.text1);
			tt.setTextColor(mPm.getMainColor());
			TextView ttd = (TextView) v.findViewById(android.R.id.text2);
			// A fresh listener is attached on every bind, replacing the one left on a recycled
			// row. It reads mListener when the check state changes, so setSelectionListener must
			// have been called before any row can be checked.
			v.setOnCheckedChangeListener(new TaskListItem.OnCheckedChangeListener() {
				public void onCheckedChanged(View checkableView,
						boolean isChecked) {

					if (isChecked) {
						mListener.ProcessTaskSelected();
					} else {
						mListener.ProcessTaskUnselected();
					}
				}
			});

			tt.setText(i.getTitle());
			ttd.setText(i.getDesctiption());
		}

		return v;
	}

	public ProcessSelection getSelectionListener() {
		return mListener;
	}

	public void setSelectionListener(ProcessSelection listener) {
		mListener = listener;
	}
}
