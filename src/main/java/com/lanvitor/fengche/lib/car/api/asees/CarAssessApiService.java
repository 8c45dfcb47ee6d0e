package com.lanvitor.fengche.lib.car.api.asees;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.model.NewCarVO;
import com.lanvitor.fengche.lib.car.model.assess.CarLibCarIDConfigParam;
import com.lanvitor.fengche.lib.car.model.assess.CarLibDefaultModelConfigParam;
import com.lanvitor.fengche.lib.car.model.assess.CarLibReference;
import com.lanvitor.fengche.lib.car.model.assess.CarModelVO;
import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;
import com.lanvitor.fengche.lib.car.model.assess.CooperationModelDto;
import com.lanvitor.fengche.lib.car.model.assess.SaveConfigParamInfoDto;
import com.lanvitor.fengche.lib.car.model.assess.Store;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Assessment and car-configuration endpoints of the ERP host (answers in the StandRespS envelope).
 */
public interface CarAssessApiService {

    /**
     * 新建评估（收购评估的整单 JSON）
     */
    @FormUrlEncoded
    @POST("app/assess/assessaction/createAssessment.json")
    Call<StandRespS<NewCarVO>> createAssessment(@Field("json") String json);

    /**
     * 读取暂存的配置参数（按暂存 uuid 或车辆 ID）
     */
    @GET("pc/car/carconfigaction/getCacheCarConfig.json")
    Call<StandRespS<HashMap<String, String>>> getCacheCarConfig(@Query("uuid") String uuid, @Query("carId") String carId);

    /**
     * 暂存配置参数，返回暂存 uuid
     */
    @FormUrlEncoded
    @POST("pc/car/carconfigaction/saveCacheCarConfigParam.json")
    Call<StandRespS<SaveConfigParamInfoDto>> saveCacheCarConfigParam(@Field("json") String json, @Field("uuid") String uuid);

    /**
     * 按配置参数取整车信息 JSON
     */
    @FormUrlEncoded
    @POST("pc/car/carconfigaction/getCarInfoJson.json")
    Call<StandRespS<Object>> getCarInfoJson(@Field("json") String json, @Field("carId") String carId);

    /**
     * 车辆的配置详情
     */
    @GET("pc/car/carconfigaction/getCarModelConfigDetailInfoDto.json")
    Call<StandRespS<CarLibCarIDConfigParam>> getCarModelConfigDetailInfoDto(@Query("carId") String carId);

    /**
     * 配置参数的枚举项
     */
    @GET("pc/car/carconfigaction/getCarModelConfigEnumsValue.json")
    Call<StandRespS<ConfigParamModel>> getCarModelConfigEnumsValue(@Query("type") String type);

    /**
     * 车型的默认配置
     */
    @GET("pc/car/carconfigaction/getCarModelDefaultConfig.json")
    Call<StandRespS<CarLibDefaultModelConfigParam>> getCarModelDefalutConfig(@Query("model") String model, @Query("year") String year);

    /**
     * 合作方列表
     */
    @GET("app/assess/assessaction/listPartner.json")
    Call<StandRespS<List<CooperationModelDto>>> getListPartner(@Query("shopCode") String shopCode);

    /**
     * 评估参考车型
     */
    @GET("app/assess/assessaction/getCarModelList.json")
    Call<StandRespS<List<CarModelVO>>> getCarMedelList();

    /**
     * 评估参考价
     */
    @GET("app/assess/assessaction/getReferenceList.json")
    Call<StandRespS<List<CarLibReference>>> getReferenceList();

    /**
     * 评估参考价的标题
     */
    @GET("app/assess/assessaction/getReferenceTitleList.json")
    Call<StandRespS<List<CarLibReference>>> getReferenceTitleList();

    /**
     * 当前门店
     */
    @POST("pc/shop/shopaction/getCurrentShop.json")
    Call<StandRespS<Store>> recordCarGetCurrentShop();
}
