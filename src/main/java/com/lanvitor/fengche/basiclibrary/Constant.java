/*
 * Collects the string keys, fixed values and numeric status codes shared across the library as
 * static constants, grouped by feature in nested classes and interfaces. Nothing here holds state
 * or logic; code elsewhere matches on these exact values, so editing one changes every comparison
 * made against it.
 */
package com.lanvitor.fengche.basiclibrary;

/**
 * 常量类
 *
 */
public final class Constant {

    /**
     * Private so the class cannot be instantiated; it serves only as a holder of static fields.
     */
    private Constant() {
        // no use
    }

    /**
     * Status values and operate-type values reuse the same three strings, so
     * AUDIT_OPERATE_TYPE_REJECT and AUDIT_STATUS_DISAGREE both equal "disagree" and compare equal
     * across groups; AGREE and AGGRE, and CANCEL and UNDO, are likewise the same strings.
     */
    public static final String AUDIT_STATUS_AGREE = "agree";
    public static final String AUDIT_STATUS_DISAGREE = "disagree";
    public static final String AUDIT_STATUS_UNDO = "undo";
    public static final String AUDIT_OPERATE_TYPE_AGREE = "agree";
    public static final String AUDIT_OPERATE_TYPE_REJECT = "disagree";
    public static final String AUDIT_OPERATE_TYPE_CANCEL = "undo";
    public static final String AUDIT_OPERATE_TYPE_AGGRE = "agree";
    public static final String AUDIT_OPERATE_TYPE_UNDO = "undo";
    public static final String AUDIT_OPERATE_TYPE_DISAGREE = "disagree";
    /**
     * AUDIT_STATUS_TYPE_PENDING and ADUIT_STATUS_PEDDING hold the same "pending" string, so either
     * one matches the same value.
     */
    public static final String AUDIT_STATUS_TYPE_PENDING = "pending";
    public static final String AUDIT_STATUS_TYPE_FINISHED = "finished";
    public static final String ADUIT_STATUS_PEDDING = "pending";

    /**
     * WHOLESALE = 经销商拍卖(车市)
     * PURCHASE = 采购
     * SALE = 车市出售车辆
     * DEFEAT = 吾达报喜
     */
    public static final String ORDERS_TYPE = "order_type";
    /**
     * Order-type values are upper case while the ORDERS_TYPE value is lower case; String.equals is
     * case-sensitive, so "sale" would not match ORDER_TYPE_SALE.
     */
    public static final String ORDERS_TYPE_WHOLESALE = "WHOLESALE"; //经销商拍卖
    public static final String ORDER_TYPE_PURCHASE = "PURCHASE";
    public static final String ORDER_TYPE_SALE = "SALE";
    public static final String ORDER_TYPE_DEFEAT = "DEFEAT";
    /**
     * From here the values are mostly lower snake_case, but several are camelCase, such as
     * "vinCode" and "tagStatus", or upper case; each must be matched exactly as written.
     */
    public static final String BROWSE_PIC_ENABLE_DELETE = "browse_pic_enable_delete";
    public static final String PHONE_NUMBER = "phone_number";
    public static final String USER_NAME = "user_name";  // 用户名
    public static final String USER_ID = "user_id";  // 用户ID
    /**
     * TYPE and PROTOCOL_URI are the only values in this class that start with an underscore.
     */
    public static final String TYPE = "_type";
    public static final String PROTOCOL_URI = "_protocol";
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String STORE_ID = "store_id";
    public static final String STORE_NAME = "store_name";
    public static final String SHOP_CODE = "shop_code";
    public static final String SINGLE_SELECT = "single_select";
    public static final String CAR_PIC_INDEX = "car_pic_index";
    public static final String CAR_PIC_DATA = "car_pic_data";
    public static final String QUERY = "query";

    // 气泡我的车源跳转类型
    public static final String FIND_CAR_LIST_TYPE = "list_type";
    public static final String CAR_LIST_OTHER_TYPY = "othertype";
    public static final String VIN_CODE = "vinCode";

    public static final String CAR_CHOOSE_TYPE = "car_type";

    public static final String SMS_TEMPLATE = "sms_template";  //短信跳转用的得字段
    public static final String ORDER_ID = "order_id";
    public static final String SALE_ID = "sale_id";
    /**
     * These environment values match AppInfo.RELEASE_TAG, DEBUG_TAG and PREVIEW_TAG string for
     * string; AppInfo also has "beta", which has no ENV_ counterpart.
     */
    public static final String ENV_PROD = "release";
    public static final String ENV_DEV = "debug";
    public static final String ENV_PRE = "preview";
    public static final String STORE_EVENT = "store_event";

