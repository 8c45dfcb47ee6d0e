/*
 * Retrofit interface for sharing car sources: one request builds the QR code for a batch share
 * image of the nationwide car list, one fetches the mini-program data for a single car's detail
 * page, and one pages through the nationwide car list offered for sharing. Retrofit generates the
 * implementation. Each method returns a Call that the caller executes or enqueues, and each Call
 * object can be used only once. Retrofit drops any String argument left null from the query
 * string, while primitive arguments always appear in it.
 */
package com.lanvitor.fengche.api.findcar;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.carlib.MiniProgramData;
import com.lanvitor.fengche.model.carlib.ShareCarList;
import com.lanvitor.fengche.model.findcar.CarListShare;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ShareCarApi {


    /**
     * 获取批量生成全国车源分享列表图片的二维码
     */
    @GET("api/share/carListShareAPI/generate.json")
    Call<StandRespS<ShareCarList>> generateListCarShare(@Query("param") String param, @Query(
            "scene") String scene
            , @Query("carNum") String carNum, @Query("carSeriseModel") String carSeriseModel
            , @Query("brandCode") String brandCode);


    /**
     * 获取车辆详情小程序
     */
    @POST("api/share/minaShareAPI/getCarDetailShare.json")
    Call<StandRespS<MiniProgramData>> getCarDetailShare(@Query("carId") String carNum);


    /**
     * 获取全国车车源分享列表
     */
    @GET("app/car/appcarsearchaction/getCarListShare.json")
    Call<StandResp<CarListShare>> getCarListShare(@Query("quanguoSearch") boolean quanguoSearch,
                                                  @Query("key") String keyword,
                                                  @Query("store") String storeCode,
                                                  @Query("status") String status,
                                                  @Query("brand") String brandCode,
                                                  @Query("series") String seriesCode,
                                                  @Query("model") String modelcode,
                                                  @Query("province") String provinceCode,
                                                  @Query("city") String cityCode,
                                                  @Query("sort") String sort,
                                                  @Query("userCarStatus") String state,
                                                  @Query("plateDateInterval") String plateDate,
                                                  @Query("priceInterval") String priceInterval,
                                                  @Query("mileInterval") String mileInterval,
                                                  @Query("bodyModels") String bodyModels,
                                                  @Query("emissionStandard") String emission,
                                                  @Query("carColor") String carColor,
                                                  @Query("sellType") String sellType,
                                                  @Query("createDateStart") String createDateStart,
                                                  @Query("createDateEnd") String createDateEnd,
                                                  @Query("gearBox") String gearType,
                                                  @Query("assessor") String assessor,
                                                  @Query("assessResult") String assessResult,
                                                  @Query("purchaseType") String purchaseType,
                                                  @Query("isUpshelf") String isUpshelf,
                                                  @Query("tanGeCheState") String tanGeCheState,
                                                  @Query("pageIndex") int pageIndex,
                                                  @Query("pageSize") int pageSize);
}
