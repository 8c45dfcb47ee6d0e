/*
 * Declares string literals only: keys and event names at the top level, plus three nested holders:
 * Channel with sharechannel query pairs, Log with four lowercase names, and Bury with the largest
 * set of codes. Every field is a public static final String set to a literal, so each is a
 * compile-time constant. Javac copies the text into every class that reads it, so a changed value
 * reaches those classes only when they are recompiled. There are no methods and no mutable state,
 * so no call order applies. Keys match by exact text and case, and several fields below share a
 * value or a leading prefix.
 */
package com.lanvitor.fengche.common;

/**
 * 这里存放所有的常量定义
 * 做个约定，为了方便区分，有相同含义的可以在前面加上前缀
 * 比如
 * <p>
 * Bury 打点相关
 * <p>
 * Channel 分享渠道
 * <p>
 * Log 日志
 */

public final class Constant {
    /**
     * The private constructor is the only constructor of Constant, and the class is final, so the
     * outer class can be neither instantiated nor subclassed elsewhere. Its members are reached
     * through the class name, as in Constant.URL.
     */
    private Constant() {
    }

    //URL
    public static final String URL = "url";
    /**
     * ASSESS_ID and USER_ID hold lowercase text joined by underscores, while IS_FROM_CUSTOMER_INFO
     * and IS_FROM_BOOK below hold camelCase text. A string key matches only on exact characters
     * and case, so the spelling of the value, not of the field name, is what has to stay fixed.
     */
    public static final String ASSESS_ID = "assess_id";
    public static final String USER_ID = "user_id";
    public static final String ASSESOR = "assesor";
    /**
     * The value is a separate uppercase literal and does not follow from the field name. Renaming
     * the field leaves the key text unchanged, while editing the literal changes the key for every
     * class compiled against it.
     */
    public static final String EXTRA_CAR_SEARCH_KEY = "UNION_CAR_SOURTH_SEARCH_KEY";

    public static final String SMS_TEMPLATE = "sms_template";
    //跳转需要手机号码
    public static final String PHONE_NUMBER = "phone_number";
    public static final String SALER_PHONE = "saler_phone";
    /**
     * This value is camelCase ("isFromCustomerInfo") next to the snake_case CAR_ID and SALE_ID.
     * Code that builds or compares these keys must use each value exactly as written, not a
     * normalised form.
     */
    public static final String IS_FROM_CUSTOMER_INFO = "isFromCustomerInfo";
    public static final String CAR_ID = "car_id";
    public static final String SALE_ID = "sale_id";
    public static final String IS_FROM_BOOK = "isFromBook";
    //类型
    public static final String CAR_CHOOSE_TYPE = "car_type";
    /**
     * USER_NAME holds "user_name", which differs from Log.USERNAME ("username") and PREF_USER_INFO
     * ("loginInfo"). The three never stand in for one another as map or bundle keys.
     */
    public static final String USER_NAME = "user_name";
    /**
     * 带间隔符的查询
     */
    public final static String QUERY = "query";
    /**
     * 标题
     */
    public final static String TITLE = "title";

    /**
     * 分享内容
     */
    public final static String SHARE_CONTENT = "share_content";
    /**
     * 分享图片
     */
    public final static String SHARE_IMAGE = "share_img";

    /**
     * 分享标题
     */
    public final static String SHARE_TITLE = "share_title";
    /**
     * 是单选还是多选
     */
    public final static String SINGLE_SELECT = "single_select";
    /**
     * 是否代下单
     */
    public final static String IS_BOOK = "is_book";
    /**
     * OPEN_CAR_PIC_MANAGE holds camelCase text, like the open-prefixed REPORT_ and EVENT_ values
     * further down. Its neighbours CAR_PIC_DATA and CAR_PIC_INDEX are snake_case.
     */
    public final static String OPEN_CAR_PIC_MANAGE = "openCarPicManage";
    public final static String CAR_PIC_DATA = "car_pic_data";
    public final static String CAR_PIC_INDEX = "car_pic_index";

    /**
     * CAR_TAG_STATUS and CAR_TAG_STATUS_REMARK share a field-name prefix, but their values
     * "tagStatus" and "userDefinedStatusRemark" share none. A search by value prefix will not find
     * both.
     */
    public final static String CAR_TAG_STATUS = "tagStatus";
    public final static String CAR_TAG_STATUS_REMARK = "userDefinedStatusRemark";


    public static final String CAR_LIST_OTHER_TYPY = "othertype";
    public final static String CHANGE_TAB = "changeTab";

    public final static String FIND_CAR_LIST_TYPE = "list_type";

    //上次操作的 门店id，姓名
    public static final String ORDER_STORE_ID = "order_store_id";
    public static final String ORDER_STORE_NAME = "order_store_name";

    public static final String ORDERS_TYPE = "order_type";
    /**
     * ORDER_ID ("order_id") and KEY_ORDER_ID ("orderId") further down are different strings. A
     * value stored under one is not found when read back under the other.
     */
    public static final String ORDER_ID = "order_id";
    /**
     * STORE_ID and STORE_NAME hold "store_id" and "store_name", which differ from ORDER_STORE_ID
     * and ORDER_STORE_NAME ("order_store_id", "order_store_name"). The two pairs can sit in one
     * map without overwriting each other.
     */
    public static final String STORE_ID = "store_id";
    public static final String STORE_NAME = "store_name";

    //代下单的参数名字
    public static final String MAKE_PRICE_CAR_PARAMS = "make_price_car_params";
    //城市code
    public static final String CITY_CODE = "city_code";
    //省code
    public static final String PROVINCE_CODE = "province_code";

    /**
     * From CHE_NIU_PAY through IS_WALLET_USE_NEW_REGISTER, each value repeats its own field name
     * in uppercase. This differs from the lowercase keys above, so the case of a value cannot be
     * inferred from its position in the file.
     */
    public final static String CHE_NIU_PAY = "CHE_NIU_PAY";

    public final static String CHE_NIU_RECHARGE = "CHE_NIU_RECHARGE";
    public final static String CHE_NIU_PAY_TYPE = "CHE_NIU_PAY_TYPE";
    public final static String STOCK_IS_HAS_PRICE = "STOCK_IS_HAS_PRICE";
    public static final String IS_WALLET_USE_NEW_REGISTER = "IS_WALLET_USE_NEW_REGISTER";

