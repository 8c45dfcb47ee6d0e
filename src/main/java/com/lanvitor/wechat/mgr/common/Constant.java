/*
 * Collects the string keys used to address router targets: two module names and a set of method
 * names, passed together to RouteIntent.createWithParams. CustomKeyboardFloat does this with the
 * host module and its select-car and select-image methods.
 */
package com.lanvitor.wechat.mgr.common;

/**
 * Only the string values reach the router, so changing a value changes which route is targeted
 * even when the field name stays the same; for example, ROUTE_METHOD_CLICK_SELECT_CAR sends
 * clickSelectCar.
 */
public class Constant {

    /**
     * 公众号路由模块名
     */
    public static final String ROUTE_MODULE_NAME_ME = "dfcWeChatMgr";

    /**
     * HOST 路由模块名
     */
    public static final String ROUTE_MODULE_NAME_HOST = "dfcWeChatMgrHost";

    /**
     * 打开二维码页面路由方法
     */
    public static final String ROUTE_METHOD_OPEN_QRCODE = "openQrCode";

    /**
     * 打开宝典路由方法
     */
    public static final String ROUTE_METHOD_OPEN_BAO_DIAN = "openBaoDian";

    /**
     * 打开文章路由
     */
    public static final String ROUTE_METHOD_OPEN_ARTICLE = "openArticle";

    /**
     * 打开客户数据图表路由方法
     */
    public static final String ROUTE_METHOD_OPEN_DATA_CHART = "openDataChart";

    /**
     * 打开素材路由方法
     */
    public static final String ROUTE_METHOD_OPEN_MATERIAL = "openMaterial";

    /**
     * 打开新建群发路由方法
     */
    public static final String ROUTE_METHOD_OPEN_NEW_MASS = "openNewMass";

    /**
     * 全部粉丝路由地址
     */
    public static final String ROUTE_METHOD_OPEN_ALL_FANS = "opeAllFans";

    /**
     * 新增粉丝路由地址
     */
    public static final String ROUTE_METHOD_OPEN_NEW_FANS = "openNewFans";

    /**
     * 打开绑定登录页地址
     */
    public static final String ROUTE_METHOD_OPEN_BIND_LOGIN_PAGE = "openBindLoginPage";

    /**
     * 打开公众号信息页路由地址
     */
    public static final String ROUTE_METHOD_OPEN_ACCOUNT_INFO = "openAccountInfo";

    /**
     * 打开指南详情页的路由地址
     */
    public static final String ROUTE_METHOD_OPEN_GUIDE_DETAIL = "openGuideDetail";

    /**
     * 打开功能受限提示页方法
     */
    public static final String ROUTE_METHOD_OPEN_LIMIT_FUNCTION = "openLimitFunction";

    /**
     * 切换公众号方法
     */
    public static final String ROUTE_METHOD_CHANGE_ACCOUNT = "changeAccount";

    /**
     * 选中车的方法
     */
    public static final String ROUTE_METHOD_CLICK_SELECT_CAR = "clickSelectCar";

    /**
     * 选中图片的方法
     */
    public static final String ROUTE_METHOD_CLICK_SELECT_IMAGE = "clickSelectImage";
}
