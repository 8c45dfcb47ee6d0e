/*
 * Builds the pages of a return-visit reminder pager. It picks each fragment by the tab's title
 * text and passes the same compact flag, fixed at construction, to every page.
 */
package com.lanvitor.fengche.dashboard.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvitor.fengche.dashboard.fragment.remindvisit.AppraisalRemindFragment;
import com.lanvitor.fengche.dashboard.fragment.remindvisit.RemindFragment;
import com.lanvitor.fengche.ui.fragment.BaseFragment;

public class ReturnVisitPageAdapter extends FragmentPagerAdapter {
    private boolean compactMode;
    private String[] titles;

    /**
     * Titles passed in must equal these constants exactly, because getItem switches on the string
     * value. Any other title yields a null page.
     */
    public static final String TAB_SELLER = "回访客户";  //销售
    public static final String TAB_APPRAISAL = "回访车辆";  //评估师

    public ReturnVisitPageAdapter(FragmentManager fm
            , String[] mTitleString
            , boolean compatMode) {
        super(fm);
        this.compactMode = compatMode;
        this.titles = mTitleString;
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        switch (titles[position]) {
            case TAB_SELLER:
                // Both branches equal newInstance(compactMode), so the flag reaches the fragment
                // unchanged.
                fragment = compactMode ? RemindFragment.newInstance(true) : RemindFragment.newInstance(false);
                break;
            case TAB_APPRAISAL:
                // The appraisal page receives the same flag in the same way.
                fragment = compactMode ? AppraisalRemindFragment.newInstance(true) : AppraisalRemindFragment.newInstance(false);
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