    public static final String APP_PARTNER_ID = "YOUR_PARTNER_ID";
    public static final String APP_ID_WEIXIN = "YOUR_WEIXIN_APP_ID";

    public static final String GET_TIME_FROM_NATIVE = "getTimeFromNative";


    /**
     * Each of Channel's seven values is a complete name=value pair with the same name,
     * sharechannel. The text is plain lowercase ASCII, so it can follow a ? or & in a query as is.
     * For example, "?" + Channel.QQ gives "?sharechannel=qq".
     */
    public static class Channel {
        public static final String PYQ = "sharechannel=pyq";
        public static final String FZLJ = "sharechannel=fzlj";
        /**
         * PY holds "sharechannel=wxpy", so the value after the equals sign is wxpy, not py.
         * Anything reading the parameter sees wxpy.
         */
        public static final String PY = "sharechannel=wxpy";
        public static final String DT = "sharechannel=dt";
        public static final String MT = "sharechannel=mt";
        public static final String QQ = "sharechannel=qq";
        /**
         * QQKJ's value "sharechannel=qqkj" begins with QQ's value "sharechannel=qq", so a
         * startsWith or contains test for QQ also matches QQKJ. Only equals tells the two apart.
         */
        public static final String QQKJ = "sharechannel=qqkj";
    }

    /**
     * Log's TOKEN and USERNAME hold "token" and "username". These differ from the outer USER_NAME
     * ("user_name"), so the two sets do not collide in a shared map.
     */
    public static class Log {
        public static final String BUILD_STAMP = "build_stamp";
        public static final String LAST_ACTIVITY = "last_activity";
        public static final String TOKEN = "token";
        public static final String USERNAME = "username";
    }

    /**
     * 统计
     */
    public static class Bury {

        /**
         * Casing in Bury varies from one value to the next. TABLE_UNION_CIRCLE_TO_DETAIL holds
         * uppercase text, but TABLE_PERFORMANCE on the next line holds "table_performance". String
         * comparison is case-sensitive, so each value must be kept exactly as written.
         */
        public static final String TABLE_UNION_CIRCLE_TO_DETAIL = "TABLE_UNION_CIRCLE_TO_DETAIL";
        public static final String TABLE_PERFORMANCE = "table_performance";
        public static final String TABLE_UNION_MANAGE = "TABLE_UNION_MANAGE";
        public static final String UNION_MANAGE_MESSAGE_CLICK = "UNION_MANAGE_MESSAGE_CLICK";
        public static final String UNION_MANAGE_MY_ALLY_CLICK = "UNION_MANAGE_MY_ALLY_CLICK";

        public static final String UNION_APPLY_FAIL = "UNION_APPLY_FAIL";
        public static final String UNION_CAR_LIST_SHARE = "UNION_CAR_LIST_SHARE";
        public static final String UNION_CAR_DETAIL_SHARE = "UNION_CAR_DETAIL_SHARE";
        public static final String UNION_CAR_LIST_TO_DETAIL = "UNION_CAR_LIST_TO_DETAIL";
        public static final String TABLE_UNION_CIRCLE = "TABLE_UNION_CIRCLE";
        public static final String UNION_APPLY_SUCCESS = "UNION_APPLY_SUCCESS";
        /**
         * UNION_APPLY_SUCCESS and UNION_APPLY_FAIL both begin with the text of UNION_APPLY. A
         * startsWith test for "UNION_APPLY" matches all three, and only equals isolates the bare
         * one.
         */
        public static final String UNION_APPLY = "UNION_APPLY";
        public static final String UNION_MY_ALLY_TO_RID = "UNION_MY_ALLY_TO_RID";
        public static final String UNION_MY_ALLY_TO_CARLIST = "UNION_MY_ALLY_TO_CARLIST";
        public static final String UNION_TO_CAR_LIST = "UNION_TO_CAR_LIST";

        public static final String TABLE_ERP_WALLET = "table_erp_wallet";

        public static final String TABLE_PLUS = "table_plus";
        public static final String TABLE_SCAN = "table_scan";

        public static final String MENU_TABLE = "TYPE_SELLERAPP_MENU_TABLE";
        /**
         * The three MENU_ values here share the prefix TYPE_SELLERAPP_. MENU_MSG holds
         * TYPE_SELLERAPP_TABLE_MSG, so its text has TABLE where its two neighbours have MENU.
         */
        public static final String MENU_MSG = "TYPE_SELLERAPP_TABLE_MSG";
        public static final String MENU_SETUP = "TYPE_SELLERAPP_MENU_SETUP";

        //首页列表
        public static final String MENU_CARS_SELE = "menu_cars_sale";
        /**
         * The menu_cars_ values are lowercase, unlike the uppercase ALL_COUNTRY_TO_CAR_LIST at the
         * end of this block. A group cannot be assumed to share one case.
         */
        public static final String MENU_CARS_ON = "menu_cars_on";
        public static final String MENU_CARS_OUT = "menu_cars_out";
        public static final String MENU_CARS_RETURN = "menu_cars_return";
        public static final String MENU_CARS_CANCEL = "menu_cars_cancel";

        public static final String MENU_CARS_ASSESS = "menu_cars_assess";
        public static final String MENU_CARS_NATION = "menu_cars_nation";
        /**
         * "menu_cars_nation_list" starts with MENU_CARS_NATION's value "menu_cars_nation". A
         * prefix test on the shorter one matches both, so only equals separates them.
         */
        public static final String MENU_CARS_NATION_LIST = "menu_cars_nation_list";
        public static final String ALL_COUNTRY_TO_CAR_LIST = "ALL_COUNTRY_TO_CAR_LIST";

        //点击开屏
        public static final String SPLASH_CLICK_DETAIL = "SPLASH_CLICK_DETAIL";
        //跳过开屏
        public static final String SPLASH_SKIP_COUNTDOWN = "SPLASH_SKIP_COUNTDOWN";

        //开始添加，第一步
        public static final String ADD_CAR = "add_car";
        //添加车辆1，识别完成
        public static final String ADD_CAR_1 = "add_car_1";

