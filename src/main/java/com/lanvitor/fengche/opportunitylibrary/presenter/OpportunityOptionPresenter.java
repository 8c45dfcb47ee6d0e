/*
 * Runs one action request for an opportunity and reports its progress to the view.
 * onOptionHandling is called first, then success or failure once the repository's callback fires.
 * detachFromView drops the view and cancels pending calls, so callbacks that come in later are
 * ignored.
 */
package com.lanvitor.fengche.opportunitylibrary.presenter;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityRequestModel;
import com.lanvitor.fengche.opportunitylibrary.view.mvp.OpportunityOptionContract;

/**
 *  Description : 代跟进，接机会单等操作
 */

public class OpportunityOptionPresenter implements OpportunityOptionContract.Presenter{
    private OpportunityOptionContract.View view;
    private OpportunityOptionContract.Repo repo;

    public OpportunityOptionPresenter(OpportunityOptionContract.View view, OpportunityOptionContract.Repo repo) {
        this.view = view;
        this.repo = repo;
    }

    @Override
    public void handleOption(final OpportunityRequestModel opportunityRequestModel) {
        // There is no null check here, so handleOption must be called while a view is attached.
        view.onOptionHandling();
        repo.handleOption(opportunityRequestModel, new StandCallback<String>() {
            @Override
            protected void onSuccess(String s) {
                handleOptionSuccess(s);
            }

            protected void handleOptionSuccess(String s) {
                if(view != null){
                    // The success report carries the original request model, not the string
                    // returned in the response.
                    view.onOptionHandleSuccess(opportunityRequestModel);
                }
            }
            @Override
            protected void onFailed(ResponseError error) {
                if(view != null){
                    view.onOptionHandleFail(error);
                }
            }
        });
    }

    @Override
    public void detachFromView() {
        view = null;
        if(repo != null) repo.cancel();
    }
}
