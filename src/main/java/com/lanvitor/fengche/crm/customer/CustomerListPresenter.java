/*
 * Connects the customer list view to its repo. loadCustomerList wraps the repo call in a callback
 * that reports the requested page, while loadBelongSales forwards the caller's callback unchanged.
 * detachFromView nulls the view, so late list results are dropped, then tells the repo to cancel.
 */
package com.lanvitor.fengche.crm.customer;

import com.lanvitor.fengche.crm.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.crm.model.GroupDetailView;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;

import java.util.List;

public class CustomerListPresenter implements CustomerListContract.Presenter {

    private CustomerListContract.View view;
    private CustomerListContract.Repo repo;

    public CustomerListPresenter(CustomerListContract.View view, CustomerListContract.Repo repo) {
        this.view = view;
        this.repo = repo;
    }

    @Override
    public void loadCustomerList(CustomerQuery query, final int page, int pageSize) {
        repo.loadCustomerList(query, page, pageSize, new StandCallback<Page<CustomerItemInfoDTO>>() {
            @Override
            protected void onSuccess(Page<CustomerItemInfoDTO> data) {
                handleCustomerPage(data);
            }

            protected void handleCustomerPage(Page<CustomerItemInfoDTO> pageData) {
                if (view != null) {
                    view.loadCustomerSuccess(pageData, page);
                }
            }

            @Override
            protected void onFailed(ResponseError responseError) {
                if (view != null) {
                    view.loadCustomerFailed(responseError, page);
                }
            }
        });
    }

    @Override
    public void loadBelongSales(CustomerQuery query, StandCallback<List<GroupDetailView>> callback) {
        // The presenter adds no view check around this callback, so it runs whether or not a view
        // is attached.
        repo.loadBelongSales(query, callback);
    }

    @Override
    public void detachFromView() {
        view = null;
        repo.cancel();
    }
}
