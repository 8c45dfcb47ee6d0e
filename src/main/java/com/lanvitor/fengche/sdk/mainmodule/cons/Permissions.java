/*
 * Permission codes that are passed to BasicPermission.hasPermission and matched exactly against
 * the logged-in user's resource list. Most values use hyphens, and the trailing comments give each
 * code's meaning.
 */
package com.lanvitor.fengche.sdk.mainmodule.cons;

public class Permissions {
    public static final String APP_CAR_SELECT_SHOP = "APP-CAR-SELECT_SHOP";//选择门店
    public static final String APP_TABLE_CREATE_USER = "APP-TABLE-CREATE_USER";//新建一个员工信息
    public static final String APP_TABLE_CREATE_CAR = "APP-TABLE-CREATE_CAR";//添加一辆车
    public static final String ACCREDIT_CAR_APPRAISE = "ACCREDIT-CAR-APPRAISE";//车辆评估

    public static final String SHIELD_SALES = "SHIELD-SALES";   //钻展
    public static final String SHIELD_APPRAISER = "SHIELD-APPRAISER";   //客户预检-门店管理-客户通讯录-客户详情-投放钻展-客户预检1.1

    public static final String MONTHLY_INTEREST_RATE_SETTING = "MONTHLY-INTEREST-RATE-SETTING";   //月息率配置
    public static final String FINANCE_SUBJECT_MANAGE = "FINANCE-SUBJECT-MANAGE";   //财务科目管理

    public static final String APP_DATAREPORT_REPORT = "APP-DATAREPORT-REPORT"; //报表看板
    /**
     * This code uses an underscore rather than hyphens, and the value must be kept exactly as
     * written.
     */
    public static final String GZT_TBGL = "GZT_TBGL";//投标管理
}
