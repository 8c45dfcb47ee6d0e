/*
 * Drives the used-car list screen: it creates the Retrofit API clients when a view attaches,
 * queries the car search endpoint with the filters held in a UsedCarListStateMaintainer, and hands
 * the lists, counts, share data and shop domain back to the IUsedCarListView. Filter changes go
 * out to search, brand, status, sort and filter screens or popups keyed by request codes. They
 * come back through resolveResult and are written into the state maintainer, whose put…AndRefresh
 * methods pass the same code on. attachView must run before init or any request, because it
 * creates the maintainer and the clients. currentPage and totalCount are shared by the list query,
 * the status-count query and the list share request.
 */
package com.lanvitor.fengche.marketing.newmarketing.usedcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lanvitor.android.zeus.Zeus;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.ApiParams;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.findcar.CarSortAdapter;
import com.lanvitor.fengche.adapter.findcar.GridAdapter;
import com.lanvitor.fengche.api.carlib.FCShareSingleCarApi;
import com.lanvitor.fengche.api.findcar.AppCarApi;
import com.lanvitor.fengche.api.findcar.ShareCarApi;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.util.StringsUtil;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.view.CarBrandSelectActivity;
import com.lanvitor.fengche.marketing.base.BasePresenter;
import com.lanvitor.fengche.marketing.network.BusinessFactory;
import com.lanvitor.fengche.marketing.network.base.CustomObserver;
import com.lanvitor.fengche.marketing.newmarketing.usedcar.choose.UsedCarChooseActivity;
import com.lanvitor.fengche.marketing.util.RequestPageUtil;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.model.carlib.Share;
import com.lanvitor.fengche.model.carlib.ShareCarList;
import com.lanvitor.fengche.model.findcar.CarAndCount;
import com.lanvitor.fengche.model.findcar.CarSearch;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.CommonGridView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.fengche.ui.activity.findcar.CarChoiceActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarSearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 二手车列表Presenter
 */

public class UsedCarListPresenter extends BasePresenter<IUsedCarListView> {

    /**
     * Holds the CarSearch filters. A new one is created on every attachView, so filters from an
     * earlier view are not carried over.
     */
    private UsedCarListStateMaintainer stateMaintainer;
    private AppCarApi appCarApi;
    private FCShareSingleCarApi shareSingleCarApi;
    private ShareCarApi shareCarApi;
    /**
     * Kept so dimissSortWindow can close it later; only the most recently opened sort popup is
     * tracked.
     */
    private ConditionWindow sortWindow;
    /**
     * Confirm label of the most recently opened status popup, relabelled by
     * updateCarStatusWindowConfirmBtnText; null until a status popup has been shown.
     */
    private TextView confirmButton;

    /**
     * The status last passed to getCarStatusTotalCount; the status popup's confirm button applies
     * this value rather than the one already in CarSearch.
     */
    private String carStatusCode;

    /**
     * Page size used only by refresh; loadMore asks for 10.
     */
    private final int pageSize = 100;
    /**
     * Page number for the next loadMore, recomputed after each successful list response and reset
     * to 1 by refresh.
     */
    private int currentPage = 1;
    /**
     * Total reported by whichever of the list or count requests answered last; it is also sent
     * with the list share request.
     */
    private int totalCount = 0;

    @Override
    public void attachView(IUsedCarListView view) {
        super.attachView(view);

        stateMaintainer = new UsedCarListStateMaintainer(view);
        // Car search and single-car share go through the ERP client, while the list share API uses
        // the site client.
        appCarApi = RetrofitFactory.getErpInstance().create(AppCarApi.class);
        shareSingleCarApi = RetrofitFactory.getErpInstance().create(FCShareSingleCarApi.class);
        shareCarApi = RetrofitFactory.getSiteInstance().create(ShareCarApi.class);
    }

    /**
     * View setup runs before the first refresh and count query, so any filters the view puts into
     * the state maintainer during setup are in place when the requests are built. The list and
     * count requests run side by side, and whichever returns last sets totalCount.
     */
    public void init() {
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();
        refresh(true);
        getCarStatusTotalCount(stateMaintainer.getCarSearch().status);

        getWeiDianDomain();
    }

