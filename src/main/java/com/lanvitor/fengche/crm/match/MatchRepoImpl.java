/*
 * Sends a match status update to the server. markInterest packs the customer id, car id and status
 * into a MatchBody and builds the call through a MatchApi made from the CRM Retrofit instance. It
 * then enqueues the call, so the result comes back asynchronously through the given callback.
 */
package com.lanvitor.fengche.crm.match;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.crmmvp.BaseRepoImpl;
import com.lanvitor.fengche.crm.model.MatchBody;
import com.lanvitor.fengche.crm.service.MatchApi;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import retrofit2.Call;
import retrofit2.Callback;

public class MatchRepoImpl extends BaseRepoImpl implements MatchContract.Repo {
    /**
     * Built once per repo instance, when the instance is constructed.
     */
    private MatchApi matchApi = RetrofitFactory.getCrmInstance().create(MatchApi.class);

    @Override
    public void markInterest(String customerId, String carId, int cupidArrow, Callback<StandRespS<Object>> callback) {
        MatchBody matchBody = new MatchBody();
        matchBody.setCustomerId(customerId);
        matchBody.setCarId(carId);
        matchBody.setCupidArrow(cupidArrow);
        Call<StandRespS<Object>> call = matchApi.updateMatchStatus(matchBody);
        // enqueue returns at once; the callback fires later with either a response or a failure.
        call.enqueue(callback);
    }
}
