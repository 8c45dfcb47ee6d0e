/*
 * Retrofit declarations for a car's pictures and its detection report. They cover reading car info
 * and picture resources, querying and generating the report, and saving pictures. The save methods
 * take the entire picture payload as one JSON string in the pictureBean form field.
 * saveDetectPicture instead sends an AuthInfoModel as the request body through the configured
 * converter. The response wrappers vary, with some methods using StandResp and others StandRespS.
 */
package com.lanvitor.fengche.lib.car.api;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.model.AuthInfoModel;
import com.lanvitor.fengche.lib.car.model.CarPictures;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.model.photo.CarPicturesAndVedioBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 图片管理里的Api接口
 */
public interface ApiPhotoManager {
    /**
     * Same path, field and result type as ApiFollow.getCarInfo; only the declaring interface
     * differs.
     */
    @FormUrlEncoded
    @POST("pc/car/carsaveupdateaction/getCarInfoJson.json")
    Call<StandRespS<CarInforModel>> getCarInfo(@Field("carId") String carId);

    /**
     * 获取车辆图片资料
     */
    @GET("pc/car/carPictureAction/loadCarResource.json")
    Call<StandRespS<CarPictures>> loadCarResource(@Query("carId") String carId);

    /**
     * 获取 查询检测报告参数
     */
    @GET("jiaxuanreport/jxDetectReportAction/queryJXDetectReport.json")
    Call<StandResp<AuthInfoModel>> queryDectReport(@Query("carId") String carId);

    /**
     * This path starts with a slash, so Retrofit resolves it from the host root and drops any path
     * segment of the base URL. saveCarResource has no leading slash and is resolved under the base
     * path.
     */
    @FormUrlEncoded
    @POST("/pc/car/carPictureAction/saveCarPicturesAndVideo.json")
    Call<StandResp<CarPicturesAndVedioBean>> saveCarPictureAndVedio(@Field("pictureBean") String pictureBean);

    /**
     * 保存车辆图片资料
     *
     * @param pictureBean 图片传json
     */
    @FormUrlEncoded
    @POST("pc/car/carPictureAction/saveCarResource.json")
    Call<StandRespS<String>> saveCarResource(@Field("pictureBean") String pictureBean);

    /**
     * 生成检测报告
     */
    @POST("jiaxuanreport/jxDetectReportAction/jxCarDetectReport.json")
    Call<StandResp<Void>> saveDetectPicture(@Body AuthInfoModel model);
}
