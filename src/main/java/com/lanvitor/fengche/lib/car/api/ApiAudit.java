package com.lanvitor.fengche.lib.car.api;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * api for audit
 */

public interface ApiAudit {

    /**
     * 获取审核状态
     **/
    @GET("config/auditconfigv2action/queryAuditStatus.json")
    Call<StandResp<Integer>> queryAuditStatus(@Query("shopCode") String shopCode,
                                                      @Query("auditType") String auditType,
                                                      @Query("direction") String direction);

}
