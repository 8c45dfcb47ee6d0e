/*
 * Shows followed-up opportunities, the screen OpportunityActivity opens, as pages from
 * OpportunityFollowedUpAdapter with a synced tab bar. onCreate builds tabs before attaching the
 * adapter, links pager and tab listeners in both directions, then selects the page given by the
 * "position" extra, which defaults to 0 and is filled by the caller with its own current page.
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
import com.lanvitor.fengche.dashboard.adapter.OpportunityFollowedUpAdapter;

public class OpportunityFollowedUpActivity extends CombineActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        addTab();
        mViewPager.setAdapter(getAdapter());
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mViewPager.setCurrentItem(getIntent().getIntExtra("position", 0), true);
    }

    @Override
    protected void addTab() {
        // Zero or one title means there is no tab choice, so the bar is hidden; otherwise one
        // custom tab view is inflated per title, with its badge hidden.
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
        return new OpportunityFollowedUpAdapter(getSupportFragmentManager(), tabTitles);
    }
}
