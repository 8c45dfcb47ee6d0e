/*
 * Declares two Retrofit searches for car sources. The first returns paged union listings for a
 * brand, series and model, wrapped in StandRespI. The second returns cars similar to a given
 * brand, series and recommended price, wrapped in StandRespS.
 */
package com.lanvitor.fengche.lib.price.service;

import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.price.model.carlist.SourceCarData;
import com.lanvitor.fengche.lib.price.model.carlist.UnionCarSource;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UnionApi {
    /**
     * 搜索联盟所有车源卡片列表
     *
     * @param brand    五级
     * @param series   四级
     * @param model    款型码
     * @param page      页数
     * @param pageSize  每页个数
     */

    @GET("car/searchCar.json")
    Call<StandRespI<UnionCarSource>> searchUnionCar(@Query("brand") String brand,
                                               @Query("series") String series,
                                               @Query("model") String model,
                                               @Query("page") int page,
                                               @Query("pageSize") int pageSize);

    /**
     * The leading slash resolves this path against the host root rather than the base URL's path.
     * Its query keys are snake_case, unlike searchUnionCar. The int recommendation_type is always
     * sent, and a null String is omitted.
     */
    @GET("/carrecommendaction/getSimilarityCars.json")
    Call<StandRespS<SourceCarData>> getSimilarityCars(@Query("brand_code") String brandCode,
                                                                    @Query("series_code") String seriesCode,
                                                                    @Query("recommend_price") String price,
                                                                    @Query("recommendation_type") int type);
}
