/*
 * Declares Retrofit calls for subscriptions under the subscribe/v4 path: listing, adding, updating
 * and deleting them, counting their cars and paging through car lists. Add and update send form
 * fields, while counts and car lists use query values. Retrofit leaves out any @Field or @Query
 * whose argument is null, so callers pass null for values they do not set.
 */
package com.lanvitor.baselib.network;

import com.lanvitor.baselib.model.SubsItem;
import com.lanvitor.baselib.network.response_data.Data;
import com.lanvitor.baselib.network.response_data.NoneStdResponse;
import com.lanvitor.baselib.network.response_data.SourceCarList;
import com.lanvitor.baselib.network.response_data.SubsCarCount;

import java.util.List;

import retrofit2.Call;
import retrofit2.ext.StandardResponse;
import retrofit2.ext.bean.StdResponse;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SubscribeService {
    @GET("subscribe/v4")
    Call<NoneStdResponse<List<SubsItem>>> getSubsCars();

    /**
     * Adding posts to the same path that getSubsCars reads; subscribe_id is optional and, when
     * null, is dropped from the form body.
     */
    @POST("subscribe/v4")
    @StandardResponse
    @FormUrlEncoded
    Call<StdResponse<Data<SubsItem>>> addSubs(@Field("series") String seriesCode, @Field("location") String locationCode,
                                               @Field("emission") String emission, @Field("price_low") Integer prieLow,
                                               @Field("price_high") Integer priceHeight, @Field("year_start") Integer yearStart,
                                               @Field("year_end") Integer yearEnd, @Field("series_name") String seriesName,
                                               @Field("subscribe_id") Integer subscribeId, @Field("series_map") String seriesMap);

    @DELETE("subscribe/v4/{id}")
    Call<StdResponse<SubsItem>> deleteSubsCondition(@Path("id")Integer id);

    /**
     * Update sends the id twice, in the path and again as the id form field, and the two come from
     * separate arguments.
     */
    @PUT("subscribe/v4/{id}")
    @FormUrlEncoded
    @StandardResponse
    Call<StdResponse<Data<SubsItem>>> updateSubs(@Path("id")Integer id,
                                                  @Field("id") Integer dataId,
                                                  @Field("series")String seriesCode,
                                                  @Field("location")String locationCode,
                                                  @Field("emission")String emission,
                                                  @Field("price_low")Integer prieLow,
                                                  @Field("price_high") Integer priceHeight,
                                                  @Field("year_start")Integer yearStart,
                                                  @Field("year_end")Integer yearEnd,
                                                  @Field("series_name")String seriesName,
                                                  @Field("series_map") String series_map);


    /**
     * The subscription id goes both into the path and into the id query value; source and store
     * are sent as query values.
     */
    @GET("subscribe/v4/cars/count/{id}")
    Call<StdResponse<SubsCarCount>> getSubsCarsCount(@Path("id")Integer id, @Query(value = "id")Integer id2,
                                                      @Query("source")String source,@Query("store")String store);



    /**
     * Two overloads share the cars path: this one puts a subscription id in the path and the other
     * does not. last_id and page_size are sent for paging, and no_clear_unread is sent as a
     * boolean query value.
     */
    @GET("subscribe/v4/cars/{id}")
    Call<NoneStdResponse<SourceCarList>> getSubsCarList(@Path("id")Integer id, @Query("source")String source, @Query("store")String store,
                                         @Query("order_by")String order_by, @Query("last_id")String last_id,
                                         @Query("page_size")Integer page_size, @Query("no_clear_unread")Boolean no_clear_unread);

    @GET("subscribe/v4/cars")
    Call<NoneStdResponse<SourceCarList>> getSubsCarList(@Query("source")String source, @Query("store")String store,
                                                        @Query("order_by")String order_by, @Query("last_id")String last_id,
                                                        @Query("page_size")Integer page_size, @Query("no_clear_unread")Boolean no_clear_unread);

}
