/*
 * Drives the new-car choice screen by reading filter values from the shared
 * SCNewCarStateMaintainer and sending them, with a page number and size, to the searchTangeche
 * request. The items or the failure then go back to the view. Filter changes come in through
 * enterFunction (search screen, drop-down windows, brand picker) and resolveResult (search screen
 * result), and are written into the state maintainer, which calls the view's refresh with the same
 * code. attachView must run before any other method here, because it creates the state maintainer
 * that every search and filter reads.
 */
package com.lanvitor.fengche.marketing.specialcar.carchoice.newcar;

import android.content.Intent;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.network.util.SingleInstanceUtils;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.marketing.base.BasePresenter;
import com.lanvitor.fengche.marketing.model.Brand;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.newcar.ConditionItem;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.newcar.NewCarSearch;
import com.lanvitor.fengche.marketing.model.specialcar.dto.TGCarDTO;
import com.lanvitor.fengche.marketing.network.BusinessFactory;
import com.lanvitor.fengche.marketing.network.base.CustomObserver;
import com.lanvitor.fengche.marketing.specialcar.widget.LinearConditionWindow;
import com.lanvitor.fengche.marketing.util.RequestPageUtil;
import com.lanvitor.fengche.ui.activity.findcar.CarSearchActivity;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Response;

public class SCNewCarChoicePresenter extends BasePresenter<ISCNewCarChoiceView> {
    private SCNewCarStateMaintainer stateMaintainer;
    /**
     * Rows asked for on a full refresh; loadMore asks for 10 instead.
     */
    private  final int pageSize = 100;
    /**
     * Page index sent with the next request; reset to 1 by refresh and moved after each successful
     * load with items.
     */
    private int curPage = 1;
    /**
     * Built on first use in enterFunction and reused afterwards.
     */
    private LinearConditionWindow vehicleTypeWindow;
    private LinearConditionWindow priceWindow;


    public SCNewCarChoicePresenter() {

    }

    @Override
    public void attachView(ISCNewCarChoiceView view) {
        super.attachView(view);
        // A fresh maintainer with a new NewCarSearch is made for each attached view; every later
        // call depends on this field being set.
        stateMaintainer = new SCNewCarStateMaintainer(view);
    }

    /**
     * @param passive true 时不显示等待动画，false 时显示等待动画
     */
    public void refresh(boolean passive) {
        if (!passive) {
            getView().showLoading();
        }
        // Resetting before the call makes a refresh always fetch the first page, whatever was
        // loaded before.
        curPage = 1;
        searchTangeche(stateMaintainer, curPage, pageSize, false);
    }

    public void loadMore() {
        // Reuses the current curPage and passes isLoadMore true, so the view and the page counter
        // treat the result as a continuation.
        searchTangeche(stateMaintainer, curPage, 10, true);
    }


    /**
     * obtainIntent runs before the first, non-passive refresh, so that search uses the filters in
     * place by then.
     */
    public void init() {
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();
        refresh(false);
    }


