/*
 * Retrofit declarations for the store banner list and for one theme's details by themeId. These
 * paths have no leading slash, so Retrofit appends them to the base URL's own path.
 */
package com.lanvitor.fengche.lib.pic.net;

import com.lanvitor.fengche.lib.pic.model.picstore.BannerMsg;
import com.lanvitor.fengche.lib.pic.model.picstore.ThemeMsg;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MeituApi {


    /**
     * Sends no query parameters, and the response is parsed as a BannerMsg.
     */
    @GET("api/v1/mall/getMallBanner.json")
    Call<BannerMsg> getMallBanner();


    /**
     * 获取主题
     * @param themeId 主题Id
     */
    @GET("api/v1/mall/getMallThemeDetail.json")
    Call<ThemeMsg> getMallThemeDetail(
            @Query("themeId") String themeId
    );


}
