/*
 * Shows return visits as tabs over a ViewPager, with one or two tabs chosen by the tab_type extra
 * and the pages supplied by ReturnVisitPageAdapter. visitType is read before the adapter is built,
 * because the adapter is told whether the list is the user's own. The pager and the tab layout are
 * linked both ways, and the pager then jumps to the "position" extra. Submit opens the
 * followed-customer screen for the sale id and records a tracking event. Selecting the second tab
 * records another event.
 */
package com.lanvitor.fengche.reminderlibrary.ui.activity;

import com.lanvitor.fengche.opportunitylibrary.view.activity.CombineActivity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.reminderlibrary.RouteUtil;
import com.lanvitor.fengche.reminderlibrary.adapter.ReturnVisitPageAdapter;
import com.lanvitor.fengche.reminderlibrary.util.BuryUtil;

/**
 * 回访
 */

public class ReturnVisitActivity extends CombineActivity {
    public static final String VISIT_TYPE = "ReturnVisitActivity.Type";
    public static final int TYPE_MINE = 0; //回访自己的客户
    public static final int TYPE_OTHER = 1; //回访其他人的客户

    /**
     * Defaults to the user's own customers when there is no intent or no extra.
     */
    private int visitType = TYPE_MINE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntent(getIntent());
        enableNormalTitle("已回访");
        addTab();
        mViewPager.setAdapter(getAdapter());
        // These two lines link the views both ways: page changes move the tab indicator, and tab
        // taps move the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        // A missing "position" extra opens the first page.
        mViewPager.setCurrentItem(getIntent().getIntExtra("position", 0), true);

        initTabListener();
    }

    private void readIntent(Intent intent) {
        if (intent != null) {
            visitType = intent.getIntExtra(VISIT_TYPE, TYPE_MINE);
        }
    }

    @Override
    protected void addTab() {
        // With a single title, no tabs are added. Instead the tab bar is hidden and the screen
        // title shows the intent's title prefix followed by the suffix.
        if (tabTitles.length <= 1) {
            mTabLayout.setVisibility(View.GONE);
            String title = getIntent().getStringExtra("title");
            if (!TextUtils.isEmpty(title)) {
                mTitle.setText(String.format("%s未回访", title));
            }
            //隐藏右上角的提交
            if (getIntent().getIntExtra("tab_type", 0) == 2) {
                mTitleSubmit.setText(null);
                mTitleSubmit.setOnClickListener(Zeus.newEventDelegate(null));
            }
        } else {
            LayoutInflater inflater = getLayoutInflater();
            // Each tab gets a custom view so that its label uses the shared combine-tab layout.
            for (int i = 0; i < tabTitles.length; i++) {
                TabLayout.Tab tab = mTabLayout.newTab();
                View view = inflater.inflate(R.layout.reminder_view_combine_tab, mTabLayout, false);
                tab.setCustomView(view);
                TextView combineTitle = (TextView) view.findViewById(R.id.combine_title);
                combineTitle.setText(tabTitles[i]);
                mTabLayout.addTab(tab);
            }
            mTabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String[] getTab() {
        String[] tabTitle;
        // tab_type 1 gives only the customer title and 2 gives only the car title. Any other
        // value, including a missing extra read as 0, gives both.
        switch (getIntent().getIntExtra("tab_type", 0)) {
            case 1:
                tabTitle = new String[]{"回访客户"};
                break;
            case 2:
                tabTitle = new String[]{"回访车辆"};
                break;
            default:
                tabTitle = new String[]{"回访客户", "回访车辆"};
                break;
        }
        return tabTitle;
    }

    @Override
    protected FragmentPagerAdapter getAdapter() {
        // The last argument is true only for TYPE_MINE.
        return new ReturnVisitPageAdapter(getSupportFragmentManager(), tabTitles, visitType == TYPE_MINE);
    }

    @Override
    protected void submit() {
        super.submit();
        RouteUtil.toFollowedCustomer(ReturnVisitActivity.this, getIntent().getStringExtra("sale_id"));
        BuryUtil.addBury("CRM_APP_FOLLOW_FINISHED");
    }

    private void initTabListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 exists only when two tabs were added, so this fires only for the
                // second tab in the two-tab layout.
                if (tab.getPosition() == 1) {
                    BuryUtil.addBury("ERP_APP_FOLLOW");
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
