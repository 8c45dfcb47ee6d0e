/*
 * Defines the three roles of the series screen: the repository performs the two network calls, the
 * presenter turns their results into view calls, and the view renders list, empty, error and title
 * bar states. Consignment state travels as an Rx Observable, while the series list is delivered
 * through a Retrofit Callback.
 */
package com.lanvitor.fengche.dashboard.activity.fastorder.selectseries;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpPresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.lib.basemvp.MvpView;
import com.lanvitor.fengche.model.findcar.LeasingReplaceState;
import com.lanvitor.fengche.model.workbench.FastSeriesModel;

import java.util.List;

import retrofit2.Callback;

import rx.Observable;

public class FastOrderSelectSeriesContract {

    /**
     * Model层接口
     */
    public interface Repository extends MvpRepository {

        /**
         * Returns the request unsubscribed; the presenter chooses the threads and subscribes.
         */
        Observable<StandRespI<LeasingReplaceState>> getIsConsignmentShop(String storeId);


        /**
         * The result, success or failure, is delivered only through callBack.
         */
        void loadFastSeriesData(String shopId, Callback<StandRespS<List<FastSeriesModel>>> callBack);


    }

    /**
     * View层接口
     */
    public interface View extends MvpView<Presenter> {

        /**
         * Stops the pull-to-refresh indicator.
         */
        void cancelRefreshing();

        void handleError(ResponseError t);

        /**
         * Shows the title bar submit button that opens the replace-sale list; showNormalActionBar
         * hides it.
         */
        void showReplaceActionBar();

        void showNormalActionBar();

        void setSeriesListDataToView(List<FastSeriesModel.SerieslistBean> data);

        /**
         * showEmpty, emptyHide, showError and showLoading each switch the empty layout to one
         * state.
         */
        void showEmpty();

        void emptyHide();

        void showError();

        void showLoading();
    }

    /**
     * Presenter层接口
     */
    public interface Presenter extends MvpPresenter<View, Repository> {

        void getIsConsignmentShop(String storeId);

        void loadSeriesDataFromNet();


    }
}
