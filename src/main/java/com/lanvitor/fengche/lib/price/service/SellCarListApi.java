package com.lanvitor.fengche.lib.price.service;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.price.model.carlist.SellCarListBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Eighteen parameters, mostly Strings, so a misordered call still compiles. source, pageIndex and
 * pageSize are int and always sent. carStatus set to "" means search both, which differs from
 * null, since a null omits the parameter. sortMethod and recentDays are string codes.
 */
public interface SellCarListApi {

    /**
     * 获取车源详情
     * @param brandCode             四级车型码
     * @param seriesCode            五级车型码
     * @param modelCode             车型码
     * @param modelCodes            同款车型码
     * @param color                 颜色
     * @param provinceCode          省份编码
     * @param cityCode              城市编码
     * @param site                  省份和城市名字字段另传
     * @param firstLicenseDateBegin 第一次上牌时间
     * @param firstLicenseDateEnd   第一次上牌时间
     * @param sortMethod            排序规则 "0"：里程 "1"：价格 "2"：时间
     * @param carStatus             有无车源的参数 "01"：有待出售车源的搜索  "02"：没有待出售车源的搜索 ""：都搜索
     * @param recentDays            选择时间的参数 "0" : 今日搜索 "1" ：最近一周
     * @param source                价格参数 01：需要从车E族，车300获取数据   02：只需要从300获取数据
     * @param solenTimeBegin        车源录入时间 开始
     * @param solenTimeEnd          车源录入时间 结束
     * @param pageIndex             页数
     * @param pageSize              每页个数
     */
    @GET("pc/car/carestimatepriceaction/queryDetailInfo.json?pricingVersion=2.0")
    Call<StandRespS<SellCarListBean>> getSellCarList(@Query("brandCode") String brandCode,
                                                     @Query("seriesCode") String seriesCode,
                                                     @Query("modelCode") String modelCode,
                                                     @Query("modelCodes") String modelCodes,
                                                     @Query("color") String color,
                                                     @Query("provinceCode") String provinceCode,
                                                     @Query("cityCode") String cityCode,
                                                     @Query("site") String site,
                                                     @Query("firstLicenseDateBegin") String firstLicenseDateBegin,
                                                     @Query("firstLicenseDateEnd") String firstLicenseDateEnd,
                                                     @Query("sortMethod") String sortMethod,
                                                     @Query("carStatus") String carStatus,
                                                     @Query("recentDays") String recentDays,
                                                     @Query("source") int source,
                                                     @Query("solenTimeBegin") String solenTimeBegin,
                                                     @Query("solenTimeEnd") String solenTimeEnd,
                                                     @Query("pageIndex") int pageIndex,
                                                     @Query("pageSize") int pageSize);

}
