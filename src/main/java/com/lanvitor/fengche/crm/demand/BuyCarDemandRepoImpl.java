/*
 * Fetches one page of a customer's matched car count info through MatchApi. The API is created
 * once, from the CRM Retrofit instance, when the repo is built.
 */
package com.lanvitor.fengche.crm.demand;

import com.lanvitor.fengche.crm.crmmvp.BaseRepoImpl;
import com.lanvitor.fengche.crm.model.MatchCarCountInfo;
import com.lanvitor.fengche.crm.service.MatchApi;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.retrofit.RetrofitFactory;

import retrofit2.Call;
import retrofit2.Callback;

public class BuyCarDemandRepoImpl extends BaseRepoImpl implements BuyCarDemandContract.Repo {

    private MatchApi matchApi;

    public BuyCarDemandRepoImpl() {
        this.matchApi = RetrofitFactory.getCrmInstance().create(MatchApi.class);
    }

    @Override
    public void loadBuyCarDemand(String id, int page, int pageSize, Callback<StandRespI<MatchCarCountInfo>> callback) {
        Call<StandRespI<MatchCarCountInfo>> call = matchApi.getMatchCarCountInfo(id, page, pageSize);
        // enqueue returns at once, and callback later gets either onResponse or onFailure.
        call.enqueue(callback);
    }
}
