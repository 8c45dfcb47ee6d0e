/*
 * Declares the view, presenter and repo roles of the add or modify buy-car demand screen.
 * Presenter methods start the three operations, and repo methods send them with Retrofit
 * callbacks. View methods receive either success or a ResponseError for each operation, so every
 * operation has one success method and one failure method.
 */
package com.lanvitor.fengche.crm.demand;

import com.lanvitor.fengche.crm.crmmvp.BasePresenter;
import com.lanvitor.fengche.crm.crmmvp.BaseRepo;
import com.lanvitor.fengche.crm.crmmvp.BaseView;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;
import com.lanvitor.fengche.crm.model.IntentionCar;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import java.util.List;

import retrofit2.Callback;

public interface ModifyBuyDemandContract {

    /**
     * ModifyBuyCarDemandActivity implements this, and each failure method gets the error that
     * explains it.
     */
    interface View extends BaseView<Presenter> {
        void addDemandSuccess();

        void addDemandFailed(ResponseError error);

        void addIntentionCarSuccess();

        void addIntentionCarFailed(ResponseError error);

        void modifyDemandSuccess();

        void modifyDemandFailed(ResponseError error);
    }

    interface Presenter extends BasePresenter {
        void addBuyCarDemand(BuyCarDemand buyCarDemand);

        void modifyBuyCarDemand(BuyCarDemand buyCarDemand);

        void addIntentionCar(List<IntentionCar> intentionCars);
    }

    interface Repo extends BaseRepo {
        /**
         * Both add and modify return the demand wrapped in StandRespI; modify also takes the
         * demand id as a separate argument.
         */
        void addBuyCarDemand(BuyCarDemand buyCarDemand, Callback<StandRespI<BuyCarDemand>> callback);

        void modifyBuyCarDemand(String demandId, BuyCarDemand buyCarDemand, Callback<StandRespI<BuyCarDemand>> callback);

        /**
         * The whole list of intention cars goes in one request, and the response data has no
         * specific type.
         */
        void addIntentionCar(List<IntentionCar> intentionCars, Callback<StandRespI<Object>> callback);
    }
}
