package com.lanvitor.fengche.lib.price.service;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.price.model.detail.CarConfig;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 车型参数配置接口
 */
public interface CarConfigApi {
    /**
     * 获取车型参数配置信息
     * @param strModel strModel为5位编码
     */
    @GET("pc/car/carmodelaction/getCarConfigureByModel_forSetPrice.json?pricingVersion=2.0")
    Call<StandRespS<List<CarConfig>>> getCarConfig(@Query("model") String strModel);
}
