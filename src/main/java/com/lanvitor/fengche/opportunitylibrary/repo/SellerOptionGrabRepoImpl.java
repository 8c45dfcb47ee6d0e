/*
 * Submits a grab request for a seller chance. It builds a PUT call from the model's chance id and
 * passes it to the contract's default enqueueCall under the key "grabSeller". It then records a
 * weak reference to that call in the requests map inherited from CancelableRepo.
 */
package com.lanvitor.fengche.opportunitylibrary.repo;

import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityRequestModel;
import com.lanvitor.fengche.opportunitylibrary.service.ChancesGrabApi;
import com.lanvitor.fengche.opportunitylibrary.service.RetrofitFactory;
import com.lanvitor.fengche.opportunitylibrary.view.mvp.OpportunityOptionContract;

import java.lang.ref.WeakReference;

import retrofit2.Call;

public class SellerOptionGrabRepoImpl extends CancelableRepo implements OpportunityOptionContract.Repo {

    /**
     * The proxy is created once per repository instance, from the Retrofit client for the CRM
     * host.
     */
    private ChancesGrabApi chancesGrabApi = RetrofitFactory.getCrmInstance().create(ChancesGrabApi.class);

    @Override
    public void handleOption(OpportunityRequestModel model, StandCallback<String> callback) {
        Call<StandResp<String>> call = chancesGrabApi.grabSellersChances(model.getChanceId());
        final String key = "grabSeller";
        OpportunityOptionContract.Repo.super.enqueueCall(key, call, callback);
        // The entry is stored after enqueueing, so the request is already running when it is
        // recorded; the weak reference does not by itself keep the call reachable.
        requests.put(key, new WeakReference<>(call));
    }
}
