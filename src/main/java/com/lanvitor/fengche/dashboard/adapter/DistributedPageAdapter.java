/*
 * Supplies the pages of a tabbed pager, one per entry of the title array. The title text, not the
 * position, picks which fragment is built, so the array fixes both the order of the tabs and what
 * each one shows.
 */
package com.lanvitor.fengche.dashboard.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvitor.fengche.dashboard.fragment.DistributedFragment;
import com.lanvitor.fengche.dashboard.fragment.NewDistributedFragment;
import com.lanvitor.fengche.ui.fragment.BaseFragment;

public class DistributedPageAdapter extends FragmentPagerAdapter {
    private String[] titles;

    public DistributedPageAdapter(FragmentManager fm, String[] mTitleString) {
        super(fm);
        titles = mTitleString;
    }

    @Override
    public Fragment getItem(int position) {
        // Any title other than the two cases leaves this null, and null is then returned as the
        // page.
        BaseFragment fragment = null;
        switch (titles[position]) {
            case "销售":
                fragment = DistributedFragment.newInstance();
                break;
            case "评估师":
                fragment = NewDistributedFragment.newInstance();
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