        //设置帐号管理
        public static final String MENU_SETTING_CHANGE_ACCOUNT = "MENU_SETTING_CHANGE_ACCOUNT";
        //我的信息入口
        public static final String MENU_SETTING_MY_INFO = "MENU_SETTING_MY_INFO";
        //员工管理入口
        public static final String MENU_SETTING_STAFF_MANAGE = "MENU_SETTING_STAFF_MANAGE";
        //楼款账户
        public static final String MENU_SETTING_NEW_CAR_ACCOUNT = "MENU_SETTING_NEW_CAR_ACCOUNT";
        //故障查询充电
        public static final String TOOL_WBCX_CHARGE = "TOOL_WBCX_CHARGE";
        //品牌车型查询
        public static final String CAR_OPERATE_WBCX = "CAR_OPERATE_WBCX";
        //故障报告续费
        public static final String WBBG_RENEW = "WBBG_RENEW";
        //故障报告取消
        public static final String WBBG_CANCEL = "WBBG_CANCEL";

        //广告页入口
        public static final String TYPE_SELLERAPP_CAMPAIGN_CHARGE = "TYPE_SELLERAPP_CAMPAIGN_CHARGE";
        //	手动输入VIN码
        public static final String INDEX_ADD_MANUAL = "TYPE_SELLERAPP_INDEX_ADD_MANUAL";
        //	车辆暂存入口
        public static final String ADD_CAR_ASSESS = "TYPE_SELLERAPP_ADD_CAR_ASSESS";
        //添加用户   手机号
        public static final String ADD_USER_FROM_PHONE = "add_user_from_phone";
        //搜索   全部
        public static final String SEARCH_ALL = "search_all";
        //搜索   车辆
        public static final String SEARCH_CARS = "search_cars";
        //搜索   用户
        public static final String SEARCH_USERS = "search_users";
        //搜索   订单
        public static final String SEARCH_ORDERS = "search_orders";
        //搜索   报废车
        public static final String SEARCH_SCRAP = "search_scrap";
        /**
         * SEARCH_IN_CARLIST and SEARCH_IN_CUSTOMERLIST both start with search_in_, which none of
         * the five search_ values above share. A prefix test on "search_in_" picks out only these
         * two.
         */
        public static final String SEARCH_IN_CARLIST = "search_in_carlist";
        public static final String SEARCH_IN_CUSTOMERLIST = "search_in_customerlist";
        //	车源范围
        public static final String CAR_SOURCE_RANGE = "car_source_range";


        /**
         * The values in this group contain a hyphen, AGE-MONITOR, where the field names use an
         * underscore. For example, ERP_APP_AGE_MONITOR_ADD holds "ERP_APP_AGE-MONITOR_ADD", so a
         * value cannot be rebuilt from its field name.
         */
        public static final String ERP_APP_AGE_MONITOR_IA = "ERP_APP_AGE-MONITOR_IA";
        public static final String ERP_APP_AGE_MONITOR_AS = "ERP_APP_AGE-MONITOR_AS";
        public static final String ERP_APP_AGE_MONITOR_KEY = "ERP_APP_AGE-MONITOR_KEY";
        public static final String ERP_APP_AGE_MONITOR_PAGEVIEW = "ERP_APP_AGE-MONITOR_PAGEVIEW";
        public static final String ERP_APP_AGE_MONITOR_PAUSE = "ERP_APP_AGE-MONITOR_PAUSE";
        public static final String ERP_APP_AGE_MONITOR_APPRAISER = "ERP_APP_AGE-MONITOR_APPRAISER";
        public static final String ERP_APP_AGE_MONITOR_COMPULSORYIN = "ERP_APP_AGE-MONITOR_COMPULSORYIN";
        public static final String ERP_APP_AGE_MONITOR_COMMERCIALIN = "ERP_APP_AGE-MONITOR_COMMERCIALIN";
        public static final String ERP_APP_AGE_MONITOR_RETAILPRICE = "ERP_APP_AGE-MONITOR_RETAILPRICE";
        public static final String ERP_APP_AGE_MONITOR_FUNDING = "ERP_APP_AGE-MONITOR_FUNDING";
        public static final String ERP_APP_AGE_MONITOR_PREPARATION = "ERP_APP_AGE-MONITOR_PREPARATION";
        public static final String ERP_APP_AGE_MONITOR_SETTING = "ERP_APP_AGE-MONITOR_SETTING";
        /**
         * "ERP_APP_AGE-MONITOR" is the leading text of all fifteen values from
         * ERP_APP_AGE_MONITOR_IA to ERP_APP_AGE_MONITOR_DETAIL. A startsWith test on it matches
         * the whole group, and only equals selects this one.
         */
        public static final String ERP_APP_AGE_MONITOR = "ERP_APP_AGE-MONITOR";
        public static final String ERP_APP_AGE_MONITOR_ADD = "ERP_APP_AGE-MONITOR_ADD";
        public static final String ERP_APP_AGE_MONITOR_DETAIL = "ERP_APP_AGE-MONITOR_DETAIL";
        /**
         * These five values share the prefix ERP_APP_CAR_DETAIL_, and each repeats its own field
         * name. They are distinct from the other ERP_APP_ groups by that middle word.
         */
        public static final String ERP_APP_CAR_DETAIL_ZHAOPIANGUANLI = "ERP_APP_CAR_DETAIL_ZHAOPIANGUANLI";
        public static final String ERP_APP_CAR_DETAIL_JIBENXINXI = "ERP_APP_CAR_DETAIL_JIBENXINXI";
        public static final String ERP_APP_CAR_DETAIL_CHELIANGMIAOSHU = "ERP_APP_CAR_DETAIL_CHELIANGMIAOSHU";
        public static final String ERP_APP_CAR_DETAIL_PIPEIKEHU = "ERP_APP_CAR_DETAIL_PIPEIKEHU";
        public static final String ERP_APP_CAR_DETAIL_YINGXIAOSHUJU = "ERP_APP_CAR_DETAIL_YINGXIAOSHUJU";
        public static final String ERP_APP_DEMAND_PRICE = "ERP_APP_DEMAND_PRICE";
        public static final String ERP_APP_DEMAND_BRAND = "ERP_APP_DEMAND_BRAND";
        public static final String ERP_APP_DEMAND_YEAR = "ERP_APP_DEMAND_YEAR";
        public static final String ERP_APP_DEMAND_SERIES = "ERP_APP_DEMAND_SERIES";


        /**
         * The PROFIT group reuses the four suffixes of the DEMAND group above (PRICE, YEAR, BRAND,
         * SERIES) in a different order. Each value still differs from its DEMAND twin by the
         * middle word, so the eight never collide.
         */
        public static final String ERP_APP_PROFIT_PRICE = "ERP_APP_PROFIT_PRICE";
        public static final String ERP_APP_PROFIT_YEAR = "ERP_APP_PROFIT_YEAR";
        public static final String ERP_APP_PROFIT_BRAND = "ERP_APP_PROFIT_BRAND";
        public static final String ERP_APP_PROFIT_SERIES = "ERP_APP_PROFIT_SERIES";

