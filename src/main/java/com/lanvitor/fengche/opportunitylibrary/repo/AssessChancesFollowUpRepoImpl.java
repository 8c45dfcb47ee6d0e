/*
 * Sends a follow-up action for one opportunity, keyed only by the request model's message id. The
 * call is registered so that the inherited cancel can stop it.
 */
package com.lanvitor.fengche.opportunitylibrary.repo;

import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityRequestModel;
import com.lanvitor.fengche.opportunitylibrary.service.OpportunityAssessApi;
import com.lanvitor.fengche.opportunitylibrary.service.RetrofitFactory;
import com.lanvitor.fengche.opportunitylibrary.view.mvp.OpportunityOptionContract;

import java.lang.ref.WeakReference;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;

import retrofit2.Call;

public class AssessChancesFollowUpRepoImpl extends CancelableRepo implements OpportunityOptionContract.Repo {

    private OpportunityAssessApi  api = RetrofitFactory.getCrmInstance().create(OpportunityAssessApi.class);


    @Override
    public void handleOption(OpportunityRequestModel opportunityRequestModel, StandCallback<String> callback) {

        // The request model must be non-null, since its getter is called directly.
        Call<StandResp<String>> call = api.assessFollowUp(opportunityRequestModel.getMsgId());

        enqueueCall("loadOption", call, callback);

        // Kept under the tag loadOption as a weak reference, so the map does not keep the call
        // alive. A new request replaces the earlier entry with the same tag.
        requests.put("loadOption", new WeakReference<Call>(call));
    }
}
