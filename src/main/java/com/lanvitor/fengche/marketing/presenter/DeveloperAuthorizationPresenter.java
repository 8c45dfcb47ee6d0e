/*
 * Drives the developer-authorization screen. requestAuth fetches the authorization QR information
 * and hands it to the view. On success it starts a single getAuthStatus request, and only a
 * positive status reaches authSuccess. Each request is registered with add under its endpoint path
 * after unsubscribe clears that same key, so a repeated call replaces any pending request of the
 * same kind. Every response handler returns early once the view is detached. Server errors go both
 * to a view failure callback and to ErrorHandler.commonError.
 */
package com.lanvitor.fengche.marketing.presenter;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.marketing.base.BasePresenter;
import com.lanvitor.fengche.marketing.model.remotemodel.AuthReturn;
import com.lanvitor.fengche.marketing.model.remotemodel.AuthStatus;
import com.lanvitor.fengche.marketing.network.BusinessFactory;
import com.lanvitor.fengche.marketing.network.base.CustomObserver;
import com.lanvitor.fengche.marketing.view.iview.activityview.IDeveloperAuthorizationView;
import com.lanvitor.fengche.retrofit.ErrorHandler;

import retrofit2.Response;

public class DeveloperAuthorizationPresenter extends BasePresenter<IDeveloperAuthorizationView> {
    /**
     * Starts as "" and is read and written only through its getter and setter here; no request in
     * this class changes it.
     */
    private String mQRCodeUrl;


    public DeveloperAuthorizationPresenter() {
        mQRCodeUrl = "";
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * 初始化
     */
    public void init() {
        getView().init();
        getView().bindlistener();
        getView().bindlistener();
    }

    /**
     * 请求微信认证
     */
    public void requestAuth() {
        // Clearing the key first means a second tap drops the earlier pending request, so only one
        // authorization-URL response is delivered.
        unsubscribe("api/wechathousekeeperapi/getAuthUrl.json");

        add("api/wechathousekeeperapi/getAuthUrl.json", BusinessFactory.getInstance().requestAuth(new CustomObserver() {
            @Override
            public void onNext(Object response) {
                // The CustomObserver hands responses over as Object, so onNext casts back to the
                // Response type that this endpoint returns.
                onAuthUrlResponse((Response<StandRespI<AuthReturn>>) response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isViewAttached()) {
                    getView().loadDataFailed();
                }
            }

            public void onAuthUrlResponse(Response<StandRespI<AuthReturn>> response) {
                // The base onNext runs before the attachment check, so it sees every response even
                // when the view has gone.
                super.onNext(response);
                if (!isViewAttached()) {
                    return;
                }
                ResponseError error = StandRespI.parseResponse(response);
                if (null == error) {
                    getView().loadDataSuccess(response.body().getData());
                    // The status check starts only after the QR data has reached the view, and it
                    // runs once per call. A caller that wants repeated checks must call
                    // getAuthStatus again.
                    getAuthStatus();
                } else {
                    getView().loadDataFailed();
                    ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                }
            }
        }));
    }


    /**
     * 请求是否已经拉起Auth页面
     */
    public void getAuthStatus() {
        unsubscribe("api/wechathousekeeperapi/getAuthStatus.json");

        add("api/wechathousekeeperapi/getAuthStatus.json", BusinessFactory.getInstance().getAuthStatus(new CustomObserver() {
            @Override
            public void onNext(Object response) {
                onAuthStatusResponse((Response<StandRespI<AuthStatus>>) response);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isViewAttached()) {
                    getView().authFailed();
                }
            }

            public void onAuthStatusResponse(Response<StandRespI<AuthStatus>> response) {
                super.onNext(response);
                if (!isViewAttached()) {
                    return;
                }
                ResponseError error = StandRespI.parseResponse(response);
                if (null == error) {
                    AuthStatus data = response.body().getData();
                    // A false status changes nothing on the view. Only server or transport errors
                    // produce authFailed, so a not-yet-authorized answer is treated as still
                    // waiting.
                    if (data.isAuthStatus()) {
                        getView().authSuccess();
                    }
                } else {
                    getView().authFailed();
                    ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                }
            }
        }));
    }


    public String getmQRCodeUrl() {
        return mQRCodeUrl;
    }

    public void setmQRCodeUrl(String mQRCodeUrl) {
        this.mQRCodeUrl = mQRCodeUrl;
    }


}
