/*
 * Retrofit interface for the filter_screening GET endpoint, sending the filter type as the
 * parameter query; @Keep stops code shrinking from removing it. The second method sends the same
 * request plus a subscription_source query.
 */
package com.lanvitor.android.widgets.dropwindowlibrary.net;

import android.support.annotation.Keep;

import com.lanvitor.baselib.filter.singlefilter.entity.SingleFilterModel;

import retrofit2.Call;
import retrofit2.ext.StandardResponse;
import retrofit2.ext.bean.StdResponse;
import retrofit2.http.GET;
import retrofit2.http.Query;

@Keep
public interface HttpService {

    /**
     * 基础筛选条件
     */
    @StandardResponse
    @GET("filter_screening")
    Call<StdResponse<SingleFilterModel>> getFilter(@Query("parameter") String type);

    /**
     * 寻源
     */
    @StandardResponse
    @GET("filter_screening")
    Call<StdResponse<SingleFilterModel>> getDingYueSource(@Query("parameter") String type, @Query("subscription_source") String source_type);

}
