/*
 * Builds the car overview screen: the layout is inflated and bound on first view creation, and the
 * shop store, city and store name come from the activity's shop selector or else from the
 * logged-in user. loadData then starts six independent requests through one CarPageRequest, and
 * each callback fills or hides only its own section, so sections can fill in any order.
 * Pull-to-refresh, a tap on the error layout, and a ChangedShopEvent from EventBus all rerun
 * loadData; the event first swaps in the new shop fields. The inflated root view is kept across
 * view recreation and detached from its old parent rather than inflated again.
 */
package com.lanvitor.fengche.sdk.mainmodule.car;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.dfc.popwindow.PopWindowSDK;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;
import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.lib.base.FCBaseFragment;
import com.lanvitor.fengche.lib.base.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.mainmodule.MainActivity;
import com.lanvitor.fengche.sdk.mainmodule.R;
import com.lanvitor.fengche.sdk.mainmodule.car.adapter.StatusRVGridAdapter;
import com.lanvitor.fengche.sdk.mainmodule.car.event.ChangedShopEvent;
import com.lanvitor.fengche.sdk.mainmodule.car.event.NewCarListEvent;
import com.lanvitor.fengche.sdk.mainmodule.cons.BasicPermission;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.CarSourceNumModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.CarStatusModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.CarTitleGridModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.LicenseTransferModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.OutCarSourceDto;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.PrePareManageModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.StockWarningModel;
import com.lanvitor.fengche.sdk.mainmodule.network.request.CarPageRequest;
import com.lanvitor.fengche.sdk.mainmodule.network.request.RequestCallback;
import com.lanvitor.fengche.sdk.mainmodule.util.AccountInfoManager;
import com.lanvitor.fengche.sdk.mainmodule.util.BuryUtil;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;
import com.lanvitor.fengche.sdk.mainmodule.util.ShopSelectUtil;
import com.lanvitor.fengche.sdk.mainmodule.widgets.CarTitleGridLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CarFragment extends FCBaseFragment {

    @BindView(R.id.status_grid) RecyclerView mStatusRV;
    @BindView(R.id.tl_car_source) CarTitleGridLayout mCarSourceLayout;
    @BindView(R.id.tl_stock_warning) CarTitleGridLayout mSWLayout;
    @BindView(R.id.tl_prepare_manage) CarTitleGridLayout mPMLayout;
    @BindView(R.id.tl_license) CarTitleGridLayout mLicenseLayout;
    @BindView(R.id.ll_sync) LinearLayout mLlSync;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.scrollview) ScrollView mScrollView;
    @BindView(R.id.empty_layout) EmptyLayout mEmptyLayout;
    @BindView(R.id.ll_out_car_source) LinearLayout mOutCarSourceLayout;
    @BindView(R.id.ll_status_item) LinearLayout mOutCarSourceContainer;
    @BindView(R.id.status_grid_item_label) TextView mOutCarSourceTitle;
    @BindView(R.id.status_grid_item_num) TextView mOutCarSourceContent;
    /**
     * Inflated once and reused; later onCreateView calls only detach it from a previous parent.
     */
    private View rootView;

    private CarPageRequest pageRequest;
    private StatusRVGridAdapter statusAdapter;
    private Unbinder unbinder;
    /**
     * Shop context used by the status request and by the new-car-list jump, set in initView and
     * replaced by ChangedShopEvent; the warning, prepare and license requests use the logged-in
     * user's store instead.
     */
    private String store;
    private String city;
    private String storeName;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Paired with the unregister in onDestroyView; EventBus delivers events to the public
        // onEvent methods below.
        EventBus.getDefault().register(this);
        // The same key string is passed to dismissDialog in onDestroyView, so the two must stay
        // identical.
        PopWindowSDK.getDialogHelper().showDialog(getContext(), "com.lanvitor.fengche.sdk.mainmodule.car.CarFragment");
        // On a recreated view, the bound fields and listeners from the first inflation are still
        // in place, so initView and the first load do not run again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.mainmodule_fragment_car, container, false);
            unbinder = ButterKnife.bind(this, rootView);

            initView();
        } else {
            // A reused view may still be attached to the old container, and Android throws
            // IllegalStateException when a view that has a parent is added again, so it is removed
            // first.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        return rootView;
    }

    /**
     * Must run after ButterKnife.bind because every field it touches is a bound view; it also
     * creates pageRequest, which loadData needs before its first call.
     */
    private void initView() {
        initStatusGrid();
        // INVISIBLE rather than GONE keeps the sync entry's space in the layout, so neighbouring
        // views keep their positions.
        mLlSync.setVisibility(BasicPermission.hasPermission("GZT_TBGL")
                ? View.VISIBLE
                : View.INVISIBLE);

        pageRequest = new CarPageRequest(this);

        if (null != mScrollView) {
            mScrollView.getViewTreeObserver()
                    .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                        @Override
                        public void onScrollChanged() {
                            if (mSwipeRefreshLayout != null) {
                                // Swipe-to-refresh is enabled only while the scroll view sits at
                                // its top; otherwise a downward drag in scrolled content would
                                // start a refresh instead of scrolling up.
                                mSwipeRefreshLayout.setEnabled(mScrollView.getScrollY() == 0);
                            }
                        }
                    });
        }

        mEmptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        // The loading state is cleared only by the status request: success hides it, and failure
        // shows the error view, whose tap retries.
        mEmptyLayout.showLoading();

        // 优先使用已选门店，否则使用登录用户的门店
        ShopSelectUtil shopUtil = ((MainActivity) getActivity()).getShopUtil();
        if (shopUtil != null) {
            store = shopUtil.getStore();
            storeName = shopUtil.getStoreName();
            city = shopUtil.getCity();
        } else {
            // In this branch the city field takes the user's city code.
            store = AccountInfoManager.getLoginUser().getStore();
            storeName = AccountInfoManager.getLoginUser().getStoreName();
            city = AccountInfoManager.getLoginUser().getCityCode();
        }

        loadData();
    }

    /**
     * Two-column grid; the adapter gets the whole CarStatusModel in the status callback and builds
     * its cells from it.
     */
    private void initStatusGrid() {
        statusAdapter = new StatusRVGridAdapter(getContext());
        mStatusRV.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mStatusRV.setAdapter(statusAdapter);
    }

    /**
     * All six requests start at once and none waits on another. Each run rebuilds its item lists
     * from scratch, so calling it again on refresh or a shop change replaces content rather than
     * appending to it.
     */
    private void loadData() {
        // 获取车辆基本数据
        pageRequest.qsl(store, city, new RequestCallback<CarStatusModel>() {
            @Override
            public void onSuccess(CarStatusModel carStatusModel) {
                handleStatus(carStatusModel);
            }

            @Override
            public void onFailure() {
                // Stops the spinner here too, or a failed pull-to-refresh would keep spinning.
                mEmptyLayout.showError();
                mSwipeRefreshLayout.setRefreshing(false);
            }

            // Only this request ends a pull-to-refresh, so the spinner can stop before the other
            // sections have updated.
            private void handleStatus(CarStatusModel data) {
                mEmptyLayout.hide();
                mSwipeRefreshLayout.setRefreshing(false);

                statusAdapter.setStatusList(data);
            }
        });

        // 获取库存预警
        pageRequest.warn(AccountInfoManager.getLoginUser().getStore(), new RequestCallback<StockWarningModel>() {
            @Override
            public void onSuccess(StockWarningModel stockWarningModel) {
                handleStockWarning(stockWarningModel);
            }

            @Override
            public void onFailure() {
                // A failed request hides the section instead of showing an error; the prepare,
                // license and out-car sections follow the same pattern.
                mSWLayout.setVisibility(View.GONE);
            }

            private void handleStockWarning(StockWarningModel swData) {
                // The server's display flag decides visibility; when shown, all three cells open
                // the same link and differ only in their tracking name.
                if (swData.isDisplay()) {
                    mSWLayout.setVisibility(View.VISIBLE);

                    mSWLayout.setTitle("库存预警");
                    mSWLayout.setNumColumns(3);
                    List<CarTitleGridModel> swItems = new ArrayList<>();
                    swItems.add(new CarTitleGridModel(swData.getStockAgeOverDueNum(),
                            "库龄超期",
                            swData.getLinkUrl(),
                            "ERP_APP_AGE-MONITOR_IA"));
                    swItems.add(new CarTitleGridModel(swData.getUpshelfOverDueNum(),
                            "上架超期",
                            swData.getLinkUrl(),
                            "ERP_APP_AGE-MONITOR_ADD"));
                    swItems.add(new CarTitleGridModel(swData.getLowPvNum(),
                            "浏览量过低",
                            swData.getLinkUrl(),
                            "ERP_APP_AGE-MONITOR_PAGEVIEW"));
                    mSWLayout.setProtocol(swData.getLinkUrl());
                    mSWLayout.setTrackName("ERP_APP_INVENTORY-WARNING_DETAIL");
                    mSWLayout.setItems(swItems);
                } else {
                    mSWLayout.setVisibility(View.GONE);
                }
            }
        });

        // 获取整备管理
        pageRequest.qs(AccountInfoManager.getLoginUser().getStore(), new RequestCallback<PrePareManageModel>() {
            @Override
            public void onSuccess(PrePareManageModel prePareManageModel) {
                handlePrepareManage(prePareManageModel);
            }

            @Override
            public void onFailure() {
                mPMLayout.setVisibility(View.GONE);
            }

            private void handlePrepareManage(PrePareManageModel pmData) {
                // Unlike the warning section, each cell here has its own link, and the section
                // header uses the general link.
                if (pmData.isDisplay()) {
                    mPMLayout.setVisibility(View.VISIBLE);

                    mPMLayout.setTitle("整备管理");
                    List<CarTitleGridModel> pmItems = new ArrayList<>();
                    pmItems.add(new CarTitleGridModel(pmData.getPending(),
                            "待整备",
                            pmData.getPendingLinkurl(),
                            "ERP_APP_CAR-MANAGEMENT_TO-BE-PREPARED"));
                    pmItems.add(new CarTitleGridModel(pmData.getDoing(),
                            "整备中",
                            pmData.getDoingLinkurl(),
                            "ERP_APP_CAR-MANAGEMENT_IN-PREPARATION"));
                    pmItems.add(new CarTitleGridModel(pmData.getOverDue(),
                            "整备超期",
                            pmData.getOverDueLinkurl(),
                            "ERP_APP_AGE-MONITOR_PREPARATION"));
                    mPMLayout.setProtocol(pmData.getLinkUrl());
                    mPMLayout.setTrackName("ERP_APP_CAR-MANAGEMENT_MAINTENANCE");
                    mPMLayout.setItems(pmItems);
                    mPMLayout.setNumColumns(3);
                } else {
                    mPMLayout.setVisibility(View.GONE);
                }
            }
        });

        // 获取牌证过户
        pageRequest.transfer(AccountInfoManager.getLoginUser().getStore(),  new RequestCallback<LicenseTransferModel>() {
            @Override
            public void onSuccess(LicenseTransferModel licenseTransferModel) {
                handleLicenseTransfer(licenseTransferModel);
            }

            @Override
            public void onFailure() {
                mLicenseLayout.setVisibility(View.GONE);
            }

            private void handleLicenseTransfer(LicenseTransferModel ltData) {
                // As in the prepare section, each cell opens its own link and the header opens the
                // general one.
                if (ltData.isDisplay()) {
                    mLicenseLayout.setVisibility(View.VISIBLE);

                    mLicenseLayout.setTitle("牌证过户");
                    List<CarTitleGridModel> ltItems = new ArrayList<>();
                    ltItems.add(new CarTitleGridModel(ltData.getProceduresNotNeat(),
                            "手续不齐",
                            ltData.getProceduresNotNeatLinkUrl(),
                            "ERP_APP_CAR-MANAGEMENT_FORMALITIES"));
                    ltItems.add(new CarTitleGridModel(ltData.getYearCheckxExpired(),
                            "年检到期",
                            ltData.getYearCheckxExpiredLinkUrl(),
                            "ERP_APP_AGE-MONITOR_AS"));
                    ltItems.add(new CarTitleGridModel(ltData.getInsuranceExpired(),
                            "交强险到期",
                            ltData.getInsuranceExpiredLinkUrl(),
                            "ERP_APP_AGE-MONITOR_COMPULSORYIN"));
                    mLicenseLayout.setProtocol(ltData.getLinkUrl());
                    mLicenseLayout.setTrackName("ERP_APP_CAR-MANAGEMENT_CERTIFICATE");
                    mLicenseLayout.setItems(ltItems);
                    mLicenseLayout.setNumColumns(3);
                } else {
                    mLicenseLayout.setVisibility(View.GONE);
                }

            }
        });


        // Failure is ignored here, so the car-source grid keeps whatever it last showed.
        pageRequest.getCarsNumberInfo(new RequestCallback<List<CarSourceNumModel>>() {
            @Override
            public void onSuccess(List<CarSourceNumModel> carSourceNumModels) {
                handleCarsNumber(carSourceNumModels);
            }

            @Override
            public void onFailure() {

            }

            private void handleCarsNumber(List<CarSourceNumModel> carSourceNums) {
                // An empty list leaves the grid unchanged; the default one-cell grid comes from
                // the showCarSourceLayout call after this request is started.
                if (carSourceNums.isEmpty()) {
                    return;
                }

                List<CarTitleGridModel> csItems = new ArrayList<>();
                // Only the first two entries become cells: index 0 uses
                // JumpUtil.getQuanGuoProtocol and index 1 uses getCYPProtocol, and later entries
                // are dropped. For example, a three-entry list gives a two-column grid.
                for (int i = 0; i < carSourceNums.size(); i++) {
                    CarSourceNumModel csn = carSourceNums.get(i);
                    if (i == 0) {
                        csItems.add(new CarTitleGridModel(csn.getNumber(),
                                csn.getText(),
                                JumpUtil.getQuanGuoProtocol(),
                                "CHENIU_KUCUN_SDK"));
                    } else if (i == 1) {
                        csItems.add(new CarTitleGridModel(csn.getNumber(),
                                csn.getText(),
                                JumpUtil.getCYPProtocol(),
                                "ERP_APP_MAINPAGE_CYP"));
                    }
                }

                showCarSourceLayout(csItems);
            }
        });

        // Puts the default grid in place right away; if the car-count callback runs later with a
        // non-empty list, its cells replace this one.
        List<CarTitleGridModel> items = new ArrayList<>();
        showCarSourceLayout(items);

        pageRequest.getOutCarSourceCount(new RequestCallback<OutCarSourceDto>() {
            @Override
            public void onSuccess(OutCarSourceDto outCarSourceDto) {
                handleOutCarSource(outCarSourceDto);
            }

            @Override
            public void onFailure() {
                mOutCarSourceLayout.setVisibility(View.GONE);
            }

            private void handleOutCarSource(OutCarSourceDto data) {
                // displayAble and the two counts are read as public fields of the DTO.
                if (data.displayAble) {
                    mOutCarSourceLayout.setVisibility(View.VISIBLE);
                    // The click listener is set again on every successful load, and each new
                    // listener replaces the previous one.
                    mOutCarSourceContainer.setOnClickListener(Zeus.newEventDelegate((View.OnClickListener) view -> {
                        BuryUtil.addBury("APP_OUTSOURCING_ENTRANCE");
                        try {
                            // Routing errors are caught and printed, so a bad route does not crash
                            // the click.
                            Router.parse("dfc://page/outPurchaseList")
                                    .call(getActivity());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }));
                    mOutCarSourceTitle.setText("外拍车源");
                    // Both counts go through %s, so for example 12 and 5 give "12辆，上架5辆", and a
                    // null count prints as "null".
                    mOutCarSourceContent.setText(String.format("%s辆，上架%s辆", data.outPurchase, data.upShelfJiaxuan));
                } else {
                    mOutCarSourceLayout.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Null or empty input becomes a single cell with an empty number and the getQuanGuoProtocol
     * link, so the grid is never set to zero columns. The column count equals the item count, so
     * two items give two columns.
     */
    private void showCarSourceLayout(List<CarTitleGridModel> items) {
        if (items == null || items.isEmpty()) {
            items = new ArrayList<>();
            items.add(new CarTitleGridModel("",
                    "今日全国新增",
                    JumpUtil.getQuanGuoProtocol(),
                    "CHENIU_KUCUN_SDK"));
        }

        mCarSourceLayout.setTitle("找车源");
        mCarSourceLayout.setProtocol(JumpUtil.getFindCarSourceProtocol());
        mCarSourceLayout.setTrackName("ERP_APP_ZCY");
        mCarSourceLayout.setItems(items);
        mCarSourceLayout.setNumColumns(items.size());
    }

    /**
     * Builds a web-view route from the host map's H5Page entry, the user's province code and the
     * runtime environment's province name. The name stays empty when that value is null or empty.
     */
    @OnClick(R.id.ll_sync)
    void toSync() {
        RouteUtil.onBuryEvent("ERP_APP_TBGL");
        String currentHostUrl = HostEnvContext.getInstance().getHostMap().get("H5Page");
        String provinceName = "";
        if (!TextUtils.isEmpty(FCAppRuntimeEnv.getStandardEnv().getScEnvValueOf("scProvinceName"))) {
            provinceName = FCAppRuntimeEnv.getStandardEnv().getScEnvValueOf("scProvinceName");
        }
        RouteUtil.parseProtocol(getContext(), String.format("dfc://open_callback/webv?url=%s/projects/lanvitor/sync-H5/sync-manage.html&type=0&title=同步管理&provinceCode=%s&provinceName=%s",
                currentHostUrl, AccountInfoManager.getLoginUser().getProvinceCode(), provinceName));
    }

    /**
     * The view has no field in this class; the binding attaches this click handler directly.
     */
    @OnClick(R.id.ll_weidian)
    void toWeidian() {
        RouteUtil.onBuryEvent("ERP_APP_WD");
        RouteUtil.parseProtocol(getContext(), "dfc://open/weidianVC");
    }

    /**
     * Uses the current shop fields, so after a ChangedShopEvent it opens the list for the newly
     * chosen shop.
     */
    public void onEvent(NewCarListEvent event) {
        JumpUtil.toNewCarList(getContext(), event.getStatus(), city, store, storeName);
    }

    /**
     * All three fields are updated before the reload, because loadData reads store and city when
     * it builds the status request.
     */
    public void onEvent(ChangedShopEvent event) {
        store = event.getStore();
        storeName = event.getStoreName();
        city = event.getCity();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onCreateView, so a recreated view starts without an existing
        // registration.
        EventBus.getDefault().unregister(this);
        PopWindowSDK.getDialogHelper().dismissDialog("com.lanvitor.fengche.sdk.mainmodule.car.CarFragment");
    }

    /**
     * Views stay bound through onDestroyView so the reused rootView keeps working, and unbind
     * clears them only when the fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
