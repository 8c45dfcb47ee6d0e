/*
 * Loads one page of opportunities through OpportunitySellerApi's getSellFollowed, passing the page
 * index, page size and seller from the request model. The call is recorded so the inherited cancel
 * can stop it.
 */
package com.lanvitor.fengche.opportunitylibrary.repo;

import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.opportunitylibrary.bean.ChanceView;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityRequestModel;
import com.lanvitor.fengche.opportunitylibrary.bean.Page;
import com.lanvitor.fengche.opportunitylibrary.service.OpportunitySellerApi;
import com.lanvitor.fengche.opportunitylibrary.service.RetrofitFactory;
import com.lanvitor.fengche.opportunitylibrary.view.mvp.OpportunityContract;

import java.lang.ref.WeakReference;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;

import retrofit2.Call;

public class SellerHadFollowedRepoImpl extends CancelableRepo implements OpportunityContract.Repo {

    private OpportunitySellerApi api = RetrofitFactory.getCrmInstance().create(OpportunitySellerApi.class);

    @Override
    public void loadData(OpportunityRequestModel opportunityRequestModel, StandCallback<Page<ChanceView>> callback) {

        // All three arguments come from the request model, so it must be non-null before this line
        // runs.
        Call<StandResp<Page<ChanceView>>> call = api.getSellFollowed(opportunityRequestModel.getPageIndex(),opportunityRequestModel.getPageSize(),opportunityRequestModel.getSeller());

        enqueueCall("loadData",call,callback);

        // Stored weakly under loadData. A second request on this instance overwrites the entry,
        // and cancel then reaches only the newest call.
        requests.put("loadData", new WeakReference<Call>(call));
    }
}