    /**
     * Starts again at page 1 and asks for pageSize (100) items with isLoadMore false, so the view
     * replaces its list instead of appending.
     */
    public void refresh(boolean isShowLoading) {
        if (isShowLoading) {
            getView().showLoading();
        }
        currentPage = 1;
        searchCar(stateMaintainer, currentPage, pageSize, false);
    }

    /**
     * Requests the page held in currentPage with a size of 10 and asks the view to append the
     * results.
     */
    public void loadMore() {
        searchCar(stateMaintainer, currentPage, 10, true);
    }

    // 搜索车源列表
    public void searchCar(UsedCarListStateMaintainer stateMaintainer, final int curPage, int pageSize,
                          final boolean isLoadMore) {
        CarSearch carSearch = stateMaintainer.getCarSearch();
        // Arguments are positional and must match the order of AppCarApi.searchCar exactly. This
        // query sends two empty strings where getCarStatusTotalCount sends isCertif and
        // isWarrantyPurchase.
        appCarApi.searchCar(false, carSearch.key, carSearch.store, carSearch.status,
                carSearch.brand, carSearch.series, carSearch.model, carSearch.province, carSearch.city,
                carSearch.sort, carSearch.userCarStatus, carSearch.plateDateInterval,
                carSearch.priceInterval, carSearch.mileInterval, carSearch.bodyModels,
                carSearch.emissionStandard, carSearch.carColor, carSearch.sellType,
                carSearch.createDateStart, carSearch.createDateEnd, carSearch.gearBox,
                carSearch.assess, carSearch.assessResult, carSearch.purchaseType,
                carSearch.purchaseAuditStatus, carSearch.isUpshelf, "", "",
                carSearch.tanGeCheState, carSearch.tanGeCheNewState, carSearch.isNewCar,
                carSearch.tab, carSearch.level, carSearch.wholesaleStatus,
                carSearch.transferTaskStatus, curPage, pageSize)
                .enqueue(new StandCallback<CarAndCount>() {
                    @Override
                    protected void onSuccess(CarAndCount carAndCount) {
                        // The call is asynchronous; results that arrive after the view detaches
                        // are dropped.
                        if (!isViewAttached()) return;
                        // A missing body or item list still reaches the view as an empty list with
                        // the same isLoadMore flag, so a refresh clears the list; totalCount and
                        // currentPage keep their old values.
                        if (carAndCount == null || carAndCount.getItems() == null) {
                            getView().loadData(new ArrayList<>(), isLoadMore);
                            return;
                        }

                        // Overwrites the value that getCarStatusTotalCount may have set, so the
                        // last response to arrive wins.
                        totalCount = carAndCount.getTotalNumber(); // 记录车源总数

                        getView().loadCurStateTotalCount(totalCount);

                        // 获取本次请求得到的车源列表,由服务端返回
                        List<Car> carList = carAndCount.getItems();

                        // Converts the Car models to the adapter's item type before handing them
                        // over.
                        getView().loadData(UsedCarListAdapter.convertListFromCarToUCar(carList), isLoadMore);

                        // 计算当前页码
                        currentPage = RequestPageUtil.computeCurPage(isLoadMore, currentPage, carList.size(), 10);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        if (!isViewAttached()) return;
                        // The view learns which kind of load failed, always with an empty message,
                        // and the shared error handler reports the error.
                        if (isLoadMore) {
                            getView().loadDataFailed(true, "");
                        } else {
                            getView().loadDataFailed(false, "");
                        }
                        ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                    }
                });
    }

