/*
 * Declares the customer list screen's roles. The presenter pages through customers matching a
 * CustomerQuery and reports each page, with its page number, to the view. The sales-count lookup
 * instead passes the caller's own callback straight through to the repo.
 */
package com.lanvitor.fengche.crm.customer;

import com.lanvitor.fengche.crm.crmmvp.BasePresenter;
import com.lanvitor.fengche.crm.crmmvp.BaseRepo;
import com.lanvitor.fengche.crm.crmmvp.BaseView;
import com.lanvitor.fengche.crm.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.crm.model.GroupDetailView;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;

import java.util.List;

public interface CustomerListContract {

    interface Presenter extends BasePresenter {

        void loadCustomerList(CustomerQuery query, int page, int pageSize);

        /**
         * The caller supplies the callback, so these results go to it directly rather than through
         * the View.
         */
        void loadBelongSales(CustomerQuery query, StandCallback<List<GroupDetailView>> callback);
    }

    interface View extends BaseView<Presenter> {

        void loadCustomerSuccess(Page<CustomerItemInfoDTO> data, int page);

        void loadCustomerFailed(ResponseError responseError, int page);
    }

    /**
     * Paging values are separate arguments here; the repo, not the caller, writes them onto the
     * query.
     */
    interface Repo extends BaseRepo {

        void loadCustomerList(CustomerQuery query, int page, int pageSize, StandCallback<Page<CustomerItemInfoDTO>> callback);

        void loadBelongSales(CustomerQuery query, StandCallback<List<GroupDetailView>> callback);
    }

}
