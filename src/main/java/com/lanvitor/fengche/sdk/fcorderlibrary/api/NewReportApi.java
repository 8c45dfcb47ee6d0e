/*
 * A Retrofit call that posts a form to fetch a page of car orders filtered by params, dimension,
 * field and a date range.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.api;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.sdk.fcorderlibrary.model.CarOrderEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NewReportApi {
    /**
     * All values go in the form body. Null Strings are omitted, while pageIndex and pageSize are
     * always sent. The Java parameter starDate fills the startDate field.
     */
    @FormUrlEncoded
    @POST("market/datamarketaction/getLeaseOrderByIndex.json")
    Call<StandResp<List<CarOrderEntity>>> getFlipCarOrders(@Field("params") String params,
                                                           @Field("dimension") String dimension,
                                                           @Field("field") String field,
                                                           @Field("startDate") String starDate,
                                                           @Field("endDate") String endDate,
                                                           @Field("pageIndex") int pageIndex,
                                                           @Field("pageSize") int pageSize);
}