        /**
         * The four REORGANIZE values share ERP_APP_REORGANIZE_ as their prefix. Each stays unique
         * only through its last word: ENTRANCE, REGULAR, DETAIL or EDIT.
         */
        public static final String ERP_APP_REORGANIZE_ENTRANCE = "ERP_APP_REORGANIZE_ENTRANCE";
        public static final String ERP_APP_REORGANIZE_REGULAR = "ERP_APP_REORGANIZE_REGULAR";
        public static final String ERP_APP_REORGANIZE_DETAIL = "ERP_APP_REORGANIZE_DETAIL";
        public static final String ERP_APP_REORGANIZE_EDIT = "ERP_APP_REORGANIZE_EDIT";

        /**
         * The six PURCHASE_TYPE values share the prefix ERP_APP_LIST_PURCHASE_TYPE_. Their last
         * words are JISHOUWEB, JISHOUCAR, BUY, TOGETHER, SUBSTITUTION and UNLIMITED.
         */
        public static final String ERP_APP_LIST_PURCHASE_TYPE_JISHOUWEB = "ERP_APP_LIST_PURCHASE_TYPE_JISHOUWEB";
        public static final String ERP_APP_LIST_PURCHASE_TYPE_JISHOUCAR = "ERP_APP_LIST_PURCHASE_TYPE_JISHOUCAR";
        public static final String ERP_APP_LIST_PURCHASE_TYPE_BUY = "ERP_APP_LIST_PURCHASE_TYPE_BUY";

        public static final String ERP_APP_LIST_PURCHASE_TYPE_TOGETHER = "ERP_APP_LIST_PURCHASE_TYPE_TOGETHER";
        public static final String ERP_APP_LIST_PURCHASE_TYPE_SUBSTITUTION = "ERP_APP_LIST_PURCHASE_TYPE_SUBSTITUTION";
        public static final String ERP_APP_LIST_PURCHASE_TYPE_UNLIMITED = "ERP_APP_LIST_PURCHASE_TYPE_UNLIMITED";


        /**
         * This status group has eleven values, from SETUP to UNLIMITED, all under
         * ERP_APP_LIST_STATUS_. Its UNLIMITED value differs from the purchase-type UNLIMITED only
         * by the STATUS versus PURCHASE_TYPE middle part.
         */
        public static final String ERP_APP_LIST_STATUS_SETUP = "ERP_APP_LIST_STATUS_SETUP";
        public static final String ERP_APP_LIST_STATUS_STORAGE = "ERP_APP_LIST_STATUS_STORAGE";
        public static final String ERP_APP_LIST_STATUS_ONSALE = "ERP_APP_LIST_STATUS_ONSALE";
        public static final String ERP_APP_LIST_STATUS_BOOK = "ERP_APP_LIST_STATUS_BOOK";
        public static final String ERP_APP_LIST_STATUS_LENDOUT = "ERP_APP_LIST_STATUS_LENDOUT";
        public static final String ERP_APP_LIST_STATUS_ONWAY = "ERP_APP_LIST_STATUS_ONWAY";
        public static final String ERP_APP_LIST_STATUS_SOLD = "ERP_APP_LIST_STATUS_SOLD";
        public static final String ERP_APP_LIST_STATUS_REFUND = "ERP_APP_LIST_STATUS_REFUND";
        public static final String ERP_APP_LIST_STATUS_TRANSITION = "ERP_APP_LIST_STATUS_TRANSITION";
        public static final String ERP_APP_LIST_STATUS_ONWEB = "ERP_APP_LIST_STATUS_ONWEB";
        public static final String ERP_APP_LIST_STATUS_UNLIMITED = "ERP_APP_LIST_STATUS_UNLIMITED";

        /**
         * This value shares the ERP_APP_LIST_ prefix with both groups above. A prefix test on
         * "ERP_APP_LIST_" alone therefore cannot tell a filter click from a status or
         * purchase-type value.
         */
        public static final String ERP_APP_LIST_CLICK_FILTER = "ERP_APP_LIST_CLICK_FILTER";


        //	“线索”|“写跟进”、“提醒跟进”点击
        public static final String ERP_APP_FOLLOW = "ERP_APP_FOLLOW";
        /**
         * ERP_APP_FOLLOW_REMIND and ERP_APP_FOLLOW_EMPTY both start with the text of
         * ERP_APP_FOLLOW, so a prefix match on the shortest one covers all three.
         */
        public static final String ERP_APP_FOLLOW_REMIND = "ERP_APP_FOLLOW_REMIND";
        public static final String ERP_APP_FOLLOW_EMPTY = "ERP_APP_FOLLOW_EMPTY";

        //  工作台》  待办  》  自定义,展示从未跟进、7日未跟进、30日未跟进、60日未跟进
        public static final String ERP_APP_UNFINISHED = "ERP_APP_UNFINISHED";
        /**
         * The suffixes TODAY, ONEKEY, REMIND_SEND, XSJWGJ and OVERDUE recur under
         * CRM_APP_UNFINISHED_ further down in Bury. The two sets differ only in the ERP versus CRM
         * prefix, so a test on the suffix alone matches both.
         */
        public static final String ERP_APP_UNFINISHED_TODAY = "ERP_APP_UNFINISHED_TODAY";
        public static final String ERP_APP_UNFINISHED_ONEKEY = "ERP_APP_UNFINISHED_ONEKEY";
        public static final String ERP_APP_UNFINISHED_REMIND_SEND = "ERP_APP_UNFINISHED_REMIND_SEND";
        public static final String ERP_APP_UNFINISHED_XSJWGJ = "ERP_APP_UNFINISHED_XSJWGJ";
        public static final String ERP_APP_UNFINISHED_OVERDUE = "ERP_APP_UNFINISHED_OVERDUE";

        //	“雷达”|“品牌偏好”|“所有”、“近三个月”
        public static final String ERP_APP_ADVISOR_BRAND = "ERP_APP_ADVISOR_BRAND";
        public static final String ERP_APP_ADVISOR_DETAIL_BUY = "ERP_APP_ADVISOR_DETAIL_BUY";
        public static final String ERP_APP_ADVISOR_DETAIL_BRAND_PV = "ERP_APP_ADVISOR_DETAIL_BRAND_PV";

