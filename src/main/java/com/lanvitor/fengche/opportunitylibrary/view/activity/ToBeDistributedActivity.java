/*
 * Shows the to-be-distributed list with tabs and a pager from ToBeDistributedPageAdapter. onCreate
 * sets a default title, builds the tabs, and then links the pager and the tab strip in both
 * directions. submit forwards the base intent data to DistributedActivity.
 */
package com.lanvitor.fengche.opportunitylibrary.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.opportunitylibrary.R;
import com.lanvitor.fengche.opportunitylibrary.view.adapter.ToBeDistributedPageAdapter;

/**
 * description: 待分配
 */

public class ToBeDistributedActivity extends CombineActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // addTab overwrites this title when there is only one tab.
        enableNormalTitle("已分配");
        addTab();
        mViewPager.setAdapter(getAdapter());
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        // Opens the page given by "position", defaulting to the first page.
        mViewPager.setCurrentItem(getIntent().getIntExtra("position", 0), true);

    }

    @Override
    protected void addTab() {
        if (tabTitles.length > 1) {
            LayoutInflater inflater = getLayoutInflater();
            for (String title : tabTitles) {
                TabLayout.Tab tab = mTabLayout.newTab();
                View view = inflater.inflate(R.layout.opportunity_view_combine_tab, null);
                tab.setCustomView(view);
                ((TextView) view.findViewById(R.id.combine_title)).setText(title);
                mTabLayout.addTab(tab);
            }
            mTabLayout.setVisibility(View.VISIBLE);
        } else {
            // With one tab or none, the title becomes the batch name from the "title" extra plus
            // "待分配". A null or empty extra becomes "", leaving just "待分配". For example, "A批" gives
            // "A批待分配".
            mTabLayout.setVisibility(View.GONE);
            String batchName = getIntent().getStringExtra("title");
            if (TextUtils.isEmpty(batchName)) {
                batchName = "";
            }
            mTitle.setText(String.format("%s待分配", batchName));
        }
    }

    @Override
    protected FragmentPagerAdapter getAdapter() {
        // Unlike the other two screens, this adapter is built without a context.
        return new ToBeDistributedPageAdapter(getSupportFragmentManager(), tabTitles);
    }

    /**
     * Only passes the result on to the superclass.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reuses the base intent data and retargets it to DistributedActivity, so the extras carry
     * over.
     */
    @Override protected void submit() {
        Intent intent = getBaseIntentData();
        intent.setClass(this, DistributedActivity.class);
        startActivity(intent);
    }
}
