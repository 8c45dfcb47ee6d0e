/*
 * Keeps an ordered list of fragments that supplies the pager's items and count, so page index
 * equals list index. addFragment appends and replaceFragment overwrites a slot. clear detaches
 * every held fragment in one transaction and then empties the list. Titles and optional counts are
 * read from each fragment's arguments on demand.
 */
package com.lanvitor.fengche.lib.article.widget;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over a list of fragments, used with {@link SlidingTabLayout}. Tab titles come from
 * each fragment's {@link #ARG_TITLE} argument.
 */
public class FragmentTabAdapter extends FragmentPagerAdapter {

    public static final String ARG_TITLE = "title";
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Kept so that clear can open its own transaction on the same manager the pager uses.
     */
    FragmentManager fragmentManager;

    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
        fragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public void replaceFragment(int location, Fragment fragment) {
        // Uses List.set, so location must already hold a fragment; an index equal to or beyond the
        // size throws.
        fragments.set(location, fragment);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Bundle bundle = fragments.get(position).getArguments();
        if (bundle != null) {
            return bundle.getString(ARG_TITLE);
        }
        // A fragment without arguments gets its position as its title, for example "2" for the
        // third page.
        return String.valueOf(position);
    }

    public String getPageCount(int position) {
        Bundle bundle = fragments.get(position).getArguments();
        if (bundle != null) {
            // The "count" argument feeds the optional count view that SlidingTabLayout fills for
            // this adapter.
            return bundle.getString("count");
        }
        return String.valueOf(position);
    }

    public void clear() {
        FragmentTransaction ft;
        try {
            ft = fragmentManager.beginTransaction();
            for (Fragment f : fragments) {
                ft.detach(f);
            }
            ft.commit();
            // The list is emptied only after commit returns; if anything in the try throws, the
            // exception is printed and the fragments stay in the list.
            fragments.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
