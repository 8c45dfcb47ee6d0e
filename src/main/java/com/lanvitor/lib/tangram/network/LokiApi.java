package com.lanvitor.lib.tangram.network;

import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.lib.tangram.model.MultiSingleShareModel;
import com.lanvitor.lib.tangram.model.SplicingPicInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 三场一码网络请求API
 */

public interface LokiApi {

    /**
     * 获取主图合成列表
     * @param carId 车辆 ID
     * @param appType 应用类型
     * @param templateVersion template版本
     */
    @GET("/api/splicingPic/getSplicingPicTemplatePage.json")
    Call<StandRespS<SplicingPicInfo>>getTangramList(@Query("carId") String carId, @Query("appType") String appType, @Query("templateVersion") String templateVersion);

    // 上传自定义文本信息到服务器
    @GET("/api/carShare/saveCustomizeContent.json")
    Call<StandRespS<String>> uploadCustomText(@Query("carId") String carId, @Query("content") String content);

    // 获取分享内容
    @GET("/api/splicingPic/single/shareContent.json")
    Call<StandRespS<MultiSingleShareModel>> getShareContent(@Query("carId") String carId, @Query("carType") String carType, @Query("appType") String appType);

    // 上报分享数据
    /*
     * @param shareId 分享链接中带的ID
     * @param templateId 模板ID
     */
    @GET("/api/splicingPic/templateShareUpdate")
    Call<StandRespS<Boolean>> updateShareData(@Query("shareId") String shareId, @Query("templateId") int templateId, @Query("appType") String appType);

}
