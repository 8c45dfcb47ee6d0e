/*
 * Declares four Retrofit GET calls for stock counts, pending transfers, stock warnings and outside
 * purchase counts, each returning its model wrapped in StandRespS. Every path starts with a slash,
 * so Retrofit resolves it against the host root and drops any path on the base URL. The store code
 * goes out as the store query in qsl but as loginStore in transfer and warn. The boolean in qsl is
 * sent as the topSearch value, and countOutPurchase takes no arguments.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.api;

import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.CarStatusModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.LicenseTransferModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.OutCarSourceDto;
import com.lanvitor.fengche.sdk.mainmodule.network.model.car.StockWarningModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ErpApi {
    /**
     * 查询出售量
     */
    @GET("/app/car/appCarStockEntry/qsl.json")
    Call<StandRespS<CarStatusModel>> qsl(
            @Query("store") String code,
            @Query("city") String city,
            @Query("topSearch") boolean isNeedTop);

    /**
     * 待办事项
     */
    @GET("/app/car/appCarStockEntry/transfer.json")
    Call<StandRespS<LicenseTransferModel>> transfer(
            @Query("loginStore") String code);

    /**
     * 库存预警数据查询
     */
    @GET("/app/car/appCarStockEntry/warn.json")
    Call<StandRespS<StockWarningModel>> warn(
            @Query("loginStore") String code);

    /**
     * 当前系统中对此车源的采购意愿
     */
    @GET("/app/outdoor/jiaxuanCarMappingAction/countOutPurchase.json")
    Call<StandRespS<OutCarSourceDto>> countOutPurchase();
}
