/*
 * Controls the mass-send screen: it holds the current display state, fetches the mass-change
 * status and sends a graphic message to the whole audience. init must run first to create the API
 * client, and it starts no requests itself. Display changes come either straight from
 * setmCurStateType or from the status response, which combines the server's chance flag with the
 * stored state. The *Pro methods pick type "article" and the third-party app id when FairHelper
 * reports a third-party jump source, and empty strings otherwise.
 */
package com.lanvitor.fengche.marketing.presenter;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.marketing.base.BasePresenter;
import com.lanvitor.fengche.marketing.base.FairHelper;
import com.lanvitor.fengche.marketing.model.marketing.localmodel.MessageMassState;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.MassChange;
import com.lanvitor.fengche.marketing.network.api.fairhousev2.FairHouseV2Api;
import com.lanvitor.fengche.marketing.network.base.ResponseObserver;
import com.lanvitor.fengche.marketing.network.base.ResponseTransformer;
import com.lanvitor.fengche.marketing.view.iview.activityview.IMessageMassView;

import retrofit2.Response;

public class MessageMassPresenter extends BasePresenter<IMessageMassView> {

    private FairHouseV2Api api;
    /**
     * Display state chosen by the caller. The status handler reads it but never changes it.
     */
    private MessageMassState curState = MessageMassState.ADD_STATE;
    /**
     * Chance flag taken from the last successful status response.
     */
    private boolean hasChance = false;
    /**
     * Only stored and returned here; nothing in this presenter acts on it.
     */
    private boolean isLibraryLogic = false;

    public void init() {
        api = RetrofitFactory.getMarketingWXRetrofit().create(FairHouseV2Api.class);
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();
    }

    public void setmCurStateType(MessageMassState curStateType) {
        this.curState = curStateType;
        // Shows the matching view at once, without waiting for the status check.
        switch (curStateType) {
            case ADD_STATE:
                getView().showAddView();
                break;
            case EMPTY_STATE:
                getView().showEmptyView();
                break;
            case MASS_STATE:
                getView().showMassView();
                break;
            default:
                break;
        }
    }

    public void getMassChangesStatusPro() {
        if (FairHelper.getInstance().isThirdJumpSource()) {
            getMassChangesStatus("article", FairHelper.getInstance().readThirdFairAppId());
        } else {
            getMassChangesStatus("", "");
        }
    }

    private void getMassChangesStatus(String type, String openpalAppId) {
        manageNetSubscription("api/v2/wechathousekeeperapi/getMassChangesStatus.json",
                api.getMassChangesStatus(type, openpalAppId)
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseObserver() {

                    @Override
                    public void onNext(Object o) {
                        // Casts the untyped value to this endpoint's response shape before the
                        // shared handling.
                        Response<StandRespI<MassChange>> standRespResponse = (Response<StandRespI<MassChange>>) o;
                        handleResponse(standRespResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().loadMassChangesStatusFailed();
                    }

                    public void handleResponse(Response<StandRespI<MassChange>> response) {
                        super.onNext(response);
                        if (!isViewAttached()) {
                            return;
                        }
                        ResponseError error = StandRespI.parseResponse(response);
                        if (error == null) {
                            MassChange massChange = response.body().getData();
                            // The chance flag is cached before the branch below uses it.
                            hasChance = massChange.isChance();
                            if (hasChance) {
                                // With a chance, ADD_STATE and MASS_STATE keep their own views and
                                // any other state shows the empty view; without a chance the empty
                                // view is shown whatever curState is.
                                if (curState == MessageMassState.MASS_STATE) {
                                    getView().showMassView();
                                } else if (curState == MessageMassState.ADD_STATE) {
                                    getView().showAddView();
                                } else {
                                    getView().showEmptyView();
                                }
                            } else {
                                getView().showEmptyView();
                            }
                        } else {
                            getView().loadMassChangesStatusFailed();
                            ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                        }
                    }
                }));
    }

    /**
     * Sends the graphic id as the media id, with the parameters chosen by source.
     */
    public void massGraphicMessagesPro(String graphicId) {
        if (FairHelper.getInstance().isThirdJumpSource()) {
            massGraphicMessages(graphicId, "article", FairHelper.getInstance().readThirdFairAppId());
        } else {
            massGraphicMessages(graphicId, "", "");
        }
    }

    /**
     * Public, so callers can also pass type and app id directly instead of going through the
     * source check.
     */
    public void massGraphicMessages(String mediaId, String type, String openpalAppId) {
        getView().showLoading("群发中...");
        manageNetSubscription("api/v2/wechathousekeeperapi/massGraphicMessages.json",
                api.massGraphicMessages(mediaId, type, openpalAppId)
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseObserver() {

                    @Override
                    public void onNext(Object o) {
                        // The success payload is treated as a string and not read; only the error
                        // parse decides the outcome.
                        Response<StandRespI<String>> standRespResponse = (Response<StandRespI<String>>) o;
                        handleResponse(standRespResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().massGraphicMessagesFailed();
                    }

                    public void handleResponse(Response<StandRespI<String>> response) {
                        super.onNext(response);
                        if (!isViewAttached()) {
                            return;
                        }
                        ResponseError error = StandRespI.parseResponse(response);
                        if (error == null) {
                            getView().massGraphicMessagesSuccess();
                        } else {
                            // Server codes 400 and 500 go to massNoMassChange with the server's
                            // message and skip ErrorHandler.commonError; every other code takes
                            // the general failure path.
                            if (error.serveErrorCode == 400 || error.serveErrorCode == 500) {
                                getView().massNoMassChange(error.serveErrorMsg);
                            } else {
                                getView().massGraphicMessagesFailed();
                                ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                            }
                        }
                    }
                }));
    }

    /**
     * Only stores the flag; nothing here reads it except the getter.
     */
    public void setIsLibraryLogic(boolean isLibraryLogic) {
        this.isLibraryLogic = isLibraryLogic;
    }

    public boolean isLibraryLogic() {
        return this.isLibraryLogic;
    }
}
