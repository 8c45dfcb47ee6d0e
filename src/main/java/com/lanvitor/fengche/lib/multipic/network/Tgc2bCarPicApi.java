package com.lanvitor.fengche.lib.multipic.network;

import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.fengche.lib.multipic.entity.CarInfo;
import com.lanvitor.fengche.lib.multipic.entity.MultiCarsInfo;
import com.lanvitor.fengche.lib.multipic.entity.gson.OnlineTemplatePic;
import com.lanvitor.fengche.lib.multipic.entity.gson.PicTemplate;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Share-content and multi-image template endpoints of the site host for the tgc2b app, which also
 * names the asking app and the share source.
 */
public interface Tgc2bCarPicApi {

  /**
   * 获取单车分享内容
   */
  @POST("api/share/multiPicShareAPI/getSingleShareContent.json")
  Call<StandRespS<CarInfo>> getCarShareContent(
      @Query("carId") String carId,
      @Query("appName") String appName);

  /**
   * 获取多车分享内容
   */
  @POST("api/share/multiPicShareAPI/getMultiShareContent.json")
  Call<StandRespS<MultiCarsInfo>> getMultiCarsShareContent(
      @Query("carIds") String ids,
      @Query("isTangeche") int isTangeche,
      @Query("appName") String appName,
      @Query("shareSource") String shareSource);

  /**
   * 获取多拼模板列表
   */
  @GET("/api/duotu/getDuotuTemplateList.json")
  Call<StandRespS<PicTemplate>> getDuotuTemplateList(@QueryMap HashMap<String, String> map);

  /**
   * 获取在线多拼图片链接
   */
  @GET("/api/duotu/getPictureForDuotu.json")
  Call<StandRespS<OnlineTemplatePic>> getOnlineTemplatePics(@QueryMap HashMap<String, String> requestMap);
}
