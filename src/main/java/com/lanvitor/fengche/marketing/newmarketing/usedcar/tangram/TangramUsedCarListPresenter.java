/*
 * Drives a used-car list screen. It fetches pages of cars matching the filter held by a
 * UsedCarListStateMaintainer, fetches the total for one status, builds share data for a single car
 * or the whole filtered list, and loads a domain string for the view. attachView must run before
 * init or any request, because it creates the state maintainer and the three API clients. Results
 * arrive in asynchronous callbacks that check isViewAttached before touching the view and that
 * write curPage and totalCount, which later list and share requests read. enterFunction opens the
 * search, brand, status, sort and filter pickers, and resolveResult passes their answers to the
 * state maintainer.
 */
package com.lanvitor.fengche.marketing.newmarketing.usedcar.tangram;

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
import com.lanvitor.fengche.marketing.newmarketing.usedcar.IUsedCarListView;
import com.lanvitor.fengche.marketing.newmarketing.usedcar.UsedCarListAdapter;
import com.lanvitor.fengche.marketing.newmarketing.usedcar.UsedCarListStateMaintainer;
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
 *
 * 用车列表
 * 共享 {@link UsedCarListStateMaintainer}
 */
public class TangramUsedCarListPresenter extends BasePresenter<IUsedCarListView> {

    /**
     * Holds the CarSearch filter that every query reads. It is created for each view in
     * attachView, so it is null before that call.
     */
    private UsedCarListStateMaintainer stateMaintainer; // 状态信息
    private AppCarApi appCarApi;

    /**
     * Number of rows requested by refresh for the first page; loadMore asks for 10 rows instead.
     */
    private final int pageSize = 100;
    /**
     * Page index for the next list request. refresh resets it to 1, and RequestPageUtil sets it
     * after each list response that has items.
     */
    private int curPage = 1;
    /**
     * Last total reported by the server. Both the list query and the status-count query write it,
     * so whichever finishes last wins. List share requests send it as the car count.
     */
    private int totalCount = 0;
    /**
     * Last status code passed to getCarStatusTotalCount. The status window's confirm button
     * applies this code, not the status stored in the CarSearch.
     */
    private String carStatusCode;

    private FCShareSingleCarApi shareSingleCarApi;
    private ShareCarApi shareCarApi;

    public TangramUsedCarListPresenter() {

    }

    /**
     * Wraps the view in a new state maintainer and creates the API clients. The list and
     * single-car share clients come from the ERP Retrofit instance; the list-share client comes
     * from the site instance.
     */
    @Override
    public void attachView(IUsedCarListView mvpView) {
        super.attachView(mvpView);
        stateMaintainer = new UsedCarListStateMaintainer(mvpView);
        appCarApi = RetrofitFactory.getErpInstance().create(AppCarApi.class);
        shareSingleCarApi = RetrofitFactory.getErpInstance().create(FCShareSingleCarApi.class);
        shareCarApi = RetrofitFactory.getSiteInstance().create(ShareCarApi.class);
    }

    public void init() {
        // The view is set up and reads its intent before any query is sent.
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();

        // The first list load, the status total and the domain request are sent one after another
        // without waiting, so their callbacks may arrive in any order.
        refresh(true);
        getCarStatusTotalCount(stateMaintainer.getCarSearch().status);

        getWeiDianDomain();
    }

    /**
     * Restarts paging at page 1 and requests pageSize (100) rows. isFullRefresh only decides
     * whether the loading indicator is shown.
     */
    public void refresh(boolean isFullRefresh) {
        if (isFullRefresh) getView().showLoading();
        curPage = 1;

        searchCar(stateMaintainer, curPage, pageSize, false);
    }

    public void loadMore() {
        // Continues from curPage with 10 rows, the same page size that RequestPageUtil is given
        // when it moves curPage forward.
        searchCar(stateMaintainer, curPage, 10, true);
    }

