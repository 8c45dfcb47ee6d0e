/*
 * Loads the paged list of mass-sent messages for the graphic analysis screen and passes each page
 * to the view. init creates the API client and then does a non-silent refresh. refresh resets the
 * page cursor and loads page 1, while loadMore asks for the page the cursor now points at. The
 * response handler is the only place the cursor advances.
 */
package com.lanvitor.fengche.marketing.presenter;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.marketing.base.BasePresenter;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.MassReturn;
import com.lanvitor.fengche.marketing.network.api.fairhousev2.FairHouseV2Api;
import com.lanvitor.fengche.marketing.network.base.ResponseObserver;
import com.lanvitor.fengche.marketing.network.base.ResponseTransformer;
import com.lanvitor.fengche.marketing.view.iview.fragmentview.IGraphicAnalysisView;

import java.util.ArrayList;

import retrofit2.Response;

public class GraphicAnalysisPresenter extends BasePresenter<IGraphicAnalysisView> {

    private FairHouseV2Api api;
    /**
     * Page number for the next request. It is reset to 1 by refresh and advanced only when a page
     * comes back with at least one item.
     */
    private int pageIndex = 1;

    public void init() {
        api = RetrofitFactory.getMarketingWXRetrofit().create(FairHouseV2Api.class);
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();

        refresh(false);
    }

    public void refresh(boolean isSilent) {
        if (!isSilent) {
            getView().showLoading();
        }
        pageIndex = 1;

        // The page size is fixed at 10, and false marks this as a first load, so the view replaces
        // its list rather than adding to it.
        getMassList(pageIndex, 10, false);
    }

    public void loadMore() {
        getMassList(pageIndex, 10, true);
    }

    public void getMassList(int pageNo, int pageSize, final boolean isLoadMore) {
        manageNetSubscription("api/v2/wechathousekeeperapi/getMassList.json", api.getMassList(pageNo, pageSize)
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseObserver() {

                    @Override
                    public void onNext(Object o) {
                        Response<StandRespI<MassReturn>> standRespResponse = (Response<StandRespI<MassReturn>>) o;
                        handleResponse(standRespResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isViewAttached()) {
                            return;
                        }
                        if (isLoadMore) {
                            // A failed load-more shows only a toast and leaves the list on screen;
                            // a failed first load calls loadDataFailed.
                            FengCheAppLike.toast("未知错误，请重试");
                        } else {
                            getView().loadDataFailed();
                        }
                    }

                    public void handleResponse(Response<StandRespI<MassReturn>> response) {
                        super.onNext(response);
                        if (!isViewAttached()) {
                            return;
                        }
                        ResponseError error = StandRespI.parseResponse(response);
                        if (error == null) {
                            MassReturn massReturn = response.body().getData();
                            if (massReturn != null && massReturn.getItems() != null) {
                                getView().loadDataSuccess(massReturn.getItems(), isLoadMore);
                                // The cursor does not move on an empty page, so the next loadMore
                                // asks for the same page again.
                                if (!massReturn.getItems().isEmpty()) {
                                    pageIndex++;
                                }
                            } else {
                                // A null payload or null item list still counts as success, with
                                // an empty list.
                                getView().loadDataSuccess(new ArrayList<>(), isLoadMore);
                            }
                        } else {
                            // Server errors call loadDataFailed even during load-more, unlike the
                            // transport-error path above.
                            getView().loadDataFailed();
                            ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                        }
                    }
                }));
    }
}
