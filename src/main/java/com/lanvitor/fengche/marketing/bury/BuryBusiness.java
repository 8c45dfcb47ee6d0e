/*
 * Defines the three business codes that BuryManager uses as keys to its on/off switches for
 * tracking calls.
 */
package com.lanvitor.fengche.marketing.bury;

public class BuryBusiness {
    /**
     * 老的营销工具埋点
     */
    public static final String MARKETING_BURY = "bury_dfc_wxgj";

    /**
     * 新的营销工具埋点（单车、品牌、展厅、经纪人）
     */
    public static final String NEW_MARKETING_BURY = "new_marketing_bury";

    /**
     * 营销工具埋点
     */
    public static final String SPECIAL_CAR_BURY = "special_car_bury";
}
