/*
 * Callback contract with a single no-argument method, unselected().
 */
package com.jalvotro.timewise.fragments;

public interface Unselected {
	
	void unselected();
}
