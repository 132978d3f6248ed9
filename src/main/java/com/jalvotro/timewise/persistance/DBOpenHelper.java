/*
 * Owns the single SQLite database behind the task and pomodoro data and defines its two tables.
 * initDBOpenHelper must run once before any getDBOpenHelper call. It builds the shared instance,
 * which creates the schema through onCreate on first open. It also turns on foreign keys, so that
 * deleting a row in TASKS cascades to its POMODORO rows. The nested Task and Pomodoro classes hold
 * the table and column names that the DAO classes build their queries from.
 */
package com.jalvotro.timewise.persistance;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBOpenHelper extends SQLiteOpenHelper {
	private static final String DATABASE_NAME = "PomodoroDB";
	private static final int DATABASE_VERSION = 1;
	/**
	 * Set true at the start of onCreate and back to false at its end, so outside onCreate it reads
	 * false.
	 */
	private boolean onCreateCalled = false;
	private static DBOpenHelper instance = null;
	
	private DBOpenHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}
	
	/**
	 * Throws NullPointerException until initDBOpenHelper has run, so the init call must come
	 * first.
	 */
	public static DBOpenHelper getDBOpenHelper() {
		if (instance == null) {
			throw new NullPointerException("DBOpenHelper has not been initialized!");
		}
		return instance;
	}
	
	public static void initDBOpenHelper(Context context) {
		if (instance == null) {
			instance = new DBOpenHelper(context);
			instance.getWritableDatabase().execSQL("PRAGMA foreign_keys = ON;");
		}
	}

	@Override
	//create tables
	public void onCreate(SQLiteDatabase db) {
		onCreateCalled = true;
		db.execSQL("CREATE TABLE " + Task.TABLE_NAME + "("
				+ Task.COLUMN_ID + " INTEGER PRIMARY KEY, "
				+ Task.COLUMN_TASK_TITLE + " TEXT, "
				+ Task.COLUMN_TASK_DESCRIPTION + " TEXT, "
				+ Task.COLUMN_TASK_ESTIMATED_COUNT + " INTEGER, "
				+ Task.COLUMN_TASK_ISCOMPLETE + " INTEGER, "
				+ Task.COLUMN_TASK_PRIORITY + " INTEGER, "
				+ Task.COLUMN_TASK_COMPLETE_COUNT + " INTEGER);");
	
		// POMODORO_ID is an INTEGER primary key, so SQLite fills it when an insert leaves it out.
		// TASK_ID points at TASKS, and a pomodoro row is removed when its task is deleted.
		db.execSQL("CREATE TABLE " + Pomodoro.TABLE_NAME + "("
				+ Pomodoro.COLUMN_ID + " INTEGER, "
				+ Pomodoro.COLUMN_TASK_ID + " INTEGER, "
				+ Pomodoro.COLUMN_POMODORO_DATE + " INTEGER, "
				+ "PRIMARY KEY(" + Pomodoro.COLUMN_ID + "), "
				+ "FOREIGN KEY(" + Pomodoro.COLUMN_TASK_ID + ")" + " REFERENCES "
				+ Task.TABLE_NAME + "(" + Task.COLUMN_ID + ") ON DELETE CASCADE" + ");");
		if (onCreateCalled) {
			onCreateCalled = false;
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	
	public static final class Task {
		private Task() {}
		
		public static final String TABLE_NAME = "TASKS";
		
		public static final String COLUMN_ID = "TASK_ID";
		public static final String COLUMN_TASK_TITLE = "TASK_TITLE";
		public static final String COLUMN_TASK_DESCRIPTION = "TASK_DESCRIPTION";
		public static final String COLUMN_TASK_ESTIMATED_COUNT = "TASK_ESTIMATED_COUNT";
		public static final String COLUMN_TASK_ISCOMPLETE = "IS_COMPLETE";
		public static final String COLUMN_TASK_PRIORITY = "PRIORITY";
		public static final String COLUMN_TASK_COMPLETE_COUNT = "TASK_COMPLETE_COUNT";

		/**
		 * All TASKS columns in table order, passed as the projection by the TaskDAO queries.
		 */
		public static final String[] COLUMNS = { COLUMN_ID, COLUMN_TASK_TITLE,
				COLUMN_TASK_DESCRIPTION, COLUMN_TASK_ESTIMATED_COUNT,
				COLUMN_TASK_ISCOMPLETE, COLUMN_TASK_PRIORITY, COLUMN_TASK_COMPLETE_COUNT };
	}
	
	public static final class Pomodoro {
		private Pomodoro() {}

		public static final String TABLE_NAME = "POMODORO";
		
		public static final String COLUMN_ID = "POMODORO_ID";
		public static final String COLUMN_TASK_ID = "TASK_ID";
		public static final String COLUMN_POMODORO_DATE = "POMODORO_DATE";
		
		public static final String[] COLUMNS = { COLUMN_ID, COLUMN_TASK_ID, COLUMN_POMODORO_DATE };
	}
}
