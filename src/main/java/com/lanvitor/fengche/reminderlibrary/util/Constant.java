/*
 * Gathers the string keys, preference names and status codes used across the library in one holder
 * that cannot be instantiated. Each entry is a compile-time constant, so callers can compare and
 * pass these values instead of repeating the literals. Several entries share a value with another
 * entry, and the notes below say which ones can be used in place of each other.
 */
package com.lanvitor.fengche.reminderlibrary.util;

/**
 * <p>封装程序中使用到的一些常量</p>
 */
public final class Constant {


    /**
     * The private constructor stops the class from being instantiated, because it holds only
     * static members.
     */
    private Constant() {

    }

    /**
     * The value of this key is the same text as its field name.
     */
    public static final String IS_REVERSE = "IS_REVERSE";
    public static final String IS_WALLET_USE_NEW_REGISTER = "IS_WALLET_USE_NEW_REGISTER";//钱包是否启用新的注册流程

    /**
     * OutDateVisitPresenter passes a literal 10 as its page size, which equals this value, so
     * changing PAGE_SIZE alone does not change that request. Pages are counted from 1.
     */
    public static final int PAGE_SIZE = 10;
    public static final int FIRST_PAGE = 1;

    public static final String URL = "url";
    public static final String TITLE = "title";
    public static final String SHOP_CODE = "shop_code";

    public static final String USER_ID = "user_id";
    public static final String SALE_ID = "sale_id";
    public static final String SALER_PHONE = "saler_phone";
    public static final String STORE_EVENT = "store_event";

    public static final String STORE_ID = "store_id";
    public static final String STORE_NAME = "store_name";
    public static final String ORDER_STORE_ID = "order_store_id";
    public static final String ORDER_STORE_NAME = "order_store_name";
    public static final String ORDERS_TYPE = "order_type";
    public static final String ORDERS_TYPE_WHOLESALE = "WHOLESALE"; // 批发列表

    public static final String ORDER_TYPE_SALE = "SALE";
    public static final String ORDER_TYPE_PURCHASE = "PURCHASE";
    public static final String ORDER_TYPE_DEFEAT = "DEFEAT";

    public static final String CITY_CODE = "city_code";
    public static final String PHONE_NUMBER = "phone_number";
    public static final String USER_NAME = "user_name";

    /**
     * The operate types and the audit statuses below use the same three strings. For example,
     * AUDIT_STATUS_AGREE.equals(AUDIT_OPERATE_TYPE_AGREE) is true.
     */
    public static final String AUDIT_OPERATE_TYPE_AGREE = "agree"; //同意
    public static final String AUDIT_OPERATE_TYPE_REJECT = "disagree"; //拒绝
    public static final String AUDIT_OPERATE_TYPE_CANCEL = "undo"; //撤销

    public static final String AUDIT_STATUS_DISAGREE = "disagree";
    public static final String AUDIT_STATUS_AGREE = "agree";
    public static final String AUDIT_STATUS_UNDO = "undo";

    /**
     * ADUIT_STATUS_PEDDING and AUDIT_STATUS_TYPE_PENDING both hold "pending", so comparing against
     * either gives the same result.
     */
    public static final String ADUIT_STATUS_PEDDING = "pending";
    public static final String AUDIT_STATUS_TYPE_PENDING = "pending";

    public static final String AUDIT_STATUS_TYPE_FINISHED = "finished";
    /**
     * These three repeat the operate-type values above; AUDIT_OPERATE_TYPE_AGGRE and
     * AUDIT_OPERATE_TYPE_AGREE are both "agree".
     */
    public static final String AUDIT_OPERATE_TYPE_AGGRE = "agree"; //同意
    public static final String AUDIT_OPERATE_TYPE_DISAGREE = "disagree"; //不同意
    public static final String AUDIT_OPERATE_TYPE_UNDO = "undo"; //撤销

    /*车型发布*/
    public static final String CAR_LIST_IS_SHOW_TIP = "carListIsShowTip";

