/*
 * Supplies the pages of a tabbed pager, one per title string. The title text, not the position,
 * selects which waiting-distribution fragment each tab shows.
 */
package com.lanvitor.fengche.dashboard.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvitor.fengche.dashboard.fragment.NewWaitDistributionFragment;
import com.lanvitor.fengche.dashboard.fragment.WaitDistributionFragment;
import com.lanvitor.fengche.ui.fragment.BaseFragment;

public class ToBeDistributedPageAdapter extends FragmentPagerAdapter {
	private String[] titles;

	public ToBeDistributedPageAdapter(FragmentManager fm,
			String[] mTitleString) {
		super(fm);
		this.titles = mTitleString;
	}

	@Override
	public Fragment getItem(int position) {
		// A title matching neither case leaves this null, and null is then returned.
		BaseFragment fragment = null;
		switch (titles[position]) {
		case "销售":
			fragment = WaitDistributionFragment.newInstance();
			break;
		case "评估师":
			fragment = NewWaitDistributionFragment.newInstance();
			break;
		}
		return fragment;
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}

}
