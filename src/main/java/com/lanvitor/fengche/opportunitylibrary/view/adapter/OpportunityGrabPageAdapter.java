/*
 * Creates the pages of an opportunity-grabbing pager, one OpportunityFragment per title, with each
 * request carrying the seller or assessor role and the ChancesGrab type. No filter by person is
 * set on either page. Page count and tab labels come from the titles array.
 */
package com.lanvitor.fengche.opportunitylibrary.view.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityProperty;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityRequestModel;
import com.lanvitor.fengche.opportunitylibrary.view.fragment.OpportunityFragment;

public class OpportunityGrabPageAdapter extends FragmentPagerAdapter {

    private String[] titles;
    private Activity activity;

    public OpportunityGrabPageAdapter(FragmentManager fm, String[] titles, Activity activity) {
        super(fm);
        this.titles = titles;
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        OpportunityRequestModel requestModel = null;
        // The switch matches title text, so reordering the titles reorders the pages, while a
        // title outside the two cases makes getItem return null.
        switch (titles[position]) {
            case "销售":
                requestModel = new OpportunityRequestModel();
                requestModel.setRole(OpportunityProperty.Role.Seller);
                requestModel.setType(OpportunityProperty.Type.ChancesGrab);
                return OpportunityFragment.newInstance(requestModel);
            case "评估师":
                requestModel = new OpportunityRequestModel();
                requestModel.setRole(OpportunityProperty.Role.Assess);
                requestModel.setType(OpportunityProperty.Type.ChancesGrab);
                return OpportunityFragment.newInstance(requestModel);

        }
        return null;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Labels are the titles themselves, which keeps each tab label paired with the page its
        // title selected.
        return titles[position];
    }
}
