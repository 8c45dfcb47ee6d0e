/*
 * Sends the update request through a BuyCarDemandApi created from the CRM Retrofit instance when
 * the repo is constructed; updateCustomerDemands returns the API's Observable as is, leaving
 * subscription and threading to the caller.
 */
package com.lanvitor.fengche.crm.page.cardemand;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.crmmvp.BaseRepoImpl;
import com.lanvitor.fengche.crm.model.CustomerDemands;
import com.lanvitor.fengche.crm.service.BuyCarDemandApi;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import rx.Observable;

public class ModifyBuyDemandRepoImpl extends BaseRepoImpl implements ModifyBuyDemandContract.Repo {
    private BuyCarDemandApi api = RetrofitFactory.getCrmInstance().create(BuyCarDemandApi.class);

    @Override
    public Observable<StandRespS<Object>> updateCustomerDemands(CustomerDemands demand) {
        return api.updateCustomerDemands(demand);
    }
}
