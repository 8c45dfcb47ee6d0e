/*
 * Backs a two-tab pager of SFRFragment pages, one for each code: the in-stock and sold labels read
 * from string resources. pageType only picks which pair of tab titles is shown. The constructor
 * builds all fragments up front and marks only the first to load. The adapter keeps its own list
 * so callers can reach pages by position to push data, errors, refreshes and an evaluator id, or
 * to find the page that is loading. instantiateItem swaps restored fragments into that list so
 * these calls reach the instances the pager actually displays.
 */
package com.lanvitor.fengche.stockwarning.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.stockwarning.SFRFragment;
import com.lanvitor.fengche.stockwarning.model.CarData;

import java.util.ArrayList;
import java.util.List;

public class SFRPagerAdapter extends FragmentStatePagerAdapter {
    private int pageType;// 决定显示哪组title
    private String evalId = "";
    private List<SFRFragment> fragments = new ArrayList<>();
    private String[] titles;// 显示的title
    private String[] codes; // 传给各页面的类型
    private String inStockLabel = "";
    private String soldLabel = "";

    public SFRPagerAdapter(Context context, FragmentManager fm, int visit) {
        super(fm);
        pageType = visit;
        inStockLabel = context.getResources().getString(R.string.stock_warning_rate_type_zai_shou);
        soldLabel = context.getResources().getString(R.string.stock_warning_rate_type_yi_shou);
        initTitles();
    }

    private void initTitles() {
        switch (pageType) {
            case 0:
                titles = new String[]{"在库车辆", "近30天已售车辆"};
                break;
            case 1:
                titles = new String[]{"采购车辆在库", "采购车辆近30天已售"};
                break;
            default:
                break;
        }
        // codes is the same for both title sets, so page 0 always gets the in-stock label and page
        // 1 the sold label; titles and codes line up by index.
        codes = new String[]{inStockLabel, soldLabel};
        createFragments();
    }

    private void createFragments() {
        int index = 0;
        for (String code : codes) {
            SFRFragment fragment = new SFRFragment();
            fragment.setCode(code);
            // Only the first page is flagged with setIsNeedLoad(true); later pages are left
            // unflagged.
            if (index == 0) {
                fragment.setIsNeedLoad(true);
            }
            fragments.add(fragment);
            index++;
        }
    }

    /**
     * The position must be 0 or 1, within the size of fragments; any other index throws
     * IndexOutOfBoundsException, and the same holds for setData and refresh.
     */
    public void showError(int position) {
        fragments.get(position).showError();
    }

    public void setData(int position, CarData data) {
        fragments.get(position).setData(data);
    }

    public void setEvalId(String evalId) {
        this.evalId = evalId;
        // Pushed to every page already in the list, while the field keeps the last value given.
        for (SFRFragment fragment: fragments) {
            fragment.setEvalId(evalId);
        }
    }

    public void refresh(int position) {
        fragments.get(position).refresh();
    }

    /**
     * The page whose request is on its way, or -1 when none is.
     */
    public int loadingPosition() {
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i).isLoading()) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // After a restore the pager hands back its saved fragment; keep that one so setters reach it.
        SFRFragment fragment = (SFRFragment) super.instantiateItem(container, position);
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
