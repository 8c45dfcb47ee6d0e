/*
 * Screen that hosts broker lists in a ViewPager linked both ways to a TabLayout. The boolean extra
 * "AllPersonSoldCarActivity.Privacy" picks the layout: false gives one page with the tab strip
 * hidden, and true gives two tabs (my brokers and all brokers). handleIntent must run before
 * initViewPager because tabCount sizes both the tabs and the adapter. The search action opens
 * BrokerSearchActivity and forwards the same privacy flag.
 */
package com.lanvitor.fengche.marketing.allperson.brokermanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvitor.fengche.FengCheAppUtil;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.BaseActivity;
import com.lanvitor.fengche.marketing.allperson.brokermanage.allbroker.AllBrokerManagerFragment;
import com.lanvitor.fengche.marketing.allperson.brokermanage.mybroker.MyBrokerManagerFragment;
import com.lanvitor.fengche.marketing.allperson.brokermanage.search.BrokerSearchActivity;

public class BrokerManageActivity extends BaseActivity {

    @BindView(R.id.view_tab_layout)
    TabLayout mViewTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;


    /**
     * Holds the privacy extra so that startSearch can pass it on to the search screen.
     */
    private boolean privacy;
    /**
     * Stays 1 if the intent is null; otherwise handleIntent sets it to 1 or 2. initTabs and
     * getTabTitles rely on it never going above 2.
     */
    private int tabCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView and binding, so it must not depend on views from
        // act_broker_manage.
        setupBackButton();
        setContentView(R.layout.act_broker_manage);
        ButterKnife.bind(this);
        handleIntent(getIntent());
        initViewPager();
    }

    private void setupBackButton() {
        enableSearchBack();
    }

    private void handleIntent(Intent intent) {
        if (intent != null) {
            privacy = intent.getBooleanExtra("AllPersonSoldCarActivity.Privacy", false);
            tabCount = privacy ? 2 : 1;
        }
    }

    private void initViewPager() {
        initTabs();
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), tabCount);
        mViewpager.setAdapter(adapter);
        // Swiping a page selects the matching tab, and the next listener makes a tab tap move the
        // pager. Both are needed to keep the two views in step.
        mViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mViewTabLayout));
        mViewTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewpager));
        // Logs a tracking event for the selected tab: position 0 for my brokers, position 1 for
        // all brokers.
        mViewTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {//我的经纪人
                    FengCheAppUtil.addBury("TUIGUANG_BANGMAICHE_MYJJR");
                } else if (tab.getPosition() == 1) {//全部经纪人
                    FengCheAppUtil.addBury("TUIGUANG_BANGMAICHE_ALLJJR");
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

    @Override
    protected void search() {
        startSearch();
    }

    void startSearch() {
        Intent intent = new Intent(this, BrokerSearchActivity.class);
        intent.putExtra("AllPersonSoldCarActivity.Privacy", privacy);
        startActivity(intent);
    }

    private void initTabs() {
        // With one page the tab strip is hidden, and the pager shows only MyBrokerManagerFragment.
        if (tabCount <= 1) {
            mViewTabLayout.setVisibility(View.GONE);
        } else {
            LayoutInflater inflater = getLayoutInflater();
            // Each tab uses an inflated custom view whose title is taken from getTabTitles by
            // index. For example, tabCount 2 reads indexes 0 and 1.
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tab = mViewTabLayout.newTab();
                View view = inflater.inflate(R.layout.view_combine_tab, mViewTabLayout, false);
                tab.setCustomView(view);
                TextView tvCombineTitle = ButterKnife.findById(view, R.id.combine_title);
                tvCombineTitle.setText(getTabTitles()[i]);
                mViewTabLayout.addTab(tab);
            }
            mViewTabLayout.setVisibility(View.VISIBLE);
            // Posted rather than called directly because initTabs runs before initViewPager sets
            // the adapter. Deferring it lets the switch to the all-brokers page (index 1) happen
            // once the pager has its two pages.
            mViewpager.post(new Runnable() {
                @Override
                public void run() {
                    mViewpager.setCurrentItem(1);
                }
            });
        }
    }

    private String[] getTabTitles() {
        // The order must match TabPagerAdapter.getItem: index 0 is my brokers and index 1 is all
        // brokers.
        return new String[]{"我的经纪人", "全部经纪人"};
    }

    /**
     * Fixed-size pager adapter whose page count comes from the activity's tabCount.
     */
    static class TabPagerAdapter extends FragmentPagerAdapter {

        private int tabCount;

        public TabPagerAdapter(FragmentManager fm, int count) {
            super(fm);
            this.tabCount = count;
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 gets the all-broker list in normal (non-search) mode. With
            // a count of 1, only position 0 is requested.
            return position == 0 ? MyBrokerManagerFragment.newInstance(34) : AllBrokerManagerFragment.newInstance(AllBrokerManagerFragment.TYPE_NORMAL);
        }

        @Override
        public int getCount() {
            return tabCount;
        }
    }

}
