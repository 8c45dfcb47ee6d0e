/*
 * Declares three Retrofit GET calls: one for the banner, one for the icon list of a given app
 * type, and one for the badges of given icons. getBadge takes every icon id in a single String
 * query value, so the caller must join several ids into that one value before the call. The icon
 * list response holds a List directly rather than a wrapper object.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.api;

import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.BadgeDTO;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.BannerModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.IconTextModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PiebridgeApi {
    /**
     * 轮播图
     */
    @GET("/app/homePageBannerController/viewBanner.json")
    Call<StandRespS<BannerModel>> getBanner();

    /**
     * 首页 icon 列表
     *
     * @param appType 登录终端
     */
    @GET("/app/configControllerV2/iconText.json")
    Call<StandRespS<List<IconTextModel>>> getIconText(
            @Query("appType") String appType
    );

    /**
     * 获取ICON下的小红点
     */
    @GET("/app/configControllerV2/badge.json")
    Call<StandRespS<BadgeDTO>> getBadge(
            @Query("iconIdList") String iconIdList
    );
}
