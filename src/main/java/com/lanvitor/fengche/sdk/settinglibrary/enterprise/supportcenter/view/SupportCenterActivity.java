/*
 * Shows the help center as two tabs backed by a ViewPager: frequently asked questions and
 * role-based function guidance. The adapter creates each page's fragment and logs a tracking event
 * for that tab when it does. The TabLayout takes its tab titles from getPageTitle.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.lanvitor.fengche.sdk.settinglibrary.R;
import com.lanvitor.fengche.sdk.settinglibrary.RouteUtil;
import com.lanvitor.fengche.sdk.settinglibrary.common.ui.activity.BaseActivity;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.guide.SupportCenterGuideFragment;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.supportcenter.view.question.SupportCenterQuestionFragment;

public class SupportCenterActivity extends BaseActivity {

    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        setContentView(R.layout.setting_activity_support_center);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        // The adapter is set first so setupWithViewPager can build the tabs from its count and
        // titles right away.
        viewPager.setAdapter(new SupportCenterPagerAdapter(getSupportFragmentManager()));
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);
    }

    static class SupportCenterPagerAdapter extends FragmentPagerAdapter {

        SupportCenterPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when it holds no fragment for the position.
            // Each tracking event therefore fires when a page is first created, not on every tab
            // visit.
            switch (position) {
                case 0:
                    //埋点-常见问题
                    RouteUtil.addBury("APP_HELP_QUESTIONS");
                    return SupportCenterQuestionFragment.newInstance();
                case 1:
                    //埋点-功能指导
                    RouteUtil.addBury("APP_HELP_GUIDANCE");
                    return SupportCenterGuideFragment.newInstance();
                // Positions beyond 1 are not requested while getCount returns 2. If they were,
                // they would fall back to the guide page without a tracking event.
                default:
                    return SupportCenterGuideFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            // This count must match the cases handled in getItem and getPageTitle.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return "常见问题";
                case 1:
                    return "分角色功能引导";
                // Out-of-range positions get an empty title.
                default:
                    return "";
            }
        }
    }
}
