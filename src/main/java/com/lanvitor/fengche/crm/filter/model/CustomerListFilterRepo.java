/*
 * Fetches a page of customers for a filter by passing the whole CustomerListFilterData to
 * CustomerAppApi.getTabCustomerList and queuing the call with enqueue, so results reach the caller
 * only through the given callback.
 */
package com.lanvitor.fengche.crm.filter.model;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.model.CustomerItemInfo;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.crm.service.CustomerAppApi;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;

/**
 * 列表筛选数据拉取
 */
public class CustomerListFilterRepo {
    CustomerAppApi api = RetrofitFactory.getCrmInstance().create(CustomerAppApi.class);

    public void loadCustomerList(CustomerListFilterData params, StandCallback<Page<CustomerItemInfo>> callback) {
        api.getTabCustomerList(params).enqueue(callback);
    }
}
