/*
 * Declares Retrofit GET calls against the filter_screening endpoint. Each call sends a version
 * string as "parameter", plus at most one extra query, and is declared to return a StdResponse
 * wrapping a SingleFilterModel.
 */
package com.lanvitor.baselib.filter.net;

import com.lanvitor.baselib.filter.singlefilter.entity.SingleFilterModel;

import retrofit2.Call;
import retrofit2.ext.StandardResponse;
import retrofit2.ext.bean.StdResponse;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HttpService {

    @GET("filter_screening")
    @StandardResponse
    Call<StdResponse<SingleFilterModel>> getProvinceWithHotCity(
            @Query("parameter") String version,
            @Query("hot_area") String need
    );

    @GET("filter_screening")
    @StandardResponse
    Call<StdResponse<SingleFilterModel>> getCity(
            @Query("parameter") String version,
            @Query("parent_code") String parentCode
    );

    @GET("filter_screening")
    @StandardResponse
    Call<StdResponse<SingleFilterModel>> getDingYueSource(
            @Query("parameter") String version,
            @Query("subscription_source") String need
    );

    @GET("filter_screening")
    @StandardResponse
    Call<StdResponse<SingleFilterModel>> getFilter(@Query("parameter") String version);

}
