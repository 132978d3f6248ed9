/*
 * Pager adapter that returns fragments from the caller's list by position, with the page count
 * equal to the list size. The constructor replaces the initial empty list with the caller's list,
 * so both share one list.
 */
package com.jalvotro.timewise.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentStatePagerAdapter {
	public ArrayList<Fragment> mScreens = new ArrayList<Fragment>();

	public ViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> screens) {
		super(fm);
		mScreens = screens;
	}

	@Override
	public Fragment getItem(int position) {
		return mScreens.get(position);
	}

	@Override
	public int getCount() {
		return mScreens.size();
	}
}