    public static final String PREF_UNION_SEARCH_HISTORY = "unionSearchHistory";
    public static final String PREF_HISTORY_USERS_INFO = "historyUsersInfo";
    public static final String PROVINCE_CODE = "province_code";
    public static final String LOCATION = "customer_location";
    public static final String CITY_CODE = "city_code";
    // 车源提醒相关字段
    public static final String CAR_TAG_STATUS = "tagStatus";
    public static final String CAR_TAG_STATUS_REMARK = "userDefinedStatusRemark";

    // 检测车辆车源质量上报
    public static final String REPORT_UN_MATCHED = "un_matched";
    public static final String REPORT_IS_REPORT = "isReport";

    // 手机号码拨号相关
    public static final String SALER_PHONE = "saler_phone";

    public static final String PREF_CAR_AREA = "carArea";
    /**
     * Each search-history value is a distinct string, so code keyed on them keeps the histories
     * apart; giving two of them the same string would merge them.
     */
    public static final String PREF_SEARCH_HISTORY = "searchHistory";
    public static final String PREF_BROKER_SEARCH_HISTORY = "brokerSearchHistory";
    public static final String PREF_ORDER_SEARCH_HISTORY = "orderSearchHistory";
    public static final String PREF_CAR_SEARCH_HISTORY = "carSearchHistory";
    public static final String PRE_APPLICANT_SEARCH_HISTORY = "applicantSearchHistory";
    public static final String PRE_SALE_ORDER_SEARCH_HISTORY = "saleOrderSearchHistory";
    public static final  String CAR_MODEL="carModel";
    public static final  String FLIP_CAR_PARAMS="flipCarParams";
    public static final  String FLIP_CAR_IS_NEWCAR="flip_car_is_newcar";
    public static final  String MAKE_PRICE_CAR_PARAMS="make_price_car_params";
    public static final  String CAR_BRAND_EVENT= "car_brand_event";
    public static final  String ASSESOR= "assesor";
    public static final  String IS_BOOK= "is_book";
    //predict 开关 3个都是用户返回车市列表页
    /**
     * Predict 开关，从估值开关，启动车市列表页
     */
    public static final  String ASSESS_ID = "assess_id";
    /**
     * Predict 标 从估值页过来，
     */
    public static final  String IS_FROM_BOOK = "isFromBook";
    /**
     * Predict 开关，从估值报告过来
     */
    public static final  String IS_REVERSE = "IS_REVERSE";


    // 关闭是否比对
    public static final String KEY_ISMATCH = "KEY_ISMATCH";
    /**
     * KEY_ISMATCH repeats its own name as its value, while KEY_H5_URL and KEY_HAS_TITLE use short
     * camelCase values without the KEY prefix.
     */
    public static final String KEY_H5_URL = "h5Url";
    public static final String KEY_HAS_TITLE = "h5HasTitle";
    // 储存客户相关的key
    public static final String CUSTOMER_TYPE = "customer_type";
    /**
     * These values share the "customer_" prefix with CUSTOMER_TYPE above.
     */
    public static final String CUSTOMER_STATE_INIT = "customer_state_init";
    public static final String CUSTOMER_HIDE_SHOP = "customer_hide_shop";
    public static final String CUSTOMER_FILTER_MODEL = "customer_filter_model";

    //路由回调
    public static final String ROUTE_REQUEST_CODE = "route_request_code";

    //react-native回调
    public static final String RN_REQUEST_CODE = "rn_request_code";

    //找车翻牌(!重要:和找车需求对应)
    public static final String FLIP_CAR_STATE = "flip_car_state";
    public static final String FLIP_NEW_CAR_STATE = "flip_new_car_state";


    //定位实体
    public static final String LOCATION_ENTITY = "customer_location_";

    // 车牛支付相关
    public static final String CHE_NIU_PAY_TYPE = "CHE_NIU_PAY_TYPE";
    /**
     * Like CHE_NIU_PAY_TYPE, these values repeat their constant names exactly.
     */
    public static final String CHE_NIU_RECHARGE = "CHE_NIU_RECHARGE";
    public static final String CHE_NIU_PAY = "CHE_NIU_PAY";
    public static final String IS_WALLET_USE_NEW_REGISTER="IS_WALLET_USE_NEW_REGISTER";
    public static final String STOCK_IS_HAS_PRICE="STOCK_IS_HAS_PRICE";

