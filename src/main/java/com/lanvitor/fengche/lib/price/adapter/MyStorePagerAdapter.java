/*
 * Supplies a pager with two store-list fragments that it builds itself. The list starts empty, so
 * getCount returns zero until setFragment fills it. Page 0 is a plain MyStoreFragment and page 1
 * has setIsSeries(true); getItem and getCurFragment hand out the same held instances.
 */
package com.lanvitor.fengche.lib.price.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lanvitor.fengche.lib.price.ui.fragment.MyStoreFragment;

import java.util.ArrayList;
import java.util.List;

public class MyStorePagerAdapter extends FragmentStatePagerAdapter {
    private List<MyStoreFragment> fragments;
    public MyStorePagerAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
    }

    /**
     * Clearing first keeps the count at exactly two however often this is called, with new
     * fragment instances each time.
     */
    public void setFragment() {
        fragments.clear();
        for (int i = 0 ; i < 2 ; i ++) {
            MyStoreFragment fragment = new MyStoreFragment();
            if (i == 1) {
                fragment.setIsSeries(true);
            }
            fragments.add(fragment);
        }
    }

    public MyStoreFragment getCurFragment(int position){
        return fragments.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