    /**
     * Sends one list query with the CarSearch fields as parameters and hands the converted rows to
     * the view. isLoadMore is final so the callback can tell the view whether to append or
     * replace.
     */
    public void searchCar(UsedCarListStateMaintainer stateMaintainer, int page, int size, final boolean isLoadMore) {
        CarSearch carSearch = stateMaintainer.getCarSearch();

        // The two empty strings sit in the positions where getCarStatusTotalCount passes isCertif
        // and isWarrantyPurchase.
        appCarApi.searchCar(false, carSearch.key, carSearch.store, carSearch.status, carSearch.brand,
                carSearch.series, carSearch.model, carSearch.province, carSearch.city, carSearch.sort,
                carSearch.userCarStatus, carSearch.plateDateInterval, carSearch.priceInterval, carSearch.mileInterval,
                carSearch.bodyModels, carSearch.emissionStandard, carSearch.carColor, carSearch.sellType,
                carSearch.createDateStart, carSearch.createDateEnd, carSearch.gearBox, carSearch.assess, carSearch.assessResult,
                carSearch.purchaseType, carSearch.purchaseAuditStatus, carSearch.isUpshelf, "", "", carSearch.tanGeCheState,
                carSearch.tanGeCheNewState, carSearch.isNewCar, carSearch.tab, carSearch.level, carSearch.wholesaleStatus, carSearch.transferTaskStatus,
                page, size).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object response) {
                CarAndCount carAndCount = (CarAndCount) response;
                bindCarAndCount(carAndCount);
            }

