package com.lanvitor.fengche.api.dashboard;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.appraiser.AppraisalVisitResult;
import com.lanvitor.fengche.model.findcar.FollowCarPage;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 催促估价
 */

public interface AppraisalRemindApi {
    /**
     * 获取跟车提醒
     */
    @GET("/app/assess/assessaction/getCarRemindListV3.json")
    Call<StandRespS<FollowCarPage>> getCarRemindListV3(@Query("userId") String userId,
                                                       @Query("type") String type,
                                                       @Query("sort") String sort,
                                                       @Query("pageIndex") int pageIndex,
                                                       @Query("pageSize") int pageSize);
    /**
     * 得到提醒列表
     */
    @GET("/app/assess/assessaction/getRemindListV2.json")
    Call<StandRespI<AppraisalVisitResult>> getRemindList(@Query("assessor") String assessor,
                                                         @Query("pageIndex") int pageIndex,
                                                         @Query("pageSize") int pageSize);
}
