/*
 * Declares two Retrofit calls to the same report-detail endpoint with the same twelve form fields.
 * They differ only in the model the response is parsed into, a CustomerInfoEntity.DataBean or a
 * CarAndCount. The caller must choose the method whose result type matches what the given id,
 * dimension and field return; using the other would parse the body into the wrong model.
 */
package com.lanvitor.fengche.api.report;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.model.customer.CustomerInfoEntity;
import com.lanvitor.fengche.model.findcar.CarAndCount;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NewReportApi {

    /**
     * Fields go in a form-encoded POST body. The four int fields, pageIndex, pageSize,
     * isFromAssess and type, are always present, while a null String field is dropped. Example:
     * pageIndex 1 and pageSize 20 send pageIndex=1&pageSize=20 in the body even when every filter
     * string is null.
     */
    @FormUrlEncoded
    @POST("market/datamarketaction/getDetailByIndex.json")
    Call<StandResp<CustomerInfoEntity.DataBean>> getDetailByIndexForUserList(@Field("id")String id,
                                          @Field("dimension") String dimension,
                                          @Field("field") String field,
                                          @Field("startDate") String startDate,
                                          @Field("endDate") String endDate,
                                          @Field("params") String params,
                                          @Field("pageIndex") int pageIndex,
                                          @Field("pageSize") int pageSize,
                                          @Field("isFromAssess") int isFromAssess,
                                          @Field("type") int type,
                                          @Field("shopCode") String shopCode,
                                          @Field("source") String source);

    //车辆接口
    @FormUrlEncoded
    @POST("market/datamarketaction/getDetailByIndex.json")
    Call<StandResp<CarAndCount>> getDetailByIndexForCarList(@Field("id")String id,
                                          @Field("dimension") String dimension,
                                          @Field("field") String field,
                                          @Field("startDate") String startDate,
                                          @Field("endDate") String endDate,
                                          @Field("params") String params,
                                          @Field("pageIndex") int pageIndex,
                                          @Field("pageSize") int pageSize,
                                          @Field("isFromAssess") int isFromAssess,
                                          @Field("type") int type,
                                          @Field("shopCode") String shopCode,
                                          @Field("source") String source);

}