            protected void bindCarAndCount(CarAndCount carAndCount) {
                if (isViewAttached()) {
                    // A null body or a null item list is shown as an empty page. In that case
                    // totalCount and curPage keep their old values.
                    if (carAndCount == null || carAndCount.getItems() == null) {
                        getView().loadData(new ArrayList<>(), isLoadMore);
                    } else {
                        totalCount = carAndCount.getTotalNumber();
                        getView().loadCurStateTotalCount(totalCount);

                        List<Car> dataList = carAndCount.getItems();
                        // Cars are converted to the adapter's row type before they reach the view.
                        getView().loadData(UsedCarListAdapter.convertListFromCarToUCar(dataList), isLoadMore);

                        // The next page is computed by RequestPageUtil from the mode, the current
                        // page, the number of rows just received and a page size of 10.
                        curPage = RequestPageUtil.computeCurPage(isLoadMore, curPage, dataList.size(), 10);
                    }
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                if (isViewAttached()) {
                    // The view is told whether the failed request was a load-more, so it can reset
                    // the matching indicator. The shared error handler then reports the error.
                    if (isLoadMore) {
                        getView().loadDataFailed(true, "");
                    } else {
                        getView().loadDataFailed(false, "");
                    }
                    ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                }
            }
        });
    }

    /**
     * 获取车辆状态下的汽车总数
     *
     * @param listCode 该状态码代表在不同状态下的总数。
     */
    public void getCarStatusTotalCount(String listCode) {
        // Stored before the request is sent, so the status window's confirm button can still apply
        // this code if the request fails.
        carStatusCode = listCode;

        CarSearch carSearch = stateMaintainer.getCarSearch();
        // Only the total is needed, so just one row of page 1 is requested. The status argument is
        // listCode instead of the CarSearch status; every other filter is the same as in the list
        // query.
        final int pageSize = 1;
        final int page = 1;

        appCarApi.searchCar(false, carSearch.key, carSearch.store, carStatusCode, carSearch.brand,
                carSearch.series, carSearch.model, carSearch.province, carSearch.city, carSearch.sort,
                carSearch.userCarStatus, carSearch.plateDateInterval, carSearch.priceInterval, carSearch.mileInterval,
                carSearch.bodyModels, carSearch.emissionStandard, carSearch.carColor, carSearch.sellType,
                carSearch.createDateStart, carSearch.createDateEnd, carSearch.gearBox, carSearch.assess, carSearch.assessResult,
                carSearch.purchaseType, carSearch.purchaseAuditStatus, carSearch.isUpshelf, carSearch.isCertif,
                carSearch.isWarrantyPurchase, carSearch.tanGeCheState, carSearch.tanGeCheNewState, carSearch.isNewCar, carSearch.tab,
                carSearch.level, carSearch.wholesaleStatus, carSearch.transferTaskStatus,
                page, pageSize).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object response) {
                CarAndCount carAndCount = (CarAndCount) response;
                bindStatusCount(carAndCount);
            }

            protected void bindStatusCount(CarAndCount carAndCount) {
                // A null body counts as zero. The qualified this writes the outer field, because
                // this local variable shadows it.
                int totalCount = carAndCount == null ? 0 : carAndCount.getTotalNumber();
                if (isViewAttached()) {
                    TangramUsedCarListPresenter.this.totalCount = totalCount;
                    getView().loadCurStateTotalCount(totalCount);
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                if (isViewAttached()) {
                    ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                }
            }
        });
    }

    /**
     * Fetches share data for one car and shows the loading indicator first. isUnion is not sent;
     * it is handed back to the view along with the result.
     */
    public void loadSingleCarShareData(String id, final int carSourceState, final boolean isUnion) {
        getView().showLoading();

        shareSingleCarApi.getCarShare(id, carSourceState)
                .enqueue(new Callback<StandRespS<Share>>() {
                    @Override
                    public void onResponse(Call<StandRespS<Share>> call, Response<StandRespS<Share>> response) {
                        // parseResponse returns null when the call succeeded, and body() is read
                        // only on that branch.
                        ResponseError responseError = StandRespS.parseResponse(response);

                        if (responseError == null) {
                            Share share = response.body().getData();
                            if (isViewAttached()) {
                                if (share != null) {
                                    getView().loadSingleCarShareData(share, isUnion);
                                } else {
                                    // A successful call that carries no data is still reported to
                                    // the view as a failure, with a message.
                                    getView().loadSingleCarShareDataFailed("获取分享信息失败");
                                }
                            }
                        } else if (isViewAttached()) {
                            getView().loadSingleCarShareDataFailed("");
                            ErrorHandler.commonError(FengCheAppLike.getContext(), responseError);
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<Share>> call, Throwable t) {
                        // For a transport failure, only the shared network error is reported here.
                        if (isViewAttached()) {
                            ErrorHandler.commonError(FengCheAppLike.getContext(), ResponseError.networkError());
                        }
                    }
                });
    }

    /**
     * Asks the server to build a share for the whole filtered list. It sends the encoded filter, a
     * scene value from CarSearch, the current totalCount as text and a display name.
     */
    public void loadCarListShareData() {
        final CarSearch carSearch = stateMaintainer.getCarSearch();
        getView().showLoading();

        // The name is the brand name, followed by a space and the series name only when a series
        // code is set. For example, brandName "A" with seriesName "B" gives "A B"; with an empty
        // series it gives just "A".
        String carName = carSearch.brandName + (TextUtils.isEmpty(carSearch.series) ? "" : " " + carSearch.seriesName);
        shareCarApi.generateListCarShare(buildQueryParams(carSearch),
                carSearch.getCarListShareScene(),
                String.valueOf(totalCount),
                carName,
                carSearch.brand).enqueue(new Callback<StandRespS<ShareCarList>>() {
            @Override
            public void onResponse(Call<StandRespS<ShareCarList>> call, Response<StandRespS<ShareCarList>> response) {
                ResponseError responseError = StandRespS.parseResponse(response);

                if (responseError == null) {
                    ShareCarList shareCarList = response.body().getData();
                    if (isViewAttached()) {
                        if (shareCarList != null) {
                            // totalCount is read when the response arrives, so it is the latest
                            // value, which may differ from the one sent.
                            getView().loadCarListShareData(carSearch, totalCount, shareCarList);
                        } else {
                            getView().loadCarListShareDataFailed("获取分享信息失败");
                        }
                    }
                } else if (isViewAttached()) {
                    getView().loadCarListShareDataFailed("");
                    ErrorHandler.commonError(FengCheAppLike.getContext(), responseError);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<ShareCarList>> call, Throwable t) {
                if (isViewAttached()) {
                    getView().loadCarListShareDataFailed("");
                    ErrorHandler.commonError(FengCheAppLike.getContext(), ResponseError.networkError());
                }
            }
        });
    }

    /**
     * Encodes part of the filter as key-value text through StringsUtil. isUnion is always "0", and
     * CarSearch.assess is sent under the key "assessor".
     */
    private String buildQueryParams(CarSearch carSearch) {
        ApiParams apiParams = new ApiParams();
        apiParams
                .with("key", carSearch.key)
                .with("store", carSearch.store)
                .with("isUnion", "0")
                .with("province", carSearch.province)
                .with("city", carSearch.city)
                .with("sort", carSearch.sort)
                .with("plateDateInterval", carSearch.plateDateInterval)
                .with("priceInterval", carSearch.priceInterval)
                .with("mileInterval", carSearch.mileInterval)
                .with("bodyModels", carSearch.bodyModels)
                .with("emissionStandard", carSearch.emissionStandard)
                .with("carColor", carSearch.carColor)
                .with("gearBox", carSearch.gearBox)
                .with("assessor", carSearch.assess)
                .with("assessResult", carSearch.assessResult)
                .with("purchaseType", carSearch.purchaseType)
                .with("isUpshelf", carSearch.isUpshelf)
                .with("tanGeCheState", carSearch.tanGeCheState)
                .with("tanGeCheNewState", carSearch.tanGeCheNewState)
                .with("status", carSearch.status)
                .with("userCarStatus", carSearch.userCarStatus)
                .with("sellType", carSearch.sellType)
                .with("brand", carSearch.brand)
                .with("series", carSearch.series)
                .with("model", carSearch.model)
                .with("wholesaleStatus", carSearch.wholesaleStatus);

        return StringsUtil.constructKeyValueParams(apiParams);
    }

    public void getWeiDianDomain() {
        // The endpoint path serves as the tag. unsubscribe runs with this tag before add registers
        // the new request under the same tag.
        String tag = "api/dfc/domainInfoApi/getDomain.json";

        unsubscribe(tag);
        add(tag, BusinessFactory.getInstance().getWeiDianDomain(new CustomObserver() {
            @Override
            public void onNext(Object response) {
                // The raw response is cast and passed to bindDomain, which runs the parent onNext
                // first and then checks the view.
                bindDomain((Response<StandRespI<String>>) response);
            }

            @Override
            public void onError(Throwable e) {
                // Parent error handling runs before the view is told.
                super.onError(e);
                if (isViewAttached()) {
                    getView().loadWeiDianDomainFailed("获取微店域名失败");
                }
            }

            public void bindDomain(Response<StandRespI<String>> response) {
                super.onNext(response);
                if (isViewAttached()) {
                    // A null result from parseResponse means success, and the data string goes to
                    // the view.
                    ResponseError error = StandRespI.parseResponse(response);
                    if (error == null) {
                        getView().loadWeiDianDomain(response.body().getData());
                    } else {
                        getView().loadWeiDianDomainFailed("");
                        ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                    }
                }
            }
        }));

    }

    public UsedCarListStateMaintainer getStateMaintainer() {
        return stateMaintainer;
    }

    /**
     * Kept so that dimissSortWindow can close the sort popup later.
     */
    private ConditionWindow sortWindow;
    /**
     * Set each time the status window opens. updateCarStatusWindowConfirmBtnText writes into it
     * and does nothing before the first open.
     */
    private TextView confirmTextView;

    /**
     * Opens the picker chosen by type. For the three screens started here, the same constant is
     * the request code that resolveResult matches. Types 209 and 210 show popups anchored under
     * the activity's drop-down header instead.
     */
    public void enterFunction(final TangramUsedCarListActivity self, final int type) {
        switch (type) {
            case 192:
                self.startActivityForResult(new Intent(self, CarSearchActivity.class),
                        192);
                break;
            case 208:
                Intent intent = new Intent(self, CarBrandSelectActivity.class);
                intent.putExtra(BaseLibConstant.CAR_BRAND_ENTERTYPE, 0);
                self.startActivityForResult(intent, 208);

                break;
            case 209:
                // Status popup: a grid marked with the current status. Confirm applies
                // carStatusCode, the code from the latest getCarStatusTotalCount call, through the
                // state maintainer, and then closes the popup.
                final ConditionWindow window = new ConditionWindow(self, R.layout.popview_choice_used_car_status);
                View view = window.getContentView();

                GridAdapter gridAdapter = new GridAdapter(self, GridAdapter.ChoiceType.car_status_nine_pic);
                gridAdapter.setCurCode(stateMaintainer.getCarSearch().status);

                CommonGridView commonGridView = ButterKnife.findById(view, R.id.cgv_car_status_grid);
                commonGridView.setAdapter(gridAdapter);

                confirmTextView = ButterKnife.findById(view, R.id.tv_confirm);
                ButterKnife.findById(view, R.id.tv_confirm)
                        .setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                getStateMaintainer().putCarStatusInfoAndRefresh(carStatusCode);
                                window.dismiss();
                            }
                        }));

                // Refreshes the total for the current status before the popup is shown.
                getCarStatusTotalCount(stateMaintainer.getCarSearch().status);

                window.showAsDropDown(self.getDropDownHeader());
                break;
            case 210:
                // Sort popup: the adapter receives the current status and sort code, and the list
                // shows in a RecyclerView with a linear layout.
                CarSortAdapter carSortAdapter = new CarSortAdapter(self);
                carSortAdapter.setListType(getStateMaintainer().getCarSearch().status,
                        getStateMaintainer().getCarSearch().sort);

                sortWindow = new ConditionWindow(self, R.layout.fcwidget_popview_customer_choose);

                RecyclerView recyclerView = ButterKnife.findById(sortWindow.getContentView(), R.id.recycler_view_custom_choose);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(self));
                recyclerView.setAdapter(carSortAdapter);

                sortWindow.showAsDropDown(self.getDropDownHeader());
                break;
            case 211:
                // Filter screen: the current CarSearch is stored as JSON in the memory cache under
                // the status code. The status code also goes into the bundle, and resolveResult
                // reads the filter back under that key.
                Intent intentCarFilter = new Intent(self, CarChoiceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("list_type", stateMaintainer.getCarSearch().status);
                bundle.putBoolean("CarChoiceActivity.EXTRA_TYPE_HIDE_FILTER_WHOLE", true);

                Gson gson = SingleInstanceUtils.getGsonInstance();
                CacheDataUtil.putMemoryData(stateMaintainer.getCarSearch().status, gson.toJson(stateMaintainer.getCarSearch()));

                intentCarFilter.putExtras(bundle);
                self.startActivityForResult(intentCarFilter, 211);
                break;
        }
    }

    public void resolveResult(int requestCode, int resultCode, Intent data) {
        // A null intent is ignored, so a screen that returns no data leaves the filter unchanged.
        // resultCode is never checked.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case 192:
                String key = data.getStringExtra("query");
                stateMaintainer.putSearchKeyAndRefresh(key);
                break;
            case 211:
                Gson gson = SingleInstanceUtils.getGsonInstance();
                // Reads the filter back under the current status key. If nothing is stored, the
                // fallback "{}" is an empty JSON object that Gson turns into a CarSearch.
                String json = CacheDataUtil.getMemoryData(getCarStatus(), "{}");
                CarSearch carSearch = gson.fromJson(json, CarSearch.class);

                stateMaintainer.putFilterInfoAndRefresh(carSearch);
                break;
            case 208:
                // Brand, series and model each stay empty strings when the event lacks them.
                // Nothing is applied when the event itself is null.
                SelectEvent event = data.getExtras().getParcelable("car_type");
                String brand = "", brandName = "";
                String series = "", seriesName = "";
                String model = "", modelName = "";

                if (event != null) {
                    if (event.getBrand() != null) {
                        brand = event.getBrand().getCode();
                        brandName = event.getBrand().getName();
                    }
                    if (event.getSeries() != null) {
                        series = event.getSeries().getCode();
                        seriesName = event.getSeries().getName();
                    }
                    if (event.getModel() != null) {
                        model = event.getModel().getCode();
                        modelName = event.getModel().getName();
                    }
                    stateMaintainer.putBrandInfoAndRefresh(brand, brandName,
                            series, seriesName, model, modelName);
                }
                break;
        }
    }

    /**
     * Current status code, which is also the cache key shared with enterFunction.
     */
    private String getCarStatus() {
        return stateMaintainer.getCarSearch().status;
    }

    /**
     * Does nothing if the sort popup was never opened or is already closed.
     */
    public void dimissSortWindow() {
        if (sortWindow != null && sortWindow.isShowing()) {
            sortWindow.dismiss();
        }
    }

    /**
     * Writes the count into the confirm label using the CHINA locale. For example, size 12 gives
     * "确定(12)".
     */
    public void updateCarStatusWindowConfirmBtnText(int size) {
        if (confirmTextView != null) {
            String text = String.format(Locale.CHINA, "确定(%d)", size);
            confirmTextView.setText(text);
        }
    }

    /**
     * Returns the latest total written by either query callback, or 0 before any total arrives.
     */
    public int getCarTotalCount() {
        return totalCount;
    }
}
