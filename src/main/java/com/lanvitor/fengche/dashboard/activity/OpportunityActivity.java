/*
 * Shows opportunities not yet followed up as pages from OpportunityPageAdapter with a synced tab
 * bar, and its submit hook opens OpportunityFollowedUpActivity. onCreate builds tabs, attaches the
 * adapter, links pager and tab listeners both ways, then jumps to the "position" extra. On submit,
 * the current page and the "tab_type" extra are forwarded so the followed-up screen can open on
 * the matching tab.
 */
package com.lanvitor.fengche.dashboard.activity;

import com.lanvitor.fengche.opportunitylibrary.view.activity.CombineActivity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.dashboard.adapter.OpportunityPageAdapter;

public class OpportunityActivity extends CombineActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("已跟进");
        addTab();
        mViewPager.setAdapter(getAdapter());
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mViewPager.setCurrentItem(getIntent().getIntExtra("position", 0), true);
    }

    @Override
    protected void addTab() {
        // With a single tab the bar is hidden and the heading carries the context instead: a
        // "title" extra of "A" gives "A未跟进", while a missing or empty one gives just "未跟进".
        if (tabTitles.length <= 1) {
            mTabLayout.setVisibility(View.GONE);
            String title = getIntent().getStringExtra("title");
            title = TextUtils.isEmpty(title) ? "" : title;
            mTitle.setText(String.format("%s未跟进", title));
        } else {
            final LayoutInflater inflater = getLayoutInflater();
            for (int i = 0; i < tabTitles.length; i++) {
                TabLayout.Tab tab = mTabLayout.newTab();
                View v = inflater.inflate(R.layout.view_combine_tab, null);
                tab.setCustomView(v);
                ((TextView) v.findViewById(R.id.combine_title)).setText(tabTitles[i]);
                mTabLayout.addTab(tab);
            }
            // Set back to visible so the multi-tab case shows the bar whatever its starting
            // visibility.
            mTabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected FragmentPagerAdapter getAdapter() {
        return new OpportunityPageAdapter(getSupportFragmentManager(), tabTitles);
    }

    @Override
    protected void submit() {
        Intent intent = new Intent(this, OpportunityFollowedUpActivity.class);
        intent.putExtra("position", mViewPager.getCurrentItem());
        intent.putExtra("tab_type", getIntent().getIntExtra("tab_type", 0));
        startActivity(intent);
    }
}
