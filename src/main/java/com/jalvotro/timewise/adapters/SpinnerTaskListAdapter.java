/*
 * Adapts the caller's task list to spinner rows built from spinner_list_item_task, and hands that
 * same list back to callers.
 */
package com.jalvotro.timewise.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.jalvotro.timewise.R;
import com.jalvotro.timewise.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Task titles for the timer's spinner, backed by the caller's list.
 */
public class SpinnerTaskListAdapter extends ArrayAdapter<Task> {
	/**
	 * This is the same list ArrayAdapter works on, so the adapter's add and remove calls change
	 * what getTasks returns.
	 */
	private ArrayList<Task> objects;

	public SpinnerTaskListAdapter(Context context, ArrayList<Task> objects) {
		super(context, R.layout.spinner_list_item_task, objects);
		this.objects = objects;
	}

	public List<Task> getTasks() {
		// Returns the live list, not a copy.
		return objects;
	}
}
