package com.lanvitor.fengche.lib.hscroll.api;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.hscroll.model.HsModelConfigBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Configuration comparison of car models, on the ERP host.
 */
public interface VinScanApi {

    /**
     * 多车型配置对比
     * @param models 车型编码，逗号分隔
     */
    @GET("pc/car/carmodelaction/getConfigByModels.json")
    Call<StandRespS<HsModelConfigBean>> getConfigByModels(@Query("models") String models);
}
