/*
 * Runs the customer search over the CRM Retrofit service. The phone and name go to
 * CustomerAppApi.searchCustomer, and the resulting call is passed to the inherited enqueueCall
 * together with the caller's callback.
 */
package com.lanvitor.fengche.crm.createcustomer;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.crmmvp.BaseRepoImpl;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBriefInfo;
import com.lanvitor.fengche.crm.service.CustomerAppApi;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import retrofit2.Callback;

public class AddCustomerEntryRepoImpl extends BaseRepoImpl implements AddCustomerEntryContract.Repo {



    /**
     * Built once per repo instance, when the repo is constructed, from the CRM Retrofit instance.
     */
    private CustomerAppApi api =  RetrofitFactory.getCrmInstance().create(CustomerAppApi.class);


    @Override
    public void verifyCustomerExist(String customerPhone, String customerName, Callback<StandRespI<CustomerBriefInfo>> callback) {
        enqueueCall("verifyCustomerExist", api.searchCustomer(customerPhone, customerName), callback );
    }
}
