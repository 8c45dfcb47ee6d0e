/*
 * A presenter that drives a new-car picker screen. attachView must run first: it builds the filter
 * state holder around the view and fetches the SDK support object that later calls use. init sets
 * up the view and then runs a non-quiet refresh. Each search reads the holder's current filters,
 * cancels any pending search under the same key, and passes the results or the failure to the
 * view. currentPage is kept between refresh and load-more. enterFunction opens the keyword screen,
 * the brand route or a drop-down for vehicle type or price. Each pick is written into the holder,
 * which asks the view to refresh. The keyword comes back through resolveResult.
 */
package com.lanvitor.sass.themecart.carchoice.newcar;

import android.content.Intent;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.sass.themecart.ThemeCartSDK;
import com.lanvitor.sass.themecart.base.BasePresenter;
import com.lanvitor.sass.themecart.model.Brand;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.newcar.ConditionItem;
import com.lanvitor.sass.themecart.model.carchoice.newcar.NewCarSearch;
import com.lanvitor.sass.themecart.model.dto.TGCarDTO;
import com.lanvitor.sass.themecart.network.BusinessFactory;
import com.lanvitor.sass.themecart.network.base.CustomObserver;
import com.lanvitor.sass.themecart.util.ErrorHandler;
import com.lanvitor.sass.themecart.util.RequestPageUtil;
import com.lanvitor.sass.themecart.widget.LinearConditionWindow;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Response;

public class SCNewCarChoicePresenter extends BasePresenter<ISCNewCarChoiceView> {

    /**
     * Null until attachView; every search and filter change goes through it.
     */
    private SCNewCarStateMaintainer stateMaintainer;
    /**
     * This window and vehicleWindow are built on first use and reused; only their selected value
     * is updated afterwards.
     */
    private LinearConditionWindow priceWindow;
    private LinearConditionWindow vehicleWindow;
    private ThemeCartSDK.ThemeSDKSupport themeSDKSupport;
    private final int refreshPageSize = 100;
    /**
     * One-based page index; refresh resets it to 1, and a successful non-empty response recomputes
     * it.
     */
    private int currentPage = 1;

    @Override
    public void attachView(ISCNewCarChoiceView view) {
        super.attachView(view);
        stateMaintainer = new SCNewCarStateMaintainer(view);
        themeSDKSupport = ThemeCartSDK.getInstance().getThemeSDKSupport();
    }

    /**
     * 下拉刷新
     */
    public void refresh(boolean isQuiet) {
        // isQuiet only suppresses the loading indicator; the request runs either way.
        if (!isQuiet) {
            getView().showLoading();
        }
        currentPage = 1;
        searchTangeche(stateMaintainer, currentPage, refreshPageSize, false);
    }

    /**
     * 上拉加载更多
     */
    public void loadMore() {
        // The current page is requested as is; it only advances when a response arrives with
        // items.
        searchTangeche(stateMaintainer, currentPage, 10, true);
    }


    /**
     * The view setup calls run before refresh(false), so the first search starts only after the
     * view is initialised, its listeners are bound and the intent is read.
     */
    public void init() {
        getView().init();
        getView().bindlistener();

        getView().obtainIntent();

        refresh(false);
    }

    /**
     *  按条件搜索新车列表
     */
    public void searchTangeche(SCNewCarStateMaintainer stateMaintainer, int currPage, int pageSize,
                               final boolean isLoadMore) {
        // Any pending search under this key is dropped before the new one is added under the same
        // key.
        unsubscribe("api/car/carsearchapi/searchTangeche.json");
        NewCarSearch newCarSearch = stateMaintainer.getNewCarSearch();
        add("api/car/carsearchapi/searchTangeche.json",
                BusinessFactory.getInstance().searchTangeche(
                        newCarSearch.keyWord,
                        newCarSearch.brandCode,
                        newCarSearch.vehicleType,
                        newCarSearch.priceRange,
                        currPage,
                        pageSize,
                        new CustomObserver<Response<StandRespI<TGCarDTO>>>() {
                            @Override
                            public void onNext(Response<StandRespI<TGCarDTO>> response) {
                                super.onNext(response);
                                // The view may have detached while the request was in flight, so
                                // the response is ignored then.
                                if (!isViewAttached()) {
                                    return;
                                }
                                // A null error means the response counts as a success.
                                ResponseError err = StandRespI.parseResponse(response);

                                if (err == null) {
                                    TGCarDTO tgCarDTO = response.body().getData();
                                    // A missing body or item list shows an empty list and returns
                                    // before the page update, so currentPage keeps its value.
                                    if (tgCarDTO == null || tgCarDTO.getItems() == null) {
                                        getView().loadData(new ArrayList<>(), isLoadMore);
                                        return;
                                    } else {
                                        // Once the items are shown, currentPage is recomputed by
                                        // RequestPageUtil from isLoadMore, the old page, the item
                                        // count and 10.
                                        getView().loadData(tgCarDTO.getItems(), isLoadMore);
                                    }

                                    //刷新当前页
                                    currentPage = RequestPageUtil.computeCurPage(isLoadMore,
                                            currentPage, tgCarDTO.getItems().size(), 10);
                                } else {
                                    // The view gets an empty message; the error itself is reported
                                    // through ErrorHandler with the SDK context.
                                    getView().loadDataFailed(isLoadMore, "");
                                    ErrorHandler.commonError(ThemeCartSDK.getContext(), err);
                                }

                            }

                            @Override
                            public void onError(Throwable t) {
                                // Both branches below amount to loadDataFailed(isLoadMore, "").
                                super.onError(t);
                                // 失败时通知界面
                                if (!isViewAttached()) {
                                    return;
                                }
                                if (isLoadMore) {
                                    getView().loadDataFailed(true, "");
                                } else {
                                    getView().loadDataFailed(false, "");
                                }
                            }
                        }));
    }

