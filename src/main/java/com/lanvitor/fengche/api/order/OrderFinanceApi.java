/*
 * Declares two Alipay QR-code lookups that take the same three query parameters; each request is
 * built only when its Call is executed.
 */
package com.lanvitor.fengche.api.order;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.customer.order.DealOrder;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OrderFinanceApi {

    /**
     * Relative path, resolved under the base URL's path, unlike the detail call below, which
     * starts from the host root.
     */
    @GET("alipay/v1/alipayqrcodeapi/getAlipayQRCode.json")
    Call<StandRespI<String>> getAlipayQRCode(@Query("salespersonId") String salespersonId, @Query("shopCode") String shopCode, @Query("carId") String carId);

    //   获取订单的详细信息
    @GET("/alipay/v1/alipayqrcodeapi/getAlipayQRCodeDetail.json")
    Call<StandRespI<DealOrder>> getAlipayQRCodeDetail(@Query("salespersonId") String salespersonId, @Query("shopCode") String shopCode, @Query("carId") String carId);

}