        /**
         * ERP_APP_ADVISOR_PV and ERP_APP_ADVISOR_UV differ by a single letter. A mistyped key
         * silently hits the other code, not a missing one.
         */
        public static final String ERP_APP_ADVISOR_PV = "ERP_APP_ADVISOR_PV";
        public static final String ERP_APP_ADVISOR_UV = "ERP_APP_ADVISOR_UV";
        public static final String ERP_APP_ADVISOR_PRICE = "ERP_APP_ADVISOR_PRICE";
        public static final String ERP_APP_ADVISOR_SERIES = "ERP_APP_ADVISOR_SERIES";
        public static final String ERP_APP_ADVISOR_YEAR = "ERP_APP_ADVISOR_YEAR";

        /**
         * The DETAIL advisor values for BRAND, PRICE, SERIES and YEAR end in _PV, and
         * ERP_APP_ADVISOR_DETAIL_BUY does not. For example, ERP_APP_ADVISOR_PRICE and
         * ERP_APP_ADVISOR_DETAIL_PRICE_PV are separate codes, so neither form covers the other.
         */
        public static final String ERP_APP_ADVISOR_DETAIL_PRICE_PV = "ERP_APP_ADVISOR_DETAIL_PRICE_PV";

        public static final String ERP_APP_ADVISOR_DETAIL_SERIES_PV = "ERP_APP_ADVISOR_DETAIL_SERIES_PV";

        public static final String ERP_APP_ADVISOR_DETAIL_YEAR_PV = "ERP_APP_ADVISOR_DETAIL_YEAR_PV";

        //	“工作台”|“推荐车源”按钮点击
        public static final String ERP_APP_PRICING = "ERP_APP_PRICING";
        //	“线索详情”页面
        public static final String ERP_APP_PRICING_CARDETAIL = "ERP_APP_PRICING_CARDETAIL";
        //	“线索详情”页面|点击“代下单”按钮
        public static final String ERP_APP_PRICING_PRICING = "ERP_APP_PRICING_PRICING";

        /**
         * These two values continue the MENU_SETTING_ set declared earlier in Bury
         * (CHANGE_ACCOUNT, MY_INFO, STAFF_MANAGE, NEW_CAR_ACCOUNT). Only the shared prefix groups
         * them; their place in the class does not.
         */
        public static final String MENU_SETTING_HELP_CENTER = "MENU_SETTING_HELP_CENTER";
        public static final String MENU_SETTING_QUESTION_FEDBACK = "MENU_SETTING_QUESTION_FEDBACK";


        //	销售端ERP工作台-后台推送消息打开
        public static final String DFC_CAR_WARRANTY_ORDER = "DFC_CAR_WARRANTY_ORDER";
        //	销售端ERP工作台-订单管理订单详情
        public static final String DFC_CAR_WARRANTY_ORDERDETAIL = "DFC_CAR_WARRANTY_ORDERDETAIL";
        //	销售端ERP工作台-订单管理订单详情
        public static final String DFC_BUY_WARRANTY_DETERMINE = "DFC_BUY_WARRANTY_DETERMINE";
        //	销售端ERP工作台-订单列表
        public static final String DFC_WARRANTY_ORDER_FORM_DETAIL = "DFC_WARRANTY_ORDER_FORM_DETAIL";

        //	销售端ERP工作台-设置-账号管理
        public static final String DFC_SHEZHI_ZHANGHAOGUANLI = "DFC_SHEZHI_ZHANGHAOGUANLI";


        /**
         * ”线索“-线索管理页面	“清空跟进”按钮
         */
        public static final String CRM_APP_UNFINISHED = "CRM_APP_UNFINISHED";
        //	线索管理-客户清空	一级按钮“今日跟进”点击
        public static final String CRM_APP_UNFINISHED_TODAY = "CRM_APP_UNFINISHED_TODAY";
        //	线索管理-客户清空	一级按钮”提醒发送“点击
        public static final String CRM_APP_UNFINISHED_REMIND_SEND = "CRM_APP_UNFINISHED_REMIND_SEND";
        //	线索管理-客户清空	一级按钮”销售未完成“点击
        public static final String CRM_APP_UNFINISHED_XSJWGJ = "CRM_APP_UNFINISHED_XSJWGJ";
        //	线索管理-客户清空	一级按钮”超期未跟进“点击
        public static final String CRM_APP_UNFINISHED_OVERDUE = "CRM_APP_UNFINISHED_OVERDUE";
        //	线索管理-客户清空	一级按钮”一键清空“点击
        public static final String CRM_APP_UNFINISHED_ONEKEY = "CRM_APP_UNFINISHED_ONEKEY";
        //	线索管理-客户清空	一级按钮"车辆未完成“点击
        public static final String CRM_APP_UNFINISHED_CAR = "CRM_APP_UNFINISHED_CAR";

        //线索客户列表页点击
        /**
         * 搜索框	点击
         */
        public static final String CRM_APP_LIST_SIFT = "CRM_APP_LIST_SIFT";
        /**
         * 筛选框	打开筛选框点击
         */
        public static final String CRM_APP_LIST_SIFTCJ = "CRM_APP_LIST_SIFTCJ";
        /**
         * 客户创建时间降序点击
         */
        public static final String CRM_APP_LIST_SORTCJ = "CRM_APP_LIST_SORTCJ";
        /**
         * 跟进超期筛选框	筛选过期点击
         */
        public static final String CRM_APP_LIST_SIFTGJ = "CRM_APP_LIST_SIFTGJ";
        /**
         * 跟进超期排序	排序过期点击
         */
        public static final String CRM_APP_LIST_SORTGJ = "CRM_APP_LIST_SORTGJ";
        /**
         * 跟进超期筛选框	重置确认筛选点击
         */
        public static final String CRM_APP_LIST_SIFTOK = "CRM_APP_LIST_SIFTOK";
        /**
         * 跟进超期筛选框	所有点击
         */
        public static final String CRM_APP_LIST_ALLEVEL = "CRM_APP_LIST_ALLEVEL";
        /**
         * 跟进超期筛选框	H点击
         */
        public static final String CRM_APP_LIST_HLEVEL = "CRM_APP_LIST_HLEVEL";
        /**
         * 跟进超期筛选框	A点击
         */
        public static final String CRM_APP_LIST_ALEVEL = "CRM_APP_LIST_ALEVEL";
        /**
         * 跟进超期筛选框	B点击
         */
        public static final String CRM_APP_LIST_BLEVEL = "CRM_APP_LIST_BLEVEL";
        /**
         * 跟进超期筛选框	C点击
         */
        public static final String CRM_APP_LIST_CLEVEL = "CRM_APP_LIST_CLEVEL";
        /**
         * 跟进超期筛选框	N点击
         */
        public static final String CRM_APP_LIST_NOLEVEL = "CRM_APP_LIST_NOLEVEL";

