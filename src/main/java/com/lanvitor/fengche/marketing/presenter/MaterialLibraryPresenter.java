/*
 * Runs the material library screen: it loads a paged list of graphic materials, deletes single
 * materials, and tracks the server's total count and whether single- or multi-select mode is
 * active. Both the list and delete requests carry type "article" and the stored third-party app id
 * when FairHelper reports a third-party jump source, and empty strings otherwise. offset is the
 * list cursor: refresh resets it to 1, each response advances it by the number of items received,
 * and activeTotalNumberSelfReduction lowers it together with totalNumber. detachView also clears
 * the stored third-party info.
 */
package com.lanvitor.fengche.marketing.presenter;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.marketing.base.BasePresenter;
import com.lanvitor.fengche.marketing.base.FairHelper;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.DelGraphicReturn;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.GraphicReturn;
import com.lanvitor.fengche.marketing.network.api.fairhousev2.FairHouseV2Api;
import com.lanvitor.fengche.marketing.network.base.ResponseObserver;
import com.lanvitor.fengche.marketing.network.base.ResponseTransformer;
import com.lanvitor.fengche.marketing.view.iview.activityview.IMaterialLibraryView;

import java.util.ArrayList;

import retrofit2.Response;

public class MaterialLibraryPresenter extends BasePresenter<IMaterialLibraryView> {

    private FairHouseV2Api api;
    /**
     * Selection mode flag. It is only changed through setmIsMultiselect, which also switches the
     * view.
     */
    private boolean isMultiselect = false;
    /**
     * Item-count cursor sent as the pageNo argument. Example: it starts at 1, a first response of
     * 10 items makes it 11, and the next loadMore sends 11.
     */
    private int offset = 1;
    /**
     * Total material count last reported by the server. It is set to 0 when the payload or its
     * item list is null, and lowered by one in activeTotalNumberSelfReduction.
     */
    private int totalNumber = 0;

    /**
     * detachView 的时候逻辑删除关于第三方的 key_third_fair_info
     */
    @Override
    public void detachView() {
        super.detachView();
        // Called after the base detach, passing the key and the argument 1 to FairHelper.
        FairHelper.getInstance().clearLocalInfo("key_third_fair_info", 1);
    }

    public void init() {
        api = RetrofitFactory.getMarketingWXRetrofit().create(FairHouseV2Api.class);
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();
        refresh(false);
    }

    public boolean ismIsMultiselect() {
        return isMultiselect;
    }

    /**
     * true - 多选视图; false - 单选视图
     */
    public void setmIsMultiselect(boolean mIsMultiselect) {
        this.isMultiselect = mIsMultiselect;
        // Storing the flag and switching the view happen together, so the flag and the mode on
        // screen stay in step.
        if (mIsMultiselect) {
            getView().showMultiSelectView();
        } else {
            getView().showSingleSelectView();
        }
    }

    public void refresh(boolean isSilent) {
        if (!isSilent) {
            getView().showLoading("正在加载...");
        }
        offset = 1;
        // The source check is repeated on every request rather than stored, so each call uses the
        // current third-party state.
        if (FairHelper.getInstance().isThirdJumpSource()) {
            loadGraphicList(offset, 10, "article",
                    FairHelper.getInstance().readThirdFairAppId(), false);
        } else {
            loadGraphicList(offset, 10, "", "", false);
        }
    }

    public void loadMore() {
        if (FairHelper.getInstance().isThirdJumpSource()) {
            loadGraphicList(offset, 10, "article",
                    FairHelper.getInstance().readThirdFairAppId(), true);
        } else {
            loadGraphicList(offset, 10, "", "", true);
        }
    }

