/*
 * Supplies the pages of a tabbed pager, one per entry of the title array. The title text, not the
 * index, decides which opportunity fragment is created, so reordering the array reorders the tabs.
 */
package com.lanvitor.fengche.dashboard.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvitor.fengche.dashboard.fragment.NewOpportunityFragment;
import com.lanvitor.fengche.dashboard.fragment.OpportunityFragment;
import com.lanvitor.fengche.ui.fragment.BaseFragment;

public class OpportunityPageAdapter extends FragmentPagerAdapter {
    private String[] titles;
    public OpportunityPageAdapter(FragmentManager fm, String[] mTitleString) {
        super(fm);
        titles = mTitleString;
    }

    @Override
    public Fragment getItem(int position) {
        // Any title outside the two cases leaves this null, and null is then returned as the page.
        BaseFragment fragment = null;
        switch (titles[position]) {
            case "销售":
                fragment = OpportunityFragment.newInstance();
                break;
            case "评估师":
                fragment = NewOpportunityFragment.newInstance();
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
