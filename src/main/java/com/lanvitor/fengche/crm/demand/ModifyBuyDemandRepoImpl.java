/*
 * Turns each buy-demand repo operation into one asynchronous HTTP call. Two API interfaces are
 * built from the CRM Retrofit instance, one for buy demands and one for intention cars. Each
 * method enqueues the request and hands the caller's callback straight to Retrofit, so results
 * arrive only through that callback.
 */
package com.lanvitor.fengche.crm.demand;

import com.lanvitor.fengche.crm.crmmvp.BaseRepoImpl;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;
import com.lanvitor.fengche.crm.model.IntentionCar;
import com.lanvitor.fengche.crm.service.BuyCarDemandApi;
import com.lanvitor.fengche.crm.service.IntentionCarApi;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.retrofit.RetrofitFactory;

import java.util.List;

import retrofit2.Callback;

public class ModifyBuyDemandRepoImpl extends BaseRepoImpl implements ModifyBuyDemandContract.Repo {

    private BuyCarDemandApi demandApi;
    private IntentionCarApi intentionCarApi;

    public ModifyBuyDemandRepoImpl(){
        // Both service interfaces come from the same CRM Retrofit instance, so they share its base
        // address and converters.
        demandApi = RetrofitFactory.getCrmInstance().create(BuyCarDemandApi.class);
        intentionCarApi = RetrofitFactory.getCrmInstance().create(IntentionCarApi.class);
    }

    @Override
    public void addBuyCarDemand(BuyCarDemand demand, Callback<StandRespI<BuyCarDemand>> callback) {
        // enqueue returns immediately, and the presenter learns the outcome later in onResponse or
        // onFailure.
        demandApi.addBuyCarDemand(demand).enqueue(callback);
    }

    @Override
    public void modifyBuyCarDemand(String id, BuyCarDemand demand, Callback<StandRespI<BuyCarDemand>> callback) {
        demandApi.updateBuyCarDemand(id, demand).enqueue(callback);
    }

    @Override
    public void addIntentionCar(List<IntentionCar> intentionCars, Callback<StandRespI<Object>> callback) {
        // The whole list is sent in a single request, so the server accepts or rejects it as one
        // unit.
        intentionCarApi.addIntentionCars(intentionCars).enqueue(callback);
    }
}
