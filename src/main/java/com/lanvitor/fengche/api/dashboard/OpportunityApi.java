/*
 * Retrofit declarations for opportunity messages. The sales endpoints under rest/message/v2 take
 * store and saler and return OpportunityResult. The appraiser endpoints under
 * rest/assess/message/v2 take store and assessor and return NewResult, both for current chances
 * and for follow-up history. followUp takes a message id and returns an untyped Object body.
 */
package com.lanvitor.fengche.api.dashboard;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.distribution.newdistribution.NewResult;
import com.lanvitor.fengche.model.opportunity.json.OpportunityResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The sales and appraiser versions of each list differ only in path prefix, in the person
 * parameter (saler or assessor) and in result type. A change to paging therefore has to be made in
 * all four paged methods.
 */
public interface OpportunityApi {

    /**
     * 跟进
     *
     * @param msgId 消息号
     */
    @GET("rest/assess/message/v2/followup")
    Call<StandRespI<Object>> followUp(@Query("msgId") String msgId);

    /**
     * 估价商机
     *
     * @param index    下拉页数
     * @param pageSize 每页条数
     */
    @GET("rest/assess/message/v2/getChances")
    Call<StandRespI<NewResult>> getAssessChances(@Query("store") String storeId,
                                                 @Query("assessor") String assesesorId,
                                                 @Query("index") int index,
                                                 @Query("pageSize") int pageSize);

    /**
     * 跟进历史
     *
     * @param index    下拉页数
     * @param pageSize 每页条数
     */
    @GET("rest/message/v2/getChancesHistory")
    Call<StandRespI<OpportunityResult>> getChancesHistory(@Query("store") String store,
                                                          @Query("saler") String saler,
                                                          @Query("index") int index,
                                                          @Query("pageSize") int pageSize);

    /**
     * 估价跟进历史
     *
     * @param index    下拉页数
     * @param pageSize 每页条数
     */
    @GET("rest/assess/message/v2/getChancesHistory")
    Call<StandRespI<NewResult>> getAssessChancesHistory(@Query("store") String store,
                                                        @Query("assessor") String assessor,
                                                        @Query("index") int index,
                                                        @Query("pageSize") int pageSize);

    /**
     * 销售商机
     *
     * @param index    下拉页数
     * @param pageSize 每页条数
     */
    @GET("rest/message/v2/getChances")
    Call<StandRespI<OpportunityResult>> getChances(@Query("store") String store,
                                                   @Query("saler") String saler,
                                                   @Query("index") int index,
                                                   @Query("pageSize") int pageSize);
}