    //执行交易订单状态
    public static final int SALE_ORDER_STATUS_READPAY = 1000;      // 待收款
    public static final int SALE_ORDER_STATUS_CANCELED = 1100;     // 已取消
    public static final int SALE_ORDER_STATUS_ALL_MONEY = 1700;    // 已收齐款
    public static final int SALE_ORDER_STATUS_REFUNED = 1800;      // 已退款
    public static final int SALE_ORDER_STATUS_COLLECTING = 1900;   // 待收款
    public static final int SALE_ORDER_STATUS_PREPARATION = 2400;  // 已备案

    /**
     * Purchase codes run from 2000 to 2400 in steps of 100.
     */
    public static final int PURCHASE_ORDER_STATUS_READPAY = 2000;  //待付款
    public static final int PURCHASE_ORDER_STATUS_CANCELED = 2100; //已取消
    public static final int PURCHASE_ORDER_STATUS_ALL_MONEY = 2200;//已付齐款
    public static final int PURCHASE_ORDER_STATUS_PAYING = 2300;   //待付款状态
    public static final int PURCHASE_ORDER_STATUS_AUDITING = 2400; //平台风控中

    //剪贴板相关
    public static final String PREF_CLIP_BOARD_SHOWED = "clipBoardShowed";
    public static final String PREF_CLIP_BOARD_TXT = "clipBoardTxt";
    public static final String PREF_OUT_LINK_URI = "out_link_uri";

    /**
     * Each Channel value is a whole "sharechannel=..." key=value pair, so it can be joined to a
     * query string as is, without adding the key.
     */
    public static class Channel {
        public static final String PY = "sharechannel=wxpy";
        public static final String PYQ = "sharechannel=pyq";
        public static final String QQ = "sharechannel=qq";
        public static final String QQKJ = "sharechannel=qqkj";
        public static final String DT = "sharechannel=dt";
        public static final String FZLJ = "sharechannel=fzlj";
        public static final String MT = "sharechannel=mt";

    }

    public static class Log {
        public static final String BUILD_STAMP = "build_stamp";
        public static final String LAST_ACTIVITY = "last_activity";
        public static final String USERNAME = "username";
        public static final String TOKEN = "token";
    }

    /**
     * Fields in an interface are implicitly public, static and final, so AppInfo and the report
     * interfaces below act as constant groups just like the nested classes.
     */
    public interface AppInfo {
        String APP_DFC = "dfc";   //找车端
        String APP_DAFENGCHE = "dafengche"; //管车端

        String DEBUG_TAG = "debug";
        String PREVIEW_TAG = "preview";
        String BETA_TAG = "beta";
        String RELEASE_TAG = "release";
    }

    /**
     * 报表类型为老参数的
     */
    public interface ReportOldParameter {

        /**
         * Old report parameters use "begin" and "end" for the date range, where ReportNewParameter
         * uses "startDate" and "endDate"; "type", "pageType", "source" and "isFromAssess" are the
         * same in both.
         */
        String REPORT_TYPE = "type";
        String REPORT_SELLER = "seller";
        String REPORT_STORE = "store";
        String REPORT_BEGIN = "begin";
        String REPORT_END = "end";
        String REPORT_SOURCE = "source";
        String REPORT_PAGETYPE = "pageType";
        String REPORT_SERIES = "series";
        String REPORT_IS_FROM_ASSESS = "isFromAssess";
    }

    /**
     * 报表类型为新参数的
     */
    public interface ReportNewParameter {

        /**
         * REPORT_IS_FORM_ASSESS holds the same "isFromAssess" value as
         * ReportOldParameter.REPORT_IS_FROM_ASSESS, so the two constants are interchangeable at
         * runtime.
         */
        String REPORT_TYPE = "type";
        String REPORT_IS_FORM_ASSESS = "isFromAssess";//是否从估值列表进来
        String REPORT_PAGETYPE = "pageType";
        String REPORT_ID = "id";
        String REPORT_DIMENSION = "dimension";
        String REPORT_FIELD = "field";
        String REPORT_SOURCE = "source";
        /**
         * REPORT_PARAMS and REPORT_SHOPCODE exist only in the new set, as do id, dimension and
         * field.
         */
        String REPORT_PARAMS = "params";
        String REPORT_STARTDATE = "startDate";
        String REPORT_ENDDATE = "endDate";
        String REPORT_SHOPCODE = "shopCode";
    }
}
