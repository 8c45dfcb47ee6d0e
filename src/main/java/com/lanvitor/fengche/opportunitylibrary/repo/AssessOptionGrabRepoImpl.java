/*
 * Sends a grab action for one opportunity through ChancesGrabApi's grabAssessChances, identified
 * only by the request model's chance id. The string result goes to the callback.
 */
package com.lanvitor.fengche.opportunitylibrary.repo;

import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityRequestModel;
import com.lanvitor.fengche.opportunitylibrary.service.ChancesGrabApi;
import com.lanvitor.fengche.opportunitylibrary.service.RetrofitFactory;
import com.lanvitor.fengche.opportunitylibrary.view.mvp.OpportunityOptionContract;

import java.lang.ref.WeakReference;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;

import retrofit2.Call;

public class AssessOptionGrabRepoImpl extends CancelableRepo implements OpportunityOptionContract.Repo{

    private ChancesGrabApi api = RetrofitFactory.getCrmInstance().create(ChancesGrabApi.class);

    @Override
    public void handleOption(OpportunityRequestModel opportunityRequestModel, StandCallback<String> callback) {
        // The request model must be non-null, because its chance id is read directly.
        Call<StandResp<String>> call = api.grabAssessChances(opportunityRequestModel.getChanceId());

        enqueueCall("grab",call,callback);

        // Recorded weakly under the tag grab so the inherited cancel can stop it. A newer grab
        // replaces the entry.
        requests.put("grab", new WeakReference<Call>(call));
    }
}
