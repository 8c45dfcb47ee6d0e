/*
 * Retrofit interface for three GET endpoints that return banner, picture tag and theme detail
 * models; each method returns an unexecuted Call that the caller must execute or enqueue.
 */
package com.lanvitor.fengche.api.piclib;

import com.lanvitor.fengche.lib.pic.model.nicephoto.TagMsg;
import com.lanvitor.fengche.lib.pic.model.picstore.BannerMsg;
import com.lanvitor.fengche.lib.pic.model.picstore.ThemeMsg;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MeituApi {

    /**
     * Banner列表
     */
    @GET("rest/mall/getMallBanner")
    Call<BannerMsg> getMallBanner();
    /**
     * 标签列表(图片库)
     */
    @GET("rest/mall/getPicture")
    Call<TagMsg> getTagList();
    /**
     * 主题详情
     */
    @GET("rest/mall/getMallThemeDetail")
    Call<ThemeMsg> getMallThemeDetail(@Query("themeId") String themeId);
}
