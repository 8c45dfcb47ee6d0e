package com.lanvitor.fengche.dashboard.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.dashboard.adapter.UntreatedPageAdapter;
import com.lanvitor.fengche.opportunitylibrary.view.activity.CombineActivity;

/**
 * 待办事项. Extras: "position" (the tab to open) and "tab_type" (0 sales and appraisal tabs,
 * 1 sales only, 2 appraisal only), set by ProtocolJumpUtil.toBusinessUndone from the permissions.
 */
public class UntreatedActivity extends CombineActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        mTitle.setText("待办事项");
        addTab();
        mViewPager.setAdapter(getAdapter());
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mViewPager.setCurrentItem(getIntent().getIntExtra(KEY_POSITION, 0), true);
    }

    @Override
    protected void addTab() {
        if (tabTitles.length <= 1) {
            mTabLayout.setVisibility(View.GONE);
        } else {
            LayoutInflater inflater = getLayoutInflater();
            for (int i = 0; i < tabTitles.length; i++) {
                TabLayout.Tab tab = mTabLayout.newTab();
                View view = inflater.inflate(R.layout.view_combine_tab, mTabLayout, false);
                tab.setCustomView(view);
                ((TextView) view.findViewById(R.id.combine_title)).setText(tabTitles[i]);
                mTabLayout.addTab(tab);
            }
            mTabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected FragmentPagerAdapter getAdapter() {
        return new UntreatedPageAdapter(getSupportFragmentManager(), tabTitles);
    }
}
