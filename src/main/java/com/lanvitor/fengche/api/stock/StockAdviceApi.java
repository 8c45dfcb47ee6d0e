/*
 * Declares the Retrofit endpoints behind a stock-advice feature: entry data, per-shop stock
 * settings (read and save), shop data initialization, sub-shop names, profit analysis, and
 * customer requirement distribution with a paged detail list, plus car sharing. Each method
 * returns an unsent Call that the caller must execute or enqueue. Every method here that takes a
 * shop sends it under the lower-case query name shopcode, unlike the shopCode used by the other
 * API interfaces. The annotation value is what the server receives. No path has a leading slash,
 * so all of them resolve under the base URL's path.
 */
package com.lanvitor.fengche.api.stock;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.carlib.Share;
import com.lanvitor.fengche.model.stock.CustomerRequirement;
import com.lanvitor.fengche.model.stock.CustomerRequirementDetail;
import com.lanvitor.fengche.model.stock.GetStockSettings;
import com.lanvitor.fengche.model.stock.ProfitAnalysis;
import com.lanvitor.fengche.model.stock.SaveStockSettings;
import com.lanvitor.fengche.model.stock.Shops;
import com.lanvitor.fengche.model.stock.StockAdvice;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StockAdviceApi {
    /**
     * 获取车小参谋的入口
     *
     * @param type     类型
     * @param shopCode shopCode
     */
    @GET("pc/car/carstockadviseaction/carStockAdviseV2.json")
    Call<StandRespS<StockAdvice>> getStockAdvice(@Query("type") String type,
                                                 @Query("shopcode") String shopCode);

    /**
     * 车小参谋获取用户库存配置
     */
    @GET("pc/car/carstockadviseaction/getShopConfig.json")
    Call<StandRespS<GetStockSettings>> getShopConfig(@Query("shopcode") String shopCode);

    /**
     * 店铺获取初始化数据
     */
    @GET("pc/car/carstockadviseaction/initShopData.json")
    Call<StandRespS<String>> initShopData(@Query("shopcode") String shopCode);

    /**
     * 车小参谋保存用户库存配置
     */
    @GET("pc/car/carstockadviseaction/saveShopConfig.json")
    Call<StandRespS<SaveStockSettings>> saveShopConfig(@Query("shopcode") String shopCode,
                                                       @Query("type") String type,
                                                       @Query("value") String value);


    /**
     * 可以获取旗下门店名称
     */
    @GET("pc/shop/shopaction/queryCurrentSonShops.json")
    Call<StandRespS<Shops>> getSonShops();

    /**
     * 车小参谋 库存分析
     */
    @GET("pc/car/carstockadviseaction/ProfitAnalysis.json")
    Call<StandRespS<ProfitAnalysis>> getProfitAnalysis(@Query("shopcode") String shopCode,
                                                       @Query("type") String type,
                                                       @Query("sortParam") String sortParam,
                                                       @Query("sort") String sort);

    /**
     * 获取车小参谋 错卖的车辆
     */
    @GET("pc/car/carstockadviseaction/CustomerRequirement.json")
    Call<StandRespS<ProfitAnalysis>> getProfitAnalysisDetail(@Query("shopcode") String shopCode,
                                                             @Query("type") String type);

    /**
     * 车小参谋 车辆分布 详情列表
     */
    @GET("pc/car/carstockadviseaction/CustomerRequirementDetail.json")
    Call<StandRespS<CustomerRequirementDetail>> getCustomerRequirementDetail(@Query("shopcode") String shopCode,
                                                                             @Query(("type")) String type,
                                                                             @Query("value") String value,
                                                                             @Query("page") int page,
                                                                             @Query("pagesize") int pagesize);

     /**
     * 车小参谋 车辆分布
     */
    @GET("pc/car/carstockadviseaction/CustomerRequirement.json")
    Call<StandRespS<CustomerRequirement>> getCustomerRequirement(@Query("shopcode") String shopCode,
                                                                 @Query(("type")) String type,
                                                                 @Query("sortParam") String sortParam,
                                                                 @Query("sort") String sort);

    /**
     * 获取车辆分享
     *
     * @param carId     carId
     * @param shareType 车辆类型
     */
    @GET("app/car/appcarsearchaction/getCarShare.json")
    Call<StandRespS<Share>> getCarShare(@Query("carId") String carId,
                                        @Query("carType") String shareType);
}
