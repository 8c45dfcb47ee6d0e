/*
 * Gathers the article library's shared constants: log tags, limits, intent parameter keys and
 * their defaults, request header names, share-channel codes, article-source values and event keys.
 * CustomHeader.buildHeaderMap reads host and account data from ArticleSdk each time it runs, and
 * Bury.prepare adds a suffix to event keys according to ArticleSdk's current article source.
 */
package com.lanvitor.fengche.lib.article.base;

import com.lanvitor.fengche.lib.article.ArticleSdk;

import java.util.HashMap;
import java.util.Map;

public class ArticleConstant {
    public static final String TAG = "ArticleLib";
    public static final String TAG_WEB = "ArticleLib_Web";
    /**
     * ArticleHelper.addHistory keeps at most this many search entries by dropping the oldest one
     * before adding a new one.
     */
    public static final int MAX_SEARCH_HISTORY_COUNT = 5;
    public static final int MAX_WX_NAME_LENGTH = 6;

    public static final String PARAM_WEBVIEW_URL = "param_webview_url";
    public static final String PARAM_WEMEDIA_INFO = "param_wx_info";

    public static final String PARAM_MATERIAL_ID = "param_material_id";

    @Deprecated
    public static final String PARAM_WEMEDIA_APP_ID = "param_wx_app_id";
    public static final String PARAM_ARTICLE_FROM = "param_article_from";
    /**
     * 保存文章标题,跟随文章
     */
    public static final String PARAM_ARTICLE_TITLE = "param_article_title";
    /**
     * 文章封面
     */
    public static final String PARAM_COVER_IMG = "param_cover_img";
    /**
     * 是否来自DFC
     */
    public static final String PARAM_IS_FROM_DFC = "param_main_source";
    /**
     * The key stored under this name is the string "param_main_source", so readers and writers
     * must use the constant rather than a literal based on its name; the default is true when the
     * extra is missing.
     */
    public static final boolean PARAM_IS_FROM_DFC_DEFAULT = true;
    /**
     * 是否显示 创建素材按钮
     */
    public static final String PARAM_IS_SHOW_WX_MATERIAL = "param_is_show_wx_material";
    /**
     * Default for PARAM_IS_SHOW_WX_MATERIAL when the extra is absent: the create-material button
     * stays hidden unless it is asked for.
     */
    public static final boolean PARAM_IS_SHOW_WX_MATERIAL_DEFAULT = false;
    /**
     * 是否显示 创建素材收藏按钮
     */
    public static final String PARAM_IS_SHOW_COLLECT_WX_MATERIAL = "param_is_show_collect_wx_material";
    /**
     * The collect, guide-mask and preview defaults are all true, matching the starting values of
     * the matching flags in ArticleSdk.
     */
    public static final boolean PARAM_IS_SHOW_COLLECT_WX_MATERIAL_DEFAULT = true;

    public static final String PARAM_IS_SHOW_GUIDE_MASK = "param_is_show_guide_mask";
    public static final boolean PARAM_IS_SHOW_GUIDE_MASK_DEFAULT = true;

    public static final String PARAM_IS_HAVE_PREVIEW = "param_is_have_preview";
    public static final boolean PARAM_IS_HAVE_PREVIEW_DEFAULT = true;

    /**
     * 标题名称
     */
    public static final String PARAM_TITLE_NAME = "param_title_name";
    /**
     * 是否启用 UA
     */
    public static final String PARAM_ENABLE_UA = "param_enable_ua";
    /**
     * Default used when PARAM_ENABLE_UA is absent: the UA is enabled unless it is turned off.
     */
    public static final boolean PARAM_ENABLE_UA_DEFAULT = true;

    /**
     * 自定义header 字段:参数
     */
    public final static class CustomHeader {
        public static final String USER_AGENT = "Account-Agent";
        public static final String USER_AGENT_VALUE = "Android";

