/*
 * Declares the Retrofit endpoints of the car-detection backend. Each method only builds a Call
 * whose body is a StandResp wrapping the model class in its type, and nothing is sent until the
 * caller executes or enqueues that Call. Most endpoints are POSTs that still carry every argument
 * as a URL query parameter. Only addDamageRecord and updateDamageRecord send a form-encoded body,
 * and getOtherRemark is the only GET. Car-wide reads take just the car id, while area-scoped reads
 * also take a category code such as the ones in DetectingConstant.
 */
package com.lanvitor.fengche.lib.detecting.api;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.detecting.model.CarInfo;
import com.lanvitor.fengche.lib.detecting.model.DamageImgsModel;
import com.lanvitor.fengche.lib.detecting.model.DamageRecordModel;
import com.lanvitor.fengche.lib.detecting.model.DamageRecordVOASModel;
import com.lanvitor.fengche.lib.detecting.model.ElectricityModel;
import com.lanvitor.fengche.lib.detecting.model.ElectricityPreviewModel;
import com.lanvitor.fengche.lib.detecting.model.RecordDamageSelectModel;
import com.lanvitor.fengche.lib.detecting.model.RemarkModel;
import com.lanvitor.fengche.lib.detecting.model.ReportDamageModel;
import com.lanvitor.fengche.lib.detecting.model.ReportSpotModel;
import com.lanvitor.fengche.lib.detecting.model.dict.DetectDictionaryModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DetectingApi {

    /**
     * 获取检测字典信息
     */
    @POST("/config/detectConfigAction/getDetectDictionary.json")
    Call<StandResp<DetectDictionaryModel>> getDetectDictionary();

    /**
     * 获取车辆详情
     */
    @POST("/report/detectReportAction/getCarInfoAndReport.json")
    Call<StandResp<CarInfo>> getCarInfoAndReport(@Query("carId") String carId);

    /**
     * 获取损伤细节
     *
     * @param code 编码 外观 wg 骨架 gj 电器 jd
     */
    @POST("/point/detectPointAction/getDamageRecord.json")
    Call<StandResp<DamageRecordModel>> getDamageRecord(@Query("areaSmallCode") String code, @Query("carId") String carId);

    /**
     * 获取车辆受损部位单项
     */
    @POST("/point/detectPointAction/getDamageImgs.json")
    Call<StandResp<DamageImgsModel>> getDamageImgs(@Query("carId") String carId);

    /**
     * 检测报告
     */
    @POST("/report/detectReportAction/getReportByType.json")
    Call<StandResp<ReportDamageModel>> getReportByType(@Query("areaBigCode") String code, @Query("carId") String carId);

    /**
     * 检测结果
     */
    @POST("/report/detectReportAction/getResultSpot.json")
    Call<StandResp<ReportSpotModel>> getResultSpot(@Query("areaBigCode") String code, @Query("carId") String carId);

    /**
     * 添加损伤
     */
    @FormUrlEncoded
    @POST("/point/detectPointAction/addDamageRecord.json")
    Call<StandResp<Object>> addDamageRecord(@Field("damageCode") String damageCode, @Field("carId") String carId, @Field("imgs") String imgStr,
                                    @Field("remark") String remark, @Field("categoryCode") String categoryCode, @Field("damageOptionId") int validOptionId);

    /**
     * 更新损伤
     */
    @FormUrlEncoded
    @POST("/point/detectPointAction/updateDamageRecord.json")
    Call<StandResp<Object>> updateDamageRecord(@Field("damageCode") String damageCode, @Field("carId") String carId, @Field("imgs") String imgStr,
                                       @Field("remark") String remark, @Field("categoryCode") String categoryCode, @Field("damageOptionId") int validOptionId, @Field("damageRecordId") String damageRecord);

    /**
     * 删除损伤
     */
    @POST("/point/detectPointAction/deleteDamageRecord.json")
    Call<StandResp<Object>> deleteDamageRecord(@Query("carId") String carId, @Query("damageRecordId") String damageRecord);

    /**
     * 获取损伤类型
     */
    @POST("/point/detectPointAction/getDamageRecordForType.json")
    Call<StandResp<RecordDamageSelectModel>> getDamageRecordForType(@Query("areaSmallCode") String code, @Query("carId") String carId,
                                                                    @Query("damageCode") String damageCode);

    /**
     * 获取损伤详情
     */
    @POST("/point/detectPointAction/getSingleRecord.json")
    Call<StandResp<DamageRecordVOASModel>> getSingleRecord(@Query("recordId") String recordId);


    /**
     * 其他备注
     */
    @GET("/point/detectPointAction/getOtherRemark.json")
    Call<StandResp<RemarkModel>> getOtherRemark(@Query("carId") String carId);


    /**
     * 添加备注
     */
    @POST("/point/detectPointAction/addOtherRemark.json")
    Call<StandResp<Object>> addRemark(@Query("carId") String carId, @Query("remark") String remark,
                                      @Query("isDrownOut") Boolean isDrawnOut, @Query("isFire") Boolean isFire,
                                      @Query("isAccident") Boolean isAccident, @Query("isStitching") Boolean isStitching);

    /**
     * 电器检测预览信息
     */
    @POST("/report/detectReportAction/getTelectromechanicalReport.json")
    Call<StandResp<ElectricityPreviewModel>> getElectricityPreviewInfo(@Query("carId") String carId);

    /**
     * 电器检测信息
     */
    @POST("/report/detectReportAction/getAllTelectromechanicalReport.json")
    Call<StandResp<ElectricityModel>> getElectricityInfo(@Query("carId") String carId);
}
