/*
 * Loads one page of customers for a query built by the caller and passes it to the Activity that
 * owns the presenter. Construction binds that Activity both as context and as the ICbCustomerList
 * view. loadDatas enqueues the request, and the callback delivers to the view only while the
 * Activity is not finishing.
 */
package com.lanvitor.fengche.clipboard.presener;

import android.app.Activity;
import android.content.Context;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.clipboard.interfaces.ICbCustomerList;
import com.lanvitor.fengche.crm.customer.CustomerQuery;
import com.lanvitor.fengche.crm.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.crm.service.CustomerAppApi;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;

public class CbCustomerListPresener {

    private Context context;
    private ICbCustomerList customerListView;
    private CustomerAppApi customerApi;

    public CbCustomerListPresener(Context context) {
        this.context = context;
        // Throws ClassCastException unless the context implements ICbCustomerList.
        this.customerListView = (ICbCustomerList) context;
        customerApi = RetrofitFactory.getCrmInstance().create(CustomerAppApi.class);
    }

    public void loadDatas(CustomerQuery customerQuery, int page) {
        // Writes the page into the caller's own query object, so that object keeps this page
        // afterwards; the page size is whatever the query already holds.
        customerQuery.page = page;
        customerApi.getCustomerList(customerQuery).enqueue(new StandCallback() {

            @Override
            protected void onSuccess(Object data) {
                deliverSuccess((Page<CustomerItemInfoDTO>) data);
            }

            protected void deliverSuccess(Page<CustomerItemInfoDTO> result) {
                // Both the success and the failure result are dropped once the Activity is
                // finishing.
                if (!((Activity) context).isFinishing())
                    customerListView.onSuccess(result);
            }

            @Override
            protected void onFailed(ResponseError error) {
                if (!((Activity) context).isFinishing())
                    customerListView.onFailed(error);
            }
        });
    }
}
