/*
 * Retrofit description of four subscription endpoints whose relative paths resolve against the
 * base URL chosen in ServiceAccessor. Every method returns a Call whose body is wrapped in
 * StdResponse and is marked @StandardResponse for the matching converter.
 */
package com.lanvitor.sdk.subscribe.net;

import android.support.annotation.Keep;

import com.lanvitor.sdk.subscribe.model.SubCarModel;
import com.lanvitor.sdk.subscribe.model.SubSuccessModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.ext.StandardResponse;
import retrofit2.ext.bean.StdResponse;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * addSubs sends its map as form fields, deleteSubs sends subscribe_id as one form field, and
 * refreshTime puts subscribe_id in the query string of a POST with no form body.
 */
@Keep
public interface SubscribeService {

    /**
     * 添加订阅
     */
    @POST("carsubscribeaction/addCarSubscribe.json")
    @FormUrlEncoded
    @StandardResponse
    Call<StdResponse<SubSuccessModel>> addSubs(@FieldMap Map<String, String> params);


    /**
     * 获取订阅列表
     */
    @GET("carsubscribeaction/getCarSubscribeList.json")
    @StandardResponse
    Call<StdResponse<SubCarModel>> getSubcarList();

    /**
     * 删除订阅
     */
    @POST("carsubscribeaction/delCarSubscribe.json")
    @FormUrlEncoded
    @StandardResponse
    Call<StdResponse<Void>> deleteSubs(@Field("subscribe_id") String id);


    /**
     * 刷新
     */
    @POST("carsubscribeaction/refreshSubscribeViewTime.json")
    @StandardResponse
    Call<StdResponse<Void>> refreshTime(@Query("subscribe_id") int id);

}
