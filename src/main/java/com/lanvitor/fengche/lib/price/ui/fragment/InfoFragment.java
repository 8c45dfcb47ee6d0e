/*
 * Shows one tab's plates as pages of a ViewPager paired with a child tab strip, and keeps the two
 * on the same index through curIndex. The view is inflated once and then reused, so the pager,
 * adapter and listener set up in initViews survive while the parent swaps fragments. A
 * PriceLibChildInfoEvent moves the pager and is re-posted as PriceLibInfoChildEvent, while a swipe
 * reaches the strip through performClick. setPlates and setDataChart both need the view to exist.
 */
package com.lanvitor.fengche.lib.price.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.adapter.PlateInfoPagerAdapter;
import com.lanvitor.fengche.lib.price.event.PriceLibChildInfoEvent;
import com.lanvitor.fengche.lib.price.event.PriceLibInfoChildEvent;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.model.detail.Plate;
import com.lanvitor.fengche.lib.price.model.detail.StatisticInfoBean;
import com.lanvitor.fengche.lib.price.widget.PriceLibChildInfoTab;
import com.lanvitor.fengche.price.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class InfoFragment extends Fragment {

    /**
     * Kept across onCreateView calls so the layout and its adapter are built only once per
     * instance.
     */
    private View rootView;

    private PriceLibChildInfoTab childTab;

    private ViewPager pager;

    /**
     * Index of the shown plate. It is set before the pager moves so the page listener can tell a
     * swipe from a change made in code. setPlates resets it to 0.
     */
    private int curIndex;

    private PlateInfoPagerAdapter adapter;

    /**
     * The fragment's own copy of the plate list, which setDataChart indexes with curIndex.
     */
    private List<Plate> plates = new ArrayList<>();

    private ChoiceParamsBean paramsBean;

    /**
     * Passed to every adapter this fragment builds, so it must be set before the view is created.
     */
    private boolean resale;

    public InfoFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lib_price_fragment_info, container, false);
            initViews();
        } else {
            // A view can have only one parent, so the reused view is detached before being
            // returned again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are delivered only between onStart and onStop.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * curIndex is updated before setCurrentItem, so onPageSelected sees no change and does not
     * click the strip back. The index is then posted on, and InfoParentFragment loads statistics
     * for that plate.
     */
    public void onEvent(PriceLibChildInfoEvent event) {
        curIndex = event.getIndex();
        pager.setCurrentItem(event.getIndex());
        EventBus.getDefault().post(new PriceLibInfoChildEvent(event.getIndex()));
    }

    private void initViews() {

        pager = (ViewPager) rootView.findViewById(R.id.lib_price_fragment_info_pager);
        childTab = (PriceLibChildInfoTab) rootView.findViewById(R.id.lib_price_fragment_info_child_tab);

        initPager();
    }

    private void initPager() {
        // The hosting activity's intent must carry this extra; the following lines write into it
        // directly.
        paramsBean = getActivity().getIntent().getParcelableExtra("key_choice_params_bean");
        // The store code and name from PriceLibAppProxy.sPLInit replace whatever the intent
        // carried.
        paramsBean.mStoreCode = PriceLibAppProxy.sPLInit.getStoreCode();
        paramsBean.mStoreName = PriceLibAppProxy.sPLInit.getStoreName();

        adapter = new PlateInfoPagerAdapter(getChildFragmentManager(), paramsBean);
        adapter.setIsResale(resale);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // An equal index means the change came from onEvent, so only a swipe is forwarded
                // to the tab strip.
                if (curIndex != position) {
                    curIndex = position;
                    childTab.performClick(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void setIsResale(boolean resale) {
        this.resale = resale;
    }

    /**
     * A fresh adapter is built instead of updating the old one, and the pager restarts at page 0,
     * which matches curIndex.
     */
    public void setPlates(List<Plate> plates) {
        List<String> tabs = new ArrayList<>();
        for (Plate plate : plates) {
            tabs.add(plate.getName());
        }

        childTab.resetTabs(tabs);
        curIndex = 0;
        this.plates.clear();
        this.plates.addAll(plates);
        adapter = new PlateInfoPagerAdapter(getChildFragmentManager(), paramsBean);
        adapter.setIsResale(resale);
        adapter.addPlates(this.plates);
        pager.setAdapter(adapter);
    }

    public int getCurIndex() {
        return curIndex;
    }

    public void setDataChart(StatisticInfoBean bean) {
        // With no plates yet, curIndex 0 is not below size 0, so the data is dropped.
        if (curIndex >= plates.size()) {
            return;
        }
        adapter.setMap(plates.get(curIndex).getCode(), bean, curIndex);
    }
}
