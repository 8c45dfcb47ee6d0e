package com.lanvitor.fengche.lib.multipic.network;

import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.fengche.lib.multipic.entity.gson.PicLabel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Marketing picture endpoints for the tgc2b app, the same calls as MarketApi.
 */
public interface Tgc2bMarketApi {

  /**
   * 获取多车分享的营销图片列表
   */
  @GET("/api/v1/mall/getPictureForMore.json")
  Call<StandRespS<PicLabel>> getPictureForMore(
          @Query(value = "isTangeche") boolean isTgc2b);

  /**
   * 获取单车分享的营销图片列表
   */
  @GET("/api/v1/mall/getPictureForSingle.json")
  Call<StandRespS<PicLabel>> getCarLabelPic(
          @Query("carId") String carId);
}
