/*
 * Defines the three MVP roles for the model selection screen. The presenter either loads cached
 * models (loadData) or starts a network load (loadModelDataFromNet). That load goes through the
 * repository, which reports back by a Retrofit callback. The presenter then drives the view with
 * list data, empty/error states and the end of refreshing.
 */
package com.lanvitor.fengche.dashboard.activity.fastorder.selectmodel;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.basemvp.MvpPresenter;
import com.lanvitor.fengche.lib.basemvp.MvpRepository;
import com.lanvitor.fengche.lib.basemvp.MvpView;
import com.lanvitor.fengche.model.workbench.FastModlePriceModel;

import java.util.List;

import retrofit2.Callback;

public class FastSelectModelContract {

    interface Repository extends MvpRepository {
        /**
         * The result comes back through the Retrofit callback, not a return value.
         */
        void loadModelPriceInfoFromNet(String seriesId, String shopCode, Callback<StandRespS<List<FastModlePriceModel>>> callback);
    }

    interface Presenter extends MvpPresenter<View, Repository> {
        /**
         * Returns true only when cached data was shown, so the caller can decide whether to hit
         * the network.
         */
        boolean loadData(String shopCode);

        void loadModelDataFromNet(String seriesId, String shopCode);
    }

    /**
     * Callbacks the presenter makes on the screen after loading.
     */
    interface View extends MvpView<Presenter> {

        void setModelListDataToView(List<FastModlePriceModel> models);
        void showError();
        void handleError(ResponseError error);
        void emptyHide();
        void showEmpty();
        void cancelRefreshing();
    }

}
