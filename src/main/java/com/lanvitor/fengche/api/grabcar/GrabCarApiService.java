/*
 * Declares one parameterless POST that returns today's clue count as a String inside StandResp.
 */
package com.lanvitor.fengche.api.grabcar;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;

import retrofit2.Call;
import retrofit2.http.POST;

public interface GrabCarApiService {

    /**
     * 获取今日抢车行线索数量
     */
    @POST("/out/qiangGeChe/qiangGeCheAction/getTotalClueCounts.json")
    Call<StandResp<String>> getTotalClueCount();

}
