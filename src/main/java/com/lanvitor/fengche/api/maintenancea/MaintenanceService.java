/*
 * Parallels InsQueryService for maintenance records: both are POSTs with query parameters, one
 * reading a record by id and one linking it to a car with a Void data type.
 */
package com.lanvitor.fengche.api.maintenancea;

import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.fengche.model.maintenance.MaintenanceRecordDetail;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MaintenanceService {
    @POST("/maintenance/maintenanceQueryAction/readRecordDetail.json")
    Call<StandRespS<MaintenanceRecordDetail>> queryRecordDetail(@Query("id") String id);

    @POST("/maintenance/maintenanceAction/relateCar.json")
    Call<StandRespS<Void>> relateCar(@Query("carId") String carId, @Query("id") String id);
}
