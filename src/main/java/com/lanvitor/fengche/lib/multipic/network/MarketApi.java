/*
 * Declares the Retrofit GET endpoints for marketing label pictures, template lists and online
 * template pictures, each with a body wrapped in StandRespS. The boolean flag is sent as true or
 * false, and each QueryMap entry becomes its own query parameter.
 */
package com.lanvitor.fengche.lib.multipic.network;

import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.fengche.lib.multipic.entity.gson.OnlineTemplatePic;
import com.lanvitor.fengche.lib.multipic.entity.gson.PicLabel;
import com.lanvitor.fengche.lib.multipic.entity.gson.PicTemplate;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every path starts with "/", so Retrofit resolves it from the root of the host and drops any path
 * on the base URL.
 */
public interface MarketApi {

  /**
   * 获取多车分享的营销图片列表
   * @param isTgc2b
   * @return
   */
  @GET("/api/v1/mall/getPictureForMore.json")
  Call<StandRespS<PicLabel>> getPictureForMore(
          @Query(value = "isTangeche") boolean isTgc2b);

  /**
   * 获取单车分享的营销图片列表
   * @param carId
   * @return
   */
  @GET("/api/v1/mall/getPictureForSingle.json")
  Call<StandRespS<PicLabel>> getCarLabelPic(
          @Query("carId") String carId);

  /**
   * 获取多拼模板列表
   * @param map
   * @return
   */
  @GET("/api/duotu/getDuotuTemplateList.json")
  Call<StandRespS<PicTemplate>> getDuotuTemplateList(@QueryMap HashMap<String, String> map);

  /**
   * 获取在线多拼图片链接
   *
   */
  @GET("/api/duotu/getPictureForDuotu.json")
  Call<StandRespS<OnlineTemplatePic>> getOnlineTemplatePics(@QueryMap HashMap<String, String> requestMap);
}
