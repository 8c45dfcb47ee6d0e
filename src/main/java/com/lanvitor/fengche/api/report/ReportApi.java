/*
 * Declares the Retrofit GET endpoints that feed reports: paged customer and car lists, unmatched
 * items, shop, salesperson and assessor overviews, stock analysis and targets. None of the paths
 * has a leading slash, so all resolve under the base URL's path, and every parameter goes in the
 * query string. Each method returns an unstarted Call that sends its request only on execute or
 * enqueue and can run once, so a retry needs clone.
 */
package com.lanvitor.fengche.api.report;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.model.customer.CustomerInfoEntity;
import com.lanvitor.fengche.model.findcar.CarAndCount;
import com.lanvitor.fengche.model.report.AssessorDataOverview;
import com.lanvitor.fengche.model.report.CarStockAndPrice;
import com.lanvitor.fengche.model.report.GroupData;
import com.lanvitor.fengche.model.report.SalerListData;
import com.lanvitor.fengche.model.report.Shop;
import com.lanvitor.fengche.model.report.TargetComplian;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * int parameters such as pageIndex, pageSize, type and isFromAssess are primitives and always
 * appear in the URL, while a null String such as salerId or series is left out, which is how an
 * optional filter is skipped. Dates and sort settings pass through as plain strings whose format
 * the caller sets, with sortField and sortType sent separately. shopListOverView takes the whole
 * shop selection in one shopList value, so a multi-shop choice has to become a single string
 * before the call. Retrofit URL-encodes query values, so callers pass them unescaped.
 */
public interface ReportApi {

    //获取客源列表数据
    @GET("api/report/listapi/getUserList.json")
    Call<StandResp<CustomerInfoEntity.DataBean>> getUserList(@Query("shopCode") String shopCode,
                                          @Query("salerId") String salerId,
                                          @Query("begin") String begin,
                                          @Query("end") String end,
                                          @Query("type") int type,
                                          @Query("source") String source,
                                          @Query("pageIndex") int pageIndex,
                                          @Query("pageSize") int pageSize
                                          );

    //获取车辆列表数据
    @GET("api/report/listapi/getCarList.json")
    Call<StandResp<CarAndCount>> getCarList(@Query("shopCode") String shopCode,
                                            @Query("salerId") String salerId,
                                            @Query("begin") String begin,
                                            @Query("end") String end,
                                            @Query("isFromAssess") int isFromAssess,
                                            @Query("type") int type,
                                            @Query("source") String source,
                                            @Query("pageIndex") int pageIndex,
                                            @Query("pageSize") int pageSize
    );
    //获取未配对车辆列表数据
    @GET("api/report/listapi/getUnMatchedCarList.json")
    Call<StandResp<CarAndCount>> getUnMathchedCarList(@Query("shopCode") String shopCode,
                                                      @Query("series") String series,
                                                      @Query("pageIndex") int pageIndex,
                                                      @Query("pageSize") int pageSize
    );

    //获取未配对客源
    @GET("api/report/listapi/getUnMatchedUserList.json")
    Call<StandResp<CustomerInfoEntity.DataBean>> getUnMatchedUserList(@Query("shopCode") String shopCode,
                                                                      @Query("pageIndex") int pageIndex,
                                                                      @Query("pageSize") int pageSize);

    //门店列表
    @GET("api/report/shopv2/getShopList.json")
    Call<StandResp<List<Shop>>> getShopList(@Query("shopCode") String shopCode);

    //门店对比
    @GET("api/report/shopv2/shopListOverview.json")
    Call<StandResp<GroupData>> shopListOverView(@Query("shopList") String shopList, @Query("shopCode") String shopCode, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("sortField") String sortField, @Query("sortType") String sortType);

    //销售顾问日报列表
    @GET("api/report/salerv2/salerListOverview.json")
    Call<StandResp<SalerListData>> salerListOverview(@Query("shopCode") String shopCode, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("sortField") String sortField, @Query("sortType") String sortType, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    //评估师日报列表
    @GET("api/report/assessorv2/assessorListOverview.json")
    Call<StandResp<AssessorDataOverview>> assessorListOverview(@Query("shopCode") String shopCode, @Query("loginAccount") String loginAccount, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("sortField") String sortField, @Query("sortType") String sortType);

    //车辆价格区分圈图
    @GET("api/report/carstockapi/getDoubleAnalyze.json")
    Call<StandResp<List<CarStockAndPrice>>> getDoubleAnalyze(@Query("shopCode") String shopCode);

    //当前目标 (type: sale / assess)
    @GET("target/targetmanageaction/queryTarget.json")
    Call<StandResp<TargetComplian>> getCurTarget(@Query("type") String type, @Query("userId") String userId, @Query("shopCode") String shopCode);
}
