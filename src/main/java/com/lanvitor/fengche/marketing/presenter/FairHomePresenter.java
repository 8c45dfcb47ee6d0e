/*
 * Loads the account's home-page data for an IFairHomeView and decides which header tip and
 * function-panel state to show. init builds the API client and calls refresh(true); each refresh
 * requests the index data once. A usable account goes to loadData and is kept for getAccount. A
 * missing account, missing index data or missing account detail opens the bind-login page instead.
 * Request and server errors go to loadDataFailed.
 */
package com.lanvitor.fengche.marketing.presenter;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.retrofit.ErrorHandler;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.marketing.base.BasePresenter;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.Account;
import com.lanvitor.fengche.marketing.model.marketing.remotemodel.AccountDetail;
import com.lanvitor.fengche.marketing.network.api.fairhousev2.FairHouseV2Api;
import com.lanvitor.fengche.marketing.network.base.ResponseObserver;
import com.lanvitor.fengche.marketing.network.base.ResponseTransformer;
import com.lanvitor.fengche.marketing.view.iview.activityview.IFairHomeView;

import retrofit2.Response;

public class FairHomePresenter extends BasePresenter<IFairHomeView> {

    private FairHouseV2Api fairHouseApi;
    private Account account;

    public void init() {
        fairHouseApi = RetrofitFactory.getMarketingWXRetrofit().create(FairHouseV2Api.class);
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();
        // Passing true here shows the loading indicator, the opposite sense of the flag in
        // AllFansPresenter.refresh.
        refresh(true);
    }

    public void refresh(boolean ifShowLoading) {
        if (ifShowLoading) {
            getView().showLoading();
        }
        requestIndexData();
    }

    private void requestIndexData() {
        manageNetSubscription("api/v2/wechathousekeeperapi/getIndexData.json", fairHouseApi
                .getIndexData()
                .compose(new ResponseTransformer<>())
                .subscribe(new ResponseObserver() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (!isViewAttached()) {
                    return;
                }
                getView().loadDataFailed();
            }

            @Override
            public void onNext(Object o) {
                // The cast is unchecked, so the getIndexData stream must emit
                // Response<StandRespI<Account>>.
                handleIndexResponse((Response<StandRespI<Account>>) o);
            }

            public void handleIndexResponse(Response<StandRespI<Account>> standRespIResponse) {
                super.onNext(standRespIResponse);
                if (!isViewAttached()) {
                    return;
                }

                ResponseError responseErro = StandRespI.parseResponse(standRespIResponse);
                if (responseErro == null) {
                    // The account is stored even when it is null or lacks index data, so
                    // getAccount returns whatever the last successful response held.
                    account = standRespIResponse.body().getData();
                    if (account != null && account.isHasIndexData()) {
                        // loadData runs before the account detail is checked, so with a null
                        // detail the view receives the data and then opens the bind-login page.
                        getView().loadData(account);
                        String tipTxt = "";
                        String btnTxt = "";
                        if (account.getAccountDetail() != null) {
                            AccountDetail accountDetail = account.getAccountDetail();
                            // The checks run in order and the first match wins: certification 0
                            // first, then the domain condition, else no restriction. For example,
                            // certification 1, type 0, an independent domain and no security
                            // domain setting give the function-limited texts and
                            // changeFunctionPanelState(16, false).
                            if (accountDetail.getCertification() == 0) {
                                //未验证
                                tipTxt = getView().getResString(R.string.marketing_fair_home_header_content_for_not_certification);
                                btnTxt = getView().getResString(R.string.marketing_fair_home_header_right_btn_text_for_not_certification);
                                getView().changeFunctionPanelState(17, false);
                            } else if (accountDetail.getType() == 0 && account.isIndependentDomain()
                                    && !accountDetail.isSecurityDomainSetting()) {
                                //未设置
                                tipTxt = getView().getResString(R.string.marketing_fair_home_header_content_for_function_limited);
                                btnTxt = getView().getResString(R.string.marketing_fair_home_header_right_btn_text_for_function_limited);
                                getView().changeFunctionPanelState(16, false);
                            } else {
                                // In the unrestricted case tipTxt and btnTxt stay empty, and
                                // showHeaderTip is still called with those empty strings.
                                getView().changeFunctionPanelState(-1, true);
                            }
                            getView().showHeaderTip(tipTxt, btnTxt);
                        } else {
                            getView().openBindLoginPage();
                        }

                    } else {
                        getView().openBindLoginPage();
                    }

                } else {
                    // Unlike the network-error path, a server error is also passed to
                    // ErrorHandler.commonError with the app context.
                    getView().loadDataFailed();
                    ErrorHandler.commonError(FengCheAppLike.getContext(), responseErro);
                }
            }
        }));
    }

    /**
     * Returns null before the first successful response.
     */
    public Account getAccount() {
        return account;
    }
}
