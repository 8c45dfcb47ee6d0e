/*
 * Loads one page of opportunities through OpportunitySellerApi's getSalesAllotted, using only the
 * page index and page size from the request model. The call is registered so the inherited cancel
 * can abort it.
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

public class SellerHadAllottedRepoImpl extends CancelableRepo implements OpportunityContract.Repo {

    private OpportunitySellerApi api = RetrofitFactory.getCrmInstance().create(OpportunitySellerApi.class);

    @Override
    public void loadData(OpportunityRequestModel opportunityRequestModel, StandCallback<Page<ChanceView>> callback) {

        // The request model is dereferenced directly and must not be null.
        Call<StandResp<Page<ChanceView>>> call = api.getSalesAllotted(opportunityRequestModel.getPageIndex(),opportunityRequestModel.getPageSize());

        // The call and its callback go to enqueueCall under the tag load.
        enqueueCall("load",call,callback);

        // A weak reference leaves the call free to be collected. Reusing the tag overwrites any
        // earlier entry.
        requests.put("load", new WeakReference<Call>(call));
    }
}
