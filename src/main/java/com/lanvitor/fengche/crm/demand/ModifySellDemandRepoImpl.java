/*
 * Performs each sell-demand repo operation as one asynchronous HTTP request. It uses a single API
 * interface created from the CRM Retrofit instance and passes the caller's callback straight to
 * enqueue, so all results and errors arrive through that callback.
 */
package com.lanvitor.fengche.crm.demand;

import com.lanvitor.fengche.crm.crmmvp.BaseRepoImpl;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.SellCarDemand;
import com.lanvitor.fengche.crm.model.SellCarDemandVM;
import com.lanvitor.fengche.crm.service.SellCarDemandApi;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.retrofit.RetrofitFactory;

import retrofit2.Callback;

public class ModifySellDemandRepoImpl extends BaseRepoImpl implements  ModifySellDemandContract.Repo {
    private SellCarDemandApi sellDemandApi;

    public ModifySellDemandRepoImpl(){
        // Built once per repo, so all three operations share this interface and its Retrofit
        // configuration.
        sellDemandApi = RetrofitFactory.getCrmInstance().create(SellCarDemandApi.class);
    }

    @Override
    public void createSellCarDemand(SellCarDemand demand, Callback<StandRespI<SellCarDemandVM>> callback) {
            sellDemandApi.addSellCarDemand(demand).enqueue(callback);
    }

    @Override
    public void updateSellCarDemand(String id, SellCarDemand demand, Callback<StandRespI<Object>> callback) {
            // The id is sent separately from the body so the service can address the record being
            // replaced.
            sellDemandApi.updateSellCarDemand(id, demand).enqueue(callback);
    }

    @Override
    public void deleteSellCarDemand(String id, Callback<StandRespI<Object>> callback) {
        // Only the id is sent; the reply body is untyped and is not read by the presenter.
        sellDemandApi.deleteSellCarDemand(id).enqueue(callback);
    }
}
