/*
 * Supplies one OpportunityFragment page per title for a pager listing opportunities that have
 * already been allotted. getItem maps the title at the requested position to a request model
 * carrying the seller or assessor role and the HadAllotted type, and the same titles array gives
 * the page count and the tab labels.
 */
package com.lanvitor.fengche.opportunitylibrary.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityProperty;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityRequestModel;
import com.lanvitor.fengche.opportunitylibrary.view.fragment.OpportunityFragment;

public class DistributedPageAdapter extends FragmentPagerAdapter {

    private String[] titles;

    public DistributedPageAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        OpportunityRequestModel requestModel = null;
        // Pages are chosen by title text, not by index, so the titles passed in must match these
        // case strings exactly; any other title yields a null page.
        switch (titles[position]) {
            case "销售":
                requestModel = new OpportunityRequestModel();
                requestModel.setRole(OpportunityProperty.Role.Seller);
                requestModel.setType(OpportunityProperty.Type.HadAllotted);
                return OpportunityFragment.newInstance(requestModel);
            case "评估师":
                requestModel = new OpportunityRequestModel();
                requestModel.setRole(OpportunityProperty.Role.Assess);
                requestModel.setType(OpportunityProperty.Type.HadAllotted);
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
        return titles[position];
    }
}
