/*
 * Reads and writes TASKS rows and maps them to Task objects, using the shared DBOpenHelper, which
 * must be initialised first. Each read method runs a query, copies ID, title, description,
 * estimate and completion flag into a new Task per row, then closes the cursor. Priority and
 * complete count are not copied into the Task. getOpenTasks keeps its result in a static cache
 * that later calls return directly. Methods that take a SQLiteDatabase use it when it is not null,
 * so several calls can share one connection, and otherwise fall back to the helper.
 */
package com.jalvotro.timewise.persistance;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvotro.timewise.Task;
import com.jalvotro.timewise.persistance.DBOpenHelper.Pomodoro;

import java.util.ArrayList;
import java.util.Calendar;

public class TaskDAO {
	/**
	 * Holds the list from the first getOpenTasks call; null until then.
	 */
	private static ArrayList<Task> mOpenTaskCache = null;

	/**
	 * True only while the cache is null, that is, before getOpenTasks has filled it.
	 */
	public static boolean hasDataChanged() {
		return mOpenTaskCache == null;
	}
	
	public static ArrayList<Task> getAllTasks() {
		SQLiteDatabase db = DBOpenHelper.getDBOpenHelper().getReadableDatabase();
		ArrayList<Task> tasks = new ArrayList<Task>();

		Cursor cursor = db.query(false, DBOpenHelper.Task.TABLE_NAME,
				DBOpenHelper.Task.COLUMNS, null, null, null, null,
				null, null);

		if (cursor.moveToNext()) {
			do {
				Task tempTask = new Task();
				int id = cursor.getInt(cursor.getColumnIndex(DBOpenHelper.Task.COLUMN_ID));
				String title = cursor.getString(cursor.getColumnIndex(DBOpenHelper.Task.COLUMN_TASK_TITLE));
				String desc = cursor.getString(cursor.getColumnIndex(DBOpenHelper.Task.COLUMN_TASK_DESCRIPTION));
				int estimate = cursor.getInt(cursor.getColumnIndex(DBOpenHelper.Task.COLUMN_TASK_ESTIMATED_COUNT));
				// The completion flag reads as true only when the stored value is exactly 1.
				boolean complete = cursor.getInt(cursor.getColumnIndex(DBOpenHelper.Task.COLUMN_TASK_ISCOMPLETE)) == 1;

				tempTask.setID(id);
				tempTask.setTitle(title);
				tempTask.setDescription(desc);
				tempTask.setEstimate(estimate);
				tempTask.setCompleted(complete);
				
				tasks.add(tempTask);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return tasks;
	}
	
	/**
	 * Once filled, the cache is returned as the same list object. Later calls therefore skip the
	 * query, share that one list and do not see database changes made since.
	 */
	public static ArrayList<Task> getOpenTasks() {
		if (mOpenTaskCache != null) {
			return mOpenTaskCache;
		}

		SQLiteDatabase db = DBOpenHelper.getDBOpenHelper().getReadableDatabase();
		ArrayList<Task> tasks = new ArrayList<Task>();
		
		// Only rows with IS_COMPLETE 0 are fetched, ordered by PRIORITY ascending, so the lowest
		// priority number comes first.
		Cursor cursor = db.query(false, DBOpenHelper.Task.TABLE_NAME,
				DBOpenHelper.Task.COLUMNS, DBOpenHelper.Task.COLUMN_TASK_ISCOMPLETE
					  + " = 0", null, null, null,
					  DBOpenHelper.Task.COLUMN_TASK_PRIORITY + " ASC", null);
		
		if (cursor.moveToNext()) {
			do {
				Task tempTask = new Task();
				int id = cursor.getInt(cursor.getColumnIndex(DBOpenHelper.Task.COLUMN_ID));
				String title = cursor.getString(cursor.getColumnIndex(DBOpenHelper.Task.COLUMN_TASK_TITLE));
				String desc = cursor.getString(cursor.getColumnIndex(DBOpenHelper.Task.COLUMN_TASK_DESCRIPTION));
				int estimate = cursor.getInt(cursor.getColumnIndex(DBOpenHelper.Task.COLUMN_TASK_ESTIMATED_COUNT));
				boolean complete = cursor.getInt(cursor.getColumnIndex(DBOpenHelper.Task.COLUMN_TASK_ISCOMPLETE)) == 1;

				tempTask.setID(id);
				tempTask.setTitle(title);
				tempTask.setDescription(desc);
				tempTask.setEstimate(estimate);
				tempTask.setCompleted(complete);
				
				tasks.add(tempTask);
			} while (cursor.moveToNext());
		}
		cursor.close();
		
		mOpenTaskCache = tasks;
		return tasks;
	}
	
	/**
	 * Finds tasks with at least one pomodoro between 00:00:00.000 and 23:59:59.999 local time
	 * today. It works in two steps: collect the TASK_IDs from POMODORO, then load those tasks from
	 * TASKS.
	 */
	public static ArrayList<Task> getTasksWorkedOnToday() {
		SQLiteDatabase db = DBOpenHelper.getDBOpenHelper().getReadableDatabase();
		ArrayList<Task> tasks = new ArrayList<Task>();
		ArrayList<Integer> ids = new ArrayList<Integer>(); 
		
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
		
		Cursor cursor = db.query(false, Pomodoro.TABLE_NAME,
				Pomodoro.COLUMNS, Pomodoro.COLUMN_POMODORO_DATE
				      + " >= " + cal.getTimeInMillis() + " AND " + Pomodoro.COLUMN_POMODORO_DATE
				      + " <= " + cal2.getTimeInMillis(), null, null, null, null, null);
		
		if (cursor.moveToNext()) {
			do {
				ids.add(cursor.getInt(cursor.getColumnIndex(Pomodoro.COLUMN_TASK_ID)));
			} while (cursor.moveToNext());
		}
		cursor.close();
		
		// A task worked on several times appears several times in ids, but IN matches each TASKS
		// row once, so each task is returned once; for example, ids [3,3,7] give tasks 3 and 7.
		// With no pomodoros today the IN list is empty and no task matches.
		cursor = db.query(false, DBOpenHelper.Task.TABLE_NAME,
				DBOpenHelper.Task.COLUMNS, DBOpenHelper.Task.COLUMN_ID + " in (" + arrayToString(ids) + ")", null, null, null,
				  null, null);

		if (cursor.moveToNext()) {
			do {
				Task tempTask = new Task();
				int id = cursor.getInt(cursor.getColumnIndex(DBOpenHelper.Task.COLUMN_ID));
				String title = cursor.getString(cursor.getColumnIndex(DBOpenHelper.Task.COLUMN_TASK_TITLE));
				String desc = cursor.getString(cursor.getColumnIndex(DBOpenHelper.Task.COLUMN_TASK_DESCRIPTION));
				int estimate = cursor.getInt(cursor.getColumnIndex(DBOpenHelper.Task.COLUMN_TASK_ESTIMATED_COUNT));
				boolean complete = cursor.getInt(cursor.getColumnIndex(DBOpenHelper.Task.COLUMN_TASK_ISCOMPLETE)) == 1;

				tempTask.setID(id);
				tempTask.setTitle(title);
				tempTask.setDescription(desc);
				tempTask.setEstimate(estimate);
				tempTask.setCompleted(complete);
				
				tasks.add(tempTask);
			} while (cursor.moveToNext());
		}
		cursor.close();
		return tasks;
	}
	
	/**
	 * Priority is the open-task count plus one, counted on the same db, so with 3 open tasks the
	 * new one gets 4. The new row ID is written back into t. SQLiteDatabase.insert returns -1 on
	 * failure, and that value then becomes t's ID.
	 */
	public static void insertTask(Task t, SQLiteDatabase db) {
		if (db == null) {
			db = DBOpenHelper.getDBOpenHelper().getWritableDatabase();
		}
		
		ContentValues row = new ContentValues();
		row.put(DBOpenHelper.Task.COLUMN_TASK_TITLE, t.getTitle());
		row.put(DBOpenHelper.Task.COLUMN_TASK_DESCRIPTION, t.getDesctiption());
		row.put(DBOpenHelper.Task.COLUMN_TASK_ESTIMATED_COUNT, t.getEstimateCount());
		row.put(DBOpenHelper.Task.COLUMN_TASK_ISCOMPLETE, t.isComplete());
		// new tasks go to the end of the open task list
		row.put(DBOpenHelper.Task.COLUMN_TASK_PRIORITY, getOpenTaskCount(db) + 1);
		row.put(DBOpenHelper.Task.COLUMN_TASK_COMPLETE_COUNT, 0);
		
		long id = db.insert(DBOpenHelper.Task.TABLE_NAME, null, row);
		
		t.setID((int) id);
	}
	
	/**
	 * With foreign keys on, deleting the task also removes its POMODORO rows through the cascade.
	 */
	public static void deleteTask(Task t) {
		SQLiteDatabase db = DBOpenHelper.getDBOpenHelper().getWritableDatabase();
		
		db.beginTransaction();
		db.delete(DBOpenHelper.Task.TABLE_NAME, DBOpenHelper.Task.COLUMN_ID + " = ?", new String[] { "" + t.getID() });
		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	/**
	 * Sets only IS_COMPLETE to 1, after which the task drops out of the open-task queries.
	 */
	public static void completeTask(Task t) {
		SQLiteDatabase db = DBOpenHelper.getDBOpenHelper().getWritableDatabase();
		
		ContentValues row = new ContentValues();
		row.put(DBOpenHelper.Task.COLUMN_TASK_ISCOMPLETE, 1);
		
		db.beginTransaction();
		db.update(DBOpenHelper.Task.TABLE_NAME, row, DBOpenHelper.Task.COLUMN_ID + " = ?", new String[] { "" + t.getID() });
		db.setTransactionSuccessful();
		db.endTransaction();
	}
	
	/**
	 * Returns the title of the task with this ID, or the fixed fallback string when no row
	 * matches.
	 */
	public static String getTaskName(int tid) {
		SQLiteDatabase db = DBOpenHelper.getDBOpenHelper().getReadableDatabase();
		String title = "Test";
		
		Cursor cursor = db.query(false, DBOpenHelper.Task.TABLE_NAME,
				DBOpenHelper.Task.COLUMNS, DBOpenHelper.Task.COLUMN_ID
					  + " = " + Integer.toString(tid), null, null, null,
					  null, null);
		
		if (cursor.moveToNext()) {
			title = cursor.getString(cursor.getColumnIndex(DBOpenHelper.Task.COLUMN_TASK_TITLE));
		}
		cursor.close();
		return title;
	}
	
	/**
	 * Writes the given number straight into PRIORITY, with no transaction and without moving other
	 * tasks, so two tasks can end up with the same priority.
	 */
	public static void UpdatePriority(Task t, int priority) {
		SQLiteDatabase db = DBOpenHelper.getDBOpenHelper().getWritableDatabase();
		
		ContentValues row = new ContentValues();
		row.put(DBOpenHelper.Task.COLUMN_TASK_PRIORITY , priority);
		
		db.update(DBOpenHelper.Task.TABLE_NAME, row, DBOpenHelper.Task.COLUMN_ID + " = ?", new String[] { "" + t.getID() });
	}
	
	/**
	 * Counts open tasks (IS_COMPLETE 0) by walking the cursor; a null db falls back to the
	 * helper's readable database.
	 */
	public static int getOpenTaskCount(SQLiteDatabase db) {
		if (db == null){
			db = DBOpenHelper.getDBOpenHelper().getReadableDatabase();
		}
		int taskCounter = 0;
		
		Cursor cursor = db.query(false, DBOpenHelper.Task.TABLE_NAME,
				DBOpenHelper.Task.COLUMNS, DBOpenHelper.Task.COLUMN_TASK_ISCOMPLETE
					  + " = 0", null, null, null,
					  DBOpenHelper.Task.COLUMN_TASK_PRIORITY + " ASC", null);
		
		if (cursor.moveToNext()) {
			do {
				taskCounter += 1;
			} while (cursor.moveToNext());
		}
		cursor.close();
		return taskCounter;
	}
	
	/**
	 * Joins the values as quoted, comma-separated items for an SQL IN list. For example, [3, 7]
	 * builds ",'3','7'", and substring(1) drops the leading comma to give "'3','7'". An empty list
	 * gives an empty string.
	 */
	public static String arrayToString(ArrayList<Integer> list) {
		if (list.size() != 0) {
			StringBuilder sb = new StringBuilder();
			
			for (int i = 0; i < list.size(); i++) {
				sb.append(",'");
				sb.append(list.get(i));
				sb.append("'");
			}
			return sb.substring(1);
		} else {
			return "";
		}
	}
	
	/**
	 * Rewrites only the title, description and estimate of the row with t's ID; completion,
	 * priority and complete count stay as stored.
	 */
	public static void updateTask(Task t, SQLiteDatabase db) {
		if (db == null) {
			db = DBOpenHelper.getDBOpenHelper().getReadableDatabase();
		}
		
		ContentValues values = new ContentValues();
		values.put(DBOpenHelper.Task.COLUMN_TASK_TITLE, t.getTitle());
		values.put(DBOpenHelper.Task.COLUMN_TASK_DESCRIPTION, t.getDesctiption());
		values.put(DBOpenHelper.Task.COLUMN_TASK_ESTIMATED_COUNT, t.getEstimateCount());
		
		db.beginTransaction();
		db.update(DBOpenHelper.Task.TABLE_NAME, values, DBOpenHelper.Task.COLUMN_ID + "=" + t.getID(), null);
		db.setTransactionSuccessful();
		db.endTransaction();
	}
}
