/*
 * Retrofit declarations for fetching finished pictures of one car or of several cars, and
 * templates chosen by car through a free-form parameter map. Each path starts with a slash, so
 * Retrofit resolves it from the root of the base URL's host and drops any path the base URL
 * carries. Retrofit writes the boolean isTangeche into the query string as true or false.
 */
package com.lanvitor.fengche.lib.pic.net;

import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.fengche.lib.pic.model.nicephoto.TagData;
import com.lanvitor.fengche.lib.pic.model.nicephoto.TagMsg;
import com.lanvitor.fengche.lib.pic.model.nicephoto.TemplateModelMsg;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 多图服务相关api
 */
public interface DuotuApi {

    /**
     * 获取车的详情
     *
     * @param carId 车辆编号
     * @return 返回参数
     */
    @GET("/api/v1/mall/getPictureForSingle.json")
    Call<TagMsg> getPictureForSingle(
            @Query("isTangeche") boolean isTangeche,
            @Query("carId") String carId
    );

    /**
     * Calls the same endpoint as getPictureForSingle, but sends no isTangeche parameter and parses
     * the body as a StandRespS wrapping TagData instead of a TagMsg.
     */
    @GET("/api/v1/mall/getPictureForSingle.json")
    Call<StandRespS<TagData>> getPictureForSingleStand(
            @Query("carId") String carId
    );

    /**
     * 多张成图
     *
     * @param isTangeche isTangeche 标志
     * @return 返回参数
     */
    @GET("/api/v1/mall/getPictureForMore.json")
    Call<TagMsg> getPictureForMore(
            @Query("isTangeche") boolean isTangeche
    );

    /**
     * 根据车选择详情
     *
     * @param params 请求参数
     * @return 返回结果
     */
    @GET("/api/duotu/getPictureForDuotu.json")
    Call<TemplateModelMsg> getTemplatePicsByMoreCar(
            @QueryMap Map<String, String> params
    );

}
