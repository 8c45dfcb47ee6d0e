/*
 * Pages one PlateInfoFragment per Plate and titles each page with the plate name. addPlates
 * rebuilds both lists together and should follow setIsResale, because the flag is copied into
 * fragments only when they are created. Each time the pager asks for a page, getItem pushes the
 * shared params bean and the prompt texts into that fragment. setMap feeds statistics to a
 * fragment by index.
 */
package com.lanvitor.fengche.lib.price.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;

import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.model.detail.Plate;
import com.lanvitor.fengche.lib.price.model.detail.StatisticInfoBean;
import com.lanvitor.fengche.lib.price.ui.fragment.PlateInfoFragment;

import java.util.ArrayList;
import java.util.List;

public class PlateInfoPagerAdapter extends FragmentStatePagerAdapter {
    private List<Plate> plates = new ArrayList<>();
    private List<PlateInfoFragment> plateFragments;
    private ChoiceParamsBean paramsBean;
    private String promptText;
    private String promptSubText;
    private boolean resale;

    public PlateInfoPagerAdapter(FragmentManager fm, ChoiceParamsBean paramsBean) {
        super(fm);
        plateFragments = new ArrayList<>();
        this.paramsBean = paramsBean;
    }

    public void setIsResale(boolean isResale) {
        this.resale = isResale;
    }

    /**
     * Fragments are created one per plate, in order, so index i in plateFragments matches
     * plates.get(i) for getPageTitle and setMap.
     */
    public void addPlates(List<Plate> plates) {
        this.plates.clear();
        this.plateFragments.clear();
        this.plates.addAll(plates);

        for (Plate plate : plates) {
            PlateInfoFragment plateInfoFragment = PlateInfoFragment.newInstance();
            plateInfoFragment.setIsResale(resale);
            plateFragments.add(plateInfoFragment);
        }

    }

    public void setPrompt(String str, String subText) {
        this.promptText = str;
        this.promptSubText = subText;
    }

    /**
     * pos must be a valid index into the fragments built by the last addPlates call, or get
     * throws.
     */
    public void setMap(String platCode, StatisticInfoBean bean, int pos) {
        plateFragments.get(pos).setStatisticInfoBean(bean);
    }

    /**
     * Returns the held instance instead of creating one, after calling resetFirst and setting the
     * current params bean and prompt. This is how a prompt set after addPlates still reaches pages
     * requested later.
     */
    @Override
    public Fragment getItem(int position) {
        PlateInfoFragment plateInfoFragment = plateFragments.get(position);
        plateInfoFragment.setParamsBean(paramsBean);
        plateInfoFragment.resetFirst();
        plateInfoFragment.setPrompt(promptText, promptSubText);
        Log.i("Fragment", plateInfoFragment.toString() + "pos : " + position);
        return plateInfoFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return plates.get(position).getName();
    }

    @Override
    public int getCount() {
        return plates.size();
    }
}
