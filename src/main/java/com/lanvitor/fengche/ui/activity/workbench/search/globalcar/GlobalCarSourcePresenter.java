/*
 * Pages through the current store's car search, counts results by status and requests a share link
 * for the list, passing each result to the attached view. Every request runs on an IO thread,
 * reports on the main thread and is registered through addSubscription. The callbacks share
 * pageIndex, totalCount and searchGeneration. reLoadStoreCar starts a new search from page 1,
 * loadCurrentStoreCar fetches the next page, and generateListCarShare sends the total from the
 * latest accepted page.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalcar;

import android.text.TextUtils;

import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBasePresenter;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.model.carlib.ShareCarList;
import com.lanvitor.fengche.model.findcar.CarAndCount;
import com.lanvitor.fengche.model.findcar.CarSearch;
import com.lanvitor.fengche.model.findcar.CarStatusCount;
import com.lanvitor.fengche.sdk.io.prefs.PrefsManager;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GlobalCarSourcePresenter extends MvpBasePresenter<GlobalCarSourceContract.View,
        GlobalCarSourceContract.Repository> implements GlobalCarSourceContract.Presenter {

    /**
     * Number of the last page requested. 0 means nothing has been requested since the last reset.
     */
    private int pageIndex = 0;
    /**
     * Total reported by the latest accepted page response. It stays 0 until one arrives.
     */
    private int totalCount = 0;
    /** Goes up on every reload so responses of an earlier search are ignored. */
    private int searchGeneration = 0;

    @Override
    public void loadCurrentStoreCar(CarSearch carSearch) {
        // The "assess" tab type is sent only when the permanentPref flag isShowNewCarList is on
        // and the status is "follow". Otherwise an empty string goes out.
        boolean isCarEvaluate = PrefsManager.getINSTANCE().
                nameOfPrefs("permanentPref").getBoolean(
                "isShowNewCarList", false);
        String carType = "";
        if (isCarEvaluate && TextUtils.equals(carSearch.status, "follow")) {
            carType = "assess";
        }
        // pageIndex is advanced before the response arrives and stepped back if a later page
        // fails, so the next load requests that page again.
        final int generation = searchGeneration;
        // Arguments are positional: carSearch.city fills the stockoutType slot, carType fills the
        // newTabType slot, and the page size is fixed at 10.
        addSubscription(getMvpRepository().searchCarV3(carSearch.status, carSearch.isUpshelf,
                carSearch.key, carSearch.store, carSearch.city, carType, carSearch.sort, ++pageIndex, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxApiCallBack<StandRespS<CarAndCount>>() {
                    @Override
                    public void doOnDataAction(StandRespS<CarAndCount> data) {
                        // A response from a search older than the latest reload is dropped, for
                        // example page 3 of a previous keyword arriving after reLoadStoreCar.
                        if (generation == searchGeneration) {
                            handleCarList(data);
                        }
                    }

                    @Override
                    public void doOnOptionFinish() {
                    }

                    @Override
                    public void onUnCatchError(Throwable throwable) {
                        if (generation != searchGeneration) {
                            return;
                        }
                        if (isViewAttached()) {
                            getMvpView().showError();
                        }
                        // pageIndex is never stepped below 1 here, so a failed first page leaves
                        // it at 1.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                    }

                    @Override
                    public void onHttpError(ResponseError error) {
                        if (generation != searchGeneration) {
                            return;
                        }
                        if (isViewAttached()) {
                            // A failure on the first page shows the error state. A failure on a
                            // later page is passed to handleError instead.
                            if (isFirstPage()) {
                                getMvpView().showError();
                            } else {
                                getMvpView().handleError(error);
                            }
                        }
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                    }

                    public void handleCarList(StandRespS<CarAndCount> body) {
                        // isFirstPage is checked when the response arrives. After reLoadStoreCar
                        // pageIndex is 1, so the items replace the list. After a further load it
                        // is 2 or more, so the items are appended.
                        if (isViewAttached() && body != null && body.getData() != null) {
                            totalCount = body.getData().getTotalNumber();
                            List<Car> carSource = body.getData().getItems();
                            if (carSource != null) {
                                // A full page of 10 keeps loading enabled. A shorter one, such as
                                // 7 items, ends paging for this search.
                                getMvpView().enableAdapterLoading(carSource.size() == 10);
                                getMvpView().hideEmpty();
                                if (isFirstPage()) {
                                    getMvpView().setCarSourceItems(carSource);
                                } else {
                                    getMvpView().addCarSourceItems(carSource);
                                }
                            } else {
                                // A missing item list ends paging. The view's union-and-country
                                // check then decides whether the whole search shows as empty.
                                getMvpView().enableAdapterLoading(false);
                                if (getMvpView().isUnionAndCountryCarEmpty()) {
                                    getMvpView().showSearchEmpty();
                                } else {
                                    getMvpView().hideEmptyShowContent();
                                }
                            }
                        }
                    }
                }));
    }

    @Override
    public int getCurTotalCount() {
        return totalCount;
    }

    @Override
    public void reLoadStoreCar(CarSearch carSearch) {
        // Resetting to 0 makes the next request ask for page 1. Bumping the generation invalidates
        // callbacks still pending from earlier requests.
        pageIndex = 0;
        searchGeneration++;
        loadCurrentStoreCar(carSearch);
    }

    @Override
    public void getCarStatusCount(String storeStatus, String isUpShelf, String query) {
        addSubscription(
                getMvpRepository().getStatusCount(storeStatus, isUpShelf, query)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RxApiCallBack<StandRespS<CarStatusCount>>() {
                            @Override
                            public void doOnDataAction(StandRespS<CarStatusCount> data) {
                                // Count responses are not filtered by generation, so each one that
                                // arrives is shown, and the last to arrive stays on screen.
                                handleStatusCount(data);
                            }

                            @Override
                            public void onUnCatchError(Throwable throwable) {
                                if (isViewAttached()) {
                                    getMvpView().showError();
                                }
                            }

                            @Override
                            public void onHttpError(ResponseError error) {
                                getMvpView().showError();
                            }

                            public void handleStatusCount(StandRespS<CarStatusCount> body) {
                                if (isViewAttached() && body != null && body.getData() != null) {
                                    getMvpView().showCarStatusCount(body.getData());
                                }
                            }
                        })
        );
    }

    /**
     * True only while the last requested page is the first page of the current search.
     */
    private boolean isFirstPage() {
        return pageIndex == 1;
    }

    @Override
    public void generateListCarShare(String storeStatus, String keywords, String store_id, String stockoutType) {
        addSubscription(getMvpRepository().carListShare(storeStatus, keywords,
                String.valueOf(totalCount), store_id, stockoutType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxApiCallBack<StandRespS<ShareCarList>>() {
                    @Override
                    public void doOnDataAction(StandRespS<ShareCarList> data) {
                        handleShareResult(data);
                    }

                    @Override
                    public void onUnCatchError(Throwable throwable) {
                        if (isViewAttached()) {
                            getMvpView().showError();
                        }
                    }

                    @Override
                    public void onHttpError(ResponseError error) {
                        getMvpView().showError();
                    }

                    public void handleShareResult(StandRespS<ShareCarList> body) {
                        if (isViewAttached() && body != null && body.getData() != null) {
                            getMvpView().generateCarListSuccess(body.getData());
                        }
                    }
                }));
    }

    @Override
    protected GlobalCarSourceContract.Repository createRepository() {
        return new GlobalCarSourceRepository();
    }
}
