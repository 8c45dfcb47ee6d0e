/*
 * Callback contract a customer-list Activity implements to receive one page of customers, or the
 * error when the request fails.
 */
package com.lanvitor.fengche.clipboard.interfaces;

import com.lanvitor.fengche.crm.model.CustomerItemInfoDTO;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;

/**
 * 剪贴板 打开的顾客列表对象
 * <p>
 */

public interface ICbCustomerList {

    void onSuccess(Page<CustomerItemInfoDTO> customerItemInfoDTOPage);

    void onFailed(ResponseError error);
}
