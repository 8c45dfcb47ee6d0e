/*
 * Drives the replace-sale car list screen: it loads the list for a keyword and shop, and adds or
 * removes one car from replace-sale, reporting each result to the attached view. Every request
 * subscribes on an io thread and delivers on the Android main thread through an RxApiCallBack.
 * That callback's data, HTTP-error and uncaught-error handlers each turn into view calls. Each
 * handler that touches the view first checks isViewAttached, since a response can come back after
 * the view has gone. Every Subscription is handed to addSubscription so the base presenter holds
 * it.
 */
package com.lanvitor.fengche.ui.activity.findcar.replacesale;

import com.lanvitor.fengche.api.findcar.FindCarApi;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.basemvp.MvpBasePresenter;
import com.lanvitor.fengche.model.findcar.ReplaceSaleCarEntity;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ReplaceSaleCarPresenter extends
        MvpBasePresenter<ReplaceSaleCarContract.View2, ReplaceSaleCarContract.Repo>
        implements ReplaceSaleCarContract.Presenter{

    @Override
    protected ReplaceSaleCarContract.Repo createRepository() {
        // Builds the repository on the order Retrofit instance, using a FindCarApi proxy created
        // from it.
        return new ReplaceSaleCarListRepository(RetrofitFactory
                .getOrderInstance().create(FindCarApi.class));
    }

    @Override
    public void loadReplaceCarListFromNet(String keyword, String shopId) {
        // observeOn moves delivery to the main thread, so the view methods below can update
        // widgets directly.
        Subscription subscription = getMvpRepository()
                .getReplaceSaleCarList(keyword, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxApiCallBack<StandRespI<List<ReplaceSaleCarEntity>>>() {
                    @Override
                    public void doOnDataAction(StandRespI<List<ReplaceSaleCarEntity>> listStandRespI) {
                        handleCarListResult(listStandRespI);
                    }

                    @Override
                    public void onUnCatchError(Throwable throwable) {
                        // A failure that is not an HTTP error shows the error state and stops the
                        // swipe-refresh spinner, while HTTP errors go to handleError.
                        if (isViewAttached()) {
                            getMvpView().showError();
                            getMvpView().cancelRefreshing();
                        }
                    }

                    @Override
                    public void onHttpError(ResponseError responseError) {
                        if (isViewAttached()) {
                            getMvpView().handleError(responseError);
                        }
                    }

                    public void handleCarListResult(StandRespI<List<ReplaceSaleCarEntity>> listStandRespI) {
                        if (isViewAttached()) {
                            // A null data field or an empty list ends in showEmpty, and only a
                            // non-empty list hides the empty layout. For example, size 0 passes an
                            // empty list to the view and shows the empty state, while size 3
                            // passes three cars and hides it.
                            if (listStandRespI.getData() != null) {
                                List<ReplaceSaleCarEntity> replaceSaleCarEntities = listStandRespI.getData();
                                if (replaceSaleCarEntities != null) {
                                    getMvpView().setReplaceCarList(replaceSaleCarEntities);
                                    if (replaceSaleCarEntities.size() > 0) {
                                        getMvpView().emptyHide();
                                    } else {
                                        getMvpView().showEmpty();
                                    }
                                } else {
                                    getMvpView().showEmpty();
                                }
                            } else {
                                getMvpView().showEmpty();
                            }
                            // Runs for every data outcome once the list and empty state are set.
                            getMvpView().cancelRefreshing();
                        }
                    }
                });
        // Handing the subscription to the base presenter keeps it there instead of letting it drop
        // here.
        addSubscription(subscription);
    }

    @Override
    public void addToReplaceList(String carNo, String shopId, final int position) {
        Subscription subscription = getMvpRepository().addToReplaceSale(carNo, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxApiCallBack<StandRespI<Object>>() {
                    @Override
                    public void doOnDataAction(StandRespI<Object> o) {
                        handleAddResult(o);
                    }

                    @Override
                    public void onUnCatchError(Throwable throwable) {

                    }

                    @Override
                    public void onHttpError(ResponseError responseError) {
                        if (isViewAttached()) {
                            getMvpView().handleError(responseError);
                        }
                    }

                    public void handleAddResult(StandRespI<Object> o) {
                        if (isViewAttached()) {
                            // Only a body whose isSuccess is true shows the message and refreshes
                            // the row, so an unsuccessful body makes no view call.
                            if (o.isSuccess()) {
                                getMvpView().showAddReplaceSuccess();
                                getMvpView().notifyItemChange(position);
                            }
                        }
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void cancelReplaceList(String carNo, String shopId, final int position) {
        Subscription subscription = getMvpRepository().cancelReplaceSale(carNo, shopId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxApiCallBack<StandRespI<Object>>() {
                    @Override
                    public void doOnDataAction(StandRespI<Object> o) {
                        handleCancelResult(o);
                    }

                    @Override
                    public void onUnCatchError(Throwable throwable) {

                    }

                    @Override
                    public void onHttpError(ResponseError responseError) {
                        if (isViewAttached()) {
                            getMvpView().handleError(responseError);
                        }
                    }

                    public void handleCancelResult(StandRespI<Object> o) {
                        if (isViewAttached()) {
                            if (o.isSuccess()) {
                                getMvpView().showCancelSuccess();
                                getMvpView().notifyItemChange(position);
                            }
                        }
                    }
                });
        addSubscription(subscription);
    }
}
