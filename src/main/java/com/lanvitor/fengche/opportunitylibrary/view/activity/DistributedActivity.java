/*
 * Shows allotted opportunities as pages under sales and appraiser tabs. After the base onCreate
 * has computed tabTitles, it adds the tabs, installs the page adapter and links pager and tabs in
 * both directions. It then opens the page given by the position extra, which defaults to 0.
 */
package com.lanvitor.fengche.opportunitylibrary.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.opportunitylibrary.R;
import com.lanvitor.fengche.opportunitylibrary.view.adapter.DistributedPageAdapter;

/**
 * 已分配商机
 */
public class DistributedActivity extends CombineActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();//显示titlebar
        addTab();
        mViewPager.setAdapter(getAdapter());
        // The two listeners keep the selected tab and the visible page in step, whichever one the
        // user changes.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mViewPager.setCurrentItem(getIntent().getIntExtra(CombineActivity.KEY_POSITION, 0), true);

    }

    @Override
    protected void addTab() {
        // With a single title the tab bar is hidden and no tabs are added, so setPageCount finds
        // no tabs and updates nothing.
        if (tabTitles.length <= 1) {
            mTabLayout.setVisibility(View.GONE);
            return;
        }
        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            View tabView = inflater.inflate(R.layout.opportunity_view_combine_tab, null);
            tab.setCustomView(tabView);
            TextView title = tabView.findViewById(R.id.combine_title);
            title.setText(tabTitles[i]);
            TextView badge = tabView.findViewById(R.id.combine_badge);
            // Badges start hidden until setBadge updates them with a count.
            badge.setVisibility(View.GONE);
            mTabLayout.addTab(tab);
        }
    }

    @Override
    protected FragmentPagerAdapter getAdapter() {
        return new DistributedPageAdapter(getSupportFragmentManager(), tabTitles);
    }
}
