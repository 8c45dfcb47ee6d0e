package com.lanvitor.fengche.api.report;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.model.customer.CustomerInfoEntity;
import com.lanvitor.fengche.model.findcar.CarAndCount;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ReportApi {

    //获取客源列表数据
    @GET("api/report/listapi/getUserList.json")
    Call<StandResp<CustomerInfoEntity.DataBean>> getUserList(@Query("shopCode") String shopCode,
                                          @Query("salerId") String salerId,
                                          @Query("begin") String begin,
                                          @Query("end") String end,
                                          @Query("type") int type,
                                          @Query("source") String source,
                                          @Query("pageIndex") int pageIndex,
                                          @Query("pageSize") int pageSize
                                          );

    //获取车辆列表数据
    @GET("/api/report/listapi/getCarList.json")
    Call<StandResp<CarAndCount>> getCarList(@Query("shopCode") String shopCode,
                                            @Query("salerId") String salerId,
                                            @Query("begin") String begin,
                                            @Query("end") String end,
                                            @Query("isFromAssess") int isFromAssess,
                                            @Query("type") int type,
                                            @Query("source") String source,
                                            @Query("pageIndex") int pageIndex,
                                            @Query("pageSize") int pageSize
    );
    //获取未配对车辆列表数据
    @GET("/api/report/listapi/getUnMatchedCarList.json")
    Call<StandResp<CarAndCount>> getUnMathchedCarList(@Query("shopCode") String shopCode,
                                                      @Query("series") String series,
                                                      @Query("pageIndex") int pageIndex,
                                                      @Query("pageSize") int pageSize
    );

    //获取未配对客源
    @GET("api/report/listapi/getUnMatchedUserList.json")
    Call<StandResp<CustomerInfoEntity.DataBean>> getUnMatchedUserList(@Query("shopCode") String shopCode,
                                                                      @Query("pageIndex") int pageIndex,
                                                                      @Query("pageSize") int pageSize);
}
