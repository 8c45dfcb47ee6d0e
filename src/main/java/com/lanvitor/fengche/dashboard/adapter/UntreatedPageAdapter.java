/*
 * Supplies the pages of a tabbed pager, one per entry of the title array. Each title's text picks
 * whether the tab shows the sale follow fragment or the appraisal fragment, so the array sets both
 * the order and the contents of the tabs.
 */
package com.lanvitor.fengche.dashboard.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvitor.fengche.dashboard.fragment.AppraisalUntreatedFragment;
import com.lanvitor.fengche.dashboard.fragment.SaleFollowFragment;
import com.lanvitor.fengche.ui.fragment.BaseFragment;

public class UntreatedPageAdapter extends FragmentPagerAdapter {
    private String[] titles;
    public UntreatedPageAdapter(FragmentManager fm,
            String[] titles) {
        super(fm);
        this.titles = titles;
    }
    @Override
    public Fragment getItem(int position) {
        // Any title other than the two cases leaves this null, and that null is returned as the
        // page.
        BaseFragment fragment = null;
        switch (titles[position]) {
            case "销售":
                fragment = SaleFollowFragment.newInstance();
                break;
            case "评估师":
                fragment = AppraisalUntreatedFragment.newInstance();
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
