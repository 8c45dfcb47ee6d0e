/*
 * Declares Retrofit calls that upload a car's transfer source URL and read back its transfer info,
 * both keyed by carId.
 */
package com.lanvitor.fengche.api.snapshot;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.snapshot.TransFerInfo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Auction {

    /**
     * The fields go out as a form-encoded POST body. Retrofit URL-encodes each field and leaves
     * out any field whose value is null.
     */
    @FormUrlEncoded
    @POST("quickauctionaction/uploadCarTransferSource.json")
    Call<StandRespS<Object>> uploadCarTransferSource(@Field("carId") String carId,
                                                     @Field("carTransferSourceUrl") String carTransferSourceUrl);

    @GET("quickauctionaction/getAuctionTransferInfoByCarId.json")
    Call<StandRespS<TransFerInfo>> getAuctionTransferInfoByCarId(@Query("carId") String carId);

}
