/*
 * Drives a used-car picker screen. It builds one of two remote search clients when attached, loads
 * pages of cars into the view, and opens the search, brand, status, sort and filter pickers keyed
 * by request codes 192 and 208 to 211. Picker results arrive through resolveResult or router
 * callbacks and are written into the shared CarSearch held by SCUsedCarStateMaintainer, which then
 * calls the view's refresh with the picker's code. attachView must run before init, because it
 * creates the maintainer and the API client that every search reads. currentPage is shared by
 * refresh and loadMore and changes only in success callbacks or on refresh.
 */
package com.lanvitor.sass.themecart.carchoice.usedcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.view.CarBrandSelectActivity;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.CommonGridView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.fengche.sdk.io.CacheDataUtil;
import com.lanvitor.sass.themecart.R;
import com.lanvitor.sass.themecart.ThemeCartSDK;
import com.lanvitor.sass.themecart.base.BasePresenter;
import com.lanvitor.sass.themecart.carchoice.protocol.ProtocolData;
import com.lanvitor.sass.themecart.findcar.CarSortAdapter;
import com.lanvitor.sass.themecart.findcar.GridAdapter;
import com.lanvitor.sass.themecart.model.carchoice.RNBrand;
import com.lanvitor.sass.themecart.model.carchoice.RNBrandSignalFormat;
import com.lanvitor.sass.themecart.model.carchoice.RNSeries;
import com.lanvitor.sass.themecart.model.ext.Car;
import com.lanvitor.sass.themecart.model.ext.CarAndCount;
import com.lanvitor.sass.themecart.model.ext.CarSearch;
import com.lanvitor.fengche.carunion.entitys.UnionCarSourceEntity;
import com.lanvitor.sass.themecart.network.api.AppCarApi;
import com.lanvitor.sass.themecart.network.api.UnionApiService;
import com.lanvitor.sass.themecart.util.ErrorHandler;
import com.lanvitor.sass.themecart.util.RequestPageUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SCUsedCarChoicePresenter extends BasePresenter<ISCUsedCarChoiceView> {
    /**
     * Created anew on each attachView; its CarSearch is the single source of every query parameter
     * sent below.
     */
    private SCUsedCarStateMaintainer stateMaintainer;
    /**
     * Replaced by each brand-router result and passed back into the next router protocol, so it
     * starts null until a brand is first picked or setBrandMemCache is called.
     */
    private RNBrandSignalFormat mBrandMemCache;// 品牌系列车型的缓存
    private ThemeCartSDK.ThemeSDKSupport themeSupport;
    private ConditionWindow sortWindow;
    /**
     * Points at the confirm button of the most recently built status window so
     * updateCarStatusWindowConfirmBtnText can reach it; it keeps pointing there after that window
     * is dismissed.
     */
    private TextView carStatusConfirmView;
    /**
     * The status the status-window confirm button commits; in this code it changes only through
     * getCarStatusTotalCount.
     */
    private String carStatusCode;
    /**
     * Page size refresh uses for choice types 18 and 19, so that one request returns up to 100
     * cars.
     */
    private final int maxPageSize = 100;

    /**
     * Exactly one of these two clients is created in attachView, depending on isUnionCarSource;
     * the other stays null.
     */
    private AppCarApi appCarApi;
    private UnionApiService unionApiService;

    @Override
    public void attachView(ISCUsedCarChoiceView view) {
        super.attachView(view);
        stateMaintainer = new SCUsedCarStateMaintainer(view);

        // The backend is chosen once here, and searchCar checks the same flag again to pick the
        // matching client, so the flag must give the same answer for the presenter's lifetime.
        if (view.isUnionCarSource()) {
            unionApiService = RetrofitFactory.getUnionInstance()
                    .create(UnionApiService.class);
        } else {
            appCarApi = RetrofitFactory.getErpInstance()
                    .create(AppCarApi.class);
        }

        themeSupport = ThemeCartSDK.getInstance()
                .getThemeSDKSupport();
    }

    /* =========================初始化相关========================= */

    private int carChoiceType;

    /**
     * The view's setup calls run before refresh(false), so the first query uses whatever search
     * state those calls leave in the maintainer.
     */
    public void init(int carChoiceType) {
        this.carChoiceType = carChoiceType;
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();

        refresh(false);
    }

    public void refresh(boolean showLoading) {
        // The loading view is shown only when the argument is false; init passes false, so the
        // first load shows it.
        if (!showLoading) {
            getView().showLoading();
        }
        // refresh重置页数为1，起始页为1
        this.currentPage = 1;
        // 类型18和19一次加载全部车源，pageSize传最大值
        if(carChoiceType == 18 || carChoiceType == 19){
            searchCar(stateMaintainer, this.currentPage, maxPageSize, false);
        }else{
            searchCar(stateMaintainer, this.currentPage, 10, false);
        }
    }

    /**
     * Requests currentPage as advanced by the last successful load, always with page size 10, even
     * for types 18 and 19.
     */
    public void loadMore() {
        searchCar(stateMaintainer, currentPage, 10, true);
    }

    /**
     * Next page number to request, one-based; reset to 1 on every refresh.
     */
    private int currentPage = 1;

    /**
     * Reads the maintainer's CarSearch at call time and posts the request asynchronously.
     * isLoadMore is passed through to the view with both results and failures, so the view can
     * tell a first page from a further one. newPage is only sent to the server; the callbacks
     * update the field currentPage, not this argument.
     */
    public void searchCar(SCUsedCarStateMaintainer stateMaintainer, final int newPage, int pageSize, final boolean isLoadMore) {
        final CarSearch carSearch = stateMaintainer.getCarSearch();
        // The union query sends a smaller set of fields than the other backend; store, status,
        // city and the purchase and audit fields are not sent.
        if (getView().isUnionCarSource()) {
            unionApiService.searchUnionCar(carSearch.key,
                    carSearch.shopCode,
                    carSearch.brand,
                    carSearch.series,
                    carSearch.model,
                    carSearch.plateDateInterval,
                    carSearch.priceInterval,
                    carSearch.mileInterval,
                    carSearch.bodyModels,
                    carSearch.emissionStandard,
                    carSearch.gearBox,
                    carSearch.carColor,
                    carSearch.sort,
                    newPage, pageSize)
                    .enqueue(new StandCallback<UnionCarSourceEntity>() {
                        @Override
                        protected void onSuccess(UnionCarSourceEntity unionCarSourceEntity) {
                            // The response can arrive after the view has detached, so every
                            // callback checks isViewAttached before touching it.
                            if (isViewAttached()) {
                                // A null body or null item list is shown as an empty list and
                                // leaves currentPage unchanged.
                                if (unionCarSourceEntity != null && unionCarSourceEntity.getItems() != null) {
                                    List<UnionCarSourceEntity.CarData> carData = unionCarSourceEntity.getItems();
                                    getView().loadData(SCUsedCarChoiceAdapter.convertListFromCarDataToUCar(carData), isLoadMore);
                                    // This branch advances the page by one on every success that
                                    // has an item list, even an empty one; the other branch lets
                                    // RequestPageUtil decide.
                                    currentPage++;
                                } else {
                                    getView().loadData(new ArrayList<>(), isLoadMore);
                                }
                            }
                        }

                        @Override
                        protected void onFailed(ResponseError error) {
                            if (isViewAttached()) {
                                // The view gets an empty message and only the load-more flag; the
                                // error itself is reported through ErrorHandler.
                                if (isLoadMore) {
                                    getView().loadDataFailed(true, "");
                                } else {
                                    getView().loadDataFailed(false, "");
                                }
                                ErrorHandler.commonError(ThemeCartSDK.getContext(), error);
                            }
                        }
                    });

        } else {
            // The two fixed empty strings sit where getCarStatusTotalCount passes isCertif and
            // isWarrantyPurchase, so list queries never send those two filters.
            appCarApi.searchCar(false,
                    carSearch.key,
                    carSearch.store,
                    carSearch.status,
                    carSearch.brand,
                    carSearch.series,
                    carSearch.model,
                    carSearch.province,
                    carSearch.city,
                    carSearch.sort,
                    carSearch.userCarStatus,
                    carSearch.plateDateInterval,
                    carSearch.priceInterval,
                    carSearch.mileInterval,
                    carSearch.bodyModels,
                    carSearch.emissionStandard,
                    carSearch.carColor,
                    carSearch.sellType,
                    carSearch.createDateStart,
                    carSearch.createDateEnd,
                    carSearch.gearBox,
                    carSearch.assess,
                    carSearch.assessResult,
                    carSearch.purchaseType,
                    carSearch.purchaseAuditStatus,
                    carSearch.isUpshelf,
                    "",
                    "",
                    carSearch.tanGeCheState,
                    carSearch.tanGeCheNewState,
                    carSearch.isNewCar,
                    carSearch.tab,
                    carSearch.level,
                    carSearch.wholesaleStatus,
                    carSearch.transferTaskStatus,
                    newPage, pageSize)
                    .enqueue(new StandCallback<CarAndCount>() {
                        @Override
                        protected void onSuccess(CarAndCount countAndCount) {
                            if (isViewAttached()) {
                                if (countAndCount != null && countAndCount.getItems() != null) {
                                    List<Car> carData = countAndCount.getItems();
                                    getView().loadData(SCUsedCarChoiceAdapter.convertListFromCarToUCar(carData),
                                            isLoadMore);
                                    // Passes 10 as the page size even when refresh asked for
                                    // maxPageSize.
                                    currentPage = RequestPageUtil.computeCurPage(isLoadMore, currentPage, carData.size(),
                                            10);
                                } else {
                                    getView().loadData(new ArrayList<>(), isLoadMore);
                                }
                            }
                        }

                        @Override
                        protected void onFailed(ResponseError error) {
                            if (isViewAttached()) {
                                if (isLoadMore) {
                                    getView().loadDataFailed(true, "");
                                } else {
                                    getView().loadDataFailed(false, "");
                                }
                                ErrorHandler.commonError(ThemeCartSDK.getContext(), error);
                            }
                        }
                    });
        }
    }

    /**
     * Asks for page 1 with size 1 only to read totalNumber for a given status. Every other filter
     * comes from the current CarSearch, but status is replaced by carStatus, so the count matches
     * what the list would show after switching. It also records carStatus as the value the
     * status-window confirm button will commit. The request always goes through appCarApi.
     */
    public void getCarStatusTotalCount(String carStatus) {
        this.carStatusCode = carStatus;
        CarSearch carSearch = stateMaintainer.getCarSearch();
        appCarApi.searchCar(false, carSearch.key, carSearch.store,
                carStatusCode, carSearch.brand, carSearch.series, carSearch.model,
                carSearch.province,
                carSearch.city,
                carSearch.sort,
                carSearch.userCarStatus,
                carSearch.plateDateInterval,
                carSearch.priceInterval,
                carSearch.mileInterval,
                carSearch.bodyModels,
                carSearch.emissionStandard,
                carSearch.carColor,
                carSearch.sellType,
                carSearch.createDateStart,
                carSearch.createDateEnd,
                carSearch.gearBox,
                carSearch.assess,
                carSearch.assessResult,
                carSearch.purchaseType,
                carSearch.purchaseAuditStatus,
                carSearch.isUpshelf,
                carSearch.isCertif,
                carSearch.isWarrantyPurchase,
                carSearch.tanGeCheState,
                carSearch.tanGeCheNewState,
                carSearch.isNewCar,
                carSearch.tab,
                carSearch.level,
                carSearch.wholesaleStatus,
                carSearch.transferTaskStatus,
                1, 1)
                .enqueue(new StandCallback<CarAndCount>() {
                    @Override
                    protected void onSuccess(CarAndCount carData) {
                        handleTotalCount(carData);
                    }

                    // A null response counts as 0 cars, so the view is still updated.
                    protected void handleTotalCount(CarAndCount countAndCount) {
                        int totalCount = 0;
                        if (null != countAndCount) {
                            totalCount = countAndCount.getTotalNumber();
                        }
                        if (isViewAttached()) {
                            getView().loadCurStateTotalCount(totalCount);
                        }
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        // On failure the view's count is left as it was; only the error is
                        // reported.
                        if (isViewAttached()) {
                            ErrorHandler.commonError(ThemeCartSDK.getContext(), error);
                        }
                    }
                });
    }

    public SCUsedCarStateMaintainer getStateMaintainer() {
        return stateMaintainer;
    }

    /**
     * Dispatches on request code: 192 search, 208 brand, 209 status window, 210 sort window, 211
     * filter screen; any other code does nothing.
     */
    public void enterFunction(final SCUsedCarChoiceActivity activity, int requestCode, final int carChoiceType) {
        switch (requestCode) {
            case 192:
                // 点击搜索按钮
                Intent searchIntent = new Intent();
                // Launched by name with request code 192, so resolveResult reads the "query" extra
                // for this case.
                themeSupport.onStartActivityForResult(activity, searchIntent, 192, "CarSearchActivity");
                break;

            case 208:
                // 品牌
                if (carChoiceType == 17) {
                    Intent intent = new Intent(activity, CarBrandSelectActivity.class);
                    intent.putExtra(BaseLibConstant.CAR_BRAND_ENTERTYPE, 0);
                    activity.startActivityForResult(intent, 208);
                } else {
                    try {
                        // mBrandMemCache may still be null here on the first pick.
                        String routerProtocol = ProtocolData.getCarBrandRouterProtocol(mBrandMemCache);
                        Router.parse(routerProtocol).call(activity, new Callback() {
                            @Override
                            public void onResult(Map<String, Object> carMap) {
                                // The callback's map is turned into a typed RNBrandSignalFormat by
                                // a Gson round trip, and the result is kept as the new cache.
                                String json = SingleInstanceUtils.getGsonInstance().toJson(carMap);
                                mBrandMemCache = SingleInstanceUtils.getGsonInstance().fromJson(json, RNBrandSignalFormat.class);
                                List<RNBrand> items = mBrandMemCache.items;
                                // Joins brand codes with commas, for example brands A and B give
                                // "A,B"; series codes are appended with commas between those of
                                // each brand.
                                final StringBuilder brandsSb = new StringBuilder();
                                final StringBuilder seriesSb = new StringBuilder();
                                if (null != items) {
                                    for (int i = 0; i < items.size(); i++) {
                                        RNBrand rnBrand = items.get(i);
                                        brandsSb.append(rnBrand.code);
                                        if (i != items.size() - 1) {
                                            brandsSb.append(",");
                                        }
                                        List<RNSeries> ser = rnBrand.items;
                                        if (null != ser) {
                                            for (int j = 0; j < ser.size(); j++) {
                                                RNSeries rnSeries = ser.get(j);
                                                seriesSb.append(rnSeries.code);
                                                if (j != ser.size() - 1) {
                                                    seriesSb.append(",");
                                                }
                                            }
                                        }
                                    }
                                }
                                // The maintainer triggers a view refresh, so the update is posted
                                // to the UI thread rather than run on the callback's thread.
                                // Display names and the model are cleared because only codes come
                                // back.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        stateMaintainer.putBrandInfoAndRefresh(brandsSb.toString(), "", seriesSb.toString(), "", "", "");
                                    }
                                });
                            }
                        });
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                    }
                }
                break;
            case 209: // 车辆状态“九图”
                // A new window is built on each tap; its grid is preselected with the current
                // status.
                final ConditionWindow carStatusWindow = new ConditionWindow(activity, R.layout.lib_theme_cart_popview_choice_used_car_status);
                View carStatusView = carStatusWindow.getContentView();
                GridAdapter gridAdapter = new GridAdapter(activity, GridAdapter.ChoiceType.car_status_nine_pic);
                gridAdapter.setCurCode(stateMaintainer.getCarSearch().status);
                ((CommonGridView)ButterKnife.findById(carStatusView, R.id.cgv_car_status_grid)).setAdapter(gridAdapter);
                // Kept so that count results can later update this button's text.
                carStatusConfirmView = ButterKnife.findById(carStatusView, R.id.tv_confirm);
                ButterKnife.findById(carStatusView, R.id.tv_confirm).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Commits carStatusCode, the status last sent to getCarStatusTotalCount,
                        // not anything read from the grid here.
                        getStateMaintainer().putCarStatusInfoAndRefresh(carStatusCode);
                        carStatusWindow.dismiss();
                    }
                }));
                // Loads the count for the current status and sets carStatusCode to it, so
                // confirming without another selection applies the current status again.
                getCarStatusTotalCount(stateMaintainer.getCarSearch().status);
                carStatusWindow.showAsDropDown(activity.getDropDownHeader());
                break;
            case 210: // 排序
                // Only builds and shows the sort list; handling a chosen sort is not done here.
                // sortWindow is kept so dimissSortWindow can close it.
                CarSortAdapter adapter = new CarSortAdapter(activity);
                adapter.setListType(getStateMaintainer().getCarSearch().status,
                        getStateMaintainer().getCarSearch().sort);
                sortWindow = new ConditionWindow(activity, R.layout.fcwidget_popview_customer_choose);
                RecyclerView recyclerView = ButterKnife.findById(sortWindow.getContentView(), R.id.recycler_view_custom_choose);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(adapter);
                sortWindow.showAsDropDown(activity.getDropDownHeader());
                break;
            case 211: // 筛选
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("list_type", stateMaintainer.getCarSearch().status);
                Gson gson = SingleInstanceUtils.getGsonInstance();
                if (getView().isUnionCarSource()) {
                    bundle.putBoolean("CarChoiceActivity.EXTRA_TYPE_CHOICE_FROM", true);
                    // The current CarSearch is handed to the filter screen through the in-memory
                    // cache. The key must match getCacheKey, which resolveResult uses to read the
                    // edited copy back.
                    CacheDataUtil.putMemoryData("UnionCarSourceActivity.SEARCH_CAR_TYPE", gson.toJson(stateMaintainer.getCarSearch()));
                } else {
                    CacheDataUtil.putMemoryData(stateMaintainer.getCarSearch().status, gson.toJson(stateMaintainer.getCarSearch()));
                }
                // Uses the method's parameter, not the field set by init.
                if (18 == carChoiceType ||
                        19 == carChoiceType) {
                    intent.putExtra("CarChoiceActivity.EXTRA_TYPE_HIDE_FILTER_WHOLE", true);
                }
                intent.putExtras(bundle);
                themeSupport.onStartActivityForResult(activity, intent, 211, "CarChoiceActivity");
                break;
        }
    }

    /**
     * resultCode is not examined; any non-null data is applied, and null data is ignored.
     */
    public void resolveResult(int requestCode, int resultCode, Intent data) {
        if (null == data) {
            return;
        }
        switch (requestCode) {
            case 192: // 搜索
                String key = data.getStringExtra("query");
                stateMaintainer.putSearchKeyAndRefresh(key);
                break;
            case 208: // 品牌、系列、车型
                SelectEvent selectEvent = data.getExtras().getParcelable("car_type");
                String brandCode = "";
                String brand = "";
                String seriesCode = "";
                String series = "";
                String modeleCode = "";
                String model = "";
                // Missing brand, series or model parts become empty strings, clearing those
                // filters; a null event leaves the state unchanged and causes no refresh.
                if (selectEvent != null) {
                    if (selectEvent.getBrand() != null) {
                        brandCode = selectEvent.getBrand().getCode();
                        brand = selectEvent.getBrand().getName();
                    }
                    if (selectEvent.getSeries() != null) {
                        seriesCode = selectEvent.getSeries().getCode();
                        series = selectEvent.getSeries().getName();
                    }
                    if (selectEvent.getModel() != null) {
                        modeleCode = selectEvent.getModel().getCode();
                        model = selectEvent.getModel().getName();
                    }
                    stateMaintainer.putBrandInfoAndRefresh(brandCode, brand, seriesCode, series, modeleCode, model);
                }
                break;
            case 211: // 筛选
                // Reads back the CarSearch stored for the filter screen. If nothing is stored,
                // "{}" gives an empty CarSearch, and that still replaces the whole search state.
                String memoryData = CacheDataUtil.getMemoryData(getCacheKey(), "{}");
                Gson gson = SingleInstanceUtils.getGsonInstance();
                CarSearch carSearch = gson.fromJson(memoryData, CarSearch.class);
                stateMaintainer.putFilterInfoAndRefresh(carSearch);
                break;
            default:
                break;
        }
    }

    /**
     * Must produce the same key that enterFunction case 211 stored under; in the non-union case
     * that is the current status, read again here.
     */
    private String getCacheKey() {
        if (getView().isUnionCarSource()) {
            return "UnionCarSourceActivity.SEARCH_CAR_TYPE";
        } else {
            return stateMaintainer.getCarSearch().status;
        }
    }

    public RNBrandSignalFormat getBrandMemCache() {
        return mBrandMemCache;
    }

    public void setBrandMemCache(RNBrandSignalFormat brandMemCache) {
        mBrandMemCache = brandMemCache;
    }

    /**
     * Does nothing if the sort window was never opened or is already closed.
     */
    public void dimissSortWindow() {
        if (sortWindow != null && sortWindow.isShowing()) {
            sortWindow.dismiss();
        }
    }

    /**
     * For example, carNum 12 gives "确定(12)"; before any status window has been built, the call
     * does nothing.
     */
    public void updateCarStatusWindowConfirmBtnText(int carNum) {
        if (carStatusConfirmView != null) {
            carStatusConfirmView.setText(String.format(Locale.CHINA, "确定(%d)", carNum));
        }
    }

}
