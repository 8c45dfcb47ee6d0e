package com.lanvitor.fengche.lib.pic.net;

import com.lanvitor.fengche.lib.pic.model.photoshare.SelectCarPhotoToShareModelMsg;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 美图分享相关接口
 */
public interface MeituShareApi {

    /**
     * 美图分享
     *
     * @param carId 车辆id
     * @param type 类型
     * @return return
     */
    @GET("api/share/duotushareapi/getPicShareContent.json")
    Call<SelectCarPhotoToShareModelMsg> getPicShareContent(
        @Query("carId") String carId,
        @Query("type") String type);

}
