/*
 * Shared base for tabbed opportunity pages with a sales tab and an appraiser tab. onCreate
 * inflates the combined layout, binds the TabLayout and ViewPager, and then derives tabTitles from
 * the intent's tab type. Subclasses must use those titles in addTab and getAdapter, and only after
 * calling super.onCreate. Counts come in through setPageCount, which writes each one either as a
 * badge or into the tab title. The selected page is carried across saved state and in
 * getBaseIntentData.
 */
package com.lanvitor.fengche.opportunitylibrary.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcwidget.badgeview.FCBadgeTextView;
import com.lanvitor.fengche.opportunitylibrary.R;
import com.lanvitor.fengche.opportunitylibrary.R2;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityProperty;
import com.lanvitor.fengche.opportunitylibrary.view.mvp.OpportunityActivityBinder;

import java.util.Locale;

/**
 * 组合activity的基类
 */

public abstract class CombineActivity extends BaseActivity implements OpportunityActivityBinder {
    @BindView(R2.id.combine_tab)
    public TabLayout mTabLayout;
    @BindView(R2.id.combine_view_pager)
    public ViewPager mViewPager;
    public static final String KEY_TAB_TYPE = "tab_type";
    /**
     * Filled by getTab during onCreate and null before that.
     */
    protected String[] tabTitles;
    protected boolean isChancesGrab = false;
    public static final String KEY_POSITION = "position";
    public static final String KEY_HIDE_GRAB = "grab";
    public static final String KEY_ACTIVITY_IS_FOLLOWED = "is_followed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.opportunity_activity_combine_todo);
        ButterKnife.bind(this);
        tabTitles = getTab();
    }


    /**
     * Type 1 gives only the sales title and type 2 only the appraiser title. Anything else,
     * including a missing extra read as 0, gives both titles in sales-then-appraiser order.
     */
    protected String[] getTab() {
        int type = getIntent().getIntExtra(KEY_TAB_TYPE, 0);
        switch (type) {
            case 1:
                return new String[]{"销售"};
            case 2:
                return new String[]{"评估师"};
            default:
                return new String[]{"销售", "评估师"};
        }
    }

    protected abstract FragmentPagerAdapter getAdapter();

    protected abstract void addTab();


    /**
     * 每个孩子有自己的一种badge表示
     *
     * @param paramView 加载好的View
     * @param badge     角标
     */
    public void setBadge(View paramView, int badge) {
        FCBadgeTextView fcBadgeTextView = paramView.findViewById(R.id.combine_badge);
        // Zero goes through setBadgeCount and -1 switches the badge to highlight mode. Any other
        // value, e.g. 5, makes the badge visible with the text "5".
        if (badge == 0) {
            fcBadgeTextView.setBadgeCount(0, true);
        } else if (badge == -1) {
            fcBadgeTextView.setHighLightMode();
        } else {
            fcBadgeTextView.setVisibility(View.VISIBLE);
            fcBadgeTextView.setText(Integer.toString(badge));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the TabLayout's selection, which onRestoreInstanceState applies to the ViewPager;
        // subclasses such as DistributedActivity keep pager and tabs in step with listeners.
        outState.putInt(KEY_POSITION, mTabLayout.getSelectedTabPosition());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        int index = savedInstanceState.getInt(KEY_POSITION);
        mViewPager.setCurrentItem(index);
    }


    @Override
    public void setPageCount(OpportunityProperty.Role role, OpportunityProperty.Type type, int count) {
        // Pending-type counts become badges, allotted and followed counts are written into the
        // title, and any other type is ignored. The seller count targets tab 0 and the appraiser
        // count tab 1. A tab that doesn't exist or has no custom view is skipped, which happens
        // when fewer than two tabs were added.
        if (type == OpportunityProperty.Type.Chances ||
                type == OpportunityProperty.Type.WaitAllotted ||
                type == OpportunityProperty.Type.ChancesGrab) {

            if (role == OpportunityProperty.Role.Seller
                    && mTabLayout.getTabAt(0) != null
                    && mTabLayout.getTabAt(0).getCustomView() != null) {
                setBadge(mTabLayout.getTabAt(0).getCustomView(), count);

            } else if (role == OpportunityProperty.Role.Assess
                    && mTabLayout.getTabAt(1) != null
                    && mTabLayout.getTabAt(1).getCustomView() != null) {
                setBadge(mTabLayout.getTabAt(1).getCustomView(), count);
            }

        } else if (type == OpportunityProperty.Type.HadAllotted
                || type == OpportunityProperty.Type.Followed) {

            if (role == OpportunityProperty.Role.Seller
                    && mTabLayout.getTabAt(0) != null
                    && mTabLayout.getTabAt(0).getCustomView() != null) {
                TextView textView = mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.combine_title);
                if (textView != null) {
                    // For example, a count of 3 makes the sales tab read "销售(3)"; Locale.CHINA
                    // fixes the number formatting whatever the device locale is.
                    textView.setText(String.format(Locale.CHINA, "销售(%d)", count));
                }

            } else if (role == OpportunityProperty.Role.Assess
                    && mTabLayout.getTabAt(1) != null
                    && mTabLayout.getTabAt(1).getCustomView() != null) {
                TextView textView = mTabLayout.getTabAt(1).getCustomView().findViewById(R.id.combine_title);
                if (textView != null) {
                    textView.setText(String.format(Locale.CHINA, "评估师(%d)", count));
                }
            }
        }
    }

    @Override
    public Intent getBaseIntentData() {
        // Carries the current page and the tab type this page was opened with, the same extras
        // that onCreate and subclasses read back to choose the titles and the starting page.
        Intent data = new Intent();
        data.putExtra(KEY_POSITION, mViewPager.getCurrentItem());
        data.putExtra(KEY_TAB_TYPE, getIntent().getIntExtra(CombineActivity.KEY_TAB_TYPE, 0));
        return data;
    }

    @Override
    public boolean getChancesGrab() {
        return isChancesGrab;
    }
}
