/*
 * Holds the endpoint paths used by the Retrofit interfaces, plus three lookups that map a
 * BuildType to the marketing, WeChat manager or site host. In every lookup, a non-null
 * fengche.backend system property wins over the build type.
 */
package com.lanvitor.fengche.lib.article.network.api;

import com.lanvitor.android.sdk.sdkbase.BuildType;

public class Api {

    /**
     * 根据Build配置获取素材主域名
     */
    public static String getArticleBaseUrl(BuildType buildType) {
        // The backend setting, when present, names the host of every service.
        if (System.getProperty("fengche.backend") != null) {
            return System.getProperty("fengche.backend");
        }
        // DEV maps to the sqaproxy host, PRE to the prepub host, and PROD to the only https host.
        if (buildType == BuildType.DEV) {
            return "http://marketing.sqaproxy.carmall.example";
        } else if (buildType == BuildType.PRE) {
            return "http://marketing.prepub.carmall.example";
        } else if (buildType == BuildType.PROD) {
            return "https://marketing.carmall.example";
        }
        // Any other value, including a null buildType, falls back to the DEV host.
        return "http://marketing.sqaproxy.carmall.example";
    }

    public static String getWxMgrBaseUrl(BuildType buildType) {
        // The backend setting, when present, names the host of every service.
        if (System.getProperty("fengche.backend") != null) {
            return System.getProperty("fengche.backend");
        }
        // Same mapping as the marketing lookup, but the DEV host here carries an extra "dev"
        // label.
        if (buildType == BuildType.DEV) {
            return "http://wx.dev.sqaproxy.carmall.example";
        } else if (buildType == BuildType.PRE) {
            return "http://wx.prepub.carmall.example";
        } else if (buildType == BuildType.PROD) {
            return "https://wx.carmall.example";
        }
        // Unknown or null build types fall back to the DEV WeChat manager host.
        return "http://wx.dev.sqaproxy.carmall.example";
    }

    public static String getSiteBaseUrl(BuildType buildType) {
        // The backend setting, when present, names the host of every service.
        if (System.getProperty("fengche.backend") != null) {
            return System.getProperty("fengche.backend");
        }
        if (buildType == BuildType.DEV) {
            return "http://site.sqaproxy.carmall.example";
        } else if (buildType == BuildType.PRE) {
            return "http://site.prepub.carmall.example";
        } else if (buildType == BuildType.PROD) {
            return "https://site.carmall.example";
        }
        // Unknown or null build types fall back to the DEV site host.
        return "http://site.sqaproxy.carmall.example";
    }

    /**
     * 素材列表
     */
    public static final String ARTICLE_MATERIALS = "/api/v1/article/materials";

    /**
     * 收藏
     */
    public static final String COLLECT = ARTICLE_MATERIALS + "/{materialId}/collect";

    /**
     * 分享
     */
    public static final String SHARE = ARTICLE_MATERIALS + "/{materialId}/share";

    /**
     * 获取素材列表的分类
     */
    public static final String ARTICLE_SUBJECT = "/api/v1/article/subjects";

    /**
     * 文章搜索
     */
    public static final String SEARCH = ARTICLE_MATERIALS + "/search";

    /**
     * 预览
     */
    public static final String PREVIEW = ARTICLE_MATERIALS + "/{materialId}/preview";

    /**
     * 微信绑定列表
     */
    public static final String WX_BIND_LIST = "/api/v2/wechathousekeeperapi/getBindList.json";

}