    public static final String SINGLE_SELECT = "single_select";
    public static final String CAR_CHOOSE_TYPE = "car_type";
    public static final String CAR_LIST_OTHER_TYPY = "othertype";
    public static final String CAR_MODEL = "carModel";
    /**
     * Every search-history preference name has a different value, so no two histories share a key.
     */
    public static final String PREF_CAR_SEARCH_HISTORY = "carSearchHistory";
    public static final String PREF_BROKER_SEARCH_HISTORY = "brokerSearchHistory";
    public static final String PREF_SEARCH_HISTORY = "searchHistory";
    public static final String PREF_ORDER_SEARCH_HISTORY = "orderSearchHistory";
    public static final String PREF_UNION_SEARCH_HISTORY = "unionSearchHistory";
    public static final String PRE_APPLICANT_SEARCH_HISTORY = "applicantSearchHistory";
    public static final String PRE_SALE_ORDER_SEARCH_HISTORY = "saleOrderSearchHistory";


    public static final String CUSTOMER_TYPE = "customer_type";
    public static final String FIND_CAR_LIST_TYPE = "list_type";

    public static final String CAR_TAG_STATUS = "tagStatus";
    public static final String CAR_TAG_STATUS_REMARK = "userDefinedStatusRemark";

    /**
     * "flip_new_car_state" is a different value from FLIP_CAR_STATE's "flip_car_state", so the two
     * keys never match each other.
     */
    public static final String FLIP_NEW_CAR_STATE = "flip_new_car_state";

    /*车型发布*/
    public static final String KEY_ISMATCH = "KEY_ISMATCH";
    public static final String STOCK_IS_HAS_PRICE = "STOCK_IS_HAS_PRICE";

    /**
     * The value of KEY_HAS_TITLE is "h5HasTitle", not its field name. As with most entries here,
     * only the value has to match wherever the key is read back.
     */
    public static final String KEY_H5_URL = "h5Url";
    public static final String KEY_HAS_TITLE = "h5HasTitle";

    /*营销中心filter*/
    public static final String CUSTOMER_FILTER_MODEL = "customer_filter_model"; //客户筛选器数据model
    public static final String CUSTOMER_STATE_INIT = "customer_state_init"; //客户状态筛选Model key
    public static final String CUSTOMER_HIDE_SHOP = "customer_hide_shop";

    public static final String CAR_PIC_INDEX = "car_pic_index";
    public static final String CAR_PIC_DATA = "car_pic_data";

    /*车源地区*/
    public static final String PREF_CAR_AREA = "carArea";

    /*客户列表名称存储*/
    public static final String PREF_HISTORY_USERS_INFO = "historyUsersInfo";

    /*求购订单状态*/
    public static final int PURCHASE_ORDER_STATUS_READPAY = 2000;
    /**
     * Together with the 2000 code above, the purchase order statuses run from 2000 to 2400 in
     * steps of 100.
     */
    public static final int PURCHASE_ORDER_STATUS_CANCELED = 2100;
    public static final int PURCHASE_ORDER_STATUS_ALL_MONEY = 2200;
    public static final int PURCHASE_ORDER_STATUS_PAYING = 2300;
    public static final int PURCHASE_ORDER_STATUS_AUDITING = 2400;

    public static final String PREF_OUT_LINK_URI = "out_link_uri";

    public static final String PREF_CLIP_BOARD_SHOWED = "clipBoardShowed";
    public static final String PREF_CLIP_BOARD_TXT = "clipBoardTxt";

    /*车辆识别码*/
    public static final String VIN_CODE = "vinCode";

    public static final String REPORT_IS_REPORT = "isReport";
    public static final String REPORT_UN_MATCHED = "un_matched";

    /**
     * These three values repeat their field names exactly.
     */
    public static final String CHE_NIU_PAY = "CHE_NIU_PAY";
    public static final String CHE_NIU_PAY_TYPE = "CHE_NIU_PAY_TYPE";
    public static final String CHE_NIU_RECHARGE = "CHE_NIU_RECHARGE";

    public static final String QUERY = "query";
    public static final String PROVINCE_CODE = "province_code";
    /**
     * LOCATION_ENTITY is LOCATION with a trailing underscore added. A startsWith(LOCATION) test
     * therefore matches both keys, and only an equals check tells them apart.
     */
    public static final String LOCATION = "customer_location";
    public static final String LOCATION_ENTITY = "customer_location_";
    public static final String ORDER_ID = "order_id";


