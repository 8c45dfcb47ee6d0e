/*
 * Hosts two InfoFragments behind a two-tab bar: tab One is non-resale and uses mPurcharsePlates
 * and mPurCharsePlateCode, and tab Two is resale and uses mPlates and mPlateCode. setParamsBean
 * must run before the view is created, because initViews then asks the presenter for tab One's
 * plates. onSuccessPlatesRecords stores the list and requests statistics for its first plate.
 * Results return through toHandleFirstLoad, which caches them per plate code and hands them to the
 * fragment. Plate changes inside a tab arrive as PriceLibInfoChildEvent and use that cache.
 */
package com.lanvitor.fengche.lib.price.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lanvitor.android.sdk.fcprompt.dialog.widget.FCLoadingDialog;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.lib.price.event.PriceLibInfoChildEvent;
import com.lanvitor.fengche.lib.price.event.PriceLibModelMatchedEvent;
import com.lanvitor.fengche.lib.price.event.PriceLibRefreshConditionEvent;
import com.lanvitor.fengche.lib.price.event.PriceLibResetPromtEvent;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.model.ModelMatch;
import com.lanvitor.fengche.lib.price.model.detail.Plate;
import com.lanvitor.fengche.lib.price.model.detail.StatisticInfoBean;
import com.lanvitor.fengche.lib.price.presenter.MakePriceDetailPresenter;
import com.lanvitor.fengche.lib.price.widget.PriceLibTabLayout;
import com.lanvitor.fengche.price.R;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信息页父视图，两个标签各对应一个 InfoFragment
 */

public class InfoParentFragment extends Fragment implements PriceLibTabLayout.OnSelectedListener {

    private View rootView;
    private PriceLibTabLayout tabLayout;
    private FrameLayout infoContainer;
    private EmptyLayout emptyLayout;
    private LinearLayout infoLayout;
    private ChoiceParamsBean paramsBean;
    /**
     * Built once in initViews. One is non-resale and Two is resale, and each is swapped into the
     * container on tab selection.
     */
    private InfoFragment fragmentOne, fragmentTwo;
    private MakePriceDetailPresenter presenter;
    private FCLoadingDialog loadingDialog;


    /**
     * Last plate list per tab. If a list is empty, selecting that tab or backFromChoice requests
     * plates again.
     */
    private List<Plate> platesOne = new ArrayList<>();
    private List<Plate> platesTwo = new ArrayList<>();

    //初次加载时车辆数<=5辆则先匹配车型，仅一次
    private boolean firstLoad = true;

    //车辆数<=5辆时自动切换到第二个标签，仅一次
    private boolean focusTwoPending = true;

    /**
     * Callbacks carry no tab, so every response is written to the lists, params fields and
     * fragment of whichever tab is current when it arrives.
     */
    private PriceLibTabLayout.TabIndex currentTab = PriceLibTabLayout.TabIndex.One;

    /**
     * Statistics cached by plate code. A hit skips the request, and backFromChoice clears both
     * maps.
     */
    private Map<String, StatisticInfoBean> statsOne = new HashMap<>();
    private Map<String, StatisticInfoBean> statsTwo = new HashMap<>();

    /**
     * Page index sent with plate requests for tab One; pageTwoIndex is sent for tab Two.
     */
    private static int pageOneIndex = 1;

