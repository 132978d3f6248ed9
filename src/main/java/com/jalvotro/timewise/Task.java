/*
 * Mutable holder for a task: its title, description, estimated and completed pomodoro counts,
 * completion flag and priority. Equality depends on the ID alone, so two objects with the same ID
 * are equal even if their other fields differ.
 */
package com.jalvotro.timewise;

public class Task {
	private int mId;
	private String mTitle;
	private String mDescription;
	private int mEstimateCount;
	private int mCompleteCount;
	private boolean mIsComplete;
	private int mPriority;

	public void setID(int id) {
		mId = id;
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	public void setDescription(String desc) {
		mDescription = desc;
	}

	public void setEstimate(int estimate) {
		mEstimateCount = estimate;
	}

	public void setCompleteCount(int complete) {
		mCompleteCount = complete;
	}

	public void setCompleted(boolean ic) {
		mIsComplete = ic;
	}
	
	public void setPriority(int priority) {
		mPriority = priority;
	}

	public int getID() {
		return mId;
	}

	public String getTitle() {
		return mTitle;
	}

	public String getDesctiption() {
		return mDescription;
	}

	public int getEstimateCount() {
		return mEstimateCount;
	}

	public int getCompleteCount() {
		return mCompleteCount;
	}

	public boolean isComplete() {
		return mIsComplete;
	}
	
	public int getPriority() {
		return mPriority;
	}

	/**
	 * Returns the title, so views that render items through toString show the task title.
	 */
	@Override
	public String toString() {
		return mTitle;
	}

	@Override
	public boolean equals(Object other) {
		boolean result = false;
		if ((other != null)) {
			if (other == this) {
				result = true;
			} else if (other instanceof Task) {
				Task t = (Task) other;
				if (t.getID() == this.getID())
					result = true;
			}
		}
		return result;
	}
}
