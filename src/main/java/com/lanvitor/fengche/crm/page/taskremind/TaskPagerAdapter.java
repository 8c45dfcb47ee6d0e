/*
 * Serves a fixed array of fragments to a ViewPager, with a title chosen by position.
 */
package com.lanvitor.fengche.crm.page.taskremind;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class TaskPagerAdapter extends FragmentPagerAdapter {

    private Fragment[] fragments;

    public TaskPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        // A null array gives zero pages.
        return fragments == null ? 0 : fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 gets the unhandled title and every other position the handled one. This
        // matches the array order the activity passes in.
        if(position == 0){
            return "未处理";
        } else{
            return "已处理";
        }
    }
}
