/*
 * Drives a two-tab screen ("same model" and "same series") backed by a ViewPager of fragments. It
 * keeps the tab strip and pager in step: taps go through selected(), swipes go through
 * onPageSelected. Every presenter callback, EventBus event and activity result is forwarded to
 * whichever page fragment is showing at that moment. The second page loads its data only the first
 * time tab two is selected in the tab strip. focusTwoPending decides whether a series-selection
 * event should switch to tab two.
 */
package com.lanvitor.fengche.lib.price.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.lanvitor.fengche.lib.base.FCBaseActivity;
import com.lanvitor.fengche.lib.price.adapter.MyStorePagerAdapter;
import com.lanvitor.fengche.lib.price.event.PriceLibSelectSeriesEvent;
import com.lanvitor.fengche.lib.price.event.PriceLibSortEvent;
import com.lanvitor.fengche.lib.price.interfaces.IModelsBase;
import com.lanvitor.fengche.lib.price.interfaces.IMyStoreCarList;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.model.ModelMatch;
import com.lanvitor.fengche.lib.price.model.carlist.MyStoreCarPriceBean;
import com.lanvitor.fengche.lib.price.widget.PriceLibTabLayout;
import com.lanvitor.fengche.price.R;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 我的店铺车辆列表
 */
public class MyStoreCarListActivity extends FCBaseActivity implements IModelsBase, IMyStoreCarList, PriceLibTabLayout.OnSelectedListener {
    private PriceLibTabLayout tabLayout;
    private ViewPager viewPager;
    private MyStorePagerAdapter pagerAdapter;
    /**
     * Kept equal to the pager position so onPageSelected can tell a swipe from a change that
     * selected() already made.
     */
    private int currentPage;//当前的page
    private boolean firstLoad = true;
    /**
     * Starts true. It is cleared when page one's first result page arrives, when the user changes
     * page, or after a series event has switched tabs once. While it is true, a
     * PriceLibSelectSeriesEvent moves the focus to tab two.
     */
    private boolean focusTwoPending = true;//focus右边的请求还未返回

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_price_activity_my_store_car_list);
        enableNormalTitle();
        initView();
    }

    private void initView() {
        tabLayout = (PriceLibTabLayout) findViewById(R.id.lib_price_tb_my_store);
        viewPager = (ViewPager) findViewById(R.id.lib_price_fragment_pager_my_store);
        tabLayout.setListener(this);
        tabLayout.setTitles("同车型", "同车系");
        pagerAdapter = new MyStorePagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragment();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A tap on tab two sets currentPage to 1 in selected() before setCurrentItem(1),
                // so onPageSelected(1) sees no change and skips changeFocus. Only a swipe passes
                // this check.
                if (currentPage != position) {
                    focusTwoPending = false;
                    currentPage = position;
                    tabLayout.changeFocus(position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void selected(PriceLibTabLayout.TabIndex tabIndex, PriceLibTabLayout.TabType type) {
        // Any tab other than One is treated as the second page.
        if (tabIndex.ordinal() == PriceLibTabLayout.TabIndex.One.ordinal()) {
            currentPage = 0;
            viewPager.setCurrentItem(0);
        } else {
            currentPage = 1;
            viewPager.setCurrentItem(1);
            if (firstLoad) {
                // The second page's fragment is told to load only on its first selection through
                // the tab strip; later selections reuse what it already holds.
                pagerAdapter.getCurFragment(viewPager.getCurrentItem()).loadDatas();
                firstLoad = false;
            }
        }
    }


    public void onEvent(PriceLibSortEvent event) {
        // A sort change refreshes only the fragment currently shown.
        pagerAdapter.getCurFragment(viewPager.getCurrentItem()).refresh(event);
    }


    public void onEvent(PriceLibSelectSeriesEvent event) {
        if (focusTwoPending) {
            focusTwoPending = false;
            tabLayout.focusTwo();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only between onStart and onStop; events posted while the screen is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccess(List<ModelMatch> modelMatches) {
        // Results that arrive after finish() has been called are dropped.
        if (isFinishing()) {
            return;
        }
        pagerAdapter.getCurFragment(viewPager.getCurrentItem()).onSuccess(modelMatches);

    }

    @Override
    public void onFailed() {
        if (isFinishing()) {
            return;
        }
        pagerAdapter.getCurFragment(viewPager.getCurrentItem()).onFailed();
    }

    @Override
    public void onMyStoreSuccess(MyStoreCarPriceBean carPriceBean) {
        if (isFinishing()) {
            return;
        }
        pagerAdapter.getCurFragment(viewPager.getCurrentItem()).onMyStoreSuccess(carPriceBean);
        // The tab title is updated only for the first result page (currentIndex 1), using the page
        // showing now. For a total of 25 on page 0, the title reads "同车型(25)".
        if (carPriceBean != null && carPriceBean.getCurrentIndex() == 1) {
            if (viewPager.getCurrentItem() == 0) {
                tabLayout.setTitleOne(String.format("同车型(%s)", carPriceBean.getTotalNumber()));
                // A first result page for the model tab cancels the pending jump to tab two.
                focusTwoPending = false;
            } else if (viewPager.getCurrentItem() == 1) {
                tabLayout.setTitleTwo(String.format("同车系(%s)", carPriceBean.getTotalNumber()));
            }
        }
    }


    /**
     * This and the forwarding methods below target the page showing when the call arrives, which
     * need not be the page that made the request.
     */
    @Override
    public void showCarEmpty() {
        pagerAdapter.getCurFragment(viewPager.getCurrentItem()).showCarEmpty();
    }

    @Override
    public void showError() {
        pagerAdapter.getCurFragment(viewPager.getCurrentItem()).showError();
    }

    @Override
    public void hideSwip() {
        pagerAdapter.getCurFragment(viewPager.getCurrentItem()).hideSwip();
    }

    @Override
    public void hideLoadingProg(int error) {
        pagerAdapter.getCurFragment(viewPager.getCurrentItem()).hideLoadingProg(error);
    }

    @Override
    public void hideDialog() {
        pagerAdapter.getCurFragment(viewPager.getCurrentItem()).hideDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // Request code 0 returns an updated choice bean, which refreshes only the
                    // current page.
                    ChoiceParamsBean paramsBean = (ChoiceParamsBean) data.getParcelableExtra("key_choice_params_bean");
                    pagerAdapter.getCurFragment(viewPager.getCurrentItem()).refresh(paramsBean);
                    break;

            }
        }
    }
}
