/*
 * Supplies one reminder fragment per tab, choosing the fragment by the tab's title and passing the
 * same withFlag to every fragment it creates.
 */
package com.lanvitor.fengche.reminderlibrary.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvitor.fengche.reminderlibrary.ui.fragment.remindvisit.AppraisalRemindFragment;
import com.lanvitor.fengche.reminderlibrary.ui.fragment.remindvisit.RemindFragment;

public class ReturnVisitPageAdapter extends FragmentPagerAdapter {
    public static final String TAB_SELLER = "回访客户";
    public static final String TAB_APPRAISAL = "回访车辆";

    private boolean withFlag;
    private String[] titles;
    public ReturnVisitPageAdapter(FragmentManager fm,String[] titles, boolean withFlag) {
        super(fm);
        this.withFlag = withFlag;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // A String switch compares with equals, so a title must match TAB_APPRAISAL or TAB_SELLER
        // exactly. Any other title yields null, and a null title throws NullPointerException.
        switch (titles[position]) {
            case TAB_APPRAISAL:
                return withFlag ? AppraisalRemindFragment.newInstance(true) : AppraisalRemindFragment.newInstance(false);
            case TAB_SELLER:
                return withFlag ? RemindFragment.newInstance(true) : RemindFragment.newInstance(false);
        }
        return null;
    }

    @Override
    public int getCount() {
        // The page count and order come straight from the titles array given to the constructor.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
