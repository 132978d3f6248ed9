package com.jalvotro.timewise.fragments;

/**
 * Given to the task adapter through setSelectionListener. Each call reports one row changing its
 * check state.
 */
public interface ProcessSelection 
{
	/**
	 * Called if a task is unchecked.
	 */
	void ProcessTaskUnselected();
	/**
	 * Called if a task is checked.
	 */
	void ProcessTaskSelected();
}
