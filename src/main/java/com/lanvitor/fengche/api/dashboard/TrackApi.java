/*
 * Declares GETs that report app opens and page views. Each path string already carries a fixed
 * platform value, android for opens and dfcAndroid for views, and Retrofit appends the @Query
 * values after it. Null strings are skipped, while build is always sent.
 */
package com.lanvitor.fengche.api.dashboard;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TrackApi {

    /**
     * 打开app上报
     */
    @GET("rest/track/addTrackOpen?platform=android")
    Call<StandRespS<Void>> addTrackOpen(
            @Query("version") String version
    );

    /**
     * 浏览记录上报
     */
    @GET("rest/track/addTrackRecord_v2?platform=dfcAndroid")
    Call<StandRespI<Void>> addTrackRecord(
            @Query("typeId") String typeId,
            @Query("version") String version,
            @Query("build") int build,
            @Query("carId") String carId,
            @Query("shareUrl") String shareUrl,
            @Query("posterId") String posterId
    );

}
