/*
 * Serves a fixed array of fragments as pager pages and labels each tab by its position.
 */
package com.lanvitor.fengche.crm.taskremind;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * @desc 使用两个Fragment，未处理和已处理的任务提醒
 */

public class TaskPagerAdapter extends FragmentPagerAdapter {

    private Fragment[] fragments;

    public TaskPagerAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance each time, and a position outside the array throws.
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position 0 is titled "未处理" and every other position "已处理", so the array must list the
        // unhandled fragment first.
        return position == 0 ? "未处理" : "已处理";
    }
}
