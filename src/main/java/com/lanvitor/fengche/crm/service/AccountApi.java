package com.lanvitor.fengche.crm.service;

import com.lanvitor.fengche.crm.model.UserRoad;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @desc 账号相关的服务器接口
 */

public interface AccountApi {

    /**
     * 获取用户动态
     *
     * @return List<UserRoad>
     */
    @GET("rest/message/v2/getUserRoad")
    Call<StandRespI<List<UserRoad>>> getUserRoad(@Query("userId") String userId,
                                                 @Query("roadType") String roadType,
                                                 @Query("store") String store,
                                                 @Query("index") int index,
                                                 @Query("pageSize") int pageSize);

}
