/*
 * Declares Retrofit GET calls that fetch generated promotional and descriptive text for cars and
 * report promotional-phrase clicks back to the server.
 */
package com.lanvitor.fengche.api.carlib;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.model.assess.Advertisement;
import com.lanvitor.fengche.lib.car.model.assess.Describe;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CarLibMarketApi {

    /**
     * Sends no query parameters and returns an Advertisement.
     */
    @GET("data/cardescribedataaction/automaticAdvertisingWords.json")
    Call<StandRespS<Advertisement>> queryAdvertisement();

    /**
     * The Java parameter plateDate is sent under the query key firstLicensePlateDate. Null
     * arguments are omitted from the URL, so any subset of fields can be sent.
     */
    @GET("data/cardescribedataaction/automaticCarDescribe.json")
    Call<StandRespS<Describe>> queryDescribe(
            @Query("brand") String brand
            , @Query("series") String series
            , @Query("model") String model
            , @Query("mileage") String mileage
            , @Query("firstLicensePlateDate") String plateDate
            , @Query("from") String from
    );

    //推广语点击埋点
    @GET("data/cardescribedataaction/createCountAdvertisingWords.json")
    Call<StandRespS<Object>> addAdvertisementBury(
            @Query("brand") String brand
            , @Query("series") String series
            , @Query("model") String model
            , @Query("from") String from
            , @Query("advertisingWords") String advertisingWords
    );

}
