/*
 * Declares Retrofit calls for the brand, series and model lists, resolved against the base address
 * the Retrofit instance is built with. Brands come as a full list or a hot list, series are
 * requested by brand code and models by series code, each code sent as a form field.
 */
package com.lanvitor.baselib.network;

import com.lanvitor.baselib.model.Brand;
import com.lanvitor.baselib.model.Model;
import com.lanvitor.baselib.model.Series;
import com.lanvitor.baselib.network.response_data.ClassifiedModel;
import com.lanvitor.baselib.network.response_data.NoneStdResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 筛选器服务
 */

public interface SelectorService {
    @POST("car/brand_series/brand")
    Call<NoneStdResponse<List<ClassifiedModel<Brand>>>> queryAllBrands();

    @POST("car/brand_series/hot_brand")
    Call<NoneStdResponse<List<Brand>>> queryHotBrands();

    @FormUrlEncoded
    @POST("car/brand_series/series")
    Call<NoneStdResponse<List<ClassifiedModel<Series>>>> querySeriesByBrand(@Field("brand_code") String brandCode);

    @FormUrlEncoded
    @POST("car/brand_series/model")
    Call<NoneStdResponse<List<ClassifiedModel<Model>>>> queryModelBySeries(@Field("series_code") String seriesCode);
}
