/*
 * Supplies three StockDetailFragment pages with fixed titles, created with the arguments 1, 2 and
 * 3. Unlike StockAdapter it keeps no references, so the fragments cannot be refreshed through the
 * adapter.
 */
package com.lanvitor.fengche.adapter.stock;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lanvitor.fengche.ui.fragment.stock.StockDetailFragment;

public class StockDetailAdapter extends FragmentPagerAdapter {

    private String[] titles = new String[]{"当前在售", "周期出售", "客户需求"};

    public StockDetailAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        switch (position) {

            case 0:
                return  StockDetailFragment.newInstance(1);

            case 1:
                return StockDetailFragment.newInstance(2);

            case 2:
                return StockDetailFragment.newInstance(3);

        }
        // getCount caps positions at 3, so this null is returned only for positions outside 0–2.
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
}
