/*
 * Declares one relative GET that returns the list of WeChat version entries inside StandResp.
 */
package com.lanvitor.fengche.api.dashboard;

import com.lanvitor.fengche.lib.base.retrofit.StandResp;
import com.lanvitor.fengche.model.customer.Wechat;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface WechatApi {

    @GET("app/weixinVersionController/getWeixinVersionList.json")
    Call<StandResp<List<Wechat>>> getWechatVersion();

}
