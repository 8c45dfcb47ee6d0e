/*
 * Declares Retrofit calls for two paged appraisal reminder lists. Each method returns an
 * unexecuted Call that the caller must enqueue or execute, and each response is wrapped in the
 * shared StandRespI or StandRespS envelope.
 */
package com.lanvitor.fengche.reminderlibrary.service;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.appraiser.AppraisalVisitResult;
import com.lanvitor.fengche.reminderlibrary.model.FollowCarPage;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppraisalRemindApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. The salerId argument is sent as the assessor query parameter.
     */
    @GET("/app/assess/assessaction/getRemindListV2.json")
    Call<StandRespI<AppraisalVisitResult>> getRemindList(@Query("assessor") String salerId,
                                                         @Query("pageIndex") int pageIndex,
                                                         @Query("pageSize") int pageSize);

    @GET("/app/assess/assessaction/getCarRemindListV3.json")
    Call<StandRespS<FollowCarPage>> getCarRemindListV3(@Query("userId") String userId,
                                                       @Query("type") String type,
                                                       @Query("sort") String sort,
                                                       @Query("pageIndex") int page,
                                                       @Query("pageSize") int pageSize);
}
