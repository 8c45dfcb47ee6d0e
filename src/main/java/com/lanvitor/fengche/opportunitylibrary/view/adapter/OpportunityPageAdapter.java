/*
 * Builds the pages of the opportunity list pager, one OpportunityFragment per title. getItem reads
 * the hosting activity's intent on every page creation and picks the request type from it: with a
 * non-empty "saler_phone" or "assess_id" extra the seller or assessor page asks for
 * ChancesNotFollowed restricted to that person, otherwise it asks for all Chances of that role.
 * Page count and tab labels come from the titles array.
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

public class OpportunityPageAdapter extends FragmentPagerAdapter {

    private String[] titles;
    private Activity activity;

    public OpportunityPageAdapter(FragmentManager fm, String[] titles, Activity activity) {
        super(fm);
        this.titles = titles;
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        OpportunityRequestModel requestModel = null;
        Intent intent = activity.getIntent();
        switch (titles[position]) {
            case "销售":
                requestModel = new OpportunityRequestModel();
                requestModel.setRole(OpportunityProperty.Role.Seller);
                // Example: an intent carrying a non-empty phone gives role Seller, type
                // ChancesNotFollowed and that seller; with the extra missing or empty it gives
                // role Seller and type Chances with no seller set.
                if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("saler_phone"))) {
                    requestModel.setType(OpportunityProperty.Type.ChancesNotFollowed);
                    requestModel.setSeller(intent.getStringExtra("saler_phone"));
                } else {
                    requestModel.setType(OpportunityProperty.Type.Chances);
                }

                return OpportunityFragment.newInstance(requestModel);
            case "评估师":
                requestModel = new OpportunityRequestModel();
                requestModel.setRole(OpportunityProperty.Role.Assess);
                // The assessor page follows the same rule, keyed on the "assess_id" extra.
                if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("assess_id"))) {
                    requestModel.setType(OpportunityProperty.Type.ChancesNotFollowed);
                    requestModel.setAssessor(intent.getStringExtra("assess_id"));
                } else {
                    requestModel.setType(OpportunityProperty.Type.Chances);
                }

                return OpportunityFragment.newInstance(requestModel);
        }
        // Unmatched titles give a null fragment.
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
