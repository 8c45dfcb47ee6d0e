/*
 * Builds a swipeable page set whose pages are picked by title. getItem reads the title at the
 * requested position and creates the matching audited purchase or sale fragment, and getCount
 * makes the page count equal the number of titles passed in.
 */
package com.lanvitor.fengche.adapter.audit;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvitor.fengche.ui.fragment.audit.AuditedPurchaseFragment;
import com.lanvitor.fengche.ui.fragment.audit.AuditedSaleFragment;

public class AuditedOrderPageAdapter extends FragmentPagerAdapter{
    public static final String TAB_PURCHASE = "采购审批";
    public static final String TAB_SALE = "销售审批";
    private String[] tabTitles;
    public AuditedOrderPageAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        tabTitles = titles;
    }
    @Override
    public Fragment getItem(int position) {
        // A title must equal TAB_PURCHASE or TAB_SALE exactly; any other title falls through and
        // the page gets null.
        switch (tabTitles[position]) {
            case TAB_PURCHASE:
                return AuditedPurchaseFragment.newInstance();
            case TAB_SALE:
                return AuditedSaleFragment.newInstance();
            default:
                break;
        }
        return null;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

}
