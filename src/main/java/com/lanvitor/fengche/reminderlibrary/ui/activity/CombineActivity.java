/*
 * Abstract base for tabbed screens that inflates a shared layout holding a TabLayout and a
 * ViewPager. It derives tab titles from the launching intent, offers a badge helper for tab views,
 * and keeps the selected tab across recreation. Subclasses supply tabs through addTab and pages
 * through getAdapter. tabTitles is set in onCreate after binding, so it is only filled once
 * super.onCreate returns.
 */
package com.lanvitor.fengche.reminderlibrary.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.android.sdk.fcwidget.badgeview.FCBadgeTextView;
import com.lanvitor.fengche.reminderlibrary.R;
import com.lanvitor.fengche.reminderlibrary.R2;

/**
 * Function:分Tab展示的统一界面
 */
public abstract class CombineActivity extends BaseActivity {

    public static final String KEY_POSITION = "position";
    public static final String KEY_HIDE_GRAB = "grab";
    public static final String KEY_TAB_TYPE = "tab_type";
    public static final String KEY_TASK_TYPE = "task_type";
    public static final String KEY_ACTIVITY_IS_FOLLOWED = "is_followed";

    @BindView(R2.id.tab_layout)
    public TabLayout mTabLayout;

    @BindView(R2.id.view_pager)
    public ViewPager mViewPager;

    protected String[] tabTitles;
    protected boolean isChancesGrab = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reminder_activity_combine_todo);
        ButterKnife.bind(this);
        tabTitles = getTab();
    }

    /**
     * 获取标题
     */
    protected String[] getTab() {
        // KEY_TAB_TYPE 1 gives only the 销售 tab, and 2 gives only the 评估师 tab. Any other value,
        // including a missing extra read as 0, gives both tabs in that order.
        int type = getIntent().getIntExtra(KEY_TAB_TYPE, 0);
        String[] titles;
        switch (type) {
            case 1:
                titles = new String[]{"销售"};
                break;
            case 2:
                titles = new String[]{"评估师"};
                break;
            default:
                titles = new String[]{"销售", "评估师"};
                break;
        }
        return titles;
    }

    protected abstract void addTab();

    protected abstract FragmentPagerAdapter getAdapter();

    public void setBadge(View view, int count) {
        FCBadgeTextView fcBadgeTextView = (FCBadgeTextView) view.findViewById(R.id.combine_badge);
        // A count of 0 hides the badge, and -1 switches it to highlight mode without a number. Any
        // other value, such as 5, is shown as the text 5.
        if (count == 0) {
            //0的时候隐藏掉
            fcBadgeTextView.setBadgeCount(0, true);
        } else if (count == -1) {
            fcBadgeTextView.setHighLightMode();
        } else {
            fcBadgeTextView.setVisibility(View.VISIBLE);
            fcBadgeTextView.setText(Integer.toString(count));
        }
    }
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // save the instance variables
        int position = mTabLayout.getSelectedTabPosition();
        // The selected tab index is saved under KEY_POSITION but restored into the ViewPager
        // rather than the TabLayout, so the tab follows only while the two stay linked.
        savedInstanceState.putInt(KEY_POSITION, position);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        //恢复状态
        int pos = savedInstanceState.getInt(KEY_POSITION);
        // A bundle without KEY_POSITION yields 0, which is the first page.
        mViewPager.setCurrentItem(pos);
    }
}
