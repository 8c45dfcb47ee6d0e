/*
 * Drives the new-car list screen: it runs paged car searches, fetches share data for one car or
 * for the whole result list, loads the shop domain and opens the filter pickers. Search conditions
 * live in the NewCarListStateMaintainer created in attachView, so attachView must run before init
 * or any search. Each picker writes one condition through the state maintainer's put…AndRefresh
 * methods. Search and domain requests unsubscribe the previous request registered under the same
 * key before adding the new one. Every result path checks isViewAttached before it touches the
 * view.
 */
package com.lanvitor.fengche.marketing.newmarketing.newcar;

import android.app.SearchManager;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.network.util.SingleInstanceUtils;
import com.lanvitor.fengche.sdk.settinglibrary.enterprise.model.ApiParams;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.api.carlib.FCShareSingleCarApi;
import com.lanvitor.fengche.api.findcar.ShareCarApi;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.util.StringsUtil;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.marketing.base.BasePresenter;
import com.lanvitor.fengche.marketing.model.Brand;
import com.lanvitor.fengche.marketing.model.specialcar.TGCar;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.newcar.ConditionItem;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.newcar.NewCarSearch;
import com.lanvitor.fengche.marketing.model.specialcar.dto.TGCarDTO;
import com.lanvitor.fengche.marketing.network.BusinessFactory;
import com.lanvitor.fengche.marketing.network.base.CustomObserver;
import com.lanvitor.fengche.marketing.newmarketing.newcar.choose.NewCarChooseActivity;
import com.lanvitor.fengche.marketing.specialcar.widget.LinearConditionWindow;
import com.lanvitor.fengche.marketing.util.RequestPageUtil;
import com.lanvitor.fengche.model.carlib.Share;
import com.lanvitor.fengche.model.carlib.ShareCarList;
import com.lanvitor.fengche.ui.activity.findcar.CarSearchActivity;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewCarListPresenter extends BasePresenter<INewCarListView> {

    /**
     * Holds the live search conditions; the picker and router callbacks below write into it, and
     * each search reads it when the request is built.
     */
    private NewCarListStateMaintainer stateMaintainer;

    // 筛选条件弹窗
    private LinearConditionWindow vehicleTypeWindow;
    /**
     * Both pickers are created on first use and then reused. Both enterFunction overloads share
     * them, so a picker keeps the activity that first opened it.
     */
    private LinearConditionWindow priceRangeWindow;

    /**
     * Created in attachView from two Retrofit instances: list sharing uses the site instance and
     * single-car sharing uses the ERP instance.
     */
    private ShareCarApi shareCarApi;
    private FCShareSingleCarApi shareSingleCarApi;

    /**
     * Page for the next load-more request; refresh resets it to 1, and each search response with
     * items recomputes it.
     */
    private int currentPage = 1;
    /**
     * Total reported by the last search that returned data. It keeps its previous value when a
     * response has no items, and list sharing sends it.
     */
    private int carTotalCount = 0;

    /**
     * Taken from the first car of the first non-empty search result and not overwritten
     * afterwards; buildSearchParams sends it as the store value.
     */
    private String storeName = "";

    /**
     * Each attach rebuilds the state maintainer around the new view, which resets the search
     * conditions to a fresh NewCarSearch, and recreates both share APIs.
     */
    @Override
    public void attachView(INewCarListView baseView) {
        super.attachView(baseView);
        stateMaintainer = new NewCarListStateMaintainer(baseView);

        shareSingleCarApi = RetrofitFactory.getErpInstance().create(FCShareSingleCarApi.class);
        shareCarApi = RetrofitFactory.getSiteInstance().create(ShareCarApi.class);
    }

    /**
     * The view sets itself up, binds listeners and reads its intent before the first search is
     * issued, so that search is built only after those three calls return.
     */
    public void init() {
        getView().init();

        getView().bindlistener();

        getView().obtainIntent();

        // 加载数据
        refresh(true);

        // 获取domainUrl
        getWeiDianDomain();
    }

    /**
     * A refresh always requests page 1 with 100 cars, while loadMore asks for 10 cars starting
     * from currentPage.
     */
    public void refresh(boolean showProgress) {
        if (showProgress) {
            getView().showLoading();
        }
        currentPage = 1;
        searchTangeche(stateMaintainer, currentPage, 100, false);
    }

    public void loadMore() {
        searchTangeche(stateMaintainer, currentPage, 10, true);
    }

    /**
     * 检索车源
     *
     * @param newCarChoiceStateMaintainer 维护这个状态
     * @param page                        请求页码
     * @param size                        请求尺寸
     * @param isLoadMore                  是否是加载更多
     */
    public void searchTangeche(
            final NewCarListStateMaintainer newCarChoiceStateMaintainer, int page,
            int size, final boolean isLoadMore) {
        // The previous subscription under this key is removed before the new one is added, so only
        // one search is registered under the key at a time.
        unsubscribe("api/car/carsearchapi/searchTangeche.json");
        // The condition values are passed as arguments now, so later writes to the state
        // maintainer do not change this request.
        NewCarSearch newCarSearch = newCarChoiceStateMaintainer.getNewCarSearch();

        add("api/car/carsearchapi/searchTangeche.json", BusinessFactory.getInstance().searchTangeche(newCarSearch.keyWord, newCarSearch.brandCode, newCarSearch.vehicleType, newCarSearch.priceRange, page, size, new
                CustomObserver() {

                    @Override
                    public void onNext(Object t) {
                        // The observer receives an untyped value, which is cast to the search
                        // response type.
                        handleResponse((Response<StandRespI<TGCarDTO>>) t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if (!isViewAttached()) {
                            return;
                        }

                        // The view is told whether the failed load was a first page or a
                        // load-more, and no message text is passed.
                        if (isLoadMore) {
                            getView().loadDataFailed(true, "");
                        } else {
                            getView().loadDataFailed(false, "");
                        }
                    }

                    public void handleResponse(Response<StandRespI<TGCarDTO>> response) {
                        super.onNext(response);
                        if (!isViewAttached()) {
                            return;
                        }

                        // parseResponse returns null on success; otherwise the view gets a failure
                        // and the error goes to the common handler.
                        ResponseError error = StandRespI.parseResponse(response);

                        if (error == null) {
                            TGCarDTO data = response.body().getData();
                            // A missing payload or item list is delivered as an empty page with
                            // the previous carTotalCount.
                            if (data != null && data.getItems() != null) {
                                carTotalCount = data.getTotalNumber();
                                if (TextUtils.isEmpty(storeName) && data.getItems().size() > 0) {
                                    storeName = data.getItems().get(0).store;
                                }
                                getView().loadData(carTotalCount, data.getItems(), isLoadMore);
                                // The next page comes from RequestPageUtil, given the load kind,
                                // the current page, how many items arrived and the load-more size
                                // of 10.
                                currentPage = RequestPageUtil.computeCurPage(isLoadMore, currentPage, data.getItems().size(), 10);
                            } else {
                                getView().loadData(carTotalCount, new ArrayList<TGCar>(), isLoadMore);
                            }
                        } else {
                            getView().loadDataFailed(isLoadMore, "");
                            ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                        }
                    }
                }));
    }

    /**
     * 分享单个车辆
     *
     * @param carId
     * @param shareScene
     */
    public void loadSingleCarShareData(final String carId, int shareScene, final boolean enterDetail) {
        // Shows loading, then requests the share payload asynchronously. enterDetail is handed
        // back to the view unchanged with the result. A success without a payload reports a
        // failure with its own message, while server and network errors report an empty message
        // and go to the common handler.
        getView().showLoading();
        shareSingleCarApi.getCarShare(carId, shareScene).enqueue(new Callback<StandRespS<Share>>() {
            @Override
            public void onResponse(Call<StandRespS<Share>> call, Response<StandRespS<Share>> response) {
                // The response is parsed before the attach check, but the view is touched only if
                // it is still attached.
                ResponseError error = StandRespS.parseResponse(response);

                if (error == null) {
                    Share share = response.body().getData();
                    if (isViewAttached()) {
                        if (share != null) {
                            getView().loadSingleCarShareData(share, enterDetail);
                        } else {
                            getView().loadSingleCarShareDataFailed("获取分享信息失败");
                        }
                    }
                } else {
                    if (isViewAttached()) {
                        getView().loadSingleCarShareDataFailed("");
                        ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                    }
                }
            }

            @Override
            public void onFailure(Call<StandRespS<Share>> call, Throwable t) {
                // A network failure tells the view that share loading failed and shows the common
                // error.
                if (isViewAttached()) {
                    getView().loadSingleCarShareDataFailed("");
                    ErrorHandler.commonError(FengCheAppLike.getContext(), ResponseError.networkError());
                }
            }
        });
    }

    /**
     * 分享检索结果
     */
    public void loadCarListShareData() {
        // Shares the whole search result. It sends the query string from buildSearchParams, the
        // search's share scene, carTotalCount as a string, an empty string and the brand code.
        getView().showLoading();
        // This same NewCarSearch object is handed back to the view together with the share data.
        final NewCarSearch newCarSearch = stateMaintainer.getNewCarSearch();
        shareCarApi.generateListCarShare(buildSearchParams(newCarSearch), newCarSearch.getCarListShareScene(), String.valueOf
                (carTotalCount), "", newCarSearch.brandCode).enqueue(new Callback<StandRespS<ShareCarList>>() {
            @Override
            public void onResponse(Call<StandRespS<ShareCarList>> call, Response<StandRespS<ShareCarList>> response) {
                ResponseError error = StandRespS.parseResponse(response);
                // A server error response is reported to the view as a failure.
                if (error == null) {
                    ShareCarList data = response.body().getData();
                    if (isViewAttached()) {
                        if (data != null) {
                            getView().loadCarListShareData(newCarSearch, carTotalCount, data);
                        } else {
                            getView().loadCarListShareDataFailed("获取分享信息失败");
                        }
                    }
                } else {
                    if (isViewAttached()) {
                        getView().loadCarListShareDataFailed("");
                        ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                    }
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
     * Combines the current conditions with a fixed consignment value of 1 and the captured
     * storeName, which is still the empty string if no search has returned items yet. StringsUtil
     * turns the pairs into one parameter string.
     */
    private String buildSearchParams(NewCarSearch newCarSearch) {
        ApiParams apiParams = new ApiParams();
        apiParams.with("consignment", "1")
                .with("store", storeName)
                .with("keyWord", newCarSearch.keyWord)
                .with("brandCode", newCarSearch.brandCode)
                .with("priceRange", newCarSearch.priceRange)
                .with("vehicleType", newCarSearch.vehicleType);
        return StringsUtil.constructKeyValueParams(apiParams);
    }

    /**
     * 获取微店域名
     */
    public void getWeiDianDomain() {
        // Uses the same unsubscribe-then-add pattern as the search, under its own key.
        unsubscribe("api/dfc/domainInfoApi/getDomain.json");
        add("api/dfc/domainInfoApi/getDomain.json", BusinessFactory.getInstance().getWeiDianDomain(new CustomObserver() {
            @Override
            public void onNext(Object t) {
                handleResponse((Response<StandRespI<String>>) t);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isViewAttached()) {
                    getView().loadWeiDianDomainFailed("获取微店域名失败");
                }
            }

            public void handleResponse(Response<StandRespI<String>> response) {
                super.onNext(response);
                if (!isViewAttached()) {
                    return;
                }
                ResponseError error = StandRespI.parseResponse(response);
                if (error == null) {
                    // The domain string goes to the view as returned. Server errors also reach the
                    // common handler, while observer errors only report the fixed failure message.
                    getView().loadWeiDianDomain(response.body().getData());
                } else {
                    getView().loadWeiDianDomainFailed("");
                    ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                }
            }
        }));
    }

    /**
     * 进入功能
     *
     * @param activity    功能入口pd
     * @param requestCode 功能标示
     */
    public void  enterFunction(final NewCarListActivity activity, int requestCode) {
        // Dispatches on the same codes the state maintainer checks: 192 opens the search screen
        // for a result, 208 routes to the brand picker, and 214 and 213 show drop-down lists. Any
        // other code does nothing.
        switch (requestCode) {
            // 查询车源
            case 192:
                // The search screen is started with request code 192, which is the only code
                // resolveResult reads.
                activity.startActivityForResult(new Intent(activity, CarSearchActivity.class),
                        192);
                break;
            // 车辆品牌
            case 208:
                Router.parse("dfc://open/carBrandNative").call(activity, new com.lanvitor.android.router.core.Callback() {
                    @Override
                    public void onResult(Map<String, Object> result) {
                        // The router returns the brand as JSON under car_brand_json; it is parsed
                        // with Gson, and only its code goes into the search.
                        String brandJson = (String) result.get("car_brand_json");
                        Brand brand = SingleInstanceUtils.getGsonInstance().fromJson(brandJson, Brand.class);
                        stateMaintainer.putBrandCodeAndRefresh(brand.code);
                    }
                });
                break;
            // 车辆类型
            case 214:
                String origVehicleType = stateMaintainer.getNewCarSearch().vehicleType;
                // The window outlives this call, and origVehicleType given to the constructor is
                // only the value at first creation. That is why the default item is reset to the
                // current condition before every show.
                if (vehicleTypeWindow == null) {
                    vehicleTypeWindow = new LinearConditionWindow(activity, origVehicleType, ConditionItem.productCarModelData(), new
                            LinearConditionWindow.LinearConditionAdapter.OnItemClickListener() {
                                @Override
                                public void onClick(String selectedVehicleType) {
                                    stateMaintainer.putVehicleTypeAndRefresh(selectedVehicleType);
                                }
                            });
                }
                vehicleTypeWindow.setDefaultSelectItemValue(origVehicleType);
                vehicleTypeWindow.showAsDropDown(activity.getDropDownHeader());
                break;
            // 售价区间
            case 213:
                String origPriceRange = stateMaintainer.getNewCarSearch().priceRange;
                if (priceRangeWindow == null) {
                    priceRangeWindow = new LinearConditionWindow(activity, origPriceRange, ConditionItem.productGuidancePricingData(), new
                            LinearConditionWindow.LinearConditionAdapter.OnItemClickListener() {
                                @Override
                                public void onClick(String selectedPriceRange) {
                                    stateMaintainer.putPriceRangeAndRefresh(selectedPriceRange);
                                }
                            });
                }
                priceRangeWindow.setDefaultSelectItemValue(origPriceRange);
                // Both drop-downs anchor to the activity's drop-down header.
                priceRangeWindow.showAsDropDown(activity.getDropDownHeader());
                break;
        }
    }

    /**
     * 进入功能
     *
     * @param activity    功能入口pd
     * @param requestCode 功能标示
     */
    public void  enterFunction(final NewCarChooseActivity activity, int requestCode) {
        // Same dispatch as the NewCarListActivity overload. Both overloads share the picker
        // windows and the state maintainer, so a change to one must be mirrored in the other.
        switch (requestCode) {
            // 查询车源
            case 192:
                activity.startActivityForResult(new Intent(activity, CarSearchActivity.class),
                        192);
                break;
            // 车辆品牌
            case 208:
                Router.parse("dfc://open/carBrandNative").call(activity, new com.lanvitor.android.router.core.Callback() {
                    @Override
                    public void onResult(Map<String, Object> result) {
                        String brandJson = (String) result.get("car_brand_json");
                        Brand brand = SingleInstanceUtils.getGsonInstance().fromJson(brandJson, Brand.class);
                        stateMaintainer.putBrandCodeAndRefresh(brand.code);
                    }
                });
                break;
            // 车辆类型
            case 214:
                String origVehicleType = stateMaintainer.getNewCarSearch().vehicleType;
                if (vehicleTypeWindow == null) {
                    vehicleTypeWindow = new LinearConditionWindow(activity, origVehicleType, ConditionItem.productCarModelData(), new
                            LinearConditionWindow.LinearConditionAdapter.OnItemClickListener() {
                                @Override
                                public void onClick(String selectedVehicleType) {
                                    stateMaintainer.putVehicleTypeAndRefresh(selectedVehicleType);
                                }
                            });
                }
                vehicleTypeWindow.setDefaultSelectItemValue(origVehicleType);
                vehicleTypeWindow.showAsDropDown(activity.getDropDownHeader());
                break;
            // 售价区间
            case 213:
                String origPriceRange = stateMaintainer.getNewCarSearch().priceRange;
                if (priceRangeWindow == null) {
                    priceRangeWindow = new LinearConditionWindow(activity, origPriceRange, ConditionItem.productGuidancePricingData(), new
                            LinearConditionWindow.LinearConditionAdapter.OnItemClickListener() {
                                @Override
                                public void onClick(String selectedPriceRange) {
                                    stateMaintainer.putPriceRangeAndRefresh(selectedPriceRange);
                                }
                            });
                }
                priceRangeWindow.setDefaultSelectItemValue(origPriceRange);
                priceRangeWindow.showAsDropDown(activity.getDropDownHeader());
                break;
        }
    }

    /**
     * 响应不同功能返回的数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void resolveResult(int requestCode, int resultCode, Intent data) {
        // A null Intent is ignored. Only code 192 is handled: the SearchManager.QUERY extra
        // becomes the keyword and the search is refreshed.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // 搜索结果
            case 192:
                String query = data.getStringExtra(SearchManager.QUERY);
                stateMaintainer.putSearchKeyWordAndRefresh(query);
                break;
        }
    }

    public int getCarTotalCount() {
        return carTotalCount;
    }

    /**
     * Returns the live state maintainer, so callers see and change the same conditions the
     * presenter searches with.
     */
    public NewCarListStateMaintainer getStateMaintainer() {
        return stateMaintainer;
    }
}