    private void loadGraphicList(int pageNo, int pageSize, String type, String openpalAppId,
                                    final boolean isLoadMore) {
        manageNetSubscription("api/v2/wechathousekeeperapi/getGraphicList.json",
                api.getGraphicList(pageNo, pageSize, type, openpalAppId)
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onNext(Object o) {
                        // Casts the untyped value to this endpoint's response shape before the
                        // shared handling.
                        Response<StandRespI<GraphicReturn>> standRespResponse = (Response<StandRespI<GraphicReturn>>) o;
                        handleResponse(standRespResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isViewAttached()) {
                            return;
                        }
                        // Transport errors pick the failure callback that matches the request
                        // kind.
                        if (isLoadMore) {
                            getView().loadMoreDataFailed();
                        } else {
                            getView().loadDataFailed();
                        }
                    }

                    public void handleResponse(Response<StandRespI<GraphicReturn>> response) {
                        super.onNext(response);
                        if (!isViewAttached()) {
                            return;
                        }
                        ResponseError error = StandRespI.parseResponse(response);
                        if (error == null) {
                            GraphicReturn graphicReturn = response.body().getData();
                            if (graphicReturn != null && graphicReturn.getItem() != null) {
                                // The total is replaced on every successful page, so it follows
                                // the latest server count.
                                totalNumber = graphicReturn.getTotalNumber();
                                getView().loadData(graphicReturn.getItem(), isLoadMore);
                                // Advances by the real number of items returned, not by the page
                                // size, so a short page of 4 moves the cursor by 4.
                                offset += graphicReturn.getItem().size();
                            } else {
                                // With no items the total falls to 0 and offset stays the same.
                                totalNumber = 0;
                                getView().loadData(new ArrayList<>(), isLoadMore);
                            }
                        } else {
                            // Server errors call loadDataFailed whatever isLoadMore is.
                            getView().loadDataFailed();
                            ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                        }
                    }
                }));
    }

    /**
     * Chooses the request parameters by source, the same way the list loads do. pos is carried
     * through unchanged so the success callback can name the row.
     */
    public void delGraphicMaterialPro(String graphicId, int pos) {
        if (FairHelper.getInstance().isThirdJumpSource()) {
            delGraphicMaterial(graphicId, "article",
                    FairHelper.getInstance().readThirdFairAppId(), pos);
        } else {
            delGraphicMaterial(graphicId, "", "", pos);
        }
    }

    private void delGraphicMaterial(String graphicId, String type, String openpalAppId, final int pos) {
        // Shows the loading view before the request starts; the callbacks below do not hide it.
        getView().showLoading("删除中...");
        manageNetSubscription("api/v2/wechathousekeeperapi/delGraphicMaterial.json",
                api.delGraphicMaterial(graphicId, type, openpalAppId)
                        .compose(new ResponseTransformer<>())
                        .subscribe(new ResponseObserver() {

                            @Override
                            public void onNext(Object o) {
                                Response<StandRespI<DelGraphicReturn>> standRespResponse = (Response<StandRespI<DelGraphicReturn>>) o;
                                handleResponse(standRespResponse);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                if (!isViewAttached()) {
                                    return;
                                }
                                getView().delMaterialFailed();
                            }

                            public void handleResponse(Response<StandRespI<DelGraphicReturn>> response) {
                                super.onNext(response);
                                if (!isViewAttached()) {
                                    return;
                                }
                                ResponseError error = StandRespI.parseResponse(response);
                                if (error == null) {
                                    // Only the position goes back to the view; offset and
                                    // totalNumber do not change here.
                                    getView().delMaterialSuccess(pos);
                                } else {
                                    getView().delMaterialFailed();
                                    ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                                }
                            }
                        }));
    }

    /**
     * Returns the total stored by the last list response, less any reductions made since then.
     */
    public int getmTotalNumber() {
        return totalNumber;
    }

    /**
     * Lowers both counters by one. Example: offset 11 and total 25 become 10 and 24, so the next
     * loadMore asks from one position earlier.
     */
    public void activeTotalNumberSelfReduction() {
        this.totalNumber--;
        this.offset--;
    }
}
