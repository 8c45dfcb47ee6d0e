/*
 * Declares the Retrofit POST endpoints for single-car and multi-car share content and for saving
 * custom share text. Each method returns an unexecuted Call whose body is wrapped in StandRespS.
 */
package com.lanvitor.fengche.lib.multipic.network;

import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.fengche.lib.multipic.entity.CarInfo;
import com.lanvitor.fengche.lib.multipic.entity.MultiCarsInfo;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CarPicApi {

  /**
   * The path has no leading slash, so Retrofit resolves it against the base URL's path. carId and
   * content are sent as query parameters even though the method is POST.
   */
  @POST("api/share/singleCarShareAPI/saveCustomizeContent.json")
  Call<StandRespS<String>> saveCustomContent(
      @Query("carId") String carId,
      @Query("content") String content);

  @POST("api/share/multiPicShareAPI/getSingleShareContent.json")
  Call<StandRespS<CarInfo>> getCarShareContent(
      @Query("carId") String carId);

  /**
   * 多车分享创建
   *
   * @param ids
   * @param isTangeche
   * @return
   */
  @POST("api/share/multiPicShareAPI/getMultiShareContent.json")
  Call<StandRespS<MultiCarsInfo>> getMultiCarsShareContent(
      @Query("carIds") String ids,
      @Query("isTangeche") int isTangeche);

}
