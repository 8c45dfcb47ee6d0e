package com.lanvitor.fengche.lib.base.common;

/**
 * Keys the base library's pages are started with, and the name of the app info group.
 */
public interface BaseLibConstant {

    /** 品牌选择页的进入方式 (int extra) */
    String CAR_BRAND_ENTERTYPE = "CAR_BRAND_ENTERTYPE";

    /** 页面进入方式 (int extra) */
    String ENTER_TYPE = "ENTER_TYPE";

    /** 车辆/客户所在地页面的进入方式 (int extra) */
    String CAR_OR_CUSTOMER_LOCATION_ENTER_TYPE = "CAR_OR_CUSTOMER_LOCATION_ENTER_TYPE";

    /** 城市/门店选择页面的进入方式 (int extra) */
    String CITY_SHOP_ENTERTYPE = "CITY_SHOP_ENTERTYPE";

    /** 平台名称 (String extra) */
    String PLATEFORM_NAME = "PLATEFORM_NAME";

    /** The group of the global pool that holds the app's ExtraAppInfo. */
    String EXTRA_APP_INFO = "EXTRA_APP_INFO";
}
