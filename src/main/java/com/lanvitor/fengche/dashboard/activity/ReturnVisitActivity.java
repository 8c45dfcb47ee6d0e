/*
 * Shows completed return visits as a tabbed pager from ReturnVisitPageAdapter, split into customer
 * and car pages by the "tab_type" extra. onCreate reads VISIT_TYPE first because getAdapter uses
 * it, then builds tabs, attaches the adapter, links pager and tab listeners both ways, opens the
 * "position" page and adds a tab listener that records an event. submit opens
 * FollowedCustomerActivity with the same "sale_id" extra and records a separate event.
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

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.customer.FollowedCustomerActivity;
import com.lanvitor.fengche.dashboard.adapter.ReturnVisitPageAdapter;

public class ReturnVisitActivity extends CombineActivity {

    public static final int TYPE_MINE = 0;
    public static final int TYPE_OTHER = 1;
    public static final String VISIT_TYPE = "ReturnVisitActivity.Type";

    /**
     * Defaults to TYPE_MINE when the extra is absent; getAdapter only tells the adapter whether
     * this equals TYPE_MINE, so any value other than 0 behaves like TYPE_OTHER.
     */
    private int visitType = TYPE_MINE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntent(getIntent());
        enableNormalTitle("已回访");
        addTab();
        mViewPager.setAdapter(getAdapter());
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mViewPager.setCurrentItem(getIntent().getIntExtra("position", 0), true);
        setupTabTracking();
    }

    private void readIntent(Intent intent) {
        if (intent != null) {
            visitType = intent.getIntExtra(VISIT_TYPE, TYPE_MINE);
        }
    }

    @Override
    protected void addTab() {
        if (tabTitles.length <= 1) {
            mTabLayout.setVisibility(View.GONE);
            String title = getIntent().getStringExtra("title");
            if (!TextUtils.isEmpty(title)) {
                mTitle.setText(String.format("%s未回访", title));
            }
            // For tab_type 2 the only tab is cars, so the text and click listener of mTitleSubmit
            // are cleared, which removes that control's action on the car-only screen.
            int type = getIntent().getIntExtra("tab_type", 0);
            if (type == 2) {
                mTitleSubmit.setText(null);
                mTitleSubmit.setOnClickListener(null);
            }
        } else {
            final LayoutInflater inflater = getLayoutInflater();
            for (int i = 0; i < tabTitles.length; i++) {
                TabLayout.Tab tab = mTabLayout.newTab();
                // Passing the tab layout as parent with attach set to false gives the custom view
                // layout params from its parent without adding it there directly.
                View v = inflater.inflate(R.layout.view_combine_tab, mTabLayout, false);
                tab.setCustomView(v);
                ((TextView) v.findViewById(R.id.combine_title)).setText(tabTitles[i]);
                mTabLayout.addTab(tab);
            }
            mTabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String[] getTab() {
        // tab_type 1 gives customers only, 2 gives cars only, and any other value, including a
        // missing extra, gives both; addTab hides the bar in the single-tab cases.
        int type = getIntent().getIntExtra("tab_type", 0);
        switch (type) {
            case 1:
                return new String[]{"回访客户"};
            case 2:
                return new String[]{"回访车辆"};
            default:
                return new String[]{"回访客户", "回访车辆"};
        }
    }

    @Override
    protected FragmentPagerAdapter getAdapter() {
        return new ReturnVisitPageAdapter(getSupportFragmentManager(), tabTitles, visitType == TYPE_MINE);
    }

    @Override
    protected void submit() {
        super.submit();
        Intent intent = new Intent(this, FollowedCustomerActivity.class);
        intent.putExtra("sale_id", getIntent().getStringExtra("sale_id"));
        startActivity(intent);
        FengCheAppLike.addBury("CRM_APP_FOLLOW_FINISHED");
    }

    private void setupTabTracking() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 is the car tab only in the two-tab case; with a single tab this
                // branch never runs.
                if (tab.getPosition() == 1) {
                    FengCheAppLike.addBury("ERP_APP_FOLLOW");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