    private static int pageTwoIndex = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lib_price_detail_fragment_info_parent, container, false);
            initViews();
        } else {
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
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void initViews() {
        loadingDialog = new FCLoadingDialog(getActivity());
        presenter = new MakePriceDetailPresenter(getActivity());
        tabLayout = (PriceLibTabLayout) rootView.findViewById(R.id.lib_price_detail_tb_info);
        infoContainer = (FrameLayout) rootView.findViewById(R.id.lib_price_detail_fl_info_container);
        emptyLayout = (EmptyLayout) rootView.findViewById(R.id.lib_price_plate_empty);
        infoLayout = (LinearLayout) rootView.findViewById(R.id.lib_price_detail_ll_info);
        emptyLayout.setEnabled(false);
        initTabLayout();
        initFragments();
        // If paramsBean is still null here, loadPlateRecords sends nothing.
        loadPlateRecords(pageOneIndex);
    }

    private void loadPlateRecords(int pageIndex) {
        if (paramsBean != null) {
            presenter.getPlateRecords(paramsBean, pageIndex);
            loadingDialog.show();
        }
    }

    private void initTabLayout() {
        tabLayout.setListener(this);
        tabLayout.setType(PriceLibTabLayout.TabType.Info);
    }

    private void initFragments() {
        fragmentOne = new InfoFragment();
        fragmentTwo = new InfoFragment();
        fragmentOne.setIsResale(false);
        fragmentTwo.setIsResale(true);
        // Only tab One is attached at start; fragmentTwo gets its view the first time tab Two is
        // selected.
        showFragment(fragmentOne);
    }

    private void showFragment(InfoFragment fragment) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Because each InfoFragment keeps its rootView, switching back reuses its existing pager
        // and adapter.
        transaction.replace(R.id.lib_price_detail_fl_info_container, fragment);
        transaction.addToBackStack(null);
        // Lets the switch run even after state has been saved, with the risk that it is lost on
        // restore.
        transaction.commitAllowingStateLoss();
    }

    public void setParamsBean(ChoiceParamsBean bean) {
        paramsBean = bean;
    }

    /**
     * Ignored once detached. A non-empty list is stored in params, in the tab's own list and in
     * its fragment, and then statistics for the first plate are requested. The dialog stays open
     * until a statistics callback closes it.
     */
    public void onSuccessPlatesRecords(List<Plate> plates) {
        if (getActivity() == null) {
            return;
        }
        tabLayout.setVisibility(View.VISIBLE);
        infoLayout.setVisibility(View.VISIBLE);
        if (plates != null && plates.size() > 0) {
            emptyLayout.hide();
            infoContainer.setVisibility(View.VISIBLE);
            if (currentTab.ordinal() == PriceLibTabLayout.TabIndex.One.ordinal()) {
                paramsBean.mPurcharsePlates.clear();
                paramsBean.mPurcharsePlates.addAll(plates);

                platesOne.clear();
                platesOne.addAll(plates);

                fragmentOne.setPlates(plates);
                // Tab one's plate is mPurCharsePlateCode, as loadStaticInfoAt and the cache read it.
                paramsBean.mPurCharsePlateCode = platesOne.get(0).getCode();

                presenter.getStaticInfos(paramsBean, false);
            } else {
                paramsBean.mPlates.clear();
                paramsBean.mPlates.addAll(plates);
                platesTwo.clear();
                platesTwo.addAll(plates);
                fragmentTwo.setPlates(plates);
                // Index 0 matches the curIndex that setPlates just reset.
                paramsBean.mPlateCode = platesTwo.get(0).getCode();
                presenter.getStaticInfos(paramsBean, true);
            }
        } else {
            // A null or empty list closes the dialog and shows the empty state instead of the
            // fragment.
            loadingDialog.dismiss();
            emptyLayout.showCarEmpty(getResources().getString(R.string.pricelib_show_car_empty));
            infoContainer.setVisibility(View.GONE);
        }
    }

    public void onFailPlatesRecords(boolean isNetError) {
        if (getActivity() == null) {
            return;
        }
        // A failed plate load cancels any later automatic switch to tab Two.
        focusTwoPending = false;
        if (isNetError) {
            emptyLayout.showError();
        } else {
            emptyLayout.showCarEmpty(getResources().getString(R.string.pricelib_show_car_empty));
        }
        infoLayout.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
        infoContainer.setVisibility(View.GONE);
        loadingDialog.dismiss();
    }

    /**
     * Joins the codes of checked matches with ";". For example, checked codes A and C give "A;C"
     * once the trailing separator is cut. Either way, tab One's statistics are fetched again, so
     * toHandleFirstLoad runs with firstLoad now false.
     */
    public void onModleSuccess(List<ModelMatch> matchs) {
        if (getActivity() == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (ModelMatch match : matchs) {
            if (match.isCheck()) {
                builder.append(match.getCode()).append(";");
            }
        }
        if (builder.length() == 0) {
            presenter.getStaticInfos(paramsBean, false);
        } else if (builder.length() > 0) {
            builder.setLength(builder.length() - 1);
            paramsBean.mModelCodes = builder.toString();
            EventBus.getDefault().post(new PriceLibRefreshConditionEvent());
            EventBus.getDefault().post(new PriceLibResetPromtEvent(false));
            presenter.getStaticInfos(paramsBean, false);

            EventBus.getDefault().post(new PriceLibModelMatchedEvent());

        }
    }

    /**
     * Statistics are still fetched, so the first-load flow continues without model codes.
     */
    public void onModelFailed() {
        presenter.getStaticInfos(paramsBean, false);
        EventBus.getDefault().post(new PriceLibRefreshConditionEvent());
    }

    /**
     * A bean flagged as a network error goes to the current fragment. It is not cached, so
     * revisiting that plate requests it again.
     */
    public void onFailStaticInfos() {
        if (getActivity() == null) {
            return;
        }
        loadingDialog.dismiss();
        StatisticInfoBean info = new StatisticInfoBean();
        info.setNetError(true);
        if (currentTab.ordinal() == PriceLibTabLayout.TabIndex.One.ordinal()) {
            fragmentOne.setDataChart(info);
        } else {
            fragmentTwo.setDataChart(info);
        }
    }

    /**
     * Emptying both caches makes every plate fetch again under the current params. The visible tab
     * then either reloads its plates or refetches the plate its fragment shows.
     */
    public void backFromChoice() {

        statsOne.clear();

        statsTwo.clear();

        loadingDialog.show();

        if (currentTab.ordinal() == PriceLibTabLayout.TabIndex.One.ordinal()) {
            if (platesOne == null || platesOne.isEmpty()) {
                loadPlateRecords(pageOneIndex);
            } else {
                paramsBean.mPurCharsePlateCode = platesOne.get(fragmentOne.getCurIndex()).getCode();
                presenter.getStaticInfos(paramsBean, false);
            }
        } else {
            if (platesTwo == null || platesTwo.isEmpty()) {
                loadPlateRecords(pageTwoIndex);
            } else {
                paramsBean.mPlateCode = platesTwo.get(fragmentTwo.getCurIndex()).getCode();
                presenter.getStaticInfos(paramsBean, true);
            }
        }
    }

    /**
     * Both InfoFragments post this event, and it is applied to whichever tab is current.
     */
    public void onEvent(PriceLibInfoChildEvent event) {
        loadStaticInfoAt(event.getIndex());
    }

    /**
     * The index must lie within the current tab's list. The code is stored even on a cache hit, so
     * later refreshes target this plate, and a cached plate sends no request.
     */
    private void loadStaticInfoAt(int index) {
        if (currentTab.ordinal() == PriceLibTabLayout.TabIndex.One.ordinal()) {
            String plateCode = platesOne.get(index).getCode();
            paramsBean.mPurCharsePlateCode = plateCode;
            if (statsOne.get(plateCode) == null) {
                loadingDialog.show();
                presenter.getStaticInfos(paramsBean, false);
            }
        } else {
            String plateCode = platesTwo.get(index).getCode();
            paramsBean.mPlateCode = plateCode;
            if (statsTwo.get(plateCode) == null) {
                loadingDialog.show();
                presenter.getStaticInfos(paramsBean, true);
            }
        }
    }

    @Override
    public void selected(PriceLibTabLayout.TabIndex index, PriceLibTabLayout.TabType type) {
        // Only Info-type tabs are handled here.
        if (type.ordinal() == PriceLibTabLayout.TabType.Info.ordinal()) {
            if (index.ordinal() == PriceLibTabLayout.TabIndex.One.ordinal()) {
                showFragment(fragmentOne);
                currentTab = PriceLibTabLayout.TabIndex.One;
                if (platesOne == null || platesOne.isEmpty()) {
                    presenter.getPlateRecords(paramsBean, pageOneIndex);
                } else {
                    // The lookup uses the code last stored for this tab, which is the plate it
                    // showed last.
                    if (statsOne.get(paramsBean.mPurCharsePlateCode) == null) {
                        loadingDialog.show();
                        presenter.getStaticInfos(paramsBean, false);
                    }
                }
            } else if (index.ordinal() == PriceLibTabLayout.TabIndex.Two.ordinal()) {
                showFragment(fragmentTwo);
                currentTab = PriceLibTabLayout.TabIndex.Two;
                if (platesTwo == null || platesTwo.isEmpty()) {
                    loadingDialog.show();
                    presenter.getPlateRecords(paramsBean, pageTwoIndex);
                } else {
                    if (statsTwo.get(paramsBean.mPlateCode) == null) {
                        loadingDialog.show();
                        presenter.getStaticInfos(paramsBean, true);
                    }
                }
            }
        }
    }

    /**
     * A null result is treated as an empty bean. On low volume, the first pass requests a model
     * match, whose callbacks refetch statistics, and the next low pass moves focus to tab Two. Any
     * other result closes the dialog, is cached and is shown, and it also ends the pending switch.
     */
    public void toHandleFirstLoad(StatisticInfoBean info) {
        if (getActivity() == null) {
            return;
        }
        if (info == null) {
            info = new StatisticInfoBean();
        }
        if (isLowVolume(info) && firstLoad) {
            presenter.getMatchModel(paramsBean);
            firstLoad = false;
        } else if (isLowVolume(info) && focusTwoPending) {
            focusTwoPending = false;
            tabLayout.focusTwo();
        } else {
            focusTwoPending = false;
            loadingDialog.dismiss();
            EventBus.getDefault().post(new PriceLibRefreshConditionEvent());
            if (currentTab.ordinal() == PriceLibTabLayout.TabIndex.One.ordinal()) {
                // firstLoad is cleared here only for tab One, which is the tab the first load runs
                // on.
                firstLoad = false;
                statsOne.put(paramsBean.mPurCharsePlateCode, info);
                fragmentOne.setDataChart(info);
            } else {
                statsTwo.put(paramsBean.mPlateCode, info);
                fragmentTwo.setDataChart(info);
            }
        }
    }

    /**
     * Both counts must be decimal strings, because Integer.valueOf throws otherwise. An empty
     * count gives false. For example, "2" and "3" sum to 5 and count as low, while "3" and "4" sum
     * to 7 and do not.
     */
    private boolean isLowVolume(StatisticInfoBean info) {
        if (!TextUtils.isEmpty(info.getCarInfoSatistic().getCurOnSaleCount())
                && !TextUtils.isEmpty(info.getCarInfoSatistic().getCurSolenCount())) {
            int sumCount = Integer.valueOf(info.getCarInfoSatistic().getCurOnSaleCount())
                    + Integer.valueOf(info.getCarInfoSatistic().getCurSolenCount());
            if (sumCount <= 5) {
                return true;
            }
        }
        return false;
    }
}
