/*
 * Supplies three StockAdviceFragment pages with fixed titles, created with the arguments 17, 18
 * and 19. It keeps each created fragment in a field so refresh() can call refresh("") on all
 * three.
 */
package com.lanvitor.fengche.adapter.stock;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvitor.fengche.ui.fragment.stock.StockAdviceFragment;

public class StockAdapter extends FragmentPagerAdapter {

    private String[] titles = new String[]{"库存建议", "盈利分析", "客户需求"};
    /**
     * Set only when getItem runs, and FragmentPagerAdapter calls getItem only when the
     * FragmentManager holds no fragment for that position. refresh() therefore needs all three to
     * have been created by this instance, or it throws NullPointerException.
     */
    private StockAdviceFragment firstFragment, secondFragment, thirdFragment;

    public StockAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {

            case 0:
                firstFragment = StockAdviceFragment.newInstance(17);
                return firstFragment;

            case 1:
                secondFragment =  StockAdviceFragment.newInstance(18);
                return secondFragment;

            case 2:
                thirdFragment =  StockAdviceFragment.newInstance(19);
                return thirdFragment;

        }
        // getCount caps positions at 3, so only positions 0–2 are requested; anything else returns
        // null.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexed directly, so a position above 2 throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    public int getCount() {
        return 3;
    }

    public void refresh() {
        firstFragment.refresh("");
        secondFragment.refresh("");
        thirdFragment.refresh("");
    }
}
