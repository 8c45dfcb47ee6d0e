/*
 * Declares dictionary lookups that feed selection lists, plus a form POST that raises a shop
 * source's usage frequency. The car age, body structure and concern lookups return CodeAndNameDTO
 * lists in the StandResp from the android sdk network package, not the lib base one.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.api;

import com.lanvitor.android.sdk.network.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.CodeAndNameDTO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 字典
 */
public interface DictApi {

    /**
     * 获取客户的等级列表
     */
    @GET("v1/dictionary/customer/level")
    Call<StandRespI<List>> getLevelDict();

    /**
     * Sends shopSourceId as a form-encoded field to an absolute path, which bypasses any path
     * prefix in the base URL. The reply body is typed only as Object.
     */
    @FormUrlEncoded
    @POST("/api/shopSourceController/setCommonSourceUseFrequency.json")
    Call<StandRespS<Object>> increaseShopSourceFrequency(@Field("shopSourceId") String shopSourceId);

    /**
     * 获取车龄下拉列表
     */
    @GET("/v1/dictionary/carAge.json")
    Call<StandResp<List<CodeAndNameDTO>>> getCarAge();


    /**
     * 车身结构下拉
     */
    @GET("/v1/dictionary/car/bodyModels.json")
    Call<StandResp<List<CodeAndNameDTO>>> getCarType();

    /**
     * 关注点下拉
     */
    @GET("/v1/dictionary/concern.json")
    Call<StandResp<List<CodeAndNameDTO>>> getCarFocus();
}
