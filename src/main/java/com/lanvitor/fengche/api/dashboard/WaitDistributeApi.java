/*
 * Retrofit declarations for assigning pending opportunities: fetch what is waiting for a store,
 * list appraisers with their counts, and hand one item to a handler. The sales waiting list is
 * paged by index and pageSize. The appraiser waiting list takes only the store and returns a plain
 * list of NewResult.Obj. Both assignment calls return DistributeResult and pass their ids as GET
 * query values.
 */
package com.lanvitor.fengche.api.dashboard;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.appraiser.AppraisalResult;
import com.lanvitor.fengche.model.distribution.json.DistributeResult;
import com.lanvitor.fengche.model.distribution.newdistribution.NewResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Sales calls live under rest/allocation and appraiser calls under rest/assess/allocation, while
 * the appraiser list with counts sits under rest/account.
 */
public interface WaitDistributeApi {

    /**
     * 销售得到待分配商机
     *
     * @param storeId 店面id
     */
    @GET("rest/allocation/v2/getWait")
    Call<StandRespI<DistributeResult>> getSaleWait(@Query("store") String storeId,
                                                   @Query("index") int index,
                                                   @Query("pageSize") int pageSize);


    /**
     * 得到评估师的列表，以及每个评估师的数量
     */

    @GET("rest/account/getAssesserWithCount")
    Call<StandRespI<List<AppraisalResult>>> getAssessrWithCount();

    /**
     * 销售分配给销售
     */
    @GET("rest/allocation/to")
    Call<StandRespI<DistributeResult>> allocateTo(@Query("userId") String userId,
                                                  @Query("sellHandler") String sellHandler);

    /**
     * 得到评估师待分配商机
     */
    @GET("rest/assess/allocation/getWait")
    Call<StandRespI<List<NewResult.Obj>>> getAssessWait(@Query("store") String storeId);

    /**
     * 评估师分配给评估师
     */
    @GET("rest/assess/allocation/to")
    Call<StandRespI<DistributeResult>> assessAllocateTo(@Query("id") String id,
                                                        @Query("handler") String handler);

}
