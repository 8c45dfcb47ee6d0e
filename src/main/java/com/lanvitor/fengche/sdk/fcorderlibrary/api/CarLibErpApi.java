/*
 * Retrofit calls for a shop's staff list and the customer sources of a shop, each returned as an
 * unexecuted Call.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.api;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CustomerSource;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.ShopStaff;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CarLibErpApi {
    @GET("pc/user/useraction/getMyAssess.json")
    Call<StandRespI<List<ShopStaff>>> getMyAssess();

    /**
     * Sent as a form body. FormUrlEncoded needs at least one Field, here shopCode, and a null
     * shopCode is left out of the body.
     */
    @FormUrlEncoded
    @POST("app/car/appcarmanageaction/getCarSources.json")
    Call<StandRespS<List<CustomerSource>>> getCustomerSourceByStoreCode(@Field("shopCode") String shopCode);

}
