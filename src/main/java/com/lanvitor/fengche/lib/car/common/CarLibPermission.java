/*
 * Gathers the permission code strings for car-detail price setting and price visibility at shop
 * and group level, information editing, information distribution and network batch pricing. Each
 * constant is a plain string that carries no logic, and callers read it through the class name.
 */
package com.lanvitor.fengche.lib.car.common;

/**
 * Values cannot be derived from field names. For example, ERP_APP_CAR_DETAIL_EDIT_AD is stored as
 * "ERP_APP_CAR-DETAIL_EDIT_AD", with a hyphen where the name has an underscore. Any exact-text
 * comparison therefore has to use the constant rather than a retyped string.
 */
public class CarLibPermission {

    /**
     * 一口价-专供设价
     */
    public static final String APP_CAR_DETAIL_SET_PRICE = "APP-CAR_DETAIL-SET_PRICE";
    /**
     * 卖家优供-仅本店看
     */
    public static final String APP_CAR_DETAIL_SELLER_PRICE = "APP-CAR_DETAIL-SELLER_PRICE";
    /**
     * 卖家优供
     */
    public static final String APP_CAR_DETAIL_SELLER_PRICE_GROUP = "APP-CAR_DETAIL-SELLER_PRICE_GROUP";
    /**
     * 经理优供-仅本店看
     */
    public static final String APP_CAR_DETAIL_MANAGER_PRICE = "APP-CAR_DETAIL-MANAGER_PRICE";
    /**
     * 经理优供-仅本集团看
     */
    public static final String APP_CAR_DETAIL_MANAGER_PRICE_GROUP = "APP-CAR_DETAIL-MANAGER_PRICE_GROUP";

    /**
     * 买家优供-仅本店看
     */
    public static final String APP_CAR_DETAIL_BUY_PRICE = "APP-CAR_DETAIL-BUY_PRICE";
    /**
     * 买家优供-仅本集团看
     */
    public static final String APP_CAR_DETAIL_BUY_PRICE_GROUP = "APP-CAR_DETAIL-BUY_PRICE_GROUP";
    /**
     * 联盟定价
     */
    public static final String ALLIANCE_PRICING = "ALLIANCE-PRICING";

    //车源管理-必要信息编辑
    public static final String APP_CAR_DETAIL_BASE = "APP-CAR_DETAIL-BASE";

    //信息分发权限组
    //车辆认证（车辆证书照片分享）
    public static final String ACCREDIT_DETAIL_CAR_CERTIFICATE_PHOTO = "ACCREDIT-DETAIL-CAR-CERTIFICATE-PHOTO";

    //集采配车/供
    public static final String ACCREDIT_CAR_CENTRALIZED_PURCHASING = "ACCREDIT-CAR-CENTRALIZED_PURCHASING";

    //分发权限组-修改车辆归属权限
    public static final String ACCREDIT_CAR_CHANGE_ASSESS_OWNER = "ACCREDIT-CAR-CHANGE_ASSESS_OWNER";

    //分发权限组-分组管控
    public static final String ACCREDIT_CAR_GROUP_CONTROL = "ACCREDIT-CAR-GROUP-CONTROL";

    //网络权限组
    //网络车源管理-批量价格设置
    public static final String APP_CAR_DETAIL_BATCH_PRICE = "APP-CAR_DETAIL-BATCH_PRICE";
    //网络车源管理-批量价格设置-仅本集团看的车辆
    public static final String APP_CAR_DETAIL_BATCH_PRICE_GROUP = "APP-CAR_DETAIL-BATCH_PRICE_GROUP";
    //网络车源管理-批量价格设置-经营范围集团的车辆
    public static final String APP_CAR_DETAIL_BATCH_PRICE_NET_MANAGE = "APP-CAR_DETAIL-BATCH_PRICE_NET_MANAGE";

    /********************二期权限组******************/
    //修改车源广告权限
    public static final String ERP_APP_CAR_DETAIL_EDIT_AD="ERP_APP_CAR-DETAIL_EDIT_AD";
    //修改参数配置权限
    public static final String ERP_APP_CAR_DETAIL_EDIT_PARAMETER_CONFIGURATION="ERP_APP_CAR-DETAIL_EDIT_PARAMETER-CONFIGURATION";
    //修改车源描述权限
    public static final String ERP_APP_CAR_DETAIL_EDIT_CAR_DESCRIPTION="ERP_APP_CAR-DETAIL_EDIT_CAR-DESCRIPTION";
    /*************************end*****************************/
}
