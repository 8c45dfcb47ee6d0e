/*
 * Supplies the pages of a tabbed pager, one per title string. Each title is matched by its text to
 * choose the follow-up fragment for that tab, so the title array sets both the tab order and the
 * contents; getCount and getPageTitle read the same array.
 */
package com.lanvitor.fengche.dashboard.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvitor.fengche.dashboard.fragment.NewOpportunityFollowedUpFragment;
import com.lanvitor.fengche.dashboard.fragment.OpportunityFollowedUpFragment;
import com.lanvitor.fengche.ui.fragment.BaseFragment;

public class OpportunityFollowedUpAdapter extends FragmentPagerAdapter {
    private String[] titles;

    public OpportunityFollowedUpAdapter(FragmentManager fm,
                                        String[] mTitleString) {
        super(fm);
        this.titles = mTitleString;
    }

    @Override
    public Fragment getItem(int position) {
        // A title that matches neither case leaves this null, and that null is what getItem
        // returns for the position.
        BaseFragment fragment = null;
        switch (titles[position]) {
            case "销售":
                fragment = OpportunityFollowedUpFragment.newInstance();
                break;
            case "评估师":
                fragment = NewOpportunityFollowedUpFragment.newInstance();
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
