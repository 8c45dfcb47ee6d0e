/*
 * Declares the source-car search, keyword, shop-suggestion, read-mark and top-car endpoints as a
 * Retrofit interface. ServiceAccessor.getSourceCarHttpService builds it against the host's base
 * URL with the shared client, and every path here is relative to that base URL.
 */
package com.lanvitor.sourcecar.net;

import android.support.annotation.Keep;

import com.lanvitor.sourcecar.entity.RelatedSearchKeyword;
import com.lanvitor.sourcecar.entity.SourceCar;
import com.lanvitor.sourcecar.entity.TipEntity;
import com.lanvitor.sourcecar.entity.WholeSaleInfoModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.ext.StandardResponse;
import retrofit2.ext.bean.StdResponse;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 源头车相关API
 */
@Keep
public interface SourceCarHttpService {
    /**
     * 获取源头车列表交互接口
     *
     * @param len          车辆列表条数
     * @param carId        设备id
     * @param actionParams 其他查询参数
     */
    @StandardResponse
    @POST("search/v3")
    Call<StdResponse<SourceCar>> getSourceCars(
            @Query("len") String len,
            @Query("deviceId") String carId,
            @QueryMap Map<String, String> actionParams);

    /**
     * 搜索页关联接口
     */
    @StandardResponse
    @POST("search/correlation")
    Call<StdResponse<RelatedSearchKeyword>> getRelateKeyword(@Query("keyword") String keyword);

    /**
     * 热搜接口
     */
    @StandardResponse
    @GET("search_hot/keyword")
    Call<String> getHotKeyWords();

    /**
     * 标记车辆已读
     */
    @StandardResponse
    @GET("user/user_cars_read/add")
    Call<StdResponse<Void>> updateSelectFlag(@Query("car_id") String carId);

    /**
     * Returns the body as a raw String, not a mapped entity, and sends the keyword as a query
     * parameter.
     */
    @StandardResponse
    @GET("shop_search/suggest")
    Call<String> getSuggestedShop(@Query("keyword") String keyword);

    /**
     * This is a POST whose inputs are all query parameters, with no request body; the deviceId
     * value comes from the parameter named carId.
     */
    @StandardResponse
    @POST("search/v3/comm_and_rec_count")
    Call<StdResponse<TipEntity>> getCarCountWithRecomand(
            @Query("deviceId") String carId,
            @QueryMap Map<String, String> actionParams
    );

    /**
     * Every query parameter comes from the map, so the caller builds the whole query.
     */
    @StandardResponse
    @GET("car/top")
    Call<StdResponse<WholeSaleInfoModel>> getTopCar(@QueryMap Map<String,String> actionParams);

    @GET("app/img_suffix")
    Call<StdResponse<String>> getImgSuffix();
}
