/*
 * Defines the three roles of the global customer search. The View receives one success and one
 * failure callback per request, and the Presenter takes plain search arguments from the view. The
 * Repo takes the same arguments plus a StandCallback. GlobalCustomerFragment,
 * GlobalCustomerSearchPresenter and GlobalCustomerRepoImpl fill these roles, so a change to a
 * signature here has to be made in the matching class as well.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalcustomer;

import com.lanvitor.fengche.crm.crmmvp.BasePresenter;
import com.lanvitor.fengche.crm.crmmvp.BaseRepo;
import com.lanvitor.fengche.crm.crmmvp.BaseView;
import com.lanvitor.fengche.crm.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.model.customer.CustomerLevel;
import com.lanvitor.fengche.model.customer.GlobalCustomerListQuery;

import java.util.List;

/**
 * Comment: GlobalCustomerSearch-Contract
 */
public interface GlobalCustomerSearchContract {

    interface View extends BaseView<Presenter> {

        void searchCustomerSuccess(Page<CustomerItemInfoDTO> customerListDTO);

        void searchCustomerLevelSuccess(List<CustomerLevel> customerLevelList);

        void searchCustomerFailed(ResponseError error);

        void searchCustomerLevelFailed(ResponseError error);
    }

    interface Presenter extends BasePresenter {
        /**
         * statusCode travels beside the query rather than inside it, and the fragment passes its
         * current value on every list request.
         */
        void searchCustomerList(GlobalCustomerListQuery query, String statusCode);

        void searchCustomerLevelList(String keyword, String shopCode, String departmentIds,String belongSaleNames);
    }

    interface Repo extends BaseRepo {
        void searchCustomerList(GlobalCustomerListQuery query, String statusCode, StandCallback<Page<CustomerItemInfoDTO>> callback);

        void searchCustomerLevelList(String keyword, String shopCode,
                                     String departmentIds, String belongSaleNames, StandCallback<List<CustomerLevel>> callback);
    }
}
