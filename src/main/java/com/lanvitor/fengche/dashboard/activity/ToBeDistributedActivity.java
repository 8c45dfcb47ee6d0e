/*
 * Shows opportunities waiting to be distributed as a tabbed pager from ToBeDistributedPageAdapter,
 * and its submit hook opens DistributedActivity on the same page and tab_type. onCreate builds
 * tabs before attaching the adapter, links pager and tab listeners in both directions and selects
 * the page in the "position" extra. A RESULT_OK from an activity started for a result also leads
 * straight to the distributed screen.
 */
package com.lanvitor.fengche.dashboard.activity;

import com.lanvitor.fengche.opportunitylibrary.view.activity.CombineActivity;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.dashboard.adapter.ToBeDistributedPageAdapter;

public class ToBeDistributedActivity extends CombineActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle("已分配");
        addTab();
        mViewPager.setAdapter(getAdapter());
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mViewPager.setCurrentItem(getIntent().getIntExtra("position", 0), true);
    }

    @Override
    protected void addTab() {
        // A single tab hides the bar and folds the "title" extra into the heading: "A" gives
        // "A待分配", and a missing or empty extra gives "待分配".
        if (tabTitles.length <= 1) {
            mTabLayout.setVisibility(View.GONE);
            String title = getIntent().getStringExtra("title");
            title = TextUtils.isEmpty(title) ? "" : title;
            mTitle.setText(String.format("%s待分配", title));
        } else {
            final LayoutInflater inflater = getLayoutInflater();
            for (int i = 0; i < tabTitles.length; i++) {
                TabLayout.Tab tab = mTabLayout.newTab();
                View v = inflater.inflate(R.layout.view_combine_tab, null);
                tab.setCustomView(v);
                ((TextView) v.findViewById(R.id.combine_title)).setText(tabTitles[i]);
                mTabLayout.addTab(tab);
            }
            mTabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected FragmentPagerAdapter getAdapter() {
        return new ToBeDistributedPageAdapter(getSupportFragmentManager(), tabTitles);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so every OK result triggers submit and opens
        // DistributedActivity.
        if (resultCode == Activity.RESULT_OK) {
            submit();
        }
    }

    @Override
    protected void submit() {
        Intent intent = new Intent(this, DistributedActivity.class);
        // Forwarding the current page and tab_type lets the next screen open on the same tab.
        intent.putExtra("position", mViewPager.getCurrentItem());
        intent.putExtra("tab_type", getIntent().getIntExtra("tab_type", 0));
        startActivity(intent);
    }
}
