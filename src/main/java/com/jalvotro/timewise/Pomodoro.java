/*
 * Plain record of one finished pomodoro: its own id, the id of the task it belongs to, and when it
 * was recorded.
 */
package com.jalvotro.timewise;

import java.util.Calendar;

public class Pomodoro {
	private int mId;
	private int mTaskID;
	private Calendar mRecordDate;
	
	public void setID(int id) {
		mId = id;
	}
	
	public void setTaskID(int id) {
		mTaskID = id;
	}
	
	public void setDate(Calendar dt) {
		mRecordDate = dt;
	}
	
	public int getID() {
		return mId;
	}
	
	public int getTaskID() {
		return mTaskID;
	}
	
	public Calendar getRecordDate() {
		return mRecordDate;
	}
}
