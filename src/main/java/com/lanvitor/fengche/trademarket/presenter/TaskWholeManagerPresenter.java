/*
 * Drives the wholesale management screen for one car. It loads the car's wholesale info, lists the
 * car with putway, delists it with underCarriage, and fetches the market's new-car count. putway
 * enqueues a Retrofit Call directly and reports through toasts. The other methods use Rx
 * observables on the io scheduler, with results on the ui scheduler, and report through the view.
 * A delisting response triggers a reload of both the info and the new-car count. getNewCarAddNum
 * uses the union service instance; the other calls use the ERP instance.
 */
package com.lanvitor.fengche.trademarket.presenter;

import android.text.TextUtils;

import com.lanvitor.android.utils.ToastUtil;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.trademarket.model.MarketNewCarNumModel;
import com.lanvitor.fengche.trademarket.model.WholeSaleManagerModel;
import com.lanvitor.fengche.trademarket.net.RxRetrofitFactory;
import com.lanvitor.fengche.trademarket.net.TradeMarketHttpservice;
import com.lanvitor.fengche.trademarket.tasks.TaskWholeSaleManager;
import com.lanvitor.fengche.trademarket.utils.NetwordToastUtils;
import com.lanvitor.fengche.trademarket.utils.schedulers.SchedulerProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscriber;

public class TaskWholeManagerPresenter implements TaskWholeSaleManager.Presenter {

    /**
     * Set once in the constructor and used from every callback.
     */
    private TaskWholeSaleManager.View view;

    public TaskWholeManagerPresenter(TaskWholeSaleManager.View view) {
        this.view = view;
    }

    /**
     * Requests started here are not kept, so nothing is cancelled.
     */
    @Override
    public void unsubscribe() {

    }

    /**
     * No loading indicator is shown for listing. Success is judged by the body's isSuccess flag,
     * and failures go out as toasts, not through the view.
     */
    @Override
    public void putway(String carId) {
        RxRetrofitFactory.getErpInstance().create(TradeMarketHttpservice.class)
                .putAway(carId)
                .enqueue(new Callback<StandRespS<Void>>() {
                    @Override
                    public void onResponse(Call<StandRespS<Void>> call, Response<StandRespS<Void>> response) {
                        if (response.body().isSuccess()) {
                            view.putawaySuccessShowDialog();
                        } else {
                            ToastUtil.show(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<Void>> call, Throwable t) {
                        // The toast text comes from NetwordToastUtils.getMessage, given the
                        // throwable and a default "listing failed" message.
                        ToastUtil.show(NetwordToastUtils.getMessage(t, "上架失败"));
                    }
                });
    }

    @Override
    public void getMamangerInfo(String carId) {
        view.showLoading();
        RxRetrofitFactory.getErpInstance()
                .create(TradeMarketHttpservice.class)
                .getWholeSaleInfo(carId)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null throwable is reported as a generic data error.
                        view.onError(e == null ? "数据错误" : e.getMessage());
                        view.dismissLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleManagerInfo((StandRespS<WholeSaleManagerModel>) o);
                    }

                    public void handleManagerInfo(StandRespS<WholeSaleManagerModel> standRespS) {
                        // Success needs both non-null data and a code of exactly "200". For
                        // example, code "500" with data present still shows the server message as
                        // an error.
                        if (standRespS.getData() == null || !TextUtils.equals(standRespS.getCode(), "200")) {
                            view.onError(standRespS.getMessage());
                            view.dismissLoading();
                        } else {
                            view.updateView(standRespS.getData());
                            // The success path calls dimissLoading. The error paths call
                            // dismissLoading, which is a separate View method.
                            view.dimissLoading();
                        }
                    }
                });
    }

    @Override
    public void getNewCarAddNum() {
        RxRetrofitFactory.getUnionInstance()
                .create(TradeMarketHttpservice.class)
                .getMarketNewCarNum()
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are ignored, so the new-car count view simply keeps its previous
                    // state.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleNewCarNum((StandRespS<MarketNewCarNumModel>) o);
                    }

                    public void handleNewCarNum(StandRespS<MarketNewCarNumModel> standRespS) {
                        // The data is passed on unchecked, so the view may receive null.
                        view.updateNewCarAddView(standRespS.getData());
                    }

                });

    }

    /**
     * carId is final because the callback reuses it to reload the info after delisting.
     */
    @Override
    public void underCarriage(final String carId) {
        view.showLoading();
        RxRetrofitFactory.getErpInstance()
                .create(TradeMarketHttpservice.class)
                .underCarriage(carId)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dismissLoading();
                        view.onError("下架失败");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleUnderCarriage((StandRespS<Void>) o);
                    }

                    // The response's content is not read. Any response hides the loading indicator
                    // and then reloads the info, which shows loading again, and the new-car count.
                    public void handleUnderCarriage(StandRespS<Void> standRespS) {
                        view.dismissLoading();
                        getMamangerInfo(carId);
                        getNewCarAddNum();
                    }
                });
    }
}
