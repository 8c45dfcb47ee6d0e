/*
 * Loads one page of sales chances that are waiting to be allotted. The model's page index and size
 * go into the getSalesWaitAllotted GET call. That call is enqueued with the callback through the
 * contract's default enqueueCall, then stored as a weak reference under "loadData" in the requests
 * map inherited from CancelableRepo.
 */
package com.lanvitor.fengche.opportunitylibrary.repo;

import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.opportunitylibrary.bean.ChanceView;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityRequestModel;
import com.lanvitor.fengche.opportunitylibrary.bean.Page;
import com.lanvitor.fengche.opportunitylibrary.service.OpportunitySellerApi;
import com.lanvitor.fengche.opportunitylibrary.service.RetrofitFactory;
import com.lanvitor.fengche.opportunitylibrary.view.mvp.OpportunityContract;

import java.lang.ref.WeakReference;

import retrofit2.Call;

/**
 * @describe 待分配
 */

public class SellerWaitAllottedRepoImpl extends CancelableRepo implements OpportunityContract.Repo {

    /**
     * Built when the repository is constructed, from the CRM host's Retrofit client, so each
     * instance holds its own proxy.
     */
    private OpportunitySellerApi opportunitySellerApi = RetrofitFactory.getCrmInstance().create(OpportunitySellerApi.class);

    @Override
    public void loadData(OpportunityRequestModel model, StandCallback<Page<ChanceView>> callback) {
        Call<StandResp<Page<ChanceView>>> call = opportunitySellerApi.getSalesWaitAllotted(model.getPageIndex(), model.getPageSize());
        final String key = "loadData";
        // The call is enqueued before it is recorded, so the map entry appears only after the
        // request has started.
        OpportunityContract.Repo.super.enqueueCall(key, call, callback);
        requests.put(key, new WeakReference<>(call));
    }
}
