/*
 * Declares two Retrofit GET calls, one sending an audit id and operation and one sending a
 * follow-up id, each as query parameters, and both yield a StandRespS with untyped data.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.api;

import com.lanvitor.fengche.fcnetwork.res.StandRespS;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AuditApi {

    /**
     * This path has no leading slash, so Retrofit resolves it under the base URL's path.
     */
    @GET("audit/auditOperationV2Action/operateAudit.json")
    Call<StandRespS<Object>> auditAgree(
            @Query("auditId") String auditId,
            @Query("operate") String operate);

    /**
     * 跟进
     */
    @GET("v1/assessChances/followup")
    Call<StandRespS<Object>> assessFollowUp(
            @Query("id") String id);
}