        public static final String TOKEN = "TT";
        /**
         * TOKEN_2 and TOKEN_WEBVIEW hold the same header name, so either constant refers to the
         * same header key.
         */
        public static final String TOKEN_2 = "_security_token";
        public static final String TOKEN_WEBVIEW = "_security_token";
        public static final String APPNAME = "AppName";
        public static final String VERSION = "version";
        public static final String STD = "Lanvitor-Std-Response";
        public static final String STD_VALUE = "1";

        /**
         * Builds a fresh map per call so token changes are picked up.
         */
        public static Map<String, String> buildHeaderMap() {
            Map<String, String> headers = new HashMap<>();
            headers.put(APPNAME, ArticleSdk.getHostInfo().getAppName());
            headers.put(VERSION, ArticleSdk.getHostInfo().getVersionName());
            headers.put(TOKEN, ArticleSdk.getAccountInfo().getToken());
            headers.put(TOKEN_WEBVIEW, ArticleSdk.getAccountInfo().getToken());
            headers.put(STD, STD_VALUE);
            headers.put(USER_AGENT, USER_AGENT_VALUE);
            return headers;
        }
    }

    /**
     * Short string codes for share and export actions; this nested type is separate from the
     * top-level ShareChannel that ArticleSdk uses for its share menu.
     */
    public final class ShareChannel {
        /**
         * 微信好友
         */
        public static final String WEIXIN_FRIENDS = "wxpy";
        /**
         * 微信朋友圈
         */
        public static final String WEIXIN_MOMENTS = "pyq";
        /**
         * qq好友
         */
        public static final String QQ = "qq";
        /**
         * qq空间
         */
        public static final String QZONE = "qqkj";

        /**
         * 生成海报
         */
        public static final String POSTER = "hb";
        /**
         * 生成多图
         */
        public static final String MULTI_PICTURE = "dt";
        /**
         * 生成美图
         */
        public static final String BEAUTY_PICTURE = "mt";

        /**
         * 复制链接
         */
        public static final String COPY_LINK = "fzlj";

        /**
         * 预览链接
         */
        public static final String PREVIEW_URL = "preview";
    }


    /**
     * Values for ArticleSdk.setArticleFrom; only ARTICLE_FROM_WXMGR changes the keys Bury.prepare
     * returns.
     */
    public static final int ARTICLE_FROM_DEFAULT = 0;
    public static final int ARTICLE_FROM_WXMGR = 1;

    /**
     * Event keys for tracking; pass a key through prepare before use so that events from the
     * WeChat-manager entry are told apart.
     */
    public static class Bury {
        public static final String GZH_ARTICLE_DETAIL_COLLECT_BTN = "GZH_ARTICLE_DETAIL_COLLECT_BTN";
        public static final String GZH_ARTICLE_SEARCH_BTN = "GZH_ARTICLE_SEARCH_BTN";
        public static final String GZH_ARTICLE_ITEM_BTN = "GZH_ARTICLE_ITEM_BTN";


        public static final String YXGJ_WZ_FXWAFZ = "YXGJ_WZ_FXWAFZ";
        public static final String YXGJ_WZ_CJWXSC = "YXGJ_WZ_CJWXSC";
        public static final String YXGJ_WZ_FX = "YXGJ_WZ_FX";
        public static final String YXGJ_BKWZ_SXGZH = "YXGJ_BKWZ_SXGZH";
        public static final String YXGJ_BKWZ_SEARCH = "YXGJ_BKWZ_SEARCH";
        public static final String YXGJ_BKWZ_WXSCK = "YXGJ_BKWZ_WXSCK";
        public static final String YXGJ_BKWZ_WZSCXQ = "YXGJ_BKWZ_WZSCXQ";


        public static final String EXTRA_KEYWORD = "keyword";

        /**
         * For example, with article source 1 "YXGJ_WZ_FX" becomes "YXGJ_WZ_FX_FR_GZH"; with source
         * 0 or any other value the key comes back unchanged.
         */
        public static String prepare(String key) {
            int articleFrom = ArticleSdk.getArticleFrom();

            if (articleFrom == ARTICLE_FROM_WXMGR) {
                return (key + "_FR_GZH");
            }

            return key;
        }
    }
}
