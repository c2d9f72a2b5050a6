/*
 * Supplies the two pages of the main pager. getItem builds a new fragment on each call, and
 * FragmentPagerAdapter keeps and reuses the fragment it got for each position.
 */
package com.brilavan.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.brilavan.ukrainenewspapersandnews.FragmentBestNews;
import com.brilavan.ukrainenewspapersandnews.FragmentFavorilerim2;

public class MyPagerAdapter extends FragmentPagerAdapter {

	public MyPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	// Page 0 the newspapers, page 1 the favourites.
	@Override
	public Fragment getItem(int position) {
		return position == 0 ? new FragmentBestNews() : new FragmentFavorilerim2();
	}

	@Override
	public int getCount() {
		return 2;
	}
}
