package com.lanvitor.fengche.lib.car.api;

import com.lanvitor.android.sdk.network.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.defect.pojo.DefectPicDto;
import com.lanvitor.fengche.lib.car.defect.pojo.DefectPicLabelDto;
import com.lanvitor.fengche.lib.car.detect.pojo.DetectDto;
import com.lanvitor.fengche.lib.car.detect.pojo.DetectSubDto;
import com.lanvitor.fengche.lib.car.detect.pojo.RejectInfoDto;
import com.lanvitor.fengche.lib.car.detect.pojo.ReportInfoDto;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 检测相关的Api接口
 */
public interface ApiDetection {

    /**
     * @return 特征
     */
    @GET("/jiaxuanreport/jxDetectAction/getBinDefect.json")
    Call<StandRespS<List<DefectPicLabelDto>>> getBinDefect(@Query("checkItemId") String checkItemId);

    /**
     * 车身代码
     */
    @GET("/jiaxuanreport/jxDetectAction/getCarbodyInfoByItemId.json")
    Call<StandRespS<DetectDto>> getCarbodyInfoByItemId(@Query("reportItemId") String reportItemId);

    /**
     * 查车模配置
     */
    @GET("/jiaxuanreport/jxDetectAction/getCheckItem.json")
    Call<StandRespS<List<DetectSubDto>>> getCheckItem(@Query("bodyCode") String bodyCode);

    /**
     * 已拍摄缺陷图片
     */
    @GET("/jiaxuanreport/jxDetectAction/getRejectedInfo.json")
    Call<StandRespS<List<DefectPicDto>>> getRejectedInfo(@Query("carId") String carId);

    /**
     * 获取ReportInfo
     */
    @GET("/jiaxuanreport/jxDetectAction/jxReportInfo.json")
    Call<StandRespS<ReportInfoDto>> jxReportInfo(@Query("carId") String carId);

    /**
     * 保存车身配置
     */
    @POST("/jiaxuanreport/jxDetectAction/saveCarbodyConfig.json")
    Call<StandRespS<Object>> saveCarbodyConfig(@Body DetectDto dto);

    /**
     * 检测结果总评填写
     * @param outWard 外观检测描述
     * @param inner 内饰检测描述
     * @param electr 电器检测描述
     * */
    @POST("/jiaxuanreport/jxDetectAction/saveCheckResultMsg.json")
    Call<StandRespS<Object>> saveCheckResultMsg(@Query("carId") String carId, @Query("outWard") String outWard, @Query("inner") String inner, @Query("electr") String electr);

    /**
     * 保存报告信息
     */
    @POST("/jiaxuanreport/jxDetectAction/saveJxReportInfo.json")
    Call<StandRespS<Object>> saveJxReportInfo(@Body ReportInfoDto dto);

    /**
     * 保存缺陷信息
     */
    @POST("/jiaxuanreport/jxDetectAction/saveRejectedInfo.json")
    Call<StandRespS<Object>> saveRejectedInfo(@Body RejectInfoDto dto);

    /**
     * 查询检测结果总评
     */
    @POST("/jiaxuanreport/jxDetectAction/selectCheckResultMsg.json")
    Call<StandRespS<Object>> selectCheckResultMsg(@Query("carId") String carId);

    /**
     * 校验报告参数
     */
    @GET("/jiaxuanreport/jxDetectAction/verifyReportParam.json")
    Call<StandRespS<List<Map<String, Object>>>> verifyReportParam(@Query("carId") String carId);
}