    /**
     * 新车资源的网络请求
     */
    public void searchTangeche(final SCNewCarStateMaintainer stateMaintainer, final int page, final int size, final boolean isLoadMore) {
        String url = "api/car/carsearchapi/searchTangeche.json";
        // The same url string keys both unsubscribe and add, so each search is registered under
        // one key.
        unsubscribe(url);
        // Filters are read when the call is made; later changes affect only the next request.
        NewCarSearch newCarSearch = stateMaintainer.getNewCarSearch();
        add(url, BusinessFactory.getInstance().searchTangeche(
                newCarSearch.keyWord,
                newCarSearch.brandCode,
                newCarSearch.vehicleType,
                newCarSearch.priceRange,
                page,
                size,
                new CustomObserver<Response<StandRespI<TGCarDTO>>>() {
                    @Override
                    public void onNext(Response<StandRespI<TGCarDTO>> response) {
                        super.onNext(response);

                        // Responses that arrive after the view is detached are dropped, so
                        // getView() is not used on a missing view.
                        if (!isViewAttached()) {
                            return;
                        }
                        ResponseError error = StandRespI.parseResponse(response);
                        if (error == null) {
                            TGCarDTO result = response.body().getData();
                            // A null data body or item list is shown as an empty list, not as an
                            // error.
                            if (result != null && result.getItems() != null) {
                                getView().loadData(result.getItems(), isLoadMore);
                                // The returned item count and 10 go to RequestPageUtil to work out
                                // the next page; the counter is not touched when no items arrive.
                                curPage =RequestPageUtil.computeCurPage(isLoadMore,curPage,result.getItems().size(),10);
                            } else {
                                getView().loadData(new ArrayList<>(), isLoadMore);
                            }

                        } else {
                            // Server-side errors reach the view with an empty message and are also
                            // shown through the shared error handler.
                            getView().loadDataFailed(isLoadMore, "");
                            ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isViewAttached()) {
                            return;
                        }
                        // Network failures only notify the view; curPage stays as it was, so a
                        // retry asks for the same page.
                        if (isLoadMore) {
                            getView().loadDataFailed(true, "");
                        } else {
                            getView().loadDataFailed(false, "");
                        }
                    }
                }));
    }
    public void resolveResult(int requestCode, int resultCode, Intent data) {
        // A null result intent leaves the filters untouched.
        if (data == null) {
            return;
        }
        // Only code 192, the one enterFunction uses to open CarSearchActivity, is handled; the
        // "query" extra becomes the keyword, which may be null.
        if (requestCode == 192) {
            String keyWord = data.getStringExtra("query");
            stateMaintainer.putSearchKeyWordAndRefresh(keyWord);
        }
    }
    /**
     * Dispatches on the same codes the state maintainer uses, so each picker writes into the
     * matching NewCarSearch field; other codes do nothing.
     */
    public void enterFunction(SCNewCarChoiceActivity view, int requestCode){
        switch (requestCode) {
            case 192:
                Intent carIntent = new Intent(view, CarSearchActivity.class);
                view.startActivityForResult(carIntent, 192);
                break;
            case 214:
                String vehicleType = stateMaintainer.getNewCarSearch().vehicleType;
                // Built once with the vehicle type of that moment, then reused.
                if (vehicleTypeWindow == null) {
                    vehicleTypeWindow = new LinearConditionWindow(view, vehicleType,
                            ConditionItem.productCarModelData(), new LinearConditionWindow.LinearConditionAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(String itemValue) {
                            stateMaintainer.putVehicleTypeAndRefresh(itemValue);
                        }
                    });
                }
                // Resetting the selection on every show keeps the window in step with the current
                // filter, since the value given at construction can be stale.
                vehicleTypeWindow.setDefaultSelectItemValue(vehicleType);
                vehicleTypeWindow.showAsDropDown(view.getDropDownHeader());
                break;
            case 213:
                String priceRange = stateMaintainer.getNewCarSearch().priceRange;
                if (priceWindow == null) {
                    priceWindow = new LinearConditionWindow(view, priceRange,
                            ConditionItem.productGuidancePricingData(), new LinearConditionWindow.LinearConditionAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(String itemValue) {
                            stateMaintainer.putPriceRangeAndRefresh(itemValue);


                        }
                    });
                }
                priceWindow.setDefaultSelectItemValue(priceRange);
                priceWindow.showAsDropDown(view.getDropDownHeader());
                break;
            case 208:
                // Opens the brand picker through the router; the chosen brand comes back as JSON
                // under car_brand_json, and only its code is kept as the filter.
                Router.parse("dfc://open/carBrandNative").call(view, new Callback() {
                    @Override
                    public void onResult(Map<String, Object> result) {
                        String car_brand_json = (String) result.get("car_brand_json");
                        Brand car_brand = SingleInstanceUtils.getGsonInstance().fromJson(car_brand_json, com.lanvitor.fengche.marketing.model.Brand.class);
                        stateMaintainer.putBrandCodeAndRefresh(car_brand.code);
                    }
                });
                break;
            default:
        }

    }

    public SCNewCarStateMaintainer getStateMaintainer() {
        return stateMaintainer;
    }
}
