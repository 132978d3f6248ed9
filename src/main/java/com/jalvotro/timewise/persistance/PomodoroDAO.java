/*
 * Answers statistics questions about completed pomodoros by querying the POMODORO table, sometimes
 * joined with TASKS, and records new pomodoros. Each counting method fetches the matching rows
 * through the shared helper, walks the cursor adding one per row, then closes it. Date filters
 * compare the stored POMODORO_DATE, which insertPomodoro writes in epoch milliseconds, against
 * local-time day bounds built with Calendar. DBOpenHelper must be initialised before any method
 * here runs.
 */
package com.jalvotro.timewise.persistance;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvotro.timewise.Task;
import com.jalvotro.timewise.persistance.DBOpenHelper.Pomodoro;

import java.util.ArrayList;
import java.util.Calendar;

public class PomodoroDAO {
	
	public static long getTotalTimeWorked() {
		return 0;
	}
	
	public static long getTimeSpentOnTask(Task t) {
		return 0;
	}
	
	/**
	 * Counts every pomodoro row whose TASK_ID equals the task's ID, with no date limit.
	 */
	public static int getTotalPomodorosSpentOnTask(Task t) {
		SQLiteDatabase db = DBOpenHelper.getDBOpenHelper().getReadableDatabase();
		int pomodoroCount = 0;
		
		Cursor cursor = db.query(false, Pomodoro.TABLE_NAME,
				Pomodoro.COLUMNS, Pomodoro.COLUMN_TASK_ID
					  + " = " + t.getID(), null, null, null, null, null);
		
		if (cursor.moveToNext()) {
			do {
				pomodoroCount += 1;
			} while (cursor.moveToNext());
		}
		cursor.close();
		
		return pomodoroCount;
	}
	
	public static int getTodaysPomodorosSpentOnTask(Task t) {
		SQLiteDatabase db = DBOpenHelper.getDBOpenHelper().getReadableDatabase();
		int pomodoroCount = 0;
		
    	// Today's window runs from 00:00:00.000 to 23:59:59.999 local time.
    	Calendar cal = Calendar.getInstance();
    	cal.set(Calendar.HOUR_OF_DAY, 0); 
    	cal.set(Calendar.MINUTE, 0);
    	cal.set(Calendar.SECOND, 0);
    	cal.set(Calendar.MILLISECOND, 0);
    	
    	Calendar cal2 = Calendar.getInstance();
    	cal2.set(Calendar.HOUR_OF_DAY, 23);
    	cal2.set(Calendar.MINUTE, 59);
    	cal2.set(Calendar.SECOND, 59);
    	cal2.set(Calendar.MILLISECOND, 999);
		
		// Both bounds are inclusive, so a pomodoro stamped exactly at 23:59:59.999 still counts;
		// only rows for this task's ID are kept.
		Cursor cursor = db.query(false, Pomodoro.TABLE_NAME,
				Pomodoro.COLUMNS, Pomodoro.COLUMN_POMODORO_DATE
				      + " >= " + cal.getTimeInMillis() + " AND " + Pomodoro.COLUMN_POMODORO_DATE
				      + " <= " + cal2.getTimeInMillis() + " AND " + Pomodoro.COLUMN_TASK_ID
					  + " = " + t.getID(), null, null, null, null, null);
		
		if (cursor.moveToNext()) {
			do {
				pomodoroCount += 1;
			} while (cursor.moveToNext());
		}
		cursor.close();
		
		return pomodoroCount;
	}
	
	public static int getTasksWithPomodorosCount() {
		SQLiteDatabase db = DBOpenHelper.getDBOpenHelper().getReadableDatabase();
		int taskCounter = 0;
		
		// The distinct query fetches TASK_ID alone, so a task with several pomodoros adds one to
		// the count; for example, rows for tasks 2, 2 and 5 give 2.
		Cursor cursor = db.query(true, Pomodoro.TABLE_NAME,
				new String[] { Pomodoro.COLUMN_TASK_ID }, null, null, null, null , null, null);
		
		if (cursor.moveToNext()) {
			do {
				taskCounter += 1;
			} while (cursor.moveToNext());
		}
		cursor.close();
		
		return taskCounter;
	}
	
