package com.lanvitor.fengche.lib.price.service;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.price.model.carlist.MyStoreCarPriceBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The leading slash resolves this path from the host root. The query name "models" is plural
 * although the argument is modelCode. pageIndex and pageSize are Integer, so null leaves them out.
 * sort takes "1" to "4" as strings.
 */
public interface MyStoreCarPriceApi {

    /**
     * 获取改车在我的车源里面的车源详情
     *
     * @param brandCode 四级车型码
     * @param seriesCode  五级车型码
     * @param modelCode 车型码
     * @param shopCode 店铺码
     * @param carStatus 状态 根据状态筛选
     * @param color 颜色
     * @param sort  排序 1：按录入时间排序 2：按上牌时间 3：按里程排序 4：按价格排序
     * @param first_license_date_begin 首次上牌时间 开始
     * @param first_license_date_end 首次上牌时间 结束
     */
    @GET("/pc/car/carestimatepriceaction/searchCarList.json?pricingVersion=2.0")
    Call<StandRespS<MyStoreCarPriceBean>> getMyStoreCarList(
            @Query("brand") String brandCode,
            @Query("series") String seriesCode,
            @Query("models") String modelCode,
            @Query("shopCode") String shopCode,
            @Query("carStatus") String carStatus,
            @Query("color") String color,
            @Query("sort") String sort,
            @Query("firstLicenseDateBegin") String first_license_date_begin,
            @Query("firstLicenseDateEnd") String first_license_date_end,
            @Query("pageIndex") Integer pageIndex,
            @Query("pageSize") Integer pageSize);

}
