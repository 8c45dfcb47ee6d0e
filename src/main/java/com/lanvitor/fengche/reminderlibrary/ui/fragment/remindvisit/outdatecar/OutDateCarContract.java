/*
 * Declares the contract for a paged list of cars. The view shows list rows and the empty, loading
 * and error states. The presenter takes a sale id and either loads the next page or starts over
 * from the first. The repository fetches one numbered page and reports back through a Retrofit
 * callback.
 */
package com.lanvitor.fengche.reminderlibrary.ui.fragment.remindvisit.outdatecar;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpPresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.lib.basemvp.MvpView;
import com.lanvitor.fengche.reminderlibrary.model.Car;
import com.lanvitor.fengche.reminderlibrary.model.FollowCarPage;

import java.util.List;

import retrofit2.Callback;

public class OutDateCarContract {
    public interface View extends MvpView<Presenter> {

        void addCarSourceItems(List<Car> carSourceItems);

        void showError();

        void hideEmpty();

        void showLoading();

        void showEmpty();

        void setCarSourceItems(List<Car> carSourceItems);

        void enableAdapterLoading(boolean enable);

        void cancelRefreshing();

        void handleError(ResponseError error);
    }

    public interface Presenter extends MvpPresenter<View, Repository> {
        void loadOutDateCars(String saleId);

        /**
         * Restarts paging, so the next successful response replaces the list instead of extending
         * it.
         */
        void reLoadCars(String saleId);
    }

    public interface Repository extends MvpRepository {
        void loadOutDateCars(String saleId, int pageIndex, Callback<StandRespS<FollowCarPage>> callback);
    }
}
