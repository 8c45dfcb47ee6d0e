package com.lanvitor.sourcecar.net;

import android.support.annotation.Keep;

import java.util.Map;

import retrofit2.Call;
import retrofit2.ext.StandardResponse;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 拍卖相关API
 */
@Keep
public interface AuctionHttpService {
    /**
     * 数据收集接口
     *
     * @param type 事件类型
     * @param map  事件内容
     */
    @StandardResponse
    @POST("v1/data_tracker")
    Call<Void> uploadDataTracker(
            @Query("type") String type,
            @Query("data") Map<String, String> map
    );
}
