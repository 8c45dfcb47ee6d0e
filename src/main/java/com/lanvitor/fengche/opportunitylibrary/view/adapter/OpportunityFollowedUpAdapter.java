/*
 * Builds the pager pages for opportunities already followed up, one OpportunityFragment per title.
 * getItem reads the hosting activity's current intent each time a page is created, so the
 * "saler_phone" and "assess_id" extras present at that moment narrow the seller or assessor page
 * to one person; both pages use the Followed type. Page count and tab labels come straight from
 * the titles array.
 */
package com.lanvitor.fengche.opportunitylibrary.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;

import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityProperty;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityRequestModel;
import com.lanvitor.fengche.opportunitylibrary.view.fragment.OpportunityFragment;

public class OpportunityFollowedUpAdapter extends FragmentPagerAdapter {

    private String[] titles;
    private Activity activity;

    public OpportunityFollowedUpAdapter(FragmentManager fm, String[] titles, Activity activity) {
        super(fm);
        this.titles = titles;
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        OpportunityRequestModel requestModel = null;
        // The activity is held for this lookup, so the intent is read at page creation rather than
        // at construction.
        Intent intent = activity.getIntent();
        switch (titles[position]) {
            case "销售":
                requestModel = new OpportunityRequestModel();
                requestModel.setRole(OpportunityProperty.Role.Seller);
                // A missing or empty phone extra leaves the seller unset, while the role and the
                // Followed type are still applied.
                if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("saler_phone"))) {
                    requestModel.setSeller(intent.getStringExtra("saler_phone"));
                }
                requestModel.setType(OpportunityProperty.Type.Followed);
                return OpportunityFragment.newInstance(requestModel);
            case "评估师":
                requestModel = new OpportunityRequestModel();
                requestModel.setRole(OpportunityProperty.Role.Assess);
                // A null or empty "assess_id" extra leaves the assessor unset, listing
                // opportunities for all assessors.
                if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("assess_id"))) {
                    requestModel.setAssessor(intent.getStringExtra("assess_id"));
                }
                requestModel.setType(OpportunityProperty.Type.Followed);
                return OpportunityFragment.newInstance(requestModel);
        }
        // Titles other than the two case strings give no fragment.
        return null;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
