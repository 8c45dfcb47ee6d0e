/*
 * Retrofit interface for the car-source endpoints: the listing, filter parameters, subscription,
 * authentication status and marking a car as read. Paths are relative to the base URL that
 * ServiceAccessor chooses, and each call yields a StdResponse whose data holds the typed payload.
 */
package com.lanvitor.newsourcecar.net;

import com.lanvitor.newsourcecar.entity.AuthModel;
import com.lanvitor.newsourcecar.entity.CarListModel;
import com.lanvitor.newsourcecar.entity.CarModel;
import com.lanvitor.newsourcecar.entity.ParamListModel;
import com.lanvitor.newsourcecar.entity.SubSuccessModel;

import java.util.Map;

import retrofit2.Call;
import retrofit2.ext.StandardResponse;
import retrofit2.ext.bean.StdResponse;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CarSourceService {

    /**
     * Sends each map entry as a form field, with Retrofit turning each value into a string.
     */
    @StandardResponse
    @FormUrlEncoded
    @POST("carsourcelistaction/getCarSourceList.json")
    Call<StdResponse<CarListModel<CarModel>>> getCarSourceList(@FieldMap() Map<String, Object> paraArgs);

    @StandardResponse
    @GET("carsourceparamaction/getCarParam.json")
    Call<StdResponse<ParamListModel>> getParams();

    @StandardResponse
    @POST("carsubscribeaction/addCarSubscribe.json")
    @FormUrlEncoded
    Call<StdResponse<SubSuccessModel>> addSubs(@FieldMap() Map<String, String> paraArgs);

    @StandardResponse
    @GET("carsourcelistaction/getPersonAuthenticate.json")
    Call<StdResponse<AuthModel>> getPersonAuthenticate();

    /**
     * Passes carid as a query parameter. The response has no payload, so its data type is Void.
     */
    @StandardResponse
    @GET("carsourcelistaction/setPersonIsRead.json")
    Call<StdResponse<Void>> setPersonIsRead(@Query("carid") String carid);

}
