/*
 * Loads one page of opportunities through OpportunityAssessApi's getAssessChances, filtered by the
 * assessor taken from the request model. The call is registered so the inherited cancel can stop
 * it.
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

public class AssessChancesRepoImpl extends CancelableRepo implements OpportunityContract.Repo {

    private OpportunityAssessApi api = RetrofitFactory.getCrmInstance().create(OpportunityAssessApi.class);



    @Override
    public void loadData(OpportunityRequestModel opportunityRequestModel, StandCallback<Page<ChanceView>> callback) {

        // Page index, page size and assessor are all read from the request model, which therefore
        // must not be null.
        Call<StandResp<Page<ChanceView>>> call = api.getAssessChances(opportunityRequestModel.getPageIndex(),opportunityRequestModel.getPageSize(),opportunityRequestModel.getAssessor());

        enqueueCall("loadData",call,callback);

        // Stored weakly under loadData. Cancel skips a reference that has already been cleared,
        // and a newer loadData call overwrites this entry.
        requests.put("loadData",new WeakReference<Call>(call));

    }
}
