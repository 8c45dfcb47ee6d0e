/*
 * A single Retrofit form POST that fetches a page of sold car orders for a shop and a field value.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.api;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OrderRanPageApi {

    /**
     * pageIndex and pageSize are primitives and are always sent. A null shopCode or field is
     * dropped from the form.
     */
    @FormUrlEncoded
    @POST("retail/shopNewRetailAction/jumpRetailPage.json")
    Call<StandResp<List<CarOrderEntity>>> getNewSoldOrderList(
            @Field("shopCode") String shopCode,
            @Field("field") String field,
            @Field("pageIndex") int pageIndex,
            @Field("pageSize") int pageSize
    );
}
