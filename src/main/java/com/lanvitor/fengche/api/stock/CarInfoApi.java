/*
 * Declares a Retrofit stock-car search that returns sale details for one page of results.
 */
package com.lanvitor.fengche.api.stock;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.stock.CurrentAndCycleSaleDetail;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The boolean argument goes out under the query name quanguoSearch, not under its Java parameter
 * name; the server sees only the annotation value. The boolean and the int paging values are
 * primitives and are always sent. A null String filter such as status, type or info is left out of
 * the URL.
 */
public interface CarInfoApi {

    /**
     * 获取车小查车列表
     *
     * @param quangoSearch 是否全国查询
     * @param shopCode     shopCode
     * @param status       车源状态
     * @param type         查询类型
     * @param info         查询内容
     * @param pageIndex    条目下标
     * @param pageSize     每页的条目数
     */
    @GET("app/car/appcarsearchaction/searchCarForStock.json")
    Call<StandRespS<CurrentAndCycleSaleDetail>> getCurrentAndCycleSaleDetail(@Query("quanguoSearch") boolean quangoSearch,
                                                                             @Query("shopCode") String shopCode,
                                                                             @Query("status") String status,
                                                                             @Query("type") String type,
                                                                             @Query("info") String info,
                                                                             @Query("pageIndex") int pageIndex,
                                                                             @Query("pageSize") int pageSize);

}