        /**
         * 浏览到店车源	所有点击
         */
        public static final String CRM_APP_LIST_ALLARRIVE = "CRM_APP_LIST_ALLARRIVE";
        /**
         * 浏览到店车源	已点击
         */
        public static final String CRM_APP_LIST_ARRIVE = "CRM_APP_LIST_ARRIVE";
        /**
         * 浏览到店车源	未点击
         */
        public static final String CRM_APP_LIST_UNARRIVE = "CRM_APP_LIST_UNARRIVE";
        /**
         * 最后回访	入口点击
         */
        public static final String CRM_APP_LIST_RVISIT = "CRM_APP_LIST_RVISIT";
        /**
         * 最后回访	所有点击
         */
        public static final String CRM_APP_LIST_ALLRVISIT = "CRM_APP_LIST_ALLRVISIT";
        /**
         * 24小时外回访	点击
         */
        public static final String CRM_APP_LIST_LOST = "CRM_APP_LIST_LOST";
        /**
         * 所属	入口点击
         */
        public static final String CRM_APP_LIST_BELONG = "CRM_APP_LIST_BELONG";

        /**
         * 历史已选筛选框	点击
         */
        public static final String CRM_APP_LIST_SHISTORY = "CRM_APP_LIST_SHISTORY";


        /**
         * 爆胎复购	今日跟进点击
         */
        public static final String CRM_APP_OVERDUE_LIST_CXFP = "CRM_APP_OVERDUE-LIST_CXFP";
        /**
         * 爆胎复购	提醒发送点击
         */
        public static final String CRM_APP_OVERDUE_LIST_CXFP_MSG = "CRM_APP_OVERDUE-LIST_CXFP_MSG";
        /**
         * 爆胎复购	销售未完成点击
         */
        public static final String CRM_APP_OVERDUE_LIST_CXFP_NOMSG = "CRM_APP_OVERDUE-LIST_CXFP_NOMSG";

        /**
         *	从云端列表映射过来的客户数据才触发
         */
        public static final String CRM_APP_LIST_IMPORT = "CRM_APP_LIST_IMPORT";

        /**
         * 客户列表页
         */
        public static final String CRM_APP_LIST_STORE = "CRM_APP_LIST_STORE";

        /**
         * 实客户标签框
         */
        public static final String CRM_APP_LIST_NEW = "CRM_APP_LIST_NEW";

        /**
         * 无效客户标签框
         */
        public static final String CRM_APP_LIST_INLALID = "CRM_APP_LIST_INLALID";

        /**
         * 已成交客户标签框
         */
        public static final String CRM_APP_LIST_DEAL = "CRM_APP_LIST_DEAL";

        /**
         * 客户视角，从全客户按钮活动页入口进入，点击跟进
         */
        public static final String CRM_APP_PROFILE_FOLLOWLIST = "CRM_APP_PROFILE_FOLLOWLIST";
        /**
         * 微信
         */
        public static final String CRM_APP_PROFILE_WECHAT = "CRM_APP_PROFILE_WECHAT";
        /**
         * 短信
         */
        public static final String CRM_APP_PROFILE_SMS = "CRM_APP_PROFILE_SMS";
        /**
         * 照片
         */
        public static final String CRM_APP_PROFILE_PHOTO = "CRM_APP_PROFILE_PHOTO";
        /**
         * 评价
         */
        public static final String CRM_APP_PROFILE_APPRAISE = "CRM_APP_PROFILE_APPRAISE";
        /**
         * 删除客户
         */
        public static final String CRM_APP_PROFILE_DELEDE = "CRM_APP_PROFILE_DELEDE";
        /**
         * 归属销售
         */
        public static final String CRM_APP_PROFILE_GUISHU = "CRM_APP_PROFILE_GUISHU";
        /**
         * 打电话
         */
        public static final String CRM_APP_PROFILE_PHONE = "CRM_APP_PROFILE_PHONE";
        /**
         * 客户资料编辑保存
         */
        public static final String CRM_APP_PROFILE_EDIT_BASIC = "CRM_APP_PROFILE_EDIT_BASIC";


        /**
         * 线索客户详情，有效列表
         */
        public static final String CRM_APP_PROFILE_BUYCAR = "CRM_APP_PROFILE_BUYCAR";
        /**
         * 销售端app-点击有效客户数据详情页->点击 浏览到店车源
         */
        public static final String CRM_APP_PROFILE_BUYCAR_STORE = "CRM_APP_PROFILE_BUYCAR_STORE";
        /**
         * 销售端app-点击有效客户数据详情页->点击 浏览到集团车源
         */
        public static final String CRM_APP_PROFILE_BUYCAR_WILL = "CRM_APP_PROFILE_BUYCAR_WILL";
        /**
         * 销售端app-点击有效客户数据详情页->点击 浏览到联盟车源
         */
        public static final String CRM_APP_PROFILE_BUYCAR_ALLIANCE = "CRM_APP_PROFILE_BUYCAR_ALLIANCE";
        /**
         * 销售端app-点击有效客户数据详情页->点击 意向集团车源
         */
        public static final String CRM_APP_PROFILE_BUYCAR_GROUP = "CRM_APP_PROFILE_BUYCAR_GROUP";
        /**
         * 销售端app-点击有效客户数据详情页->点击 全国匹配车
         */
        public static final String CRM_APP_PROFILE_BUYCAR_NATION = "CRM_APP_PROFILE_BUYCAR_NATION";
        /**
         * 销售端app-点击有效客户数据详情页->点击 +
         */
        public static final String CRM_APP_PROFILE_BUYCAR_ADD = "CRM_APP_PROFILE_BUYCAR_ADD";


        /**
         * 清空跟进
         */
        public static final String CRM_APP_FOLLOW_FINISHED = "CRM_APP_FOLLOW_FINISHED";
        /**
         * 提醒跟进
         */
        public static final String CRM_APP_FOLLOW_REMIND = "CRM_APP_FOLLOW_REMIND";
        /**
         * 时间
         */
        public static final String CRM_APP_FOLLOW_TIME = "CRM_APP_FOLLOW_TIME";
        /**
         * 意向等级
         */
        public static final String CRM_APP_FOLLOW_GRADE = "CRM_APP_FOLLOW_GRADE";


