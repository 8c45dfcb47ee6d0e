/*
 * Drives paging for the out-of-date car list. It keeps the last requested page number, asks the
 * repository for the next page and turns each response into calls on the attached view. A first
 * page replaces the list and chooses between the empty state and the list, later pages are
 * appended, and a failed request steps the counter back. Use reLoadCars to start over, because
 * loadOutDateCars alone always asks for the page after the counter.
 */
package com.lanvitor.fengche.reminderlibrary.ui.fragment.remindvisit.outdatecar;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpBasePresenter;
import com.lanvitor.fengche.reminderlibrary.model.Car;
import com.lanvitor.fengche.reminderlibrary.model.FollowCarPage;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OutDateCarPresenter extends MvpBasePresenter<OutDateCarContract.View, OutDateCarContract.Repository> implements OutDateCarContract.Presenter {
    /**
     * Zero means no page has been requested yet, so the first request is page 1.
     */
    private int pageIndex = 0;

    @Override
    public void loadOutDateCars(String saleId) {
        // The page is incremented before the request is sent and rolled back if that request
        // fails, so a failed page is requested again by the next load-more.
        final int page = ++pageIndex;
        getMvpRepository().loadOutDateCars(saleId, page, new Callback<StandRespS<FollowCarPage>>() {
            @Override
            public void onResponse(Call<StandRespS<FollowCarPage>> call, Response<StandRespS<FollowCarPage>> response) {
                // A refresh sent after this request reset the counter below its page; its rows
                // are dropped.
                if (page > pageIndex) {
                    return;
                }
                final ResponseError error = StandRespS.parseResponse(response);
                // Only the most recent request rolls the counter back. If a newer load-more has
                // already raised it, an older page's failure leaves it alone.
                if (error != null && pageIndex == page) {
                    pageIndex--;
                }
                if (isViewAttached()) {
                    if (error == null) {
                        StandRespS<FollowCarPage> respS = response.body();
                        List<Car> items = respS.getData().getItems();
                        // A successful body without an item list changes no rows or states; only
                        // the refresh spinner is stopped.
                        if (items != null) {
                            // The repository asks for ten rows per page, so a full page suggests
                            // more may follow: 10 rows keep load-more on, 7 turn it off.
                            getMvpView().enableAdapterLoading(items.size() == 10);
                            if (page == 1) {
                                getMvpView().setCarSourceItems(items);
                            } else {
                                getMvpView().addCarSourceItems(items);
                            }
                            if (page == 1 && items.isEmpty()) {
                                getMvpView().showEmpty();
                            } else {
                                getMvpView().hideEmpty();
                            }
                        }
                    } else {
                        getMvpView().handleError(error);
                    }
                    getMvpView().cancelRefreshing();
                }
            }

            @Override
            public void onFailure(Call<StandRespS<FollowCarPage>> call, Throwable t) {
                if (page > pageIndex) {
                    return;
                }
                if (pageIndex == page) {
                    pageIndex--;
                }
                if (isViewAttached()) {
                    // A network failure puts the empty layout into its error state even for a
                    // later page, as well as reporting the error.
                    getMvpView().showError();
                    getMvpView().cancelRefreshing();
                    getMvpView().handleError(ResponseError.networkError());
                }
            }
        });
    }

    private void resetPage() {
        this.pageIndex = 0;
    }

    @Override
    public void reLoadCars(String saleId) {
        resetPage();
        loadOutDateCars(saleId);
    }

    @Override
    protected OutDateCarContract.Repository createRepository() {
        return new OutDateCarRepository();
    }
}
