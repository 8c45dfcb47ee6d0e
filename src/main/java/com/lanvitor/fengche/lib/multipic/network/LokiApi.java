package com.lanvitor.fengche.lib.multipic.network;

import com.lanvitor.android.sdk.network.retrofit.StandRespS;
import com.lanvitor.fengche.lib.multipic.entity.CompressionParamsDTO;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Picture compression strategies of the Loki host.
 */
public interface LokiApi {

  /**
   * 获取图片压缩策略
   * @param appType 应用类型
   */
  @GET("/api/compression/getCompressionStrategy.json")
  Call<StandRespS<List<CompressionParamsDTO>>> getComressionStrategy(@Query("appType") String appType);
}