        /**
         * 一键点击添加哟无意愿车,被收车
         */
        public static final String CAR_OPERATE_INFO = "car_operate_info";
        /**
         * 车辆状态
         */
        public static final String CAR_OPERATE_STATE = "car_operate_state";
        /**
         * -排除件级价
         */
        public static final String CAR_OPERATE_ASSESSOR = "car_operate_assessor";
        /**
         * 评估价
         */
        public static final String CAR_OPERATE_ASSESS = "car_operate_assess";
        /**
         * 标价
         */
        public static final String CAR_OPERATE_PRICE = "car_operate_price";
        /**
         * 取消订单 确定
         */
        public static final String CAR_OPERATE_CANCEL = "car_operate_cancel";
        /**
         * 退车
         */
        public static final String CAR_OPERATE_RETURN = "car_operate_return";
        /**
         * 下单
         */
        public static final String CAR_OPERATE_ORDER = "car_operate_order";
        /**
         * 门店售出
         */
        public static final String CAR_OPERATE_SELL = "car_operate_sell";

        /**
         * 添加车
         */
        public static final String CAR_OPERATE_ADDED = "car_operate_added";

        /**
         * 客户列表入口打点
         */
        public static final String CRM_APP_PROFILE_CONTACTS = "CRM_APP_PROFILE_CONTACTS";
        /**
         * 点击销售视角客户列表提醒人数彩蛋图标
         */
        public static final String CRM_APP_PROFILE_TASK = "CRM_APP_PROFILE_TASK";
        /**
         * 点击“跟进”按钮事件 销售视角
         */
        public static final String CRM_APP_PROFILE_FOLLOW = "CRM_APP_PROFILE_FOLLOW";
        /**
         * 点击销售详情 点击“意向车源”按钮事件 销售视角
         */
        public static final String CRM_APP_PROFILE_SELLCAR = "CRM_APP_PROFILE_SELLCAR";
        /**
         * 销售详情中 已添加意向车源 点击 销售视角
         */
        public static final String CRM_APP_PROFILE_SELLCAR_ADD = "CRM_APP_PROFILE_SELLCAR_ADD";

        /**
         * 点击“订单”按钮 销售视角
         */
        public static final String CRM_APP_PROFILE_ORDER = "CRM_APP_PROFILE_ORDER";
        /**
         * 点击“订单”按钮  销售视角
         */
        public static final String CRM_APP_PROFILE_ORDERS = "CRM_APP_PROFILE_ORDERS";

        /**
         * Each SUCCESS value here extends its base value. For example,
         * "dfc_duotu_share_circle_success" starts with "dfc_duotu_share_circle", so a prefix test
         * on a base value also matches its success code.
         */
        public static final String DFC_DUOTU_SHARE_CIRCLE = "dfc_duotu_share_circle";
        public static final String DFC_MEITU_SHARE_CIRCLE = "dfc_meitu_share_circle";
        public static final String DFC_DUOTU_SHARE_CIRCLE_SUCCESS = "dfc_duotu_share_circle_success";//多图朋友圈分享并成功
        public static final String DFC_MEITU_SHARE_CIRCLE_SUCCESS = "dfc_meitu_share_circle_success";

        //通用：
        public static final String SHARE_FENXIANG = "dfc_share_entry_fenxiangbutton";
        /**
         * These values begin with dfc_ even though the field names start with SHARE_ or WEIDIAN_.
         * A search by the DFC_ field-name prefix misses them, while a search by the value prefix
         * finds them alongside the DFC_ group.
         */
        public static final String SHARE_TOP_RIGHT = "dfc_share_entry_xiangqing";
        public static final String SHARE_WEIDIAN_YOUSHANGJIAO = "dfc_weidian_youshangjiao";
        public static final String SHARE_NEW_CAR = "dfc_newcar_entry";
        public static final String WEIDIAN_CHEYUAN = "dfc_weidian_entry_cheyuan";

        //车源，货源
        public static final String SHARE_PREVIEW = "share_channel_preview";
        /**
         * The SHARE_ channel values begin share_channel_ and differ from Channel's "sharechannel="
         * form. Bury.SHARE_QQ holds "share_channel_QQ" while Channel.QQ holds "sharechannel=qq",
         * and part of this value is uppercase, so the two never compare equal.
         */
        public static final String SHARE_QQ = "share_channel_QQ";
        public static final String SHARE_QZONE = "share_channel_QQkonjian";
        public static final String SHARE_HAOYOU = "share_channel_friend";
        public static final String SHARE_MEITU = "share_channel_meitu";
        public static final String SHARE_MULTI = "share_channel_duotu";
        public static final String SHARE_CIRCLE = "share_channel_circle";
        /**
         * SHARE_CIRCLE_SUCCESS extends SHARE_CIRCLE's value "share_channel_circle" with _success.
         * As with the dfc_ pairs, only equals keeps the two apart.
         */
        public static final String SHARE_CIRCLE_SUCCESS = "share_channel_circle_success";
        public static final String SHARE_COPY = "share_channel_copy";
    }

    /**
     * KEY_H5_URL holds "h5Url", distinct from URL's "url". A page address stored under one key is
     * not read back under the other.
     */
    public static final String KEY_H5_URL = "h5Url";
    public static final String KEY_HAS_TITLE = "h5HasTitle";
    public static final String KEY_LOGIN_NAME = "loginName";

    public static final String KEY_LOAN_SIGN = "loanSign";

    public static final String KEY_ORDER_ID = "orderId";

    public static final String KEY_SELLER_NAME = "sellerName";

    //报表列表入口
    public static final String REPORT_STORE = "store";
    public static final String REPORT_SELLER = "saler";
    public static final String REPORT_SERIES = "series";
    public static final String REPORT_UN_MATCHED = "un_matched";
    //报表详情入口
    public static final String REPORT_FORM_ASSESS = "isFromAssess";

    //选择时间
    public static final String EVENT_SELECT_TIME = "selectTime";

