package com.lanvitor.fengche.api.upkeep;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.model.upkeep.UpkeepCarConnect;
import com.lanvitor.fengche.model.upkeep.UpkeepCarConnectStatus;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * des 保养请求
 * */
public interface UpKeepApi {

    /**
     * 根据cid来获取车源和保养的链接状态
     * */
    @GET("pc/car/carmaintenancerecordaction/getCarMaintenanceByCarId.json")
    Call<StandResp<UpkeepCarConnectStatus>> getCarMaintenanceByCarId(@Query("cid") String cid);

    /**
     * 连接车源和保养
     * */
    @GET("pc/car/carmaintenancerecordaction/ConnectCar.json")
    Call<StandResp<UpkeepCarConnect>> connectCar(@Query("carId") String carId, @Query("id") String id);

}
