/*
 * Declares one Retrofit GET call that sends route codes as routeCodes with a page size and returns
 * TaskDTO data in a StandRespS wrapper.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.api;

import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.card.TaskDTO;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SeagullApi {
    /**
     * pageSize is a primitive int, so it is always sent, even when it is 0.
     */
    @GET("/taskRoutes/taskRoutes.json")
    Call<StandRespS<TaskDTO>> taskRoutes(
            @Query("routeCodes") String code,
            @Query("pageSize") int pageSize);
}
