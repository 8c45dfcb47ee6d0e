/*
 * Runs the three search requests of the contract on RxJava and hands each outcome to the attached
 * view. Every method follows the same path: ask the repository for an Observable, subscribe on the
 * IO scheduler, observe on the Android main thread, and register the Subscription through
 * addSubscription. The presenter holds no state of its own; the view and repository come from
 * MvpBasePresenter. Each callback checks isViewAttached first, because a response can arrive after
 * the view has gone.
 */
package com.lanvitor.fengche.ui.activity.workbench.search;

import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBasePresenter;
import com.lanvitor.fengche.model.workbench.GlobalSearchEntity;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GlobalSearchPresenter extends MvpBasePresenter<GlobalSearchContract.View, GlobalSearchContract.Repo>
        implements GlobalSearchContract.Presenter {

    @Override
    public void onSearch(String keyword, String tab, String page) {
        // Subscribing on Schedulers.io keeps the network call off the main thread, and observeOn
        // brings the callbacks back to it so the view can touch widgets.
        addSubscription(getMvpRepository().search(keyword, tab, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxApiCallBack() {
                    @Override
                    public void doOnDataAction(Object data) {
                        // The callback receives data as Object, so it is cast back to the type the
                        // repository's Observable emits; only the data part of the response
                        // reaches the view.
                        StandRespS<GlobalSearchEntity> rsp = (StandRespS<GlobalSearchEntity>) data;
                        handleSearchResult(rsp);
                    }

                    @Override
                    public void onUnCatchError(Throwable throwable) {
                        // onUnCatchError maps to onNetError and onHttpError maps to searchFailed,
                        // so the view can tell the two kinds of failure apart.
                        if (isViewAttached()) {
                            getMvpView().onNetError();
                        }
                    }

                    @Override
                    public void onHttpError(ResponseError responseError) {
                        if (isViewAttached()) {
                            getMvpView().searchFailed(responseError);
                        }
                    }

                    public void handleSearchResult(StandRespS<GlobalSearchEntity> rsp) {
                        if (isViewAttached()) {
                            getMvpView().searchSuccess(rsp.getData());
                        }
                    }

                }));
    }

    @Override
    public void onSearchCarSource(String keyword, String tab, String page) {
        // Same flow as onSearch against the car-source endpoint; results go to the same
        // searchSuccess, so the view cannot tell from the callback which search answered.
        addSubscription(getMvpRepository().searchCarSource(keyword, tab, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxApiCallBack() {
                    @Override
                    public void doOnDataAction(Object data) {
                        StandRespS<GlobalSearchEntity> rsp = (StandRespS<GlobalSearchEntity>) data;
                        handleSearchResult(rsp);
                    }

                    @Override
                    public void onUnCatchError(Throwable throwable) {
                        if (isViewAttached()) {
                            getMvpView().onNetError();
                        }
                    }

                    @Override
                    public void onHttpError(ResponseError responseError) {
                        if (isViewAttached()) {
                            getMvpView().searchFailed(responseError);
                        }
                    }

                    public void handleSearchResult(StandRespS<GlobalSearchEntity> rsp) {
                        if (isViewAttached()) {
                            getMvpView().searchSuccess(rsp.getData());
                        }
                    }

                }));
    }

    @Override
    public void loadAssociateWord(String keyword) {
        addSubscription(getMvpRepository().loadAssociateWords(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxApiCallBack() {
                    @Override
                    public void doOnDataAction(Object data) {
                        StandRespS<List<String>> rsp = (StandRespS<List<String>>) data;
                        handleAssociateResult(rsp);
                    }

                    // Association failures report nothing to the view, so the panel keeps whatever
                    // words it showed before.
                    @Override
                    public void onUnCatchError(Throwable throwable) {
                    }

                    @Override
                    public void onHttpError(ResponseError responseError) {
                    }

                    public void handleAssociateResult(StandRespS<List<String>> rsp) {
                        if (isViewAttached()) {
                            getMvpView().loadAssociateWordSuccess(rsp.getData());
                        }
                    }

                }));
    }

    @Override
    protected GlobalSearchContract.Repo createRepository() {
        return new GlobalSearchRepo();
    }
}
