/*
 * Drives the fans analysis screen: it fetches chart data and a paged list of user summaries from
 * the marketing API and hands the results to the attached view. init must run first, because it
 * creates the API client that every request uses, then sets up the view and starts a non-silent
 * refresh. refresh starts both requests at once without waiting for either; loadMore only requests
 * the next summary page. Each page goes through addSummaryItems before it reaches the view, and
 * pageIndex is shared by refresh, loadMore and the page handler as the paging cursor.
 */
package com.lanvitor.fengche.marketing.presenter;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.marketing.base.BasePresenter;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Report;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.UserSummaryPage;
import com.lanvitor.fengche.marketing.network.api.fairhousev2.FairHouseV2Api;
import com.lanvitor.fengche.marketing.network.base.ResponseObserver;
import com.lanvitor.fengche.marketing.network.base.ResponseTransformer;
import com.lanvitor.fengche.marketing.view.iview.fragmentview.IFansAnalysisView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class FansAnalysisPresenter extends BasePresenter<IFansAnalysisView> {

    private FairHouseV2Api api;
    /**
     * Next page number to request. refresh resets it to 1, and it rises by one after each
     * successful page whose item list is non-null, even when that list is empty.
     */
    private int pageIndex = 1;

    public void init() {
        api = RetrofitFactory.getMarketingWXRetrofit().create(FairHouseV2Api.class);
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();
        // Runs last so that api is already assigned when the requests read it.
        refresh(false);
    }

    public void refresh(boolean isSilent) {
        if (!isSilent) {
            getView().showLoading();
        }
        // Resetting before the page request makes a refresh always start again from page 1,
        // whatever loadMore had reached.
        pageIndex = 1;
        getUserSummaryChartData();
        getUserSummaryPage(pageIndex, 10, false);
    }

    public void loadMore() {
        // Reuses the current cursor with a fixed page size of 10; the cursor only advances in the
        // response handler, so two quick calls can ask for the same page.
        getUserSummaryPage(pageIndex, 10, true);
    }

    public void getUserSummaryChartData() {
        manageNetSubscription("api/v2/wechathousekeeperapi/getUserSummaryChartData.json", api.getUserSummaryChartData()
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseObserver() {

                    @Override
                    public void onNext(Object o) {
                        // The observer receives an untyped value, so it is cast to the response
                        // shape this endpoint returns before the shared handling below.
                        Response<StandRespI<ArrayList<Report>>> standRespResponse = (Response<StandRespI<ArrayList<Report>>>) o;
                        handleResponse(standRespResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The response may arrive after the view is gone; the view callbacks below
                        // are only made while it is still attached.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().loadChartDataFailed();
                    }

                    public void handleResponse(Response<StandRespI<ArrayList<Report>>> response) {
                        // The base observer sees the response first, before the attachment check
                        // can end this method early.
                        super.onNext(response);
                        if (!isViewAttached()) {
                            return;
                        }
                        ResponseError error = StandRespI.parseResponse(response);
                        if (error == null) {
                            ArrayList<Report> data = response.body().getData();
                            // A missing data field is passed on as an empty list, so
                            // loadChartDataSuccess never receives null.
                            if (data == null) {
                                data = new ArrayList<Report>();
                            }
                            getView().loadChartDataSuccess(data);
                        } else {
                            getView().loadChartDataFailed();
                            ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                        }
                    }
                }));
    }

    public void getUserSummaryPage(final int pageNo, int pageSize, final boolean isLoadMore) {
        manageNetSubscription("api/v2/wechathousekeeperapi/getUserSummaryPage.json",
                api.getUserSummaryPage(pageNo, pageSize)
                        .compose(new ResponseTransformer<>())
                        .subscribe(new ResponseObserver() {

                            @Override
                            public void onNext(Object o) {
                                Response<StandRespI<UserSummaryPage>> standRespResponse = (Response<StandRespI<UserSummaryPage>>) o;
                                handleResponse(standRespResponse);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (!isViewAttached()) {
                                    return;
                                }
                                // A transport failure is reported through the callback that
                                // matches the request kind, so a failed load-more can be told
                                // apart from a failed first load.
                                if (isLoadMore) {
                                    getView().loadMoreUserSummaryPageFailed();
                                } else {
                                    getView().loadUserSummaryPageFailed();
                                }
                            }

                            public void handleResponse(Response<StandRespI<UserSummaryPage>> response) {
                                super.onNext(response);
                                if (!isViewAttached()) {
                                    return;
                                }
                                ResponseError error = StandRespI.parseResponse(response);
                                if (error == null) {
                                    UserSummaryPage userSummaryPage = response.body().getData();
                                    // A null page or a null item list is reported as success with
                                    // an empty list, and pageIndex stays as it is.
                                    if (userSummaryPage != null && userSummaryPage.getItems() != null) {
                                        // The server list is changed in place and that same list
                                        // goes to the view. Example: a first page of 3 items
                                        // reaches the view as 5 rows: header, body, then the 3
                                        // items.
                                        addSummaryItems(userSummaryPage.getItems(), isLoadMore);
                                        getView().loadUserSummaryPageSuccess(userSummaryPage.getItems(),
                                                isLoadMore);
                                        pageIndex++;
                                    } else {
                                        getView().loadUserSummaryPageSuccess(new ArrayList<UserSummaryPage.Summary>(),
                                                isLoadMore);
                                    }
                                } else {
                                    // A server-side error always uses the first-load failure
                                    // callback, whatever isLoadMore is, and also shows the shared
                                    // error handling.
                                    getView().loadUserSummaryPageFailed();
                                    ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                                }
                            }
                        }));
    }

    /**
     * Tags every item with type 3 and group 1. On a first page it also inserts a header (type 1,
     * group 0) and a body row (type 2, group 1) ahead of the items.
     */
    private void addSummaryItems(List<UserSummaryPage.Summary> list, boolean isLoadMore) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setItemType(3);
            list.get(i).setGroupId(1);
        }
        // 1、如果是加载更多的数据，就直接返回，不需要添加头部和body部分；
        if (isLoadMore) {
            return;
        }
        // 2、添加body部分；
        UserSummaryPage.Summary body = new UserSummaryPage.Summary();
        body.setItemType(2);
        body.setGroupId(1);
        // The body is inserted at index 0 first and the header after it, so the final order is
        // header, body, items.
        list.add(0, body);
        // 3、添加头部部分；
        UserSummaryPage.Summary header = new UserSummaryPage.Summary();
        header.setItemType(1);
        header.setGroupId(0);
        list.add(0, header);
    }
}
