/*
 * Retrofit declarations for a store's paged distribution history. The sales history and the
 * appraiser history send the same store, index and pageSize query values. They call different
 * paths and parse into different result types, Result and Resulted.
 */
package com.lanvitor.fengche.api.dashboard;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.distribution.json.distributed.Result;
import com.lanvitor.fengche.model.distribution.newdistribution.distributed.Resulted;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DistributedApi {

    /**
     * 销售历史分配
     *
     * @param index    下拉页数
     * @param pageSize 每页条数
     */
    @GET("rest/allocation/getHistory")
    Call<StandRespI<Result>> getSalesHistory(@Query("store") String storeId,
                                             @Query("index") int index,
                                             @Query("pageSize") int pageSize);

    /**
     * 评估师历史分配
     *
     * @param index    下拉页数
     * @param pageSize 每页条数
     */
    @GET("rest/assess/allocation/getHistory")
    Call<StandRespI<Resulted>> getAssessHistory(@Query("store") String storeId,
                                                @Query("index") int index,
                                                @Query("pageSize") int pageSize);
}
