/*
 * Declares Retrofit endpoints for car reconditioning: warning days, searching cars with their
 * reconditioning info, technicians, the editable item list and each car's saved record. Most paths
 * start with a slash and resolve from the host root; the two without one resolve under the base
 * URL's path.
 */
package com.lanvitor.fengche.api.prepare;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.model.workbench.prepare.PrepareCarVO;
import com.lanvitor.fengche.model.workbench.prepare.PrepareOutDay;
import com.lanvitor.fengche.model.workbench.prepare.PrepareTechnicianVO;
import com.lanvitor.fengche.model.workbench.prepare.ReorganizeInfosVO;
import com.lanvitor.fengche.model.workbench.prepare.ReorganizeItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PrepareApi {

    @POST("/api/reorganizeAction/warnDays.json")
    Call<StandResp<PrepareOutDay>> getWarnDays(@Query("shopCode")String shopCode);

    /**
     * encoded = true puts carSearchParamBean into the URL without escaping, so the caller must
     * URL-encode it first; index and pageSize are ints and are always sent.
     */
    @GET("/pc/car/carsearchaction/searchCarReorganizeInfo.json")
    Call<StandResp<PrepareCarVO>> searchCarReorganizeInfo(@Query(value = "carSearchParamBean",encoded = true) String carSearchParamBean, @Query("index") int index, @Query("pageSize") int pageSize);

    @GET("pc/car/carreorganizeaction/getReorganizeTechnician.json")
    Call<StandResp<PrepareTechnicianVO>> getReorganizeTechnician();

    //新版接口
    @GET("/pc/car/carreorganizeactionv2/getReorganizeItemList.json")
    Call<StandResp<List<ReorganizeItem>>> getReorganizeItem();

    @GET("/pc/car/carreorganizeactionv2/getReorganizeInfos.json")
    Call<StandResp<ReorganizeInfosVO>> getReorganizeInfos(@Query("carId") String carId);

    @FormUrlEncoded
    @POST("/pc/car/carreorganizeactionv2/saveOrUpdateReorganizeInfos.json")
    Call<StandResp<Object>> saveCarReorganizeInfos(@Field("carId") String carId, @Field("maintenanceStatus") String maintenanceStatus, @Field("reorganizeStatus") String reorganizeStatus, @Field("reorganizeDetail" +
            "") String reorganizeDetail);

    /**
     * The item name travels in the query string and is URL-encoded by Retrofit; a null id or name
     * is left out of the request.
     */
    @POST("/pc/car/carreorganizeactionv2/addReorganizeItem.json")
    Call<StandResp<Integer>> addReorganizeItem(@Query("name") String name);

    @POST("/pc/car/carreorganizeactionv2/updateReorganizeItem.json")
    Call<StandResp<Boolean>> editPrepareItem(@Query("id") Integer id, @Query("name") String name);

    @GET("pc/car/carreorganizeaction/deleteReorganizeItem.json")
    Call<StandResp<Object>> deleteReorganizeItem(@Query("id") String id);
}
