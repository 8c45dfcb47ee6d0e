/*
 * Backs the account-switching screen. init loads the list of bound accounts, which is shown in the
 * view and cached through FairHelper. changeCurAccount makes a chosen account current and records
 * its appId in FairHelper. requestUnbind removes an account and then updates the stored appId
 * according to its type argument. Each request is keyed by endpoint path, with unsubscribe
 * followed by add, so repeating an action replaces its pending request.
 */
package com.lanvitor.fengche.marketing.presenter;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.marketing.base.BasePresenter;
import com.lanvitor.fengche.marketing.base.FairHelper;
import com.lanvitor.fengche.marketing.model.remotemodel.AccountDetail;
import com.lanvitor.fengche.marketing.model.remotemodel.ChangeCurAccountReturn;
import com.lanvitor.fengche.marketing.model.remotemodel.UnbindReturn;
import com.lanvitor.fengche.marketing.network.BusinessFactory;
import com.lanvitor.fengche.marketing.network.base.CustomObserver;
import com.lanvitor.fengche.marketing.view.iview.activityview.ISwitchAccountView;
import com.lanvitor.fengche.retrofit.ErrorHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public class SwitchAccountPresenter extends BasePresenter<ISwitchAccountView>{

    public SwitchAccountPresenter() {
        super();
    }

    /**
     * 初始化
     */
    public void init() {
        getView().init();
        getView().bindlistener();
        getView().obtainIntent();
        // The first load passes false, so the loading indicator appears. A later pull-to-refresh
        // can pass true and keep its own indicator instead.
        refresh(false);
    }

    /**
     * 刷新信息
     * @param refresh 是否刷新
     */
    public void refresh(boolean refresh) {
        if (!refresh) getView().showLoading("正在加载...");
        loadBindList();
    }


    /**
     * 请求绑定账号列表
     */
    private void loadBindList(){
        // A new refresh drops any list request still pending, so only the latest answer fills the
        // view.
        unsubscribe("api/wechathousekeeperapi/getBindList.json");

        add("api/wechathousekeeperapi/getBindList.json", BusinessFactory.getInstance()
                .getBindList(new CustomObserver() {
                    @Override
                    public void onNext(Object response) {
                        onBindListResponse((Response<StandRespI<List<AccountDetail>>>) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isViewAttached()) {
                            getView().loadDataFailed();
                        }
                    }

                    public void onBindListResponse(Response<StandRespI<List<AccountDetail>>> response) {
                        super.onNext(response);
                        if (!isViewAttached()) {
                            return;
                        }
                        ResponseError error = StandRespI.parseResponse(response);
                        if (null == error) {
                            List<AccountDetail> data = response.body().getData();
                            // A null payload becomes an empty list, so the view and the FairHelper
                            // cache both receive a list rather than null.
                            if (data == null) data = new ArrayList<>();
                            getView().loadData(data);
                            // The view gets the list before it is cached. On success the cached
                            // list is the same list object the view received.
                            FairHelper.getInstance().putAccountInfoList(data);
                        } else {
                            // Any server error empties the cached account list, whether or not the
                            // view then shows a failure.
                            FairHelper.getInstance().putAccountInfoList(Collections.EMPTY_LIST);
                            // Error code 501 is shown as an empty account list rather than a
                            // failure, and no error handler runs.
                            if (501 == error.serveErrorCode) {
                                getView().loadData(new ArrayList<>());
                            }else {
                                getView().loadDataFailed();
                                ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                            }
                        }
                    }
                }));
    }

    /**
     * 切换账号
     * @param appId appId
     */
    public void changeCurAccount(final String appId){
        unsubscribe("api/wechathousekeeperapi/changeCurAccount.json");

        // The loading indicator is shown before the request is registered. The success and failure
        // callbacks are the view's chance to dismiss it.
        getView().showLoading("切换中...");
        add("api/wechathousekeeperapi/changeCurAccount.json", BusinessFactory.getInstance()
                .changeCurAccount(appId, new CustomObserver() {
                    @Override
                    public void onNext(Object response) {
                        onChangeAccountResponse((Response<StandRespI<ChangeCurAccountReturn>>) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isViewAttached()) {
                            getView().onChangeAccountFailed();
                        }
                    }

                    public void onChangeAccountResponse(Response<StandRespI<ChangeCurAccountReturn>> response) {
                        super.onNext(response);
                        if (!isViewAttached()) {
                            return;
                        }
                        ResponseError error = StandRespI.parseResponse(response);
                        if (null == error) {
                            ChangeCurAccountReturn data = response.body().getData();
                            getView().onChangeAccountSuccess(data.getChangeStatus());
                            // The stored appId is the one passed in, captured as final, not a
                            // value read from the response. It is written after the view has been
                            // told about the change.
                            FairHelper.getInstance().updateFairAppid(appId);
                        } else {
                            getView().onChangeAccountFailed();
                            ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                        }
                    }
                }));
    }

    /**
     * 删除
     * @param appId 数据id
     * @param position 位置
     * @param type 状态（用以区分绑定车博会映射的功能）
     */
    public void requestUnbind(final String appId, final int position, final int type){
        unsubscribe("api/wechathousekeeperapi/unbind.json");

        // position and type are captured for the callback: position tells the view which row was
        // removed, and type chooses how the stored appId changes.
        getView().showLoading("删除中...");
        add("api/wechathousekeeperapi/unbind.json", BusinessFactory.getInstance()
                .requestUnbind(appId, new CustomObserver() {
                    @Override
                    public void onNext(Object response) {
                        onUnbindResponse((Response<StandRespI<UnbindReturn>>) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().onUnbindAccountFailed();
                    }

                    public void onUnbindResponse(Response<StandRespI<UnbindReturn>> response) {
                        super.onNext(response);
                        ResponseError error = StandRespI.parseResponse(response);
                        if (null == error) {
                            UnbindReturn data = response.body().getData();
                            getView().onUnbindAccountSuccess(position, data.getChangeStatus());
                            // When type is 1 the removed account was the current one, so the
                            // stored appId is cleared to "". Otherwise the stored appId becomes
                            // the one returned by the server.
                            if(1 == type)
                                FairHelper.getInstance().updateFairAppid("");// 删除当前账号
                            else  FairHelper.getInstance().updateFairAppid(data.getAppId());// 删除对应账号
                        } else {
                            getView().onUnbindAccountFailed();
                            ErrorHandler.commonError(FengCheAppLike.getContext(), error);
                        }
                    }
                }));
    }
}
