/*
 * Shows the grab list. Its tabs and pager are built like the opportunity screen's, with an
 * OpportunityGrabPageAdapter, and the title-bar button serves as a help icon. addTab runs before
 * the adapter is set and the listeners link the pager to the tab strip. Tapping the icon passes a
 * string resource to RouteUtil.processProtocol.
 */
package com.lanvitor.fengche.opportunitylibrary.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.opportunitylibrary.R;
import com.lanvitor.fengche.opportunitylibrary.RouteUtil;
import com.lanvitor.fengche.opportunitylibrary.view.adapter.OpportunityGrabPageAdapter;

/**
 * description: 机会库抢单
 */
public class OpportunityGrabActivity extends CombineActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        enableNormalTitle("");
        addTab();
        mViewPager.setAdapter(getAdapter());
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        // Opens the page given by "position", defaulting to the first page.
        mViewPager.setCurrentItem(getIntent().getIntExtra("position", 0), true);

        // Unlike the opportunity screen, the button is always visible here and carries a question
        // icon on its right.
        mTitleSubmit.setVisibility(View.VISIBLE);
        mTitleSubmit.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.opportunity_ic_common_question, 0);
        // Read once into a final local so the click listener can capture it.
        final String question = getString(R.string.opportunity_h5_opportunity_grab_question);
        mTitleSubmit.setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouteUtil.processProtocol(OpportunityGrabActivity.this, question);
            }
        }));
    }

    @Override
    protected void addTab() {
        // Each tab's badge view is hidden, so tabs here show only their titles. With one tab or
        // none, the strip is hidden and the title is left unchanged.
        if (tabTitles.length > 1) {
            LayoutInflater inflater = getLayoutInflater();
            for (String title : tabTitles) {
                TabLayout.Tab tab = mTabLayout.newTab();
                View view = inflater.inflate(R.layout.opportunity_view_combine_tab, null);
                tab.setCustomView(view);
                ((TextView) view.findViewById(R.id.combine_title)).setText(title);
                ((TextView) view.findViewById(R.id.combine_badge)).setVisibility(View.GONE);
                mTabLayout.addTab(tab);
            }
            mTabLayout.setVisibility(View.VISIBLE);
        } else {
            mTabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected FragmentPagerAdapter getAdapter() {
        return new OpportunityGrabPageAdapter(getSupportFragmentManager(), tabTitles, this);
    }
}
