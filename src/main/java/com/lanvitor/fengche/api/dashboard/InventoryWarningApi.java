/*
 * Declares one paged Retrofit GET for the car turnover list; pageIndex and pageSize are always
 * sent as decimal query values, and the result comes inside StandRespI.
 */
package com.lanvitor.fengche.api.dashboard;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.model.inventory.Inventory;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InventoryWarningApi {
    /**
     * 获取周转预警列表
     * @return 列表
     */
    @GET("rest/car/getCarTurnover")
    Call<StandRespI<Inventory>> getCarTurnover(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);
}