    //公共数据
    public static final String REPORT_TIME_BEGIN = "begin";
    public static final String REPORT_TIME_END = "end";
    /**
     * REPORT_TIME_BEGIN, REPORT_TIME_END and REPORT_TYPE hold the short words "begin", "end" and
     * "type". In a map or bundle, a later put under the same text replaces the entry. For example,
     * putting REPORT_TYPE and then another "type" key keeps only the second value. "type" does not
     * clash with FIND_CAR_LIST_TYPE ("list_type") or CAR_TYPE ("car_type").
     */
    public static final String REPORT_TYPE = "type";
    public static final String REPORT_IS_REPORT = "isReport";

    public static final String REPORT_GROUP_SHOPS_CODES = "reportGroupShopsCodes";
    /**
     * "reportGroupShopsCodes" starts with REPORT_GROUP_SHOPS's value "reportGroupShops". Exact key
     * lookup keeps them apart, but a prefix scan for the shorter key also returns the longer one.
     */
    public static final String REPORT_GROUP_SHOPS = "reportGroupShops";

    //从 h5 获取数据
    public static final String REPORT_TO_DETAIL_DATA = "goToDetailData";
    //从 H5 获取集团车数据
    public static final String REPORT_GROUP_DATAS = "reportGroupDatas";
    //点击重新设置目标
    public static final String REPORT_GROUP_SET_TARGET = "setTarget";
    //关闭设置目标
    public static final String REPORT_GROUP_CLOSE_TARGET = "closeSet";

    //报表 h5 open webView
    public static final String REPORT_OPEN_CAR_LIST = "openCarList";
    public static final String REPORT_OPEN_CUSTOM_LIST = "openCustomList";
    /**
     * REPORT_UN_MATCHED_USER and REPORT_UN_MATCHED_CAR hold "openUnMatchedCustomer" and
     * "openUnMatchedCar". They share no text with REPORT_UN_MATCHED's "un_matched", so editing one
     * of these values leaves the others as they were.
     */
    public static final String REPORT_UN_MATCHED_USER = "openUnMatchedCustomer";
    public static final String REPORT_UN_MATCHED_CAR = "openUnMatchedCar";
    //在 APP 内部打开
    public static final String REPORT_CAR_DETAIL = "openAppCarDetail";

    public static final String REPORT_LOADING_OPEN = "openLoading";
    /**
     * REPORT_LOADING_OPEN ("openLoading") and REPORT_LOADING_HIDE ("h5LoadingHide") share no
     * common prefix. A lookup that pairs them must name each value in full.
     */
    public static final String REPORT_LOADING_HIDE = "h5LoadingHide";

    //改变 title
    public static final String EVENT_CHANGE_TITLE = "changeTitle";
    //更改右上角按钮是否问话见
    public static final String EVENT_CHANGE_SHARE_BT_VISIBLE = "changeShareButtonVisible";
    //打开贷款列表
    public static final String EVENT_OPEN_LOAN_LIST = "openLoanList";
    //打开贷款详情
    public static final String EVENT_OPEN_LOAN_DETAIL = "openLoanDetail";
    //打开 H5
    public static final String EVENT_OPEN_H5 = "openH5";
    //关闭 H5
    public static final String EVENT_CLOSE_H5 = "closeH5";
    //加载图片
    public static final String EVENT_LOAD_CAR_PHOTO = "loadCarPhoto";
    //返回选中的 user
    public static final String EVENT_LOAD_MATCHED_USER = "loadMatchedUser";
    //返回联系人
    public static final String EVENT_LOAD_USER_INFO = "loadUserInfo";
    //返回车辆流程记录
    public static final String EVENT_LOAD_CAR_RECORD = "loadCarRecord";
    //通知 h5 加载数据
    public static final String EVENT_LOAD_H5 = "loadH5";
    //分享
    public static final String EVENT_NEW_CAR_OPEN_SHARE = "openShare";
    //打开微店
    public static final String EVENT_NEW_CAR_OPEN_WEI_DIAN = "openWeiDian";
    //返回代理的结果
    public static final String EVENT_NEW_CAR_OPEN_PROXY_RESULT = "openProxyResult";
    public static final String EVENT_GET_SELLER_DATA = "getSellerData";
    /**
     * EVENT_SESSION holds "getData", which does not echo its field name. It also differs from
     * EVENT_GET_SELLER_DATA's "getSellerData" only by the middle word Seller.
     */
    public static final String EVENT_SESSION = "getData";
    /**
     * STORE_EVENT is snake_case ("store_event") among camelCase event values. CAR_BRAND_EVENT
     * below follows the same snake_case form.
     */
    public static final String STORE_EVENT = "store_event";

    public static final String CAR_BRAND_EVENT = "car_brand_event";
    public static final String CUSTOMER_TYPE = "customer_type";
    public static final String USER_INFO = "user_info";
    /**
     * LOCATION holds "customer_location". LOCATION_ENTITY further down holds the same text plus a
     * trailing underscore, so the two are different keys that differ by a single character.
     */
    public static final String LOCATION = "customer_location";
    public final static String PREF_HISTORY_USERS_INFO = "historyUsersInfo";
    /**
     * PREF_USER_INFO holds "loginInfo", not "user_info", so it and USER_INFO just above are
     * separate keys. It also differs from PREF_LOGIN_LIST ("loginList") only after the word login.
     */
    public final static String PREF_USER_INFO = "loginInfo";
    public final static String PREF_LOGIN_LIST = "loginList";
    /**
     * PREF_SEARCH_HISTORY, PREF_CAR_SEARCH_HISTORY, PREF_ORDER_SEARCH_HISTORY and
     * PREF_UNION_SEARCH_HISTORY are four distinct strings. Each keeps its own stored entry, and
     * none overwrites another.
     */
    public final static String PREF_SEARCH_HISTORY = "searchHistory";
    public final static String PREF_CAR_SEARCH_HISTORY = "carSearchHistory";
    public final static String PREF_ORDER_SEARCH_HISTORY = "orderSearchHistory";
    public final static String PREF_UNION_SEARCH_HISTORY = "unionSearchHistory";
    public final static String PREF_CAR_AREA = "carArea";
    /**
     * LOCATION_ENTITY ends in an underscore that LOCATION lacks. Swapping the two fields changes
     * which stored entry is read or written.
     */
    public final static String LOCATION_ENTITY = "customer_location_";
    /**
     * CAR_TYPE holds the same text, "car_type", as CAR_CHOOSE_TYPE near the top. String.equals
     * treats them as one key, so a value put under either is read back under the other; changing
     * only one of the two values splits them apart.
     */
    public final static String CAR_TYPE = "car_type";

}
