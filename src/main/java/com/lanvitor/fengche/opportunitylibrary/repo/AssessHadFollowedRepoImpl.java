/*
 * Loads one page of opportunities through OpportunityAssessApi's getAssessFollowed, passing the
 * page index, page size and assessor from the request model. The call is registered so the
 * inherited cancel can stop it.
 */
package com.lanvitor.fengche.opportunitylibrary.repo;

import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.opportunitylibrary.bean.ChanceView;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityRequestModel;
import com.lanvitor.fengche.opportunitylibrary.bean.Page;
import com.lanvitor.fengche.opportunitylibrary.service.OpportunityAssessApi;
import com.lanvitor.fengche.opportunitylibrary.service.RetrofitFactory;
import com.lanvitor.fengche.opportunitylibrary.view.mvp.OpportunityContract;

import java.lang.ref.WeakReference;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;

import retrofit2.Call;

public class AssessHadFollowedRepoImpl extends CancelableRepo implements OpportunityContract.Repo {

    private OpportunityAssessApi api = RetrofitFactory.getCrmInstance().create(OpportunityAssessApi.class);

    @Override
    public void loadData(OpportunityRequestModel opportunityRequestModel, StandCallback<Page<ChanceView>> callback) {
        // All three arguments come from the request model, so a null model fails here before
        // anything is sent.
        Call<StandResp<Page<ChanceView>>> call = api.getAssessFollowed(opportunityRequestModel.getPageIndex(),opportunityRequestModel.getPageSize(),opportunityRequestModel.getAssessor());

        enqueueCall("load",call,callback);

        // Kept weakly under the tag load. A second load on the same instance overwrites this
        // entry, so cancel reaches the latest call.
        requests.put("load", new WeakReference<Call>(call));

    }
}