    /**
     * 零售订单状态
     */
    public static final int SALE_ORDER_STATUS_READPAY = 1000;
    /**
     * The sale codes are not declared in numeric order: 1000, 1100, 1800, 2400, 1700, 1900.
     */
    public static final int SALE_ORDER_STATUS_CANCELED = 1100; //已撤销
    public static final int SALE_ORDER_STATUS_REFUNED = 1800; //已退定
    /**
     * 2400 is also the value of PURCHASE_ORDER_STATUS_AUDITING, so a bare status code only has one
     * meaning when the order kind is already known.
     */
    public static final int SALE_ORDER_STATUS_PREPARATION = 2400; //待排车
    public static final int SALE_ORDER_STATUS_ALL_MONEY = 1700;
    public static final int SALE_ORDER_STATUS_COLLECTING = 1900;

    public static final String ROUTE_REQUEST_CODE = "route_request_code";
    public static final String RN_REQUEST_CODE = "rn_request_code";

    public static final String IS_BOOK = "is_book";

    public static final String BROWSE_PIC_ENABLE_DELETE = "browse_pic_enable_delete";

    public static final String USER_INFO = "user_info";

    /**
     * ASSESOR is spelled as it stands, and its value "assesor" has the same spelling; a key
     * written "assessor" would not match it.
     */
    public static final String ASSESOR = "assesor";
    public static final String ASSESS_ID = "assess_id";

    /**
     * Members of a nested interface are implicitly public, static and final, so the modifiers
     * written here change nothing. Compared with the new set, this old set uses begin and end
     * where the new one uses startDate and endDate, and store where the new one uses shopCode.
     */
    public interface ReportOldParameter {
        public static final String REPORT_PAGETYPE = "pageType";
        public static final String REPORT_STORE = "store";
        public static final String REPORT_SELLER = "seller";
        public static final String REPORT_SERIES = "series";
        public static final String REPORT_TYPE = "type";
        public static final String REPORT_BEGIN = "begin";
        public static final String REPORT_END = "end";
        public static final String REPORT_SOURCE = "source";
        /**
         * This value equals ReportNewParameter.REPORT_IS_FORM_ASSESS. pageType, type and source
         * also have the same values in both parameter sets.
         */
        public static final String REPORT_IS_FROM_ASSESS = "isFromAssess"; //牛评入口进入
    }

    /**
     * Keys from this set and from the old set can be mixed only where their values coincide. The
     * date, store, dimension, id, field and params keys have no counterpart in the old set.
     */
    public interface ReportNewParameter {
        /**
         * REPORT_IS_FORM_ASSESS is spelled differently from the old set's field name, but both
         * hold "isFromAssess".
         */
        public static final String REPORT_IS_FORM_ASSESS = "isFromAssess";
        public static final String REPORT_PAGETYPE = "pageType";
        public static final String REPORT_SHOPCODE = "shopCode";
        public static final String REPORT_STARTDATE = "startDate";
        public static final String REPORT_ENDDATE = "endDate";
        public static final String REPORT_DIMENSION = "dimension";
        public static final String REPORT_ID = "id";
        public static final String REPORT_FIELD = "field";
        public static final String REPORT_PARAMS = "params";
        public static final String REPORT_TYPE = "type";
        public static final String REPORT_SOURCE = "source";
    }


    /**
     * 车辆类型
     */
    public static final String FLIP_CAR_IS_NEWCAR = "flip_car_is_newcar";
    /**
     * FLIP_CAR_IS_NEWCAR and FLIP_CAR_STATE use snake_case values, while FLIP_CAR_PARAMS below
     * uses camelCase. Callers must use the exact value, because the style varies from one key to
     * the next.
     */
    public static final String FLIP_CAR_STATE = "flip_car_state";


    public static final String FLIP_CAR_PARAMS = "flipCarParams";
    public static final String MAKE_PRICE_CAR_PARAMS = "make_price_car_params";
    public static final String SMS_TEMPLATE = "sms_template";
    public static final String CAR_BRAND_EVENT = "car_brand_event";
    /**
     * Both values are camelCase, unlike the snake_case IS_BOOK declared earlier ("is_book").
     * IS_FROM_BOOK and IS_BOOK are therefore distinct keys.
     */
    public static final String IS_FROM_CUSTOMER_INFO = "isFromCustomerInfo";
    public static final String IS_FROM_BOOK = "isFromBook";
}
