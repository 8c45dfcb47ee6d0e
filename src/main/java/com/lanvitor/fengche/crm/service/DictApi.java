/*
 * Declares Retrofit endpoints that fetch CRM dictionary data (customer levels, sources,
 * communication types, order statuses) and a shop's source list, plus one call that records use of
 * a shop source. Each method only builds a Call, and nothing goes over the network until the
 * caller executes or enqueues it.
 */
package com.lanvitor.fengche.crm.service;

import com.lanvitor.fengche.crm.model.DictSource;
import com.lanvitor.fengche.crm.model.ShopSource;
import com.lanvitor.fengche.crm.model.TangecheOrderStatus;
import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.model.crm.DictCommType;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DictApi {

    @GET("v1/dictionary/customer/level")
    Call<StandRespI<List>> getLevelDict();

    @GET("v1/dictionary/customer/source")
    Call<StandRespI<List<DictSource>>> getSourceDict(@Query("shopCode") String shopCode);

    @GET("v1/dictionary/customer/communicationType")
    Call<StandRespI<List<DictCommType>>> getCommType();

    @GET("v1/dictionary/customer/tangecheOrderStatus")
    Call<StandResp<List<TangecheOrderStatus>>> getFlipCarOrderStatus();

    /**
     * A path that begins with a slash resolves against the host root and drops any path in the
     * base URL, unlike the relative v1 paths above. The fields are sent as a form-encoded body.
     */
    @FormUrlEncoded
    @POST("/api/shopSourceController/getCommonAndAllSource.json")
    Call<StandRespI<ShopSource>> getShopSource(
            @Field("shopCode") String shopCode,
            @Field("type") int type
    );

    @FormUrlEncoded
    @POST("/api/shopSourceController/setCommonSourceUseFrequency.json")
    Call<StandRespS<Object>> increaseShopSourceFrequency(@Field("shopSourceId") String shopSourceId);
}
