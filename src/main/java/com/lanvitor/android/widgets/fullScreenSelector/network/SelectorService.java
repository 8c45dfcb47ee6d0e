package com.lanvitor.android.widgets.fullScreenSelector.network;

import com.lanvitor.baselib.model.Brand;
import com.lanvitor.baselib.network.response_data.ClassifiedModel;
import com.lanvitor.baselib.model.Model;
import com.lanvitor.android.widgets.fullScreenSelector.network.entity.NoneStdResponse;
import com.lanvitor.baselib.model.Series;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit endpoints, all POST and resolved against the base URL chosen by ServiceAccessor. The
 * data of each response is wrapped in NoneStdResponse.
 */
public interface SelectorService {

    /**
     * Query all car brand
     *
     */
    @POST("car/brand_series/brand")
    Call<NoneStdResponse<List<ClassifiedModel<Brand>>>> queryAllBrands();

    /**
     * Query series by brand code.
     *
     * @param brandCode brand code
     */
    @FormUrlEncoded
    @POST("car/brand_series/series")
    Call<NoneStdResponse<List<ClassifiedModel<Series>>>> querySeriesByBrand(@Field("brand_code") String brandCode);

    /**
     * Query model by series code.
     *
     * @param seriesCode series code
     */
    @FormUrlEncoded
    @POST("car/brand_series/model")
    Call<NoneStdResponse<List<ClassifiedModel<Model>>>> queryModelBySeries(@Field("series_code") String seriesCode);

    /**
     * query hot brands
     */
    @POST("car/brand_series/hot_brand")
    Call<NoneStdResponse<List<Brand>>> queryHotBrands();
}
