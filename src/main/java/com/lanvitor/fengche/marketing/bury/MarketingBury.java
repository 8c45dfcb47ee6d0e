/*
 * Collects string event keys for the public-account marketing screens, grouped by page under the
 * section markers. Each value is spelled exactly like its constant name, so an identifier seen in
 * code matches the string recorded in tracking data. The class has no logic or state. It only
 * supplies plain strings of the kind BuryManager's methods take as fromPage. Adding a key means
 * adding a constant whose value repeats its name, under the section for its page.
 */
package com.lanvitor.fengche.marketing.bury;

/**
 * 营销工具相关的埋点
 */
public class MarketingBury {

    // ---- 授权落地页
    /**
     * 公众号授权码抽取成功量
     */
    public static final String GZH_BIND_PAGE = "GZH_BIND_PAGE";

    /**
     * 绑定失败弹窗
     */
    public static final String GZH_BIND_FAIL_WINDOW = "GZH_BIND_FAIL_WINDOW";

    /**
     * Belongs to the authorisation landing-page group, next to the bind-failure popup key. Its
     * value repeats the constant name, as every other key here does.
     */
    public static final String GZH_BIND_FAIL_WINDOW_AUTH_BTN = "GZH_BIND_FAIL_WINDOW_AUTH_BTN";

    // ---- 公众号未授权页
    /**
     * 绑定公众号
     */
    public static final String GZH_BIND_WECHAT_BTN = "GZH_BIND_WECHAT_BTN";

    /**
     * 绑定车商版公众号弹窗
     */
    public static final String GZH_RESTRICT_PAGE = "GZH_RESTRICT_PAGE";

    // ---- 首页
    /**
     * 首页
     */
    public static final String GZH_HOME_PAGE = "GZH_HOME_PAGE";

    /**
     * 刷新排行点击按钮
     */
    public static final String GZH_HOME_OPERATE_BTN = "GZH_HOME_OPERATE_BTN";

    /**
     * 切换账号点击按钮
     */
    public static final String GZH_HOME_SWITCH_ACCOUNT_BTN = "GZH_HOME_SWITCH_ACCOUNT_BTN";

    /**
     * 素材推送点击按钮
     */
    public static final String GZH_HOME_MATERIAL_BTN = "GZH_HOME_MATERIAL_BTN";

    /**
     * 设置点击按钮
     */
    public static final String GZH_HOME_CONFIG_BTN = "GZH_HOME_CONFIG_BTN";

    /**
     * 头像点击按钮
     */
    public static final String GZH_HOME_PROFILE_BTN = "GZH_HOME_PROFILE_BTN";

    /**
     * 用户总数点击按钮
     */
    public static final String GZH_HOME_USER_COUNT_BTN = "GZH_HOME_USER_COUNT_BTN";

    /**
     * 今日新增点击按钮
     */
    public static final String GZH_HOME_TODAY_ADD_BTN = "GZH_HOME_TODAY_ADD_BTN";

    /**
     * 数据分析按钮
     */
    public static final String GZH_HOME_DATA_ANALYSIS_BTN = "GZH_HOME_DATA_ANALYSIS_BTN";

    /**
     * 文章推送按钮
     */
    public static final String GZH_HOME_ARTICLE_PUSH_BTN = "GZH_HOME_ARTICLE_PUSH_BTN";

    /**
     * 文章抓取按钮
     */
    public static final String GZH_HOME_ARTICLE_SPIDER_BTN = "GZH_HOME_ARTICLE_SPIDER_BTN";

    // ---- 分析统计
    /**
     * 点击用户分析
     */
    public static final String GZH_ANAYSIS_USER_BTN = "GZH_ANAYSIS_USER_BTN";

    /**
     * 点击文章分析
     */
    public static final String GZH_ANAYSIS_ARTICLE_BTN = "GZH_ANAYSIS_ARTICLE_BTN";

    // ---- 客户列表页

    /**
     * 基础用户进入成功量
     */
    public static final String GZH_FANS_DETAIL_PAGE = "GZH_FANS_DETAIL_PAGE";

    /**
     * 标签编辑完成成功量
     */
    public static final String GZH_FANS_LIST_ITEM_BTN = "GZH_FANS_LIST_ITEM_BTN";

    // ---- 删除文章

    /**
     * 删除文章弹窗点击确定数（有删除权限）
     */
    public static final String GZH_ITEM_DELETE_BTN = "GZH_ITEM_DELETE_BTN";

    /**
     * 点击文章推送
     */
    public static final String GZH_ITEM_PUSH_BTN = "GZH_ITEM_PUSH_BTN";

    // ---- 素材推送

    /**
     * 点击图片素材推送
     */
    public static final String GZH_MATERIAL_PUSH_BTN = "GZH_MATERIAL_PUSH_BTN";

    // ---- 发起合并方
    /**
     * 点击分享资料按钮成功量（发起合并方）
     */
    public static final String GZH_MATERIAL_MERGE_BTN = "GZH_MATERIAL_MERGE_BTN";

    /**
     * 点击分享资料按钮成功量-供应链（发起合并方）
     */
    public static final String GZH_MATERIAL_MERGE1_BTN = "GZH_MATERIAL_MERGE1_BTN";

    // ---- 执行合并方
    /**
     * 点击确认合并按钮成功量（执行合并方）
     */
    public static final String GZH_MATERIAL_MERGE_EXE_BTN = "GZH_MATERIAL_MERGE_EXE_BTN";

    /**
     * 点击确认合并按钮成功量-供应链（执行合并方）
     */
    public static final String GZH_MATERIAL_MERGE_EXE1_BTN = "GZH_MATERIAL_MERGE_EXE1_BTN";

    // ---- 添加素材页

    /**
     * 素材添加页进入成功量
     */
    public static final String GZH_MATERIAL_ADD_PAGE = "GZH_MATERIAL_ADD_PAGE";

    /**
     * 点击添加素材按钮成功量
     */
    public static final String GZH_MATERIAL_ADD_BTN = "GZH_MATERIAL_ADD_BTN";

}
