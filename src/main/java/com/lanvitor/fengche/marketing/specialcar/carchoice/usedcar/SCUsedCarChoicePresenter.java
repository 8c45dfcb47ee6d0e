/*
 * Drives a used-car picking list: attachView creates the state maintainer that holds the current
 * CarSearch criteria and builds either the union-source or the ERP Retrofit service, and init must
 * follow it because init and every search read that maintainer. refresh and loadMore page through
 * search results into the view, with curPage tracking the next page to request. enterFunction
 * opens the keyword search, status window, sort window, filter screen or brand picker, using each
 * type code as the request code. resolveResult feeds the returned choices back into the
 * maintainer, which asks the view to refresh. The filter screen exchanges criteria through an
 * in-memory cache keyed by getCacheKey.
 */
package com.lanvitor.fengche.marketing.specialcar.carchoice.usedcar;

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
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.adapter.findcar.CarSortAdapter;
import com.lanvitor.fengche.adapter.findcar.GridAdapter;
import com.lanvitor.fengche.api.findcar.AppCarApi;
import com.lanvitor.fengche.api.union.UnionApiService;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.carunion.entitys.UnionCarSourceEntity;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.base.view.CarBrandSelectActivity;
import com.lanvitor.fengche.marketing.base.BasePresenter;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.RNBrand;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.RNBrandSignalFormat;
import com.lanvitor.fengche.marketing.model.specialcar.carchoice.RNSeries;
import com.lanvitor.fengche.marketing.specialcar.carchoice.protocol.ProtocolData;
import com.lanvitor.fengche.marketing.util.RequestPageUtil;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.model.findcar.CarAndCount;
import com.lanvitor.fengche.model.findcar.CarSearch;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.CommonGridView;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.business.window.ConditionWindow;
import com.lanvitor.fengche.ui.activity.findcar.CarChoiceActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarSearchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SCUsedCarChoicePresenter extends BasePresenter<ISCUsedCarChoiceView> {

    /**
     * Kept so dimissSortWindow can close it; a new window replaces it each time the sort entry is
     * opened.
     */
    private ConditionWindow sortWindow;
    private SCUsedCarStateMaintainer stateMaintainer;
    /**
     * Set by init; 17 selects the native brand picker, and 18 or 19 enlarge the first page and
     * hide the whole-filter option.
     */
    private int entryType;

    // 入口类型18、19时的分页大小
    private final int largePageSize = 100;
    /**
     * Next page to request; refresh resets it to 1 and a successful response advances it.
     */
    private int curPage = 1;
    /**
     * Assigned each time the status window opens, so it is null until then and points at the
     * latest window afterwards.
     */
    private TextView confirmButton; //确认按钮
    /**
     * Status from the latest getCarStatusTotalCount call; the status window's confirm button
     * applies this value, not the one stored in the search.
     */
    private String carStatusCode; //车辆状态code
    /**
     * Only one of erpApi and unionApi is created, in attachView, depending on isUnionCarSource.
     */
    private AppCarApi erpApi;
    private UnionApiService unionApi;

    @Override
    public void attachView(ISCUsedCarChoiceView view) {
        super.attachView(view);
        stateMaintainer = new SCUsedCarStateMaintainer(view);
        if (view.isUnionCarSource()) {
            unionApi = RetrofitFactory.getUnionInstance().create(UnionApiService.class);
        } else {
            erpApi = RetrofitFactory.getErpInstance().create(AppCarApi.class);
        }
    }

    public void init(int entryType) {
        // The view's init, listener binding and obtainIntent all run before refresh(false), so
        // whatever they set up is in place for the first request.
        this.entryType = entryType;

        getView().init();
        getView().bindlistener();
        getView().obtainIntent();
        refresh(false);
    }

    public void refresh(boolean notLoading) {
        // Passing true skips the loading indicator, e.g. when the view shows its own refresh
        // state.
        if (!notLoading) {
            getView().showLoading();
        }
        // Example: entryType 18 requests page 1 with 100 items; any other entry type requests page
        // 1 with 10.
        curPage = 1;
        if (entryType == 18 || entryType == 19) {//入口类型18、19时首页加载更多条数
            searchCar(stateMaintainer, curPage, largePageSize, false);
        } else {
            searchCar(stateMaintainer, curPage, 10, false);
        }

    }

    public void loadMore() {
        // Always asks for 10 items, starting from whatever page the last successful response left
        // in curPage.
        searchCar(stateMaintainer, curPage, 10, true);
    }

    public void searchCar(final SCUsedCarStateMaintainer stateMaintainer, final int pageIndex, final int pageSize, final boolean isLoadMore) {
        // Reads the maintainer's current criteria at call time; isLoadMore tells the view whether
        // to append or replace, and every callback checks isViewAttached before touching the view.
        final CarSearch carSearch = stateMaintainer.getCarSearch();
        if (getView().isUnionCarSource()) {
            unionApi
                    .searchUnionCar(
                            carSearch.key,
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
                            pageIndex,
                            pageSize
                    )
                    .enqueue(new StandCallback() {
                        @Override
                        protected void onSuccess(Object result) {
                            UnionCarSourceEntity unionCarSourceEntity = (UnionCarSourceEntity) result;
                            handleUnionSuccess(unionCarSourceEntity);
                        }

                        protected void handleUnionSuccess(UnionCarSourceEntity unionCarSourceEntity) {
                            if (isViewAttached()) {
                                if (unionCarSourceEntity != null && unionCarSourceEntity.getItems() != null) {
                                    List<UnionCarSourceEntity.CarData> data = unionCarSourceEntity.getItems();
                                    getView().loadData(SCUsedCarChoiceAdapter.convertListFromCarDataToUCar(data), isLoadMore);
                                    // The union path advances the page on every non-null response,
                                    // even when the item list is empty.
                                    curPage++;
                                } else {
                                    // A null body or item list still reaches the view as an empty
                                    // list, so it can leave the loading state.
                                    getView().loadData(new ArrayList<>(), isLoadMore);
                                }
                            }
                        }

                        @Override
                        protected void onFailed(ResponseError error) {
                            if (isViewAttached()) {
                                // The flag tells the view whether the failure happened on a
                                // load-more or on a first page.
                                if (isLoadMore) {
                                    getView().loadDataFailed(true, "");
                                } else {
                                    getView().loadDataFailed(false, "");
                                }
                                // The common error handler gets the application context, so it
                                // does not depend on the activity.
                                ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                            }
                        }
                    });
        } else {
            // Takes the same parameter order as the count request in getCarStatusTotalCount, but
            // passes empty strings where that call sends isCertif and isWarrantyPurchase.
            erpApi.searchCar(
                    false,
                    carSearch.key, carSearch.store, carSearch.status,
                    carSearch.brand, carSearch.series, carSearch.model,
                    carSearch.province, carSearch.city, carSearch.sort,
                    carSearch.userCarStatus,
                    carSearch.plateDateInterval, carSearch.priceInterval, carSearch.mileInterval,
                    carSearch.bodyModels, carSearch.emissionStandard, carSearch.carColor, carSearch.sellType,
                    carSearch.createDateStart, carSearch.createDateEnd, carSearch.gearBox,
                    carSearch.assess, carSearch.assessResult, carSearch.purchaseType,
                    carSearch.purchaseAuditStatus, carSearch.isUpshelf, "", "", carSearch.tanGeCheState, carSearch.tanGeCheNewState,
                    carSearch.isNewCar, carSearch.tab,
                    carSearch.level, carSearch.wholesaleStatus, carSearch.transferTaskStatus,
                    pageIndex, pageSize
            ).enqueue(new StandCallback() {
                @Override
                protected void onSuccess(Object result) {
                    CarAndCount carAndCount = (CarAndCount) result;
                    handleCarSuccess(carAndCount);
                }

                protected void handleCarSuccess(CarAndCount carAndCount) {
                    if (isViewAttached()) {
                        if (carAndCount != null && carAndCount.getItems() != null) {
                            List<Car> items = carAndCount.getItems();
                            getView().loadData(SCUsedCarChoiceAdapter.convertListFromCarToUCar(items), isLoadMore);
                            // The page advance is delegated to RequestPageUtil, which gets the
                            // load-more flag, the current page, the returned item count and a page
                            // size of 10.
                            curPage = RequestPageUtil.computeCurPage(isLoadMore, curPage, items.size(), 10);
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
                        ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                    }
                }
            });
        }

    }

    //获得车辆状态数量
    public void getCarStatusTotalCount(String listType) {
        // Remembered so that the status window's confirm button can apply the status whose count
        // was last requested.
        carStatusCode = listType;
        final CarSearch carSearch = stateMaintainer.getCarSearch();
        // Asks for page 1 with size 1, with the status replaced by listType, because only the
        // total number in the response is used.
        erpApi.searchCar(
                false,
                carSearch.key, carSearch.store, carStatusCode,
                carSearch.brand, carSearch.series, carSearch.model,
                carSearch.province, carSearch.city, carSearch.sort,
                carSearch.userCarStatus,
                carSearch.plateDateInterval, carSearch.priceInterval, carSearch.mileInterval,
                carSearch.bodyModels, carSearch.emissionStandard, carSearch.carColor, carSearch.sellType,
                carSearch.createDateStart, carSearch.createDateEnd, carSearch.gearBox,
                carSearch.assess, carSearch.assessResult, carSearch.purchaseType,
                carSearch.purchaseAuditStatus, carSearch.isUpshelf, carSearch.isCertif, carSearch.isWarrantyPurchase,
                carSearch.tanGeCheState, carSearch.tanGeCheNewState,
                carSearch.isNewCar, carSearch.tab,
                carSearch.level, carSearch.wholesaleStatus, carSearch.transferTaskStatus,
                1, 1
        ).enqueue(new StandCallback() {
            @Override
            protected void onSuccess(Object result) {
                CarAndCount carAndCount = (CarAndCount) result;
                handleTotalCount(carAndCount);
            }

            protected void handleTotalCount(CarAndCount carAndCount) {
                // A null response reports a count of 0.
                int totalCount = 0;
                if (carAndCount != null) {
                    totalCount = carAndCount.getTotalNumber();
                }
                if (isViewAttached()) {
                    getView().loadCurStateTotalCount(totalCount);
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                // On failure the view's count is left as it was; only the common error is shown.
                if (isViewAttached()) {
                    ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                }
            }
        });
    }

    public SCUsedCarStateMaintainer getStateMaintainer() {
        return stateMaintainer;
    }

    public void enterFunction(SCUsedCarChoiceActivity activity, int type, int entryType) {
        // Each case number doubles as the request code of startActivityForResult, which is how
        // resolveResult tells the results apart.
        switch (type) {
            case 192://关键字搜索
                activity.startActivityForResult(new Intent(activity, CarSearchActivity.class), 192);
                break;
            case 209://车辆状态
                // A new status window is built each time, and its grid starts on the status stored
                // in the current search.
                final ConditionWindow statusWindow = new ConditionWindow(activity, R.layout.popview_choice_used_car_status);
                View view = statusWindow.getContentView();
                GridAdapter statusAdapter = new GridAdapter(activity, GridAdapter.ChoiceType.car_status_nine_pic);
                statusAdapter.setCurCode(stateMaintainer.getCarSearch().status);
                CommonGridView statusGrid = ButterKnife.findById(view, R.id.cgv_car_status_grid);
                statusGrid.setAdapter(statusAdapter);
                // Kept so the total count can be written on this button once the count request
                // returns.
                confirmButton = ButterKnife.findById(view, R.id.tv_confirm);

                ButterKnife.findById(view, R.id.tv_confirm).setOnClickListener(Zeus.newEventDelegate(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Applies carStatusCode and then dismisses the window; the maintainer asks
                        // the view to refresh with code 209.
                        getStateMaintainer().putCarStatusInfoAndRefresh(carStatusCode);
                        statusWindow.dismiss();
                    }
                }));

                // The count request starts before the window shows, so the button text can be
                // filled in when the response arrives.
                getCarStatusTotalCount(stateMaintainer.getCarSearch().status);
                statusWindow.showAsDropDown(activity.getDropDownHeader());
                break;
            case 210://排序
                CarSortAdapter sortAdapter = new CarSortAdapter(activity);
                // The sort adapter gets the current status and sort from the search.
                sortAdapter.setListType(getStateMaintainer().getCarSearch().status, getStateMaintainer().getCarSearch().sort);
                sortWindow = new ConditionWindow(activity, R.layout.fcwidget_popview_customer_choose);
                RecyclerView recyclerView = ButterKnife.findById(sortWindow.getContentView(), R.id.recycler_view_custom_choose);
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(sortAdapter);
                sortWindow.showAsDropDown(activity.getDropDownHeader());
                break;
            case 211://筛选
                Intent intent1 = new Intent(activity, CarChoiceActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("list_type", stateMaintainer.getCarSearch().status);
                Gson gson = SingleInstanceUtils.getGsonInstance();
                // The filter screen receives the current criteria as JSON in the memory cache, and
                // resolveResult reads them back from the same key.
                if (getView().isUnionCarSource()) {//联合车源
                    bundle1.putBoolean("CarChoiceActivity.EXTRA_TYPE_CHOICE_FROM", true);
                    // The union source uses a fixed key and sets the choice-from flag.
                    CacheDataUtil.putMemoryData("UnionCarSourceActivity.SEARCH_CAR_TYPE", gson.toJson(stateMaintainer.getCarSearch()));
                } else {
                    // The ERP source keys the cache by the current status, the same value
                    // getCacheKey returns later.
                    CacheDataUtil.putMemoryData(stateMaintainer.getCarSearch().status, gson.toJson(stateMaintainer.getCarSearch()));
                }

                if (entryType == 18 || entryType == 19) {//入口类型18、19时隐藏整体筛选
                    intent1.putExtra("CarChoiceActivity.EXTRA_TYPE_HIDE_FILTER_WHOLE", true);
                }
                intent1.putExtras(bundle1);
                activity.startActivityForResult(intent1, 211);
                break;
            case 208://品牌
                // Entry type 17 uses the native brand picker, whose result comes back through
                // resolveResult with code 208; every other entry type goes through the router, and
                // the result is handled in the callback below.
                if (entryType == 17) {
                    Intent i = new Intent(activity, CarBrandSelectActivity.class);
                    i.putExtra(BaseLibConstant.CAR_BRAND_ENTERTYPE, 0);
                    activity.startActivityForResult(i, 208);
                } else {
                    // The previous router selection held in brandSignal is passed into the
                    // protocol, so the picker can start from it.
                    Router.parse(ProtocolData.getCarBrandRouterProtocol(brandSignal)).call(activity, new Callback() {
                        @Override
                        public void onResult(Map<String, Object> result) {
                            final StringBuilder brandCodeBuilder = new StringBuilder();
                            final StringBuilder seriesCodeBuilder = new StringBuilder();
                            Gson gson = SingleInstanceUtils.getGsonInstance();
                            String s = gson.toJson(result);
                            // The result map is turned back into the typed format through a JSON
                            // round trip, and it overwrites brandSignal for the next time the
                            // picker opens.
                            brandSignal = gson.fromJson(s, RNBrandSignalFormat.class);

                            List<RNBrand> brands = brandSignal.items;
                            if (brands != null) {
                                for (int i = 0; i < brands.size(); i++) {
                                    RNBrand brand = brands.get(i);
                                    // Brand codes are joined with commas, e.g. brands A and B give
                                    // "A,B"; within each brand its series codes are joined the
                                    // same way.
                                    brandCodeBuilder.append(brand.code);

                                    if (i != brands.size() - 1) {
                                        brandCodeBuilder.append(",");
                                    }

                                    List<RNSeries> series = brand.items;
                                    if (series != null) {
                                        for (int j = 0; j < series.size(); j++) {
                                            RNSeries seriesItem = series.get(j);
                                            seriesCodeBuilder.append(seriesItem.code);
                                            if (j != series.size() - 1) {
                                                seriesCodeBuilder.append(",");
                                            }
                                        }
                                    }
                                }
                            }

                            // Posted to the UI thread so the state change and the view refresh run
                            // on the main thread, whichever thread delivers the callback.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Only the codes are passed; names and the model are cleared
                                    // to empty strings.
                                    stateMaintainer.putBrandInfoAndRefresh(brandCodeBuilder.toString(), "", seriesCodeBuilder.toString(), "", "", "");
                                }
                            });
                        }
                    });
                }
                break;
            default:
        }
    }

    public void resolveResult(int requestCode, int resultCode, Intent data) {
        // Returns with no data are ignored, and resultCode is never checked, so any result that
        // carries data is applied.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case 192:
                String query = data.getStringExtra("query");
                stateMaintainer.putSearchKeyAndRefresh(query);
                break;
            case 208:
                // Reads getExtras without a null check, so data for 208 is expected to carry
                // extras.
                SelectEvent selectEvent = data.getExtras().getParcelable("car_type");
                // Everything defaults to empty, so a part missing from the selection clears the
                // value set before.
                String brandCode = "", brandName = "", seriesCode = "", seriesName = "", modelCode = "", modelName = "";
                if (selectEvent != null) {
                    if (selectEvent.getBrand() != null) {
                        brandCode = selectEvent.getBrand().getCode();
                        brandName = selectEvent.getBrand().getName();
                    }
                    if (selectEvent.getSeries() != null) {
                        seriesCode = selectEvent.getSeries().getCode();
                        seriesName = selectEvent.getSeries().getName();
                    }
                    if (selectEvent.getModel() != null) {
                        modelCode = selectEvent.getModel().getCode();
                        modelName = selectEvent.getModel().getName();
                    }
                    stateMaintainer.putBrandInfoAndRefresh(brandCode, brandName, seriesCode, seriesName, modelCode, modelName);
                }
                break;
            case 211:
                // If nothing is cached, "{}" yields a CarSearch with default fields, and that
                // object replaces the whole current search.
                String cacheData = CacheDataUtil.getMemoryData(getCacheKey(), "{}");
                Gson gson = SingleInstanceUtils.getGsonInstance();
                CarSearch carSearch = gson.fromJson(cacheData, CarSearch.class);
                stateMaintainer.putFilterInfoAndRefresh(carSearch);
                break;
            default:
                break;

        }
    }

    private String getCacheKey() {
        // Has to match the key used when the filter screen was opened; for the ERP source that
        // holds only while the status is unchanged between opening and returning.
        if (getView().isUnionCarSource()) {//联合车源
            return "UnionCarSourceActivity.SEARCH_CAR_TYPE";
        }
        return stateMaintainer.getCarSearch().status;
    }


    /**
     * Last brand selection from the router picker; the view can read it or set it through the two
     * accessors below.
     */
    private RNBrandSignalFormat brandSignal;

    public RNBrandSignalFormat getBrandMemCache() {
        return brandSignal;
    }

    public void setBrandMemCache(RNBrandSignalFormat brandSignal) {
        this.brandSignal = brandSignal;
    }


    public void dimissSortWindow() {
        // Safe to call before the sort window was ever opened, and when it is already closed.
        if (sortWindow != null && sortWindow.isShowing()) {
            sortWindow.dismiss();
        }
    }

    /**
     * 更新状态筛选window确认按钮上的总条数
     */
    public void updateCarStatusWindowConfirmBtnText(int totalCount) {
        // Does nothing until a status window has been opened; e.g. a count of 35 shows as
        // "确定(35)".
        if (confirmButton != null) {
            confirmButton.setText(String.format(Locale.CHINA, "确定(%d)", totalCount));
        }
    }
}
