/*
 * Maps each tab title to its fragment for the untreated follow-up pager, with pages in the order
 * of the titles array.
 */
package com.lanvitor.fengche.reminderlibrary.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvitor.fengche.reminderlibrary.ui.fragment.AppraisalUntreatedFragment;
import com.lanvitor.fengche.reminderlibrary.ui.fragment.SaleFollowFragment;

/*
 * 跟进提醒-未处理
 */

public class UntreatedPageAdapter extends FragmentPagerAdapter {

    private String[] titles;

    public UntreatedPageAdapter(final FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override public Fragment getItem(final int position) {
        // Only the two literal titles are recognised; any other title gives a null fragment, and a
        // null title throws NullPointerException from the switch.
        switch (titles[position]) {
            case "销售":
                return SaleFollowFragment.newInstance();
            case "评估师":
                return AppraisalUntreatedFragment.newInstance();
        }
        return null;
    }

    @Override public int getCount() {
        return titles.length;
    }

    @Override public CharSequence getPageTitle(final int position) {
        return titles[position];
    }
}