    // 获取分类总数
    public void getCarStatusTotalCount(String carStatus) {
        // Remembered so the status popup's confirm button can apply the status whose count was
        // last requested.
        carStatusCode = carStatus;

        CarSearch carSearch = stateMaintainer.getCarSearch();
        // Same filters as searchCar, but with carStatusCode in the status slot and page 1 with
        // size 1, because only the total is read from the reply.
        appCarApi.searchCar(false, carSearch.key, carSearch.store, carStatusCode, carSearch.brand,
                carSearch.series, carSearch.model, carSearch.province, carSearch.city,
                carSearch.sort, carSearch.userCarStatus, carSearch.plateDateInterval,
                carSearch.priceInterval, carSearch.mileInterval, carSearch.bodyModels,
                carSearch.emissionStandard, carSearch.carColor, carSearch.sellType,
                carSearch.createDateStart, carSearch.createDateEnd, carSearch.gearBox,
                carSearch.assess, carSearch.assessResult, carSearch.purchaseType,
                carSearch.purchaseAuditStatus, carSearch.isUpshelf, carSearch.isCertif,
                carSearch.isWarrantyPurchase, carSearch.tanGeCheState, carSearch.tanGeCheNewState,
                carSearch.isNewCar, carSearch.tab, carSearch.level, carSearch.wholesaleStatus,
                carSearch.transferTaskStatus, 1, 1)
                .enqueue(new StandCallback<CarAndCount>() {
                    @Override
                    protected void onSuccess(CarAndCount carAndCount) {
                        // A null body counts as 0, so the view shows zero rather than keeping an
                        // old count.
                        int count = 0;
                        if (carAndCount != null) {
                            count = carAndCount.getTotalNumber();
                        }

                        if (!isViewAttached()) return;
                        // Replaces totalCount even if the status has not been confirmed yet, so
                        // getCarTotalCount and list sharing then report the candidate status's
                        // count.
                        totalCount = count;

                        getView().loadCurStateTotalCount(totalCount);
                    }

                    @Override
                    protected void onFailed(ResponseError error) {
                        if (!isViewAttached()) return;
                        ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                    }
                });
    }

    // ************************************ 分享 ************************************
    // 加载单车源的分享信息
    public void loadSingleCarShareData(String carId, int channel, final boolean toWechat) {
        // toWechat is not used here; it is passed through unchanged to the view with the result.
        getView().showLoading();
        shareSingleCarApi.getCarShare(carId, channel).enqueue(new Callback<StandRespS<Share>>() {
            @Override
            public void onResponse(Call<StandRespS<Share>> call, Response<StandRespS<Share>> response) {
                // parseResponse returns null only for a successful standard response, and the body
                // is read only in that case.
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    final Share data = response.body().getData();
                    if (!isViewAttached()) return;
                    if (data != null) {
                        getView().loadSingleCarShareData(data, toWechat);
                    } else {
                        // A successful reply without data gets a fixed message; a server error
                        // gets an empty message followed by the shared error handler.
                        getView().loadSingleCarShareDataFailed("获取分享信息失败");
                    }
                } else {
                    if (!isViewAttached()) return;
                    getView().loadSingleCarShareDataFailed("");
                    ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Share>> call, Throwable t) {
                // Transport failures go only through the shared network error handler.
                if (!isViewAttached()) return;
                ErrorHandler.commonError(FengCheAppLike.getContext(), ResponseError.networkError());
            }
        });
    }

    // 加载车源列表的分享信息
    public void loadCarListShareData() {
        // Final so the callback can return this same filter object to the view alongside the share
        // data.
        final CarSearch carSearch = stateMaintainer.getCarSearch();
        getView().showLoading();

        // Brand name, plus a space and the series name only when a series code is set. For
        // example, brandName "A" with an empty series gives "A"; series "s1" with seriesName "B"
        // gives "A B".
        String seriesName = carSearch.brandName + (TextUtils.isEmpty(carSearch.series) ? "" : " " + carSearch.seriesName);

        // The count sent is whatever totalCount holds at call time, from the latest list or count
        // response.
        shareCarApi.generateListCarShare(buildQueryParams(carSearch), carSearch.getCarListShareScene(),
                String.valueOf(totalCount), seriesName,
                carSearch.brand).enqueue(new Callback<StandRespS<ShareCarList>>() {
            @Override
            public void onResponse(Call<StandRespS<ShareCarList>> call, Response<StandRespS<ShareCarList>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    ShareCarList data = response.body().getData();
                    if (!isViewAttached()) return;
                    if (data != null) {
                        // totalCount is read again when the response arrives, so a count reply
                        // that lands in between changes what the view receives.
                        getView().loadCarListShareData(carSearch, totalCount, data);
                    } else {
                        getView().loadCarListShareDataFailed("获取分享信息失败");
                    }
                } else {
                    if (!isViewAttached()) return;
                    getView().loadCarListShareDataFailed("");
                    ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<ShareCarList>> call, Throwable t) {
                // Transport failures also notify the view, with an empty message, before the
                // shared network error handling.
                if (!isViewAttached()) return;
                getView().loadCarListShareDataFailed("");
                ErrorHandler.commonError(FengCheAppLike.getContext(), ResponseError.networkError());
            }
        });
    }

