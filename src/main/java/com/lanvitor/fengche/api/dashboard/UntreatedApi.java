/*
 * Declares two Retrofit GETs for in-progress assessment work. One lists untreated assessments and
 * takes no parameters. The other lists recently followed cars for an assessor, and the assessor
 * query is left out when that argument is null.
 */
package com.lanvitor.fengche.api.dashboard;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.model.appraiser.AppraiserUntreated;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UntreatedApi {
    /**
     * 评估师 处理中
     *
     * @return 列表
     */
    @GET("rest/assess_v2/assessingState")
    Call<StandRespI<List<AppraiserUntreated>>> getAssessUntreatList();

    /**
     * 评估师:最新跟进 处理中
     *
     * @return 列表
     */
    @GET("rest/assess_v2/getFollowDetail")
    Call<StandRespI<List<Car>>> getAssessUntreatFollows(@Query("assessor") String assessor);
}
