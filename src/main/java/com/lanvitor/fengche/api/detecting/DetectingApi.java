/*
 * Declares one POST that sends shop codes and car ids as query parameters and returns a two-level
 * string map; the argument named carId is sent under the key carIds.
 */
package com.lanvitor.fengche.api.detecting;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DetectingApi {
    /*** 车源-检测报告-检测级别查询 ****/
    @POST("/pc/car/cardetectionaction/getDetectionLevelV2.json")
    Call<StandResp<Map<String, Map<String, String>>>> getDetectingLevel(
            @Query("shopCodes") String shopCodes
            , @Query("carIds") String carId
    );
}
