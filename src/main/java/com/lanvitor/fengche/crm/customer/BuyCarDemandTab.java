/*
 * Declares what a buy-car-demand tab takes from its host: customer data and ids, a base request
 * code, forwarded activity results and a list height.
 */
package com.lanvitor.fengche.crm.customer;

import android.content.Intent;

import com.lanvitor.fengche.crm.model.CustomerDetailVM;

/**
 * support接口规范
 */

public interface BuyCarDemandTab {

    void setData(CustomerDetailVM data);

    void setCustomerId(String customerId, String shopCode);

    void setBaseRequestCode(int code);

    int getRequestCodeCount();

    boolean onActivityResult_2(int requestCode, int resultCode, Intent data);

    void setRecyclerViewHeight(int height);
}