    /**
     * Flattens a subset of the CarSearch fields into one key-value string through StringsUtil.
     * isUnion is fixed at "0", and carSearch.assess is sent under the key "assessor".
     */
    private String buildQueryParams(CarSearch carSearch) {
        ApiParams params = new ApiParams();
        params.with("key", carSearch.key).with("store", carSearch.store)
                .with("isUnion", "0").with("province", carSearch.province)
                .with("city", carSearch.city).with("sort", carSearch.sort)
                .with("plateDateInterval", carSearch.plateDateInterval)
                .with("priceInterval", carSearch.priceInterval)
                .with("mileInterval", carSearch.mileInterval)
                .with("bodyModels", carSearch.bodyModels)
                .with("emissionStandard", carSearch.emissionStandard)
                .with("carColor", carSearch.carColor)
                .with("gearBox", carSearch.gearBox).with("assessor", carSearch.assess)
                .with("assessResult", carSearch.assessResult)
                .with("purchaseType", carSearch.purchaseType).with("isUpshelf", carSearch.isUpshelf)
                .with("tanGeCheState", carSearch.tanGeCheState).with("tanGeCheNewState", carSearch.tanGeCheNewState)
                .with("status", carSearch.status).with("userCarStatus", carSearch.userCarStatus)
                .with("sellType", carSearch.sellType).with("brand", carSearch.brand)
                .with("series", carSearch.series).with("model", carSearch.model)
                .with("wholesaleStatus", carSearch.wholesaleStatus);
        return StringsUtil.constructKeyValueParams(params);
    }

    // 获取微店域名
    public void getWeiDianDomain() {
        // Clears the subscription registered under this key before a new one is added under the
        // same key.
        unsubscribe("api/dfc/domainInfoApi/getDomain.json");

        add("api/dfc/domainInfoApi/getDomain.json", BusinessFactory.getInstance().getWeiDianDomain(new CustomObserver() {
            @Override
            public void onNext(Object o) {
                // The observer is untyped, so the value is cast here; a value of any other type
                // would throw ClassCastException.
                handleResponse((Response<StandRespI<String>>) o);
            }

            public void handleResponse(Response<StandRespI<String>> response) {
                // The parent observer's handling runs before the attachment check, so it happens
                // even when the view is gone.
                super.onNext(response);
                if (!isViewAttached()) return;

                ResponseError error = StandRespI.parseResponse(response);
                if(error == null) {
                    String domain = response.body().getData();
                    // The domain is passed on as received, including null data.
                    getView().loadWeiDianDomain(domain);
                } else {
                    getView().loadWeiDianDomainFailed("");
                    ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!isViewAttached()) return;
                // A stream error gets a fixed message and does not go through the shared error
                // handler.
                getView().loadWeiDianDomainFailed("获取微店域名失败");
            }
        }));
    }

    /**
     * Callers get the same maintainer, so their changes act on the filters these requests use.
     */
    public UsedCarListStateMaintainer getStateMaintainer() {
        return stateMaintainer;
    }

    // ************************************ 跳转边界以及相关 ************************************

