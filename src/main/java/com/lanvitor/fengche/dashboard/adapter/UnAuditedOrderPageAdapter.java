/*
 * Supplies the pages of a two-tab pager for orders awaiting approval, choosing each page by its
 * tab title rather than its position. Titles equal to TAB_PURCHASE or TAB_SALE map to lazily
 * created fragments that are cached in fields, so getItem and the public getters hand out the same
 * instance. Any other title yields null.
 */
package com.lanvitor.fengche.dashboard.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvitor.fengche.ui.fragment.audit.UnAuditedPurchaseFragment;
import com.lanvitor.fengche.ui.fragment.audit.UnAuditedSaleFragment;

/**
 * @Description 待审批订单页面adapter
 */
public class UnAuditedOrderPageAdapter extends FragmentPagerAdapter{
    public static final String TAB_PURCHASE = "采购审批";
    public static final String TAB_SALE = "销售审批";

    private String[] tabTitles;

    private UnAuditedPurchaseFragment purchaseFragment;
    private UnAuditedSaleFragment saleFragment;

    public UnAuditedOrderPageAdapter(FragmentManager fm, String[] tabs) {
        super(fm);
        tabTitles = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Matching uses string equality, so the array passed in must reuse these constants' text,
        // and a null title throws from the switch. With tabs {TAB_SALE, TAB_PURCHASE}, position 0
        // returns the sale fragment.
        String title = tabTitles[position];
        switch (title) {
            case TAB_PURCHASE:
                return getPurchaseFragment();
            case TAB_SALE:
                return getSaleFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    /**
     * Created on first request, whether that comes from getItem or from outside code that needs to
     * reach the page directly.
     */
    public UnAuditedPurchaseFragment getPurchaseFragment(){
        if (purchaseFragment == null){
            purchaseFragment = new UnAuditedPurchaseFragment();
        }
        return purchaseFragment;
    }

    public UnAuditedSaleFragment getSaleFragment(){
        if (saleFragment ==null){
            saleFragment = new UnAuditedSaleFragment();
        }
        return saleFragment;
    }
}
