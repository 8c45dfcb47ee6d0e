/*
 * Declares the MVP roles for the sell-demand screen. The view receives save and delete outcomes,
 * the presenter exposes the user actions, and the repo performs each action as an asynchronous
 * call that reports back through a Retrofit callback.
 */
package com.lanvitor.fengche.crm.demand;

import com.lanvitor.fengche.crm.crmmvp.BasePresenter;
import com.lanvitor.fengche.crm.crmmvp.BaseRepo;
import com.lanvitor.fengche.crm.crmmvp.BaseView;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SellCarDemand;
import com.lanvitor.fengche.crm.model.SellCarDemandVM;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import retrofit2.Callback;

public interface ModifySellDemandContract {

    interface View extends BaseView<Presenter> {

        /**
         * Used for both create and update, so the view cannot tell which save finished.
         */
        void saveDemandSuccess();

        void saveDemandFailed(ResponseError error);

        void deleteDemandSuccess();

        void deleteDemandFailed(ResponseError error);
    }

    interface Presenter extends BasePresenter {

        void createSellCarDemand(SellCarDemand demand);

        void updateSellCarDemand(String id, SellCarDemand demand);

        void deleteSellCarDemand(String id);
    }

    interface Repo extends BaseRepo{

        /**
         * Only create returns a typed demand; update and delete return an untyped body that
         * callers do not read.
         */
        void createSellCarDemand(SellCarDemand demand, Callback<StandRespI<SellCarDemandVM>> callback);

        void updateSellCarDemand(String id, SellCarDemand demand, Callback<StandRespI<Object>> callback);

        void deleteSellCarDemand(String id, Callback<StandRespI<Object>> callback);
    }
}
