/*
 * Declares the Retrofit calls for the valuation center: a paged task list, a car's banner,
 * submitting a valuation request, reading a car's valuation records, and committing a valuation
 * with price, remark and pictures. Every call is a POST that sends its arguments as URL query
 * parameters rather than a body, and every reply is wrapped in StandRespS.
 */
package com.lanvitor.fengche.api.valuation;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.valuation.ValuationBanner;
import com.lanvitor.fengche.model.valuation.ValuationHistory;
import com.lanvitor.fengche.model.valuation.ValuationTask;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ValuationApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * in the base URL is dropped.
     */
    @POST("/valuation/carvalutioncenteraction/getValuationTask.json")
    Call<StandRespS<ValuationTask>> getValuationTaskList(@Query("type") String type,
                                                         @Query("source") String source,
                                                         @Query("page") String page,
                                                         @Query("pageSize") String pageSize);

    @POST("/valuation/carvalutioncenteraction/carDetailBanner.json")
    Call<StandRespS<ValuationBanner>> getValuationBanner(@Query("carId") String carId);

    @POST("/valuation/carvalutioncenteraction/commitValuationApply.json")
    Call<StandRespS<String>> applyValuation(@Query("carId") String carId, @Query("reason") String reason);

    @POST("/valuation/carvalutioncenteraction/getValuationRecords.json")
    Call<StandRespS<List<ValuationHistory>>> getValuationHistory(@Query("applyId") String applyId, @Query("carId") String carId);

    @POST("/valuation/carvalutioncenteraction/commitValuationRecord.json")
    Call<StandRespS<String>> commitValuation(@Query("carId") String carId, @Query("applyId") String applyId, @Query("price") String price, @Query("remark") String remark, @Query("pictures") String pictures);
}