	public static int getTotalCompletedPomodoroCount() {
		SQLiteDatabase db = DBOpenHelper.getDBOpenHelper().getReadableDatabase();
		int pomodoroCounter = 0;
		
		Cursor cursor = db.query(false, Pomodoro.TABLE_NAME,
				Pomodoro.COLUMNS, null, null, null, null, null, null);
		
		if (cursor.moveToNext()) {
			do {
				pomodoroCounter += 1;
			} while (cursor.moveToNext());
		}
		cursor.close();
		return pomodoroCounter;
	}
	
	public static int getOpenTaskCompletedPomodoroCount () {
		SQLiteDatabase db = DBOpenHelper.getDBOpenHelper().getReadableDatabase();
		int pomodoroCounter = 0;
		
		// The join keeps only pomodoros whose task row exists and is still open (IS_COMPLETE 0).
		// IS_COMPLETE exists only in TASKS, so it needs no alias.
		String query = "Select * From " + Pomodoro.TABLE_NAME + " AS p Join "
                + DBOpenHelper.Task.TABLE_NAME + " AS t ON p." + Pomodoro.COLUMN_TASK_ID 
                + " = t." + DBOpenHelper.Task.COLUMN_ID + " WHERE " + DBOpenHelper.Task.COLUMN_TASK_ISCOMPLETE + " = 0";
		
		Cursor cursor = db.rawQuery(query, null);
		
		if (cursor.moveToNext()) {
			do {
				pomodoroCounter += 1;
			} while (cursor.moveToNext());
		}
		cursor.close();
		return pomodoroCounter;
	}
	
	public static int getLastSevenDaysCompletedPomodoroCount() {
		SQLiteDatabase db = DBOpenHelper.getDBOpenHelper().getReadableDatabase();
		int pomodoroCounter = 0;
    	Calendar cal = Calendar.getInstance();
    	cal.set(Calendar.HOUR_OF_DAY, 0); 
    	cal.set(Calendar.MINUTE, 0);
    	cal.set(Calendar.SECOND, 0);
    	cal.set(Calendar.MILLISECOND, 0);
    	// Going back six days from today's midnight gives a seven-day span that includes today.
    	// Run on a Thursday, the window starts at the previous Friday 00:00. No upper bound is
    	// set.
    	cal.add(Calendar.DAY_OF_YEAR, -6); 
		
		Cursor cursor = db.query(false, Pomodoro.TABLE_NAME,
				Pomodoro.COLUMNS, Pomodoro.COLUMN_POMODORO_DATE
				      + " >= " + cal.getTimeInMillis(), null, null, null, null, null);
		
		if (cursor.moveToNext()) {
			do {
				pomodoroCounter += 1;
			} while (cursor.moveToNext());
		}
		cursor.close();
		return pomodoroCounter;
	}
	
	/**
	 * Returns seven counts, oldest first: index 0 is six days ago and index 6 is today.
	 */
	public static ArrayList<Integer> getIndividualSevenDayPomodoroCount() {
		ArrayList<Integer> daysValues = new ArrayList<Integer>();
		SQLiteDatabase db = DBOpenHelper.getDBOpenHelper().getReadableDatabase(); 
		
    	Calendar cal = Calendar.getInstance();
    	cal.set(Calendar.HOUR_OF_DAY, 0); 
    	cal.set(Calendar.MINUTE, 0);
    	cal.set(Calendar.SECOND, 0);
    	cal.set(Calendar.MILLISECOND, 0);
    	cal.add(Calendar.DAY_OF_YEAR, -6);
    	
    	Calendar cal2 = Calendar.getInstance();
    	cal2.set(Calendar.HOUR_OF_DAY, 23);
    	cal2.set(Calendar.MINUTE, 59);
    	cal2.set(Calendar.SECOND, 59);
    	cal2.set(Calendar.MILLISECOND, 999);
    	// Both bounds start six days back and move forward one day together on each pass, so each
    	// query covers one whole local day. Adding to DAY_OF_YEAR carries over month and year
    	// ends.
    	cal2.add(Calendar.DAY_OF_YEAR, -6);
    	
    	for (int i = 0; i < 7; i++) {
    		int pomodoroCounter = 0;
		
			Cursor cursor = db.query(false, Pomodoro.TABLE_NAME,
					Pomodoro.COLUMNS, Pomodoro.COLUMN_POMODORO_DATE
							   + " >= " + cal.getTimeInMillis() + " AND " + Pomodoro.COLUMN_POMODORO_DATE
							   + " <= " + cal2.getTimeInMillis(), null, null, null, null, null);
			
			if (cursor.moveToNext()) {
				do {
					pomodoroCounter += 1;
				} while (cursor.moveToNext());
			}
			cursor.close();
			
			daysValues.add(pomodoroCounter);
			cal.add(Calendar.DAY_OF_YEAR, 1);
			cal2.add(Calendar.DAY_OF_YEAR, 1);
    	}
		return daysValues;
	}
	
