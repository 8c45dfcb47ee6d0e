/*
 * Retrofit interface whose four calls all send GET requests to the same filter_screening endpoint.
 * They differ only in which query accompanies parameter: national, parent_code, hot_area or none.
 * Each response is typed as StdResponse<SingleFilterModel>.
 */
package com.lanvitor.areaselectlibray.net;

import android.support.annotation.Keep;

import com.lanvitor.areaselectlibray.biz.SingleFilterModel;

import retrofit2.Call;
import retrofit2.ext.StandardResponse;
import retrofit2.ext.bean.StdResponse;
import retrofit2.http.GET;
import retrofit2.http.Query;

@Keep
public interface HttpService {

    @StandardResponse
    @GET("filter_screening")
    Call<StdResponse<SingleFilterModel>> getProvince(@Query("parameter") String distribution, @Query("national") String national);

    @StandardResponse
    @GET("filter_screening")
    Call<StdResponse<SingleFilterModel>> getFilter(@Query("parameter") String distribution);

    /**
     * Retrofit leaves out a query whose argument is null, so a null parent_code sends only
     * parameter.
     */
    @StandardResponse
    @GET("filter_screening")
    Call<StdResponse<SingleFilterModel>> getCity(@Query("parameter") String distribution, @Query("parent_code") String parent_code);

    @StandardResponse
    @GET("filter_screening")
    Call<StdResponse<SingleFilterModel>> getProvinceWithHotCity(@Query("parameter") String distribution, @Query("hot_area") String hot_area);

}
