/*
 * Feeds a pager that lists valuation orders in an open tab and a finished tab, picking each page
 * by matching its title against TAB_UN_TREATED or TAB_THREADED. Both fragments are built on first
 * use and kept in fields, so the pager and outside callers reach the same page objects. Unmatched
 * titles produce a null page.
 */
package com.lanvitor.fengche.dashboard.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvitor.fengche.ui.fragment.valuation.TreatedValuationListFragment;
import com.lanvitor.fengche.ui.fragment.valuation.UnTreatedValuationListFragment;

/**
 * @Description 估值订单 fragmentAdapter
 */
public class ValuationTreatPageAdapter extends FragmentPagerAdapter{
    public static final String TAB_UN_TREATED = "待处理";//待处理的为untreated
    public static final String TAB_THREADED = "已结束";//已结束的为treated

    private String[] tabTitles;

    private UnTreatedValuationListFragment untreatedFragment;
    private TreatedValuationListFragment treatedFragment;

    public ValuationTreatPageAdapter(FragmentManager fm, String[] tabTitles) {
        super(fm);
        this.tabTitles = tabTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // Page order follows the caller's title array, not the constants: with {TAB_UN_TREATED,
        // TAB_THREADED}, position 1 gives the treated list. A null entry makes the switch throw.
        String title = tabTitles[position];
        switch (title) {
            case TAB_THREADED:
                return getTreatedValuationFragment();
            case TAB_UN_TREATED:
                return getUnTreatedValuationFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    /**
     * Because creation is lazy, the fragment exists only after the pager or a caller first asks
     * for it.
     */
    public UnTreatedValuationListFragment getUnTreatedValuationFragment() {
        if (untreatedFragment == null) {
            untreatedFragment = new UnTreatedValuationListFragment();
        }
        return untreatedFragment;
    }

    public TreatedValuationListFragment getTreatedValuationFragment() {
        if (treatedFragment == null) {
            treatedFragment = new TreatedValuationListFragment();
        }
        return treatedFragment;
    }
}
