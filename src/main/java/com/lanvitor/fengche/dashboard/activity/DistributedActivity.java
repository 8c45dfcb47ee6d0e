/*
 * Shows the already-distributed list as a pager of fragments from DistributedPageAdapter, with a
 * tab bar kept in sync with the pager. onCreate builds the tabs first, then attaches the adapter,
 * links tab and pager listeners in both directions, and opens the page named by the "position"
 * extra, which defaults to 0.
 */
package com.lanvitor.fengche.dashboard.activity;

import com.lanvitor.fengche.opportunitylibrary.view.activity.CombineActivity;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.dashboard.adapter.DistributedPageAdapter;

public class DistributedActivity extends CombineActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        addTab();
        mViewPager.setAdapter(getAdapter());
        // Two listeners are needed: swiping the pager moves the tab indicator, and tapping a tab
        // moves the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mViewPager.setCurrentItem(getIntent().getIntExtra("position", 0), true);
    }

    @Override
    protected void addTab() {
        // With zero or one title there is nothing to switch between, so the tab bar is hidden and
        // no tabs are built.
        if (tabTitles.length <= 1) {
            mTabLayout.setVisibility(View.GONE);
        } else {
            final LayoutInflater inflater = getLayoutInflater();
            for (int i = 0; i < tabTitles.length; i++) {
                TabLayout.Tab tab = mTabLayout.newTab();
                View v = inflater.inflate(R.layout.view_combine_tab, null);
                tab.setCustomView(v);
                ((TextView) v.findViewById(R.id.combine_title)).setText(tabTitles[i]);
                ((TextView) v.findViewById(R.id.combine_badge)).setVisibility(View.GONE);
                mTabLayout.addTab(tab);
            }
        }
    }

    @Override
    protected FragmentPagerAdapter getAdapter() {
        return new DistributedPageAdapter(getSupportFragmentManager(), tabTitles);
    }
}
