/*
 * Loads the followed-fans list page by page for an IAllFansView. init builds the API client and
 * must run before refresh or loadMore. refresh resets the paging cursor and loadMore reuses it.
 * Each successful page stores the server's nextOpenId, wxIndex, end flag and total, bumps
 * pageIndex and hands the items to the view. Failures go to loadDataFailed or loadMoreDataFailed,
 * depending on which call started the request.
 */
package com.lanvitor.fengche.marketing.presenter;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.marketing.base.BasePresenter;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.TotalFansReturn;
import com.lanvitor.fengche.marketing.network.api.fairhousev2.FairHouseV2Api;
import com.lanvitor.fengche.marketing.network.base.ResponseObserver;
import com.lanvitor.fengche.marketing.network.base.ResponseTransformer;
import com.lanvitor.fengche.marketing.view.iview.activityview.IAllFansView;

import java.util.ArrayList;

import retrofit2.Response;

public class AllFansPresenter extends BasePresenter<IAllFansView> {

    private FairHouseV2Api fairHouseApi;

    //加载更多是第几页
    private int pageIndex = 1;

    //用户最后一行的openId
    private String nextOpenId = "";
    //服务端返回的wxIndex，下次请求时带上
    private int wxIndex = 1;
    //是否已到达最后一页
    private boolean endReached = false;
    //已关注的总人数
    private int newLoginTotalNumber = 0;

    public void init() {
        fairHouseApi = RetrofitFactory.getMarketingWXRetrofit().create(FairHouseV2Api.class);
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();
        // The first load passes false, so the loading indicator is shown.
        refresh(false);
    }

    public void refresh(boolean background) {
        if (!background) {
            getView().showLoading();
        }
        // Resetting all three cursor fields makes the request start from the first page.
        // endReached is left as it is and is overwritten when this response succeeds.
        nextOpenId = "";
        wxIndex = 1;
        pageIndex = 1;

        // The page size is fixed at 10 for both refresh and loadMore.
        requestFanList(nextOpenId, pageIndex, 10, wxIndex, false);
    }

    public void loadMore() {
        // Once the server has reported the end, no request is sent and the view is only told that
        // loading has finished.
        if (endReached) {
            getView().loadMoreDataFinished();
        } else {
            requestFanList(nextOpenId, pageIndex, 10, wxIndex, true);
        }
    }

    private void requestFanList(String openId, int pageIndex, int pageSize, int wxIndex, final boolean loadMore) {
        manageNetSubscription("api/v2/wechathousekeeperapi/getTotalConcernUserList.json", fairHouseApi
                .getTotalConcernUserList(openId, pageIndex, pageSize, wxIndex)
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseObserver() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!isViewAttached()) {
                    return;
                }
                if (loadMore) {
                    getView().loadMoreDataFailed();
                } else {
                    getView().loadDataFailed();
                }
            }

            @Override
            public void onNext(Object o) {
                // The response arrives as Object and is cast without checking, so the API call
                // must emit Response<StandRespI<TotalFansReturn>>.
                handleFanListResponse((Response<StandRespI<TotalFansReturn>>) o);
            }

            public void handleFanListResponse(Response<StandRespI<TotalFansReturn>> standRespIResponse) {
                // super.onNext runs first, before the attach check, so it runs even after the view
                // has detached.
                super.onNext(standRespIResponse);
                if (!isViewAttached()) {
                    return;
                }

                ResponseError responseError = StandRespI.parseResponse(standRespIResponse);
                if (responseError == null) {
                    TotalFansReturn totalFansReturn = standRespIResponse.body().getData();
                    if (totalFansReturn != null && totalFansReturn.getItems() != null) {
                        // Worked trace: a refresh sends an empty openId, page 1 and wxIndex 1. If
                        // the reply carries a next openId and wxIndex 3, the next loadMore sends
                        // that openId, page 2 and wxIndex 3.
                        nextOpenId = totalFansReturn.getNextOpenId();
                        endReached = totalFansReturn.isEnd();
                        // The fields are qualified with AllFansPresenter.this because the method
                        // parameters wxIndex and pageIndex hide them.
                        AllFansPresenter.this.wxIndex = totalFansReturn.getWxIndex();
                        newLoginTotalNumber = totalFansReturn.getTotalNumber();
                        getView().loadData(totalFansReturn.getItems(), newLoginTotalNumber, loadMore);
                        AllFansPresenter.this.pageIndex++;

                    } else {
                        // A null data object or item list still ends loading with an empty list.
                        // It leaves the cursor and pageIndex unchanged, so a later loadMore
                        // repeats the same request.
                        getView().loadData(new ArrayList<>(), newLoginTotalNumber, loadMore);
                    }
                } else {
                    // Server errors are reported the same way as the network-error path above.
                    if (loadMore) {
                        getView().loadMoreDataFailed();
                    } else {
                        getView().loadDataFailed();
                    }
                    ErrorHandler.commonError(FengCheAppLike.getContext(), responseError);
                }
            }
        }));
    }
}
