/*
 * Holds the string keys the VIN scan flow shares: broadcast actions, entry-type values,
 * license-read results and intent-extra keys. VinConfirmActivity writes and reads its extras under
 * these keys and maps each entry type to a broadcast action, a router callback or an SDK call,
 * while VinUtil.readVinLic returns the two result strings.
 */
package com.lanvitor.android.sdk.scanguy.vin.common;

public class ScanguyVinConstant {

    /**
     * Receivers must register for these exact action strings; ENTER_TYPE_RN below is also sent as
     * an action.
     */
    public static final String INTENT_ACTION_MAINTENANCE_QUERY = "intent.action.maintenance.query";
    public static final String INTENT_ACTION_MAKE_PRICE = "intent.action.make.price";
    public static final String INTENT_ACTION_CHE_NIU_PUBLISH_CAR = "intent.action.cheNiuPublishCar";
    public static final String INTENT_ACTION_CREATE_ASSESS = "intent.action.create.assess";
    public static final String ITENT_ACTION_RECORD_CAR = "intent.action.record_car";

    /**
     * Values of the ENTER_TYPE_SCANGUY_VIN extra; a value that matches no case in
     * VinConfirmActivity.onClick sends nothing and leaves that screen open.
     */
    public static final String ENTER_TYPE_MAKE_PRICE = "makePrice";
    public static final String ENTER_TYPE_MAINTENANCE_QUERY = "maintenanceQuery";
    public static final String ENTER_TYPE_RECODE_CAR = "recordCar";
    public static final String ENTER_TYPE_CHE_NIU_PUBLISH_CAR = "cheNiuPublishCar";
    public static final String ENTER_TYPE_CREATE_ASSESS = "createAssess";
    public static final String ENTER_TYPE_SCAN = "scan";
    public static final String ENTER_TYPE_TAN_GE_CHE_TUI_CHE = "tanGeCheTuiChe";
    public final static String ENTER_TYPE_RN = "RNENTRY";

    public static final String READ_LIC_SUCCESS = "readSuccess";
    public static final String READ_LIC_FAILURE = "readFailure";

    public static final String ENTER_TYPE_SCANGUY_VIN = "vinEnterType";
    public static final String BMP_PRE_CAHCE_PATH = "bmpPath";
    public static final String VIN_CODE = "vinCode";
    public static final String INTENT_ROUTER_REQUEST_CODE = "requestCode";

    /**
     * 埋点事件
     */
    public static class Bury {
        /**
         * 第一次扫描VIN保存成功
         */
        public static final String ERP_APP_SCAN_VIN_SAVE = "ERP_APP_SCAN_VIN_SAVE";
        /**
         * 车辆定价扫描VIN保存成功
         */
        public static final String ERP_APP_VIN_PRICING_SAVE = "ERP_APP_VIN-PRICING_SAVE";

        /**
         * 从手机系统直接扫描vin码
         */
        public static final String ERP_APP_SCAN_VIN = "ERP_APP_SCAN_VIN";
    }
}