    // UsedCarListActivity搜索、筛选、车源状态选择、品牌选择、排序
    public void enterFunction(UsedCarListActivity activity, int requestCode) {
        // Each request code opens one picker: 192 is the search screen, 208 the brand selector
        // with entry type 0, 209 the status popup, 210 the sort popup and 211 the filter screen.
        // Any other code does nothing. Codes 192, 208 and 211 come back through resolveResult.
        switch (requestCode) {
            case 192:
                Intent intent192 = new Intent(activity, CarSearchActivity.class);
                activity.startActivityForResult(intent192, 192);
                break;
            case 208:
                Intent intent208 = new Intent(activity, CarBrandSelectActivity.class);
                intent208.putExtra(BaseLibConstant.CAR_BRAND_ENTERTYPE, 0);
                activity.startActivityForResult(intent208, 208);
                break;
            case 209:
                final ConditionWindow statusWindow = new ConditionWindow(activity, R.layout.popview_choice_used_car_status);
                View carStatusPopView = statusWindow.getContentView();
                GridAdapter gridAdapter = new GridAdapter(activity, GridAdapter.ChoiceType.car_status_nine_pic);
                // Highlights the status that is currently applied.
                gridAdapter.setCurCode(stateMaintainer.getCarSearch().status);
                CommonGridView carStatusGrid = ButterKnife.findById(carStatusPopView, R.id.cgv_car_status_grid);
                carStatusGrid.setAdapter(gridAdapter);
                // Stored so later count updates can relabel this popup's confirm button.
                confirmButton = ButterKnife.findById(carStatusPopView, R.id.tv_confirm);
                ButterKnife.findById(carStatusPopView, R.id.tv_confirm).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Applies carStatusCode, the status from the latest count request. It was
                        // set to the current status when the popup opened, so confirming without a
                        // change applies the same status again.
                        stateMaintainer.putCarStatusInfoAndRefresh(carStatusCode);
                        statusWindow.dismiss();
                    }
                }));
                // Fetches the count for the applied status, which also resets carStatusCode to it.
                getCarStatusTotalCount(stateMaintainer.getCarSearch().status);
                statusWindow.showAsDropDown(activity.getDropDownHeader());
                break;
            case 210:
                CarSortAdapter carSortAdapter = new CarSortAdapter(activity);
                // The adapter receives the current status and sort so it can mark the active
                // option.
                carSortAdapter.setListType(getStateMaintainer().getCarSearch().status, getStateMaintainer().getCarSearch().sort);
                sortWindow = new ConditionWindow(activity, R.layout.fcwidget_popview_customer_choose);
                View sortPopView = sortWindow.getContentView();
                RecyclerView sortRecyclerView = ButterKnife.findById(sortPopView, R.id.recycler_view_custom_choose);
                sortRecyclerView.setHasFixedSize(true);
                sortRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                sortRecyclerView.setAdapter(carSortAdapter);
                sortWindow.showAsDropDown(activity.getDropDownHeader());
                break;
            case 211:
                Intent intent = new Intent(activity, CarChoiceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("list_type", stateMaintainer.getCarSearch().status);
                bundle.putBoolean("CarChoiceActivity.EXTRA_TYPE_HIDE_FILTER_WHOLE", true);
                Gson gson = SingleInstanceUtils.getGsonInstance();
                // The filters travel through an in-memory cache keyed by status instead of the
                // Intent; resolveResult reads them back under the then-current status.
                CacheDataUtil.putMemoryData(stateMaintainer.getCarSearch().status,
                        gson.toJson(stateMaintainer.getCarSearch()));
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 211);
                break;
        }
    }


    // UsedCarChooseActivity搜索、筛选、车源状态选择、品牌选择、排序
    public void enterFunction(UsedCarChooseActivity activity, int requestCode) {
        switch (requestCode) {
            case 192:
                Intent intent192 = new Intent(activity, CarSearchActivity.class);
                activity.startActivityForResult(intent192, 192);
                break;
            case 208:
                Intent intent208 = new Intent(activity, CarBrandSelectActivity.class);
                intent208.putExtra(BaseLibConstant.CAR_BRAND_ENTERTYPE, 0);
                activity.startActivityForResult(intent208, 208);
                break;
            case 209:
                final ConditionWindow statusWindow = new ConditionWindow(activity, R.layout.popview_choice_used_car_status);
                View carStatusPopView = statusWindow.getContentView();
                GridAdapter gridAdapter = new GridAdapter(activity, GridAdapter.ChoiceType.car_status_nine_pic);
                gridAdapter.setCurCode(stateMaintainer.getCarSearch().status);
                CommonGridView carStatusGrid = ButterKnife.findById(carStatusPopView, R.id.cgv_car_status_grid);
                carStatusGrid.setAdapter(gridAdapter);
                confirmButton = ButterKnife.findById(carStatusPopView, R.id.tv_confirm);
                ButterKnife.findById(carStatusPopView, R.id.tv_confirm).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stateMaintainer.putCarStatusInfoAndRefresh(carStatusCode);
                        statusWindow.dismiss();
                    }
                }));
                getCarStatusTotalCount(stateMaintainer.getCarSearch().status);
                statusWindow.showAsDropDown(activity.getDropDownHeader());
                break;
            case 210:
                CarSortAdapter carSortAdapter = new CarSortAdapter(activity);
                carSortAdapter.setListType(getStateMaintainer().getCarSearch().status, getStateMaintainer().getCarSearch().sort);
                sortWindow = new ConditionWindow(activity, R.layout.fcwidget_popview_customer_choose);
                View sortPopView = sortWindow.getContentView();
                RecyclerView sortRecyclerView = ButterKnife.findById(sortPopView, R.id.recycler_view_custom_choose);
                sortRecyclerView.setHasFixedSize(true);
                sortRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                sortRecyclerView.setAdapter(carSortAdapter);
                sortWindow.showAsDropDown(activity.getDropDownHeader());
                break;
            case 211:
                Intent intent = new Intent(activity, CarChoiceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("list_type", stateMaintainer.getCarSearch().status);
                bundle.putBoolean("CarChoiceActivity.EXTRA_TYPE_HIDE_FILTER_WHOLE", true);
                Gson gson = SingleInstanceUtils.getGsonInstance();
                CacheDataUtil.putMemoryData(stateMaintainer.getCarSearch().status,
                        gson.toJson(stateMaintainer.getCarSearch()));
                intent.putExtras(bundle);
                activity.startActivityForResult(intent, 211);
                break;
        }
    }

    // 处理从跳转回来的数据
    public void resolveResult(int requestCode, int resultCode, Intent data) {
        // A result without data leaves the filters unchanged; resultCode is never checked.
        if (data == null) return;

        switch (requestCode) {
            case 192:
                String key = data.getStringExtra("query");
                stateMaintainer.putSearchKeyAndRefresh(key);
                break;
            case 208:
                // Brand, series and model that are absent each become an empty string. For
                // example, choosing only a brand clears the series and model. The filters are
                // replaced and refreshed only when a selection is present.
                SelectEvent selectEvent = data.getExtras().getParcelable("car_type");
                String brand = "", brandName = "";
                String series = "", seriesName = "";
                String model = "", modelName = "";
                if (selectEvent != null) {
                    if (selectEvent.getBrand() != null) {
                        brand = selectEvent.getBrand().getCode();
                        brandName = selectEvent.getBrand().getName();
                    }
                    if (selectEvent.getSeries() != null) {
                        series = selectEvent.getSeries().getCode();
                        seriesName = selectEvent.getSeries().getName();
                    }
                    if (selectEvent.getModel() != null) {
                        model = selectEvent.getModel().getCode();
                        modelName = selectEvent.getModel().getName();
                    }
                    stateMaintainer.putBrandInfoAndRefresh(brand, brandName, series, seriesName, model, modelName);
                }
                break;
            case 211:
                // The cache is read under the current status, the same key that request code 211
                // wrote, unless the status has changed in between. The default "{}" parses to a
                // fresh CarSearch.
                String currentCarStatus = getCarStatus();
                String cacheData = CacheDataUtil.getMemoryData(currentCarStatus, "{}");
                Gson gson = SingleInstanceUtils.getGsonInstance();
                CarSearch filterConditionOfCarStatus = gson.fromJson(cacheData, CarSearch.class);
                // The whole CarSearch object is replaced, so any field that is absent from the
                // cached JSON goes back to its default.
                stateMaintainer.putFilterInfoAndRefresh(filterConditionOfCarStatus);
                break;
            default:
                break;
        }
    }

    private String getCarStatus() {
        return stateMaintainer.getCarSearch().status;
    }

    /**
     * Does nothing when no sort popup has been opened or it is already closed.
     */
    public void dimissSortWindow() {
        if (sortWindow != null && sortWindow.isShowing()) {
            sortWindow.dismiss();
        }
    }

    public void updateCarStatusWindowConfirmBtnText(int count) {
        if (confirmButton != null) {
            // For example, a count of 12 gives "确定(12)".
            confirmButton.setText(String.format(Locale.CHINA, "确定(%d)", count));
        }
    }

    /**
     * Returns the total from whichever list or count response arrived last, or 0 before any
     * response.
     */
    public int getCarTotalCount() {
        return totalCount;
    }



}
