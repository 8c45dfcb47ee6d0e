/*
 * Holds permission code strings. Each value is the constant's name with hyphens in place of some
 * underscores, so code must match on the value, not the name.
 */
package com.lanvitor.fengche.lib.price.common;

public class PriceLibPermission {

    //VIN查询评估价 APP-CAR-ORDER_PRICE
    public static final String APP_CAR_ORDER_PRICE = "APP-CAR-ORDER_PRICE";

    //评估价拍照的ocr用户身份验证 UNION-CHECK-ALLYINFO
    public static final String UNION_CHECK_ALLYINFO = "UNION-CHECK-ALLYINFO";

    //屏蔽的评估师权限，不能分到 SHIELD-APPRAISER
    public static final String SHIELD_APPRAISER = "SHIELD-APPRAISER";

    //查看团队内成员价格 ACCREDIT-DETAIL-GROUP-INNER-PRICE
    public static final String ACCREDIT_DETAIL_GROUP_INNER_PRICE = "ACCREDIT-DETAIL-GROUP-INNER-PRICE";

}
