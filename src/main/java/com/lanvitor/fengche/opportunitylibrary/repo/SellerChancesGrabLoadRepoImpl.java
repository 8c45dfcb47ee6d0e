/*
 * Loads one page of opportunities through ChancesGrabApi's loadSellersChances, using only the page
 * index and page size from the request model. The call is registered so the inherited cancel can
 * abort it.
 */
package com.lanvitor.fengche.opportunitylibrary.repo;

import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.opportunitylibrary.bean.ChanceView;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityRequestModel;
import com.lanvitor.fengche.opportunitylibrary.bean.Page;
import com.lanvitor.fengche.opportunitylibrary.service.ChancesGrabApi;
import com.lanvitor.fengche.opportunitylibrary.service.RetrofitFactory;
import com.lanvitor.fengche.opportunitylibrary.view.mvp.OpportunityContract;

import java.lang.ref.WeakReference;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;

import retrofit2.Call;

public class SellerChancesGrabLoadRepoImpl extends CancelableRepo implements OpportunityContract.Repo{

    private ChancesGrabApi api = RetrofitFactory.getCrmInstance().create(ChancesGrabApi.class);


    @Override
    public void loadData(OpportunityRequestModel opportunityRequestModel, StandCallback<Page<ChanceView>> callback) {

        // The request model must be non-null, since both paging getters are called directly.
        Call<StandResp<Page<ChanceView>>> call = api.loadSellersChances(opportunityRequestModel.getPageIndex(),opportunityRequestModel.getPageSize());

        enqueueCall("load",call,callback);

        // Weakly held under the tag load. Cancel skips a cleared reference, and a newer load
        // replaces the entry.
        requests.put("load",new WeakReference<Call>(call));
    }
}
