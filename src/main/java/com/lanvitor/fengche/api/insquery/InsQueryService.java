/*
 * Retrofit calls that read one insurance survey record by id and link a record to a car. Both use
 * the fcnetwork StandRespS wrapper, not the lib.base one.
 */
package com.lanvitor.fengche.api.insquery;

import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.fengche.model.InsQuery.RecordDetail;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InsQueryService {

    @GET("/insurance/surveyAction/queryRecordDetail.json")
    Call<StandRespS<RecordDetail>> queryRecordDetail(@Query("id") String id);

    @POST("/insurance/surveyAction/relateCar.json")
    Call<StandRespS<Void>> relateCar(@Query("carId") String carId,
                                     @Query("recordId") String recordId);
}
