/*
 * Shows orders the user has already audited, in two tabs (purchase and sale), using the tab layout
 * and view pager of CombineActivity. onCreate builds the tabs and sets a pager adapter that gets
 * the same titles. It then links tab and page selection both ways and opens the page given by the
 * "position" extra, or the first page if the extra is missing.
 */
package com.lanvitor.fengche.ui.activity.audit;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.audit.AuditedOrderPageAdapter;
import com.lanvitor.fengche.opportunitylibrary.view.activity.CombineActivity;

/**
 * 我已审批
 */

public class AuditedOrderActivity extends CombineActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enableNormalTitle();
        addTab();

        mViewPager.setAdapter(getAdapter());

        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mViewPager.setCurrentItem(getIntent().getIntExtra("position", 0), true);
    }



    @Override
    protected void addTab() {
        LayoutInflater inflater = getLayoutInflater();
        // One custom tab view is inflated for each entry of tabTitles. AuditedOrderPageAdapter
        // receives the same array, so tab order and page order stay aligned.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            View tabView = inflater.inflate(R.layout.view_combine_tab, null);
            tab.setCustomView(tabView);
            TextView textView = (TextView) tabView.findViewById(R.id.combine_title);
            textView.setText(tabTitles[i]);
            mTabLayout.setVisibility(View.VISIBLE);
            mTabLayout.addTab(tab);
        }
    }

    @Override
    protected String[] getTab() {
        return new String[]{"采购审批", "销售审批"};
    }

    @Override
    protected FragmentPagerAdapter getAdapter() {
        return new AuditedOrderPageAdapter(getSupportFragmentManager(),tabTitles);
    }
}
