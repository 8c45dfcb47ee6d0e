/*
 * Carries the two search requests to the CRM backend. The constructor creates the API service from
 * the CRM Retrofit instance. Each method builds the matching call and hands it to enqueueCall with
 * a label and the presenter's callback. The presenter calls cancel on this object when its view
 * detaches.
 */
package com.lanvitor.fengche.ui.activity.workbench.search.globalcustomer;

import com.lanvitor.fengche.api.globalsearch.GlobalSearchApiService;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.crmmvp.BaseRepoImpl;
import com.lanvitor.fengche.crm.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.model.customer.CustomerLevel;
import com.lanvitor.fengche.model.customer.GlobalCustomerListQuery;

import java.util.List;

public class GlobalCustomerRepoImpl extends BaseRepoImpl implements GlobalCustomerSearchContract.Repo {

    GlobalSearchApiService apiService;

    public GlobalCustomerRepoImpl() {
        apiService = RetrofitFactory.getCrmInstance()
                .create(GlobalSearchApiService.class);
    }

    @Override
    public void searchCustomerList(GlobalCustomerListQuery query, String statusCode, StandCallback<Page<CustomerItemInfoDTO>> callback) {
        enqueueCall("searchCustomerList", apiService.searchCustomerList(query, statusCode), callback);
    }

    @Override
    public void searchCustomerLevelList(String keyword, String shopCode, String departmentIds,
                                        String belongSaleNames, StandCallback<List<CustomerLevel>> callback) {
        // departmentIds and belongSaleNames arrive as the strings the fragment joins from its
        // selected id lists.
        enqueueCall("searchCustomerLevel", apiService.searchCustomerLevelList(keyword,shopCode,
                departmentIds,belongSaleNames), callback);
    }
}
