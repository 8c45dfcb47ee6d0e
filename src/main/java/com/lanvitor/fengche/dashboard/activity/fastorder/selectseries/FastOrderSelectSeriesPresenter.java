/*
 * Loads series for the logged-in store and the store's consignment state, and turns each result
 * into view calls. The series response arrives as brand groups; it is flattened into one list,
 * with the brand attached only to the first series of each group, then shown or reported as empty.
 * The consignment request runs on the io scheduler, is observed on the main thread and is
 * registered with the presenter's subscriptions; a state of 1 shows the submit button and 0 hides
 * it. Every view call is guarded by isViewAttached, since answers can arrive after the Activity
 * has detached.
 */
package com.lanvitor.fengche.dashboard.activity.fastorder.selectseries;

import com.lanvitor.fengche.basiclibrary.rx.RxApiCallBack;
import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBasePresenter;
import com.lanvitor.fengche.model.findcar.LeasingReplaceState;
import com.lanvitor.fengche.model.workbench.FastSeriesModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FastOrderSelectSeriesPresenter extends MvpBasePresenter<FastOrderSelectSeriesContract.View, FastOrderSelectSeriesContract.Repository> implements FastOrderSelectSeriesContract.Presenter {
    private final int initialStatus;

    public FastOrderSelectSeriesPresenter() {
        initialStatus = 0;
    }

    @Override
    protected FastOrderSelectSeriesContract.Repository createRepository() {
        return new FastOrderSelectSeriesRepository();
    }


    @Override
    public void loadSeriesDataFromNet() {

        // The store id is read when the request starts, so each refresh uses the current login.
        getMvpRepository().loadFastSeriesData(
                AccountInfoManager.getLoginInfoWithExitAction().getStore(),
                new Callback<StandRespS<List<FastSeriesModel>>>() {
                    @Override
                    public void onResponse(Call<StandRespS<List<FastSeriesModel>>> call, Response<StandRespS<List<FastSeriesModel>>> response) {
                        // A null error is treated as success; anything else goes to the view's
                        // handleError.
                        ResponseError responseError = StandRespS.parseResponse(response);
                        if (responseError == null) {
                            // If the body or its data is null, or the view is detached, nothing is
                            // rendered, though refreshing is still stopped below.
                            if (response.body() != null && response.body().getData() != null && isViewAttached()) {

                                List<FastSeriesModel> data = response.body().getData();
                                if (data != null) {

                                    List<FastSeriesModel.SerieslistBean> fastSeriesDataList = new ArrayList<>();
                                    // Example: groups brand A with [a1, a2], brand B with [] and
                                    // brand C with [c1] give [a1 tagged A, a2, c1 tagged C]; group
                                    // B adds nothing, and its brand is never shown.
                                    for (FastSeriesModel seriesModel : data) {
                                        if (seriesModel.getSerieslist() != null
                                                && seriesModel.getSerieslist().size() > 0) {
                                            // Mutates the response's own first bean; the adapter
                                            // shows the brand heading only on beans set here.
                                            seriesModel.getSerieslist().get(0).setLeaseShopBrandDTOBean(
                                                    seriesModel.getLeaseShopBrandDTO());
                                            fastSeriesDataList.addAll(seriesModel.getSerieslist());
                                        }
                                    }

                                    // Also reached when every group has an empty or null series
                                    // list.
                                    if (fastSeriesDataList.size() == 0) {
                                        getMvpView().showEmpty();
                                    } else {
                                        getMvpView().setSeriesListDataToView(fastSeriesDataList);
                                        // The list is handed over before the empty layout is
                                        // hidden, so the rows are in place when it disappears.
                                        getMvpView().emptyHide();
                                    }
                                }
                            }
                        } else {
                            if (isViewAttached()) {
                                getMvpView().handleError(responseError);
                            }
                        }

                        // Runs after both the success and the error branch of an HTTP response.
                        if (isViewAttached()) {
                            getMvpView().cancelRefreshing();
                        }
                    }

                    @Override
                    public void onFailure(Call<StandRespS<List<FastSeriesModel>>> call, Throwable t) {
                        // The error state shown here is the one the Activity retries on tap.
                        if (isViewAttached()) {
                            getMvpView().showError();
                        }
                    }
                });
    }


    @Override
    public void getIsConsignmentShop(String storeId) {
        // Subscribing on io keeps the request off the main thread; observing on mainThread lets
        // the callbacks touch views directly.
        addSubscription(getMvpRepository().getIsConsignmentShop(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxApiCallBack() {

                    @Override
                    public void onUnCatchError(Throwable throwable) {
                    }

                    @Override
                    public void onHttpError(ResponseError t) {
                        // HTTP-level errors go to the same handleError the series request uses.
                        if (isViewAttached()) {
                            getMvpView().handleError(t);
                        }
                    }

                    @Override
                    public void doOnDataAction(Object t) {
                        // RxApiCallBack hands the item over as Object; the cast matches what the
                        // repository's Observable emits, and its type argument is not checked at
                        // runtime.
                        handleConsignmentState((StandRespI<LeasingReplaceState>) t);
                    }

                    public void handleConsignmentState(StandRespI<LeasingReplaceState> data) {
                        if (!isViewAttached()) {
                            return;
                        }

                        if (data == null || data.getData() == null) {
                            return;
                        }

                        // Example: 1 shows the submit button, 0 hides it, and any other value such
                        // as 2 leaves it as it was, which after onCreate is hidden.
                        int consignmentState = data.getData().getConsignment();

                        if (consignmentState == 1) {
                            getMvpView().showReplaceActionBar();
                        } else if (consignmentState == 0) {
                            getMvpView().showNormalActionBar();
                        }
                    }
                })
        );
    }
}