    /**
     * Dispatches on the filter request code; codes not listed here do nothing.
     */
    public void enterFunction(SCNewCarChoiceActivity activity, int requestCode) {
        switch (requestCode) {
            //条件搜索
            case SCNewCarStateMaintainer.REQUEST_CODE_SEARCH:
                // The keyword returns later in resolveResult under the "query" extra.
                themeSDKSupport.onStartActivityForResult(activity, new Intent(), SCNewCarStateMaintainer.REQUEST_CODE_SEARCH, "CarSearchActivity");
                break;
            //品牌选择
            case SCNewCarStateMaintainer.REQUEST_CODE_BRAND:
                try {
                    // The route callback carries the brand as JSON under "car_brand_json"; its
                    // code becomes the brand filter. Anything thrown while parsing or calling the
                    // route is only printed, so the filters stay as they were.
                    Router.parse("dfc://open/carBrandNative").call(activity, new Callback() {
                        @Override
                        public void onResult(Map<String, Object> result) {
                            String resultStr = (String) result.get("car_brand_json");
                            Brand value = SingleInstanceUtils.getGsonInstance().fromJson(resultStr, Brand.class);
                            stateMaintainer.putBrandCodeAndRefresh(value.code);
                        }
                    });
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                break;
            //车型选择
            case SCNewCarStateMaintainer.REQUEST_CODE_TYPE:
                String selectedVehicleType = stateMaintainer.getNewCarSearch().vehicleType;
                if (vehicleWindow == null) {
                    vehicleWindow = new LinearConditionWindow(activity,
                            selectedVehicleType,
                            ConditionItem.productCarModelData(),
                            new LinearConditionWindow.LinearConditionAdapter.OnItemClickListener() {
                                @Override
                                public void onClick(String text) {
                                    stateMaintainer.putVehicleTypeAndRefresh(text);
                                }
                            }
                    );
                }
                // The window is built with the type current at first use, so it is reset here on
                // every open to show the current value.
                vehicleWindow.setDefaultSelectItemValue(selectedVehicleType);
                vehicleWindow.showAsDropDown(activity.getDropDownHeader());
                break;

            //价格范围选择
            case SCNewCarStateMaintainer.REQUEST_CODE_PRICE:
                // Same pattern as the type window: built once, then synced to the current price
                // range before each open.
                String selectedPriceRange = stateMaintainer.getNewCarSearch().priceRange;
                if (priceWindow == null) {
                    priceWindow = new LinearConditionWindow(activity,
                            selectedPriceRange,
                            ConditionItem.productGuidancePricingData(),
                            new LinearConditionWindow.LinearConditionAdapter.OnItemClickListener() {
                                @Override
                                public void onClick(String text) {
                                    stateMaintainer.putPriceRangeAndRefresh(text);
                                }
                            }
                    );
                }
                priceWindow.setDefaultSelectItemValue(selectedPriceRange);
                priceWindow.showAsDropDown(activity.getDropDownHeader());
                break;
        }
    }

    public SCNewCarStateMaintainer getStateMaintainer() {
        return stateMaintainer;
    }

    /**
     * Null data is ignored, and resultCode is not read; only the search request code is handled.
     */
    public void resolveResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case SCNewCarStateMaintainer.REQUEST_CODE_SEARCH:
                // A missing extra stores null, which isSelectedDefault treats as no keyword.
                String keyWord = data.getStringExtra("query");
                stateMaintainer.putSearchKeyWordAndRefresh(keyWord);
                break;
        }
    }
}