	/**
	 * Returns up to five rows of {task ID, pomodoro count} for the last seven days, with the
	 * most-worked task first.
	 */
	public static int[][] getTaskDistribution() {
		int[][] stats = new int[5][2];
		SQLiteDatabase db = DBOpenHelper.getDBOpenHelper().getReadableDatabase();
		
    	Calendar cal = Calendar.getInstance();
    	cal.set(Calendar.HOUR_OF_DAY, 0); 
    	cal.set(Calendar.MINUTE, 0);
    	cal.set(Calendar.SECOND, 0);
    	cal.set(Calendar.MILLISECOND, 0);
    	cal.add(Calendar.DAY_OF_YEAR, -6); 
		
		String query = "Select " + Pomodoro.COLUMN_TASK_ID +  ", Count(" + Pomodoro.COLUMN_ID +") AS Counter"
					      + " FROM " + Pomodoro.TABLE_NAME + " WHERE " + Pomodoro.COLUMN_POMODORO_DATE
				          + " >= " + cal.getTimeInMillis() + " GROUP BY " + Pomodoro.COLUMN_TASK_ID + " ORDER BY Counter Desc";
		
		Cursor cursor = db.rawQuery(query, null);
		
		// Groups past the fifth are ignored, and if fewer than five exist the remaining rows stay
		// {0, 0}. For example, task 4 with 3 pomodoros and task 9 with 1 give
		// {{4,3},{9,1},{0,0},{0,0},{0,0}}. The query does not fix the order among equal counts.
		for (int i = 0; i < 5; i++) {
			if (cursor.moveToNext()) {
				stats[i][0] = cursor.getInt(cursor.getColumnIndex(Pomodoro.COLUMN_TASK_ID));
				stats[i][1] = cursor.getInt(cursor.getColumnIndex("Counter"));
			}
		}
		
		cursor.close();
		
		return stats;
	}
	
	/**
	 * Removes every pomodoro row; TASKS is left as it is.
	 */
	public static void ClearStats() {
		SQLiteDatabase db = DBOpenHelper.getDBOpenHelper().getWritableDatabase();
		db.delete(Pomodoro.TABLE_NAME, null, null);
	}
	
	/**
	 * A null db means the helper's writable database is used; passing one lets the caller reuse
	 * its open connection. The row stores the current time in epoch milliseconds and leaves
	 * POMODORO_ID for SQLite to assign.
	 */
	public static void insertPomodoro(int tid, SQLiteDatabase db) {
		if (db == null) {
			db = DBOpenHelper.getDBOpenHelper().getWritableDatabase();
		}
		Calendar insert_date = Calendar.getInstance();
		ContentValues row = new ContentValues();
		row.put(Pomodoro.COLUMN_TASK_ID, tid);
		row.put(Pomodoro.COLUMN_POMODORO_DATE, insert_date.getTimeInMillis());
		
		db.beginTransaction();
		db.insert(Pomodoro.TABLE_NAME, null, row);
		db.setTransactionSuccessful();
		db.endTransaction();
	}
}
