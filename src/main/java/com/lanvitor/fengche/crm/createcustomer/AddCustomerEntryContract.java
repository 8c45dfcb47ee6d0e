/*
 * Declares the three roles of the customer-existence check. The view receives either the found
 * customer's id or an error. The repo runs the lookup by phone and name and reports through a
 * Retrofit callback. The presenter sits between them and turns the view's request into a repo
 * call.
 */
package com.lanvitor.fengche.crm.createcustomer;

import com.lanvitor.fengche.crm.crmmvp.BasePresenter;
import com.lanvitor.fengche.crm.crmmvp.BaseRepo;
import com.lanvitor.fengche.crm.crmmvp.BaseView;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerBriefInfo;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import retrofit2.Callback;

public interface AddCustomerEntryContract {

    interface  View extends BaseView<Presenter> {
        void verifySuccess(String customerId);

        void verifyFailed(ResponseError error);
    }

    interface Repo extends BaseRepo{
        /**
         * Both the response body and transport failures come back through the supplied callback.
         */
        void verifyCustomerExist(String phoneNum, String customerName, Callback<StandRespI<CustomerBriefInfo>> callback);
    }


    interface Presenter extends BasePresenter{

        void verifyCustomerExist(String phoneNumber, String customerName);
    }
}
