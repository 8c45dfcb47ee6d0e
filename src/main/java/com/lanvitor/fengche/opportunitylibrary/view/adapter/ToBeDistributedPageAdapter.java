/*
 * Supplies the fragments for a tabbed pager in which each title picks one role's list of chances
 * waiting to be allotted. The title array is both the page count and the page titles. Its text
 * decides which OpportunityFragment a position gets.
 */
package com.lanvitor.fengche.opportunitylibrary.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityProperty;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityRequestModel;
import com.lanvitor.fengche.opportunitylibrary.view.fragment.OpportunityFragment;

public class ToBeDistributedPageAdapter extends FragmentPagerAdapter {
    /**
     * Tab labels, in page order; their text also chooses the fragment in getItem.
     */
    private String[] titles;

    public ToBeDistributedPageAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The switch matches the literal title text, so the tabs must use exactly these labels.
        switch (titles[position]) {
            // "销售" (sales) builds a WaitAllotted request for the Seller role.
            case "销售":
                OpportunityRequestModel model = new OpportunityRequestModel();
                model.setType(OpportunityProperty.Type.WaitAllotted);
                model.setRole(OpportunityProperty.Role.Seller);
                return OpportunityFragment.newInstance(model);
            // "评估师" (assessor) builds a WaitAllotted request for the Assess role.
            case "评估师":
                OpportunityRequestModel model2 = new OpportunityRequestModel();
                model2.setType(OpportunityProperty.Type.WaitAllotted);
                model2.setRole(OpportunityProperty.Role.Assess);
                return OpportunityFragment.newInstance(model2);
        }
        return null;
    }

    @Override
    public int getCount() {
        // One page per title, so the array length sets the number of pages.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
