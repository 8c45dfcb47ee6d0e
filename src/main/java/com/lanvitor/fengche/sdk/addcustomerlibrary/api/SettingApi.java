/*
 * Declares one GET endpoint that sends a shop code as a query parameter and receives a
 * CustomerNeedItemIsMust model. The absolute path resolves from the host root, and a null shopCode
 * is left out of the query.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.api;

import com.lanvitor.android.sdk.network.retrofit.StandResp;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CustomerNeedItemIsMust;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SettingApi {

    /**
     * 获取商家设置-->客户信息，各项目是否为必填
     *
     * @return
     */
    @GET("/api/shopRequireController/get.json")
    Call<StandResp<CustomerNeedItemIsMust>> getCustomerNeedItemIsMust(@Query("shopCode") String shopCode);
}
