/*
 * Loads one page of ChanceView items from whichever list repository it was given. It then decides
 * whether the view should render the page or show an empty state. Results and errors reach the
 * view only while it is attached; detachFromView clears the view and cancels the repository's
 * calls.
 */
package com.lanvitor.fengche.opportunitylibrary.presenter;

import android.support.annotation.NonNull;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.opportunitylibrary.bean.ChanceView;
import com.lanvitor.fengche.opportunitylibrary.bean.OpportunityRequestModel;
import com.lanvitor.fengche.opportunitylibrary.bean.Page;
import com.lanvitor.fengche.opportunitylibrary.view.mvp.OpportunityContract;

public class OpportunityPresenter implements OpportunityContract.Presenter {

    private OpportunityContract.View view;
    private OpportunityContract.Repo repo;

    public OpportunityPresenter(OpportunityContract.View view, OpportunityContract.Repo repo) {
        this.view = view;
        this.repo = repo;
    }

    @Override
    public void loadData(@NonNull OpportunityRequestModel opportunityRequestModel) {
        repo.loadData(opportunityRequestModel, new StandCallback<Page<ChanceView>>() {
            @Override
            protected void onSuccess(Page<ChanceView> page) {
                handlePage(page);
            }

            // In the test below, && binds tighter than ||. So a null page shows empty, any page
            // whose index is not 1 refreshes, and page 1 refreshes only with a non-null, non-empty
            // item list. For example, page 3 with zero items refreshes, while page 1 with a null
            // list shows empty.
            protected void handlePage(Page<ChanceView> page) {
                // A detached presenter ignores late responses instead of touching a released view.
                if (view == null) return;
                // only an empty first page counts as empty; later empty pages still refresh
                if (page != null && (page.getCurrentIndex() != 1 || page.getItems() != null && page.getItems().size() != 0)) {
                    view.refreshView(page);
                } else {
                    view.showEmpty();
                }
            }

            @Override
            protected void onFailed(ResponseError error) {
                if (view != null) view.showError(error);
            }
        });
    }

    @Override
    public void detachFromView() {
        this.view = null;
        if (repo != null) repo.cancel();
    }

}
