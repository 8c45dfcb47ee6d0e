package com.lanvitor.fengche.trademarket.net;

import android.support.annotation.Keep;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.trademarket.model.FastWholeEntity;
import com.lanvitor.fengche.trademarket.model.StaticEntity;

import java.util.Map;

import retrofit2.ext.StandardResponse;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 统一兼容java相关的接口
 */
@Keep
public interface JavaPublishCarInterface {


    //网络车况静态信息
    @GET("cheniu/carDetailCondition/getStaticContent.json")
    @StandardResponse
    Observable<StandRespS<StaticEntity>> getWholeSaleStaticInfo(@Query("appName") String appName);



    //收藏车辆网络车况配置信息接口
    @GET("/cheniu/carDetailCondition/getDetailCondition.json")
    @StandardResponse
    Observable<StandRespS<FastWholeEntity>> getWholesaleInfo(@Query("carId") String id, @Query("appName") String appName);



    //新提交批发的网络车况接口
    @StandardResponse
    @POST("/pc/wholesale/wholeSaleManage/saveWholesaleInfo.json")
    Observable<StandRespS<Void>> saveWholesaleInfo(@QueryMap Map<String, String> map);




    //更新批发的网络车况接口
    @StandardResponse
    @POST("/pc/wholesale/wholeSaleManage/updateWholesaleInfo.json")
    Observable<StandRespS<Void>> updateWholesaleInfo(@QueryMap Map<String, String> map);





}
