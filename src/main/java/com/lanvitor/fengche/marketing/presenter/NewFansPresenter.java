/*
 * Loads today's newly followed users into the view, ten per page. init must run first: it creates
 * the API client that every load uses, sets up the view, then starts the first refresh. refresh
 * restarts at page 1, and loadMore asks for whatever page currentPage holds. currentPage goes up
 * only after a response that carries items, and that response also stores the server's totalPage
 * and totalNumber. Network errors and errors parsed from the response both reach the view as a
 * refresh failure or a load-more failure, chosen by the flag passed with the request.
 */
package com.lanvitor.fengche.marketing.presenter;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.marketing.base.BasePresenter;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.TodayFansReturn;
import com.lanvitor.fengche.marketing.network.api.fairhousev2.FairHouseV2Api;
import com.lanvitor.fengche.marketing.network.base.ResponseObserver;
import com.lanvitor.fengche.marketing.network.base.ResponseTransformer;
import com.lanvitor.fengche.marketing.view.iview.activityview.INewFansView;

import java.util.ArrayList;

import retrofit2.Response;

public class NewFansPresenter extends BasePresenter<INewFansView> {
    private FairHouseV2Api fairHouseApi;
    private int currentPage = 1;
    /**
     * Starts at 2, so loadMore's bound check passes until the first response replaces it with the
     * server's page count.
     */
    private int totalPage = 2;
    private int totalNumber = 0;

    public void init() {
        fairHouseApi = RetrofitFactory.getMarketingWXRetrofit().create(FairHouseV2Api.class);
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();
        // Passing false shows the loading indicator for this first load.
        refresh(false);
    }

    public void refresh(boolean noloading) {
        if (!noloading) {
            getView().showLoading();
        }
        // A refresh always asks for page 1, whatever pages were loaded before.
        currentPage = 1;
        loadFans(currentPage, 10, false);
    }

    public void loadMore() {
        // currentPage is the next page to ask for. With totalPage 3 and pages 1 to 3 loaded,
        // currentPage is 4, so the view is told loading is finished and no request is sent.
        if (currentPage > totalPage) {
            getView().loadMoreDataFinished();
            return;
        }
        loadFans(currentPage, 10, true);
    }

    private void loadFans(final int pn, int ps, final boolean refreshOrmore) {
        String url = "api/v2/wechathousekeeperapi/getTodayAddConcernUserList.json";
        manageNetSubscription(url, fairHouseApi.getTodayAddConcernUserList(pn, ps)
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onNext(Object o) {
                        // The observer receives an untyped object, which is cast to the Retrofit
                        // response before it is handled.
                        handleResponse((Response) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Once the view is detached, results are dropped so no view method is
                        // called.
                        if (!isViewAttached()) return;
                        if (refreshOrmore) {
                            getView().loadMoreDataFailed();
                        } else {
                            getView().loadDataFailed();
                        }
                    }

                    public void handleResponse(Response<StandRespI<TodayFansReturn>> response) {
                        super.onNext(response);
                        if (!isViewAttached()) return;
                        ResponseError error = StandRespI.parseResponse(response);
                        // Server errors report the failure that matches the request kind.
                        if (error != null) {
                            if (refreshOrmore) {
                                getView().loadMoreDataFailed();
                            } else {
                                getView().loadDataFailed();
                            }
                            ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                            return;
                        }

                        // The body is read only after parseResponse found no error.
                        TodayFansReturn data = response.body().getData();
                        if (data != null && data.getItems() != null) {
                            // Totals change only when the page has items, so a page with no items
                            // keeps the last known totals.
                            totalNumber = data.getTotalNumber();
                            totalPage = data.getTotalPage();
                            getView().loadData(data.getItems(), totalNumber, refreshOrmore);
                            // Advanced only here, so after an empty or null page the next loadMore
                            // asks for the same page again.
                            currentPage++;
                        } else {
                            // The view still gets a loadData call, with an empty list and the
                            // previous total.
                            getView().loadData(new ArrayList<>(), totalNumber, refreshOrmore);
                        }
                    }
                }));
    }
}
