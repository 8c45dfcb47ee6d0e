/*
 * Base screen that pairs a TabLayout with a ViewPager and lets each tab show a badge. onCreate
 * inflates the shared layout, binds the views and then fills tabTitles from getTab(), so a
 * subclass that builds its tabs after super.onCreate already has the titles. getTab picks titles
 * from an intent extra, and subclasses may override it. The selected tab position is written out
 * when instance state is saved and fed back to the pager on restore.
 */
package com.lanvitor.fengche.dashboard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcwidget.badgeview.FCBadgeTextView;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;

/**
 * Radio+Badge的模板
 */
public abstract class CombineActivity extends BaseActivity{
    /**
     * Null until onCreate runs; filled from getTab(), so it reflects a subclass override when
     * there is one.
     */
    protected String[] tabTitles;
    protected boolean isChancesGrab = false;
    /**
     * Read by getTab: 1 gives only the sales tab, 2 gives only the appraiser tab, and any other
     * value gives both.
     */
    public static final String KEY_TAB_TYPE = "tab_type";
    public static final String KEY_HIDE_GRAB = "grab";
    public static final String KEY_POSITION = "position";
    public static final String KEY_ACTIVITY_IS_FOLLOWED = "is_followed";
    @BindView(R.id.to_do_tab)
    public TabLayout mTabLayout;
    @BindView(R.id.to_do_viewpager)
    public ViewPager mViewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_combine_todo);
        ButterKnife.bind(this);
        // getTab is dispatched virtually, so a subclass override decides the titles even though
        // this runs in the base onCreate.
        tabTitles = getTab();
    }

    public abstract void addTab();

    public abstract FragmentPagerAdapter getAdapter();

    public String[] getTab(){
        Intent intent = getIntent();
        String[] tabTitles;
        // A missing extra reads as 0, which falls to the default branch and yields both titles.
        switch (intent.getIntExtra(KEY_TAB_TYPE, 0)){
            case 1:
                tabTitles = new String[]{"销售"};
                break;
            case 2:
                tabTitles = new String[]{"评估师"};
                break;
            default:
                tabTitles = new String[]{"销售", "评估师"};
                break;
        }
        return tabTitles;
    }

    /**
     * 设置Badge显示规则
     * @param view
     * @param count
     */
    public void setBadge(View view,int count){
        // The view must contain R.id.combine_badge. A count of 0 clears the badge, -1 switches it
        // to highlight mode, and any other value is shown as text, so 5 shows "5".
        FCBadgeTextView badge = (FCBadgeTextView)view.findViewById(R.id.combine_badge);
        if (count == 0){
            badge.setBadgeCount(0, true);
        }else if (count == -1){
            badge.setHighLightMode();
        }else {
            badge.setVisibility(View.VISIBLE);
            badge.setText(Integer.toString(count));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // TabLayout reports -1 when no tab is selected, and that value is saved as it is.
        int position = mTabLayout.getSelectedTabPosition();
        outState.putInt(KEY_POSITION,position);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // If the key was never written, getInt falls back to 0, which is the first page.
        int position = savedInstanceState.getInt(KEY_POSITION);
        mViewPager.setCurrentItem(position);
    }

}
