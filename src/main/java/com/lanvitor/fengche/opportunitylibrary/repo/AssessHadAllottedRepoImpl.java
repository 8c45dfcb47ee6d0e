/*
 * Loads one page of opportunities through OpportunityAssessApi's getAssessAllotted, using only the
 * page index and size from the request model. The call is tracked so the inherited cancel can
 * abort it.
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

public class AssessHadAllottedRepoImpl extends CancelableRepo implements OpportunityContract.Repo {

    private OpportunityAssessApi api = RetrofitFactory.getCrmInstance().create(OpportunityAssessApi.class);

    @Override
    public void loadData(OpportunityRequestModel opportunityRequestModel, StandCallback<Page<ChanceView>> callback) {
        // The request model is dereferenced directly, so it must be non-null.
        Call<StandResp<Page<ChanceView>>> call = api.getAssessAllotted(opportunityRequestModel.getPageIndex(),opportunityRequestModel.getPageSize());
        // The call and callback are handed to enqueueCall under the tag load before being
        // recorded.
        enqueueCall("load",call,callback);
        // A weak reference avoids keeping the call alive. Reusing the tag replaces any earlier
        // entry.
        requests.put("load", new WeakReference<Call>(call));
    }
}
