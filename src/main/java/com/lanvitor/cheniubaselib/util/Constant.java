/*
 * Holds app-wide constants as static fields: storage and intent keys, broadcast action names,
 * request codes, image sizes, message type codes and server addresses. Fields with a literal value
 * are set when the class loads. Fields declared without a value stay null until init runs. init
 * records the environment, picks production or staging hosts in one branch, and then builds the
 * API base and H5 page URLs by appending paths to those hosts. Code that reads these URL fields
 * depends on init having run first.
 */
package com.lanvitor.cheniubaselib.util;

import com.lanvitor.cheniubaselib.R;

/**
 * Every member is static and none is final, so the class acts as shared global state. Each call to
 * init overwrites the environment-dependent fields.
 */
public class Constant {


    public static String PLATFORM = "Android";

    /**
     * Compared against the argument of init. An unset static int is 0, so env already equals
     * ENV_PROD before init runs, but the URL fields are still null at that point.
     */
    public static int ENV_PROD = 0;
    /**
     * Used by init as the production auction and deprecated wallet domain. In production,
     * BASE_URL_AUCTION is therefore this host plus /api.
     */
    public static String ENV_PROD_SERVER_DOMAIN = "https://bidding.example";

    /**
     * Staging hosts. init's non-production branch uses the DEV3 host for both the wallet and
     * auction domains, whichever non-zero env is passed.
     */
    public static String ENV_DEV1_SERVER_DOMAIN = "https://dev1.bidding-staging.example";
    public static String ENV_DEV2_SERVER_DOMAIN = "https://dev2.bidding-staging.example";
    public static String ENV_DEV3_SERVER_DOMAIN = "https://dev3.bidding-staging.example";
    public static String ENV_DEV4_SERVER_DOMAIN = "https://dev4.bidding-staging.example";
    public static String ENV_DEV5_SERVER_DOMAIN = "https://dev5.bidding-staging.example";
    public static String ENV_MOCK_SERVER_DOMAIN = "https://mock.bidding-staging.example";
    public static String ENV_WHITE_LIST_SERVER_DOMAIN = "https://whitelist.bidding-staging.example";
    // 当前环境
    public static int env;


    private static String TAG = "Constant";
    public static boolean isPayOnLine = true;

    public static int JUMP_REQ_LOGIN = 1;

    public static String APPID = "cheniuAndroid";
    public static String PRE_NAME = "mypre";

    /**
     * Lookups by these keys match on the string value, not the field name. Several values differ
     * from their field names; for example, KEY_CURRENT_USER_LOGIN_ID holds USER_LOGIN_ID.
     */
    public static String KEY_WALLET_ENTRANCE_AND_PAY = "KEY_WALLET_ENTRANCE_AND_PAY";
    public static String KEY_CURRENT_USER_LOGIN_ID = "USER_LOGIN_ID";
    public static String KEY_CURRENT_USER_HUANXIN_ID = "KEY_CURRENT_USER_HUANXIN_ID";
    public static String KEY_CURRENT_USER_TOKEN = "USER_TOKEN";
    public static String KEY_CURRENT_USER_IDENT = "USER_IDENT";
    public static String KEY_MSG_ID = "MSG_ID";
    public static String KEY_USER_DBID = "user_dbid";
    public static String KEY_PAY_METHOD = "PAY_METHOD";

    /* 汽车模型数据的更新时间 */
    public static String KEY_CAR_MODEL_UPDATE_TIME = "CAR_MODEL_UPDATE_TIME";
    /**
     * Default car model update time, written as a date-time string in year-month-day
     * hour:minute:second form.
     */
    public static String LAST_CAR_MODEL_UPDATE_TIME = "2015-03-18 00:00:00";
    /* H5的版本信息 */
    public static String H5_VERSION = "h5_version";


    public static String KEY_LAST_AREA = "LAST_AREA";
    public static String KEY_LAST_LATITUDE = "LAST_LATITUDE";
    public static String KEY_LAST_LONGITUDE = "LAST_LONGITUDE";

    /* 二手车可以申请保障金 */
    public static int GUARANTEE_STATE_GUARANTEED = 1;
    /**
     * OLD_AUTH and ALREADY_REAL_NAME_AUTH are both 1, so an int comparison alone cannot tell these
     * two states apart. HAS_AUTH is 2 and NOT_REAL_NAME_AUTH is 3.
     */
    public static int NOT_AUTH = 0;
    public static int OLD_AUTH = 1;
    public static int ALREADY_REAL_NAME_AUTH = 1;
    public static int NOT_REAL_NAME_AUTH = 3;
    public static int HAS_AUTH = 2;
    /**
     * Square output is 640 by 640. The small and medium sizes below are both 4:3, since 320/240
     * and 640/480 each reduce to 4/3, and medium is exactly twice small on each side.
     */
    public static int IMG_WIDTH_SQUARE = 640;
    public static int IMG_HEIGHT_SQUARE = 640;
    //center crop后的宽高
    public static int IMG_WIDTH_SMALL = 320;
    public static int IMG_HEIGHT_SMALL = 240;
    public static int IMG_WIDTH_MEDIUM = 640;
    public static int IMG_HEIGHT_MEDIUM = 480;
    public static int IMG_QUALITY_NORMAL = 100;


    /**
     * Fixed prefixes that init never touches, so they are the same in every environment. Each ends
     * with a slash, so a file name or id goes straight after it.
     */
    public static String CAR_MODEL_ICON_URL_PREFIX = "https://static-assets.example/model/";
    public static String CAR_BRAND_URL_PREFIX = "https://media-files.example/files/carproduct/";
    public static String PAYMENT_LOGO_URL_PREFIX = "https://pictures.example/pay/";
    public static String BANK_LOGO_URL_PERFIX = "https://static-assets.example/bank_icon/";
    public static String BLOC_LOGO_URL_PREFIX = "https://static-assets.example/bloclogo/";
    public static String FACE_URL_PREFIX = "https://avatars.example/";
    public static String SYNC_SITE_ICON_URL_PREFIX = "https://static-assets.example/siteicon/";
    /**
     * Starts with a question mark and ends with an ampersand, so it goes after a bare image
     * address and more query parameters can follow it.
     */
    public static String QINIU_USER_HEAD_IMG = "?imageView/1/w/200/h/200&";
    public static String URL_VIOLATION_QUERY = "https://portal.example/weizhang.html";


    public static int DURATION_HIDE_HEAD_AND_FOOT = 200;


    public static int NOTICE_TYPE_BUY = 0;
    public static int NOTICE_TYPE_SELL = 1;
    public static String OFFICIAL_ACCOUNT_PREFIX = "100";

    /**
     * The only int-typed message type here. The MSG_TYPE values below are Strings, so in Java they
     * compare correctly with equals, not with ==.
     */
    public static int MSG_TYPE_CNT_JOIN_GUARANTEE = 11021;
    public static String MSG_TYPE_NEW_CAR = "5";
    public static String MSG_TYPE_EVENT = "6";
    public static String MSG_TYPE_AD = "7";
    public static String MSG_TYPE_ACTIVITY_AD = "8";
    public static String MSG_TYPE_SMS_VERIFICATION = "10";
    public static String MSG_TYPE_WEALTH_CHANGED = "100";
    public static String MSG_TYPE_PROTOCOL = "500";


    public static int LIST_TYPE_SOLD_OUT = 0;
    public static int LIST_TYPE_MY_CAR = 1;
    public static int LIST_TYPE_MY_COLLECTION = 2;


    /* 启动短信验证的Activity */
    public static String ACTION_SHOW_SMS_VERIFICATION = "com.lanvitor.cheniu.ACTION_SHOW_SMS_VERIFICATION";
    public static String ACTION_CHECK_SMS_VERIFICATION = "com.lanvitor.cheniu.ACTION_CHECK_SMS_VERIFICATION";
    public static String ACTION_CONTINUE_SMS_VERIFICATION = "com.lanvitor.cheniu.ACTION_CONTINUE_SMS_VERIFICATION";
    public static String ACTION_NEW_CHECK_SMS_VERIFICATION = "com.lanvitor.cheniu.ACTION_NEW_CHECK_SMS_VERIFICATION";
    public static String ACTION_AD_RECEIVED = "com.lanvitor.cheniu.ACTION_AD_RECEIVED";
    public static String ACTION_NEW_BZJ_ORDER = "com.lanvitor.cheniu.new_bzj_order";
    public static String GET_GRAB_LSIT = "com.lanvitor.cheniu.get_grab_list";

    public static int NOTIFICAION_ID_SMS_VERICATION = 123456;


    public static String FILENAME_MODEL_DB = "model_v7.db";
    public static String FILENAME_CITY_DB = "city_v7.db";


    public static String ACTION_MESSAGE_RECEIVED = "com.lanvitor.cheniu.ACTION_MESSAGE_RECEIVED";


    public static String KEY_FILTER_LAST_AREA = "FILTER_LAST_AREA";
    public static String KEY_FILTER_LAST_AREA_LABEL = "KEY_FILTER_LAST_AREA_LABEL";




    public static String KEY_SYNC_ID = "sync_id";
    public static String KEY_SYNC_DOMAIN = "domain";
    public static String KEY_SYNC_DOMAIN_NAME = "domain_name";
    public static String KEY_SYNC_REMAIN_SEC = "remain_sec";
    public static String KEY_SYNC_PHONE = "phone";
    public static String KEY_SYNC_PHONE_INFO = "sync_phone_info";

    public static String KEY_BIND_CARDS = "KEY_BIND_CARS";
    public static String KEY_BOUNED_BANK_CARDS = "BOUNED_BANK_CARDS";


    /**
     * Each value differs from its field name; for example, KEY_MAX_SERVICE_CHARGE is top_revenue
     * and KEY_POS_CHARGE is directAffiche. Lookups match on these strings.
     */
    public static String KEY_MAX_SERVICE_CHARGE = "top_revenue";
    public static String KEY_SERVICE_CHARGE_RATE = "ratio";
    public static String KEY_REMAIN_ANNOUNCE_NUM = "remain_post_announce_num";
    public static String KEY_POS_CHARGE = "directAffiche";
    public static String KEY_AUCTION_SESSION_LAST_AREA = "AUCTION_SESSION_LAST_AREA";
    public static String KEY_AUCTION_LOCUS_PASSWORD = "AUCTION_LOCUS_PASSWORD";
    public static String KEY_URL = "key_url";


    /* 支付流程中存储的数据Key */
    public static String KEY_SUPPORT_SELECT_BANK_CARD = "SUPPORT_SELECT_BANK_CARD";
    public static String KEY_CHARGE_AMOUNT = "KEY_CHARGE_AMOUNT";
    public static String KEY_CHARGE_FEE = "KEY_CHARGE_FEE";
    public static String KEY_CHARGE_METHOD = "CHARGE_METHOD";
    public static String KEY_COLLECT_ENABLE = "COLLECT_ENABLE";
    public static String KEY_FORGET_PWD = "KEY_FORGET_PWD";

    public static String KEY_JUMP_REQ_CODE = "JUMP_REQ";


    public static String KEY_CHENIU_URI = "CHENIU_URI";

    /* 当前准备进入的聊天的窗口ID */
    public static String KEY_CURRENT_CHAT_SESSION = "CURRENT_CHAT_SESSION";
    public static String KEY_LAST_AD_IMAGE_URL = "LAST_AD_IMAGE_URL";
    public static String KEY_LAST_EVENT_IMAGE_URL = "LAST_EVENT_IMAGE_URL";

    public static String KEY_LAST_ACTIVITY_AD_IMAGE_PATH = "LAST_ACTIVITY_AD_IMAGE_PATH";
    public static String KEY_LAST_ACTIVITY_AD_URL = "LAST_ACTIVITY_AD_URL";

    public static String KEY_MY_ACTION_ITEM = "MY_ACTION_ITEM";
    public static String KEY_CLEAR_WEBVIEW_CACHE = "CLEAR_WEBVIEW_CACHE";

    public static String KEY_LAST_SELECT_ANNOUNCE_AREA = "LAST_SELECT_ANNOUNCE_AREA";
    public static String KEY_LAST_PUBLISH_ANNOUNCE_AREA = "LAST_PUBLISH_ANNOUNCE_AREA";
    public static String KEY_LAST_SELECT_NOTICE_AREA = "LAST_SELECT_NOTICE_AREA";
    public static String KEY_LAST_PUBLISH_NOTICE_AREA = "LAST_PUBLISH_NOTICE_AREA";

    public static String KEY_MUTE_PERSONAL = "push_mute_personal";
    public static String KEY_MUTE_DEALER = "push_mute_dealer";
    public static String KEY_MUTE_AUCTION = "push_mute_auction";

    /**
     * These broadcast names are bare strings without the com.lanvitor.cheniu prefix that the
     * ACTION_ names carry.
     */
    public static String COLLECTED_SUCCESS_BROADCAST = "collected_success_broadcast";
    public static String COLLECTED_SUCCESS_BROADCAST_INACTIVITY = "collected_success_broadcast_in_activity";
    public static String STORY_SEND_BROADCAST = "story_send_broadcast";

    public static String USER_GURANTEE_STATUS = "user_gurantee_status";

    public static String GROUPS_BROADCASE = "group_broadcast";

    public static String LL_PAY = "LL_PAY";

    public static String KEY_IS_OPEN_POS = "KEY_IS_OPEN_POS";


    public static String FORGET_PWD_ADD_CARD = "FORGET_PWD_ADD_CARD";
    public static String FORGET_PWD_CLICK_CARD = "FORGET_PWD_CLICK_CARD";
    public static String FORGET_PAY_PASSWORD = "FORGET_PAY_PASSWORD";
    public static String SET_PAY_PASSWORD = "SET_PAY_PASSWORD";

    public static String ORDER_CONFIRM_PAY = "ORDER_CONFIRM_PAY";

    public static String WALLET_MY_BANK_CARD = "WALLET_MY_BANK_CARD";
    public static String WALLET_PAY = "WALLET_PAY";
    public static String WALLET_LL_RECHARGE = "WALLET_LL_RECHARGE";
    public static String HAS_NEW_ORDER = "has_new_order";
    public static String CLOSE_ORDER_NEW_MARK = "close_order_new_mark";
    public static String SESSION_LIST_TOP = "session_list_top";

    /**
     * Prefixes rather than whole keys: each ends with an underscore ready for a suffix. The TIME_
     * variant keeps the two key families apart when they share the same suffix.
     */
    public static String KEY_CACHE_GROUP_MEM_PREFIX = "CACHE_GROUP_MEM_";
    public static String KEY_CACHE_GROUP_MEM_TIME_PREFIX = "CACHE_GROUP_MEM_TIME_";
    public static String IS_FIRST_GET_RECENT_CONSTACTS = "is_first_get_recent_constacts";
    public static String ACTION_INIT_FAYE_CONNECTION = "com.lanvitor.cheniu.ACTION_INIT_FAYE_CONNECTION";
    public static String ACTION_CHECK_FAYE_CONNECTION = "com.lanvitor.cheniu.ACTION_CHECK_FAYE_CONNECTION";
    public static String ACTION_MESSAGE_CHANGED = "com.lanvitor.cheniu.ACTION_MESSAGE_CHANGED";
    public static String ACTION_HIDE_HEAD_AND_FOOT = "com.lanvitor.cheniu.ACTION_HIDE_HEAD_AND_FOOT";
    public static String ACTION_SHOW_HEAD_AND_FOOT = "com.lanvitor.cheniu.ACTION_SHOW_HEAD_AND_FOOT";
    public static String ACTION_HIDE_HEAD_END = "com.lanvitor.cheniu.ACTION_HIDE_HEAD_END";
    public static String ACTION_HIDE_HEAD_START = "com.lanvitor.cheniu.ACTION_HIDE_HEAD_START";
    public static String ACTION_SHOW_HEAD_END = "com.lanvitor.cheniu.ACTION_SHOW_HEAD_END";
    public static String ACTION_SHOW_HEAD_START = "com.lanvitor.cheniu.ACTION_SHOW_HEAD_START";
    public static String ACTION_NEW_SUBS_CAR_RECEIVED = "com.lanvitor.cheniu.ACTION_NEW_SUBS_CAR_RECEIVED";
    public static String ACTION_NOTIFICATION_OPENED = "com.lanvitor.cheniu.NOTIFICATION_OPENED";
    public static String FIX_EASE_MOB_CONNECTION = "com.lanvitor.cheniu.FIX_EASE_MOB_CONNECTION";
    public static String NO_NOTIFY_GROUPS_PRE = "no_notify_groups_pre";
    public static String NO_NOTIFY_GROUPS_SIZE = "no_notify_groups_size";
    public static String KEY_AUCTION_DETAIL_FOOT_HEIGHT = "AUCTION_DETAIL_FOOT_HEIGHT";

    public static int USER_TYPE_PERSONAL = 1;
    public static int MAX_ANNOUNCE_NUM = 20;
    public static String KEY_CAR_DFAFT = "CAR_DFAFT";
    public static String KEY_CAR_GUARANTEE_UI = "CAR_GUARANTEE_UI";
    public static int VALUE_MAX_GRID_VERSION = 2;

    /**
     * Most request codes are small literals. The three INPUT codes instead reuse integer ids of
     * string resources from the generated R class, so their numbers come from resource generation
     * rather than from this file.
     */
    public static int REQ_CODE_CONFIG_SYNC_ACCOUNT = 10;
    public static int REQ_CODE_INPUT_PHONE = R.string.baselib_LABEL_phone;
    public static int REQ_CODE_INPUT_NAME = R.string.baselib_LABEL_name;
    public static int REQ_CODE_INPUT_INTRODUCE = R.string.baselib_LABEL_summary;
    public static int REQ_CODE_PICK_PHOTO = 5;
    public static int REQ_CODE_TAKE_PHOTO = 6;
    public static int REQ_CODE_CROP_PHOTO = 7;
    public static int REQ_CODE_PICK_CAR = 8;
    public static int REQ_CODE_RESET_PASSWORD = 9;

    /**
     * These reuse the values 1 and 2, below the 5 to 21 run above, and 1 is also JUMP_REQ_LOGIN.
     * Request codes only need to differ among the results one screen handles.
     */
    public static int REQ_CODE_SELECT_MODEL = 1;
    public static int REQ_CODE_LOAN_SELECT_MODEL = 2;
    public static int REQ_CODE_CONFIRM_PHOTO_LIST = 11;
    public static int REQ_CODE_EDIT_PHOTO_LIST = 12;
    public static int REQ_SEQUENCE_PHOTO = 13;
    public static int REQ_CODE_SUPPOT_CITY = 14;
    public static int REQ_CODE_SELECT_COLOR = 15;
    public static int REQ_CODE_SELECT_TRANSSMISION = 16;
    public static int REQ_CODE_SELECT_DISPLMENT = 17;
    public static int REQ_CODE_SELECT_UPLOADED_PIC = 18;
    public static int REQ_CODE_USE_COUPON = 19;
    public static int REQ_CODE_FILTER_HISTORY = 20;
    public static int REQ_CODE_GET_LOAN_LOC = 21;

    public static String KEY_SEARCH_HISTORY = "SEARCH_HISTORY";

    public static String KEY_HOT_AREAS = "HOT_AREAS";
    public static String KEY_HOT_YEARS = "HOT_YEARS";


    public static int AUCTION_INFO_TYPE = 1;
    /**
     * Fields declared here without a value stay null until init assigns them. In Java,
     * concatenating a null field yields the text null.
     */
    public static String URL_REQUEST_LKL;
    public static String URL_WITHDRAW;
    public static String URL_WITHDRAW_INFO;
    public static String KEY_LAST_AUCTION_VALIDATION_TIME = "LAST_AUCTION_VALIDATION_TIME";
    public static String URL_AUCTION_DELEGATE_PRICE_DESC;
    public static String URL_AUCTION_PAY_DESC;
    public static String URL_GUARANTEE_OPEN;
    public static String COMMENT_BZJ_ORDER_URL;
    public static String COMMENT_FULL_ORDER_URL;
    public static String COMMENT_ORDER_URL;
    public static String SELLER_STORY_SHARE;
    public static String DEALERS_STORY_SHARE;
    public static String URL_QUA_CALCULATE;
    public static String URL_DETECTION;
    public static String URL_PRACTICAL_TOOL;
    public static String URL_OPEN_AUCTION;
    public static String URL_OPEN_BUSINESS;
    public static String URL_LOAN_INTRODUCE;
    public static String URL_LOAN_INTRODUCE_BUYER;
    public static String URL_LOAN_HOME;
    public static String URL_LOAN_JIANGLI;
    public static String URL_LOAN_JIANGLI_CODE;
    public static String URL_LOAN_CALCULATOR;
    public static String URL_LOAN_FINANCE;
    public static String URL_LOAN_OPEN_CITY;
    public static String URL_HELP;
    public static String URL_LOAN_PHONE;
    public static String URL_BAOZHANGJIN_INTRODUCE;
    public static String URL_INTRODUCTION_GUARANTEE;
    public static String URL_INTRODUCTION_CERTIFICATE;

    public static String URL_SHOP_DETAIL;
    public static String URL_AUCTION_SHOP_DETAIL;
    public static String URL_AUCTION_SHOP_MAP;
    public static String URL_TREASURE_VALUE;
    public static String URL_SHARE_CHENIU;
    public static String URL_AUCTION_PERMISSION;

    public static String URL_DETECT_HELP;
    public static String URL_DETECT;
    public static String URL_CHECK_SERVICE;
    public static String URL_INSTRUCTIONS;
    public static String URL_DETECT_RULE;
    public static String URL_ORDER_DETAIL;
    public static String URL_DETECT_ORDER_DETAIL;
    public static String URL_ORDER_MYCAR;
    public static String URL_SELLER_HONGBAO;
    public static String URL_GET_MONEY;
    public static String URL_DIRECT_PAY_DESC;
    public static String URL_AUCTION_RULE;

    public static String CONFIRM_PAY = "CONFIRM_PAY";

    public static String WALLET_WITHDRAW = "WALLET_WITHDRAW";

    public static String URL_SHARE_LEAGUE_CAR;
    public static String URL_SHARE_AUCTION_SESSION_TEMPLATE;
    public static String URL_SERVER_H5;
    public static String ACCOUNT_SECURITY = "ACCOUNT_SECURITY";
    public static String URL_AUCTION_HOME_PAGE;

    public static String URL_HTML_PACKAGE;
    public static String URL_SHOP_HEAD;

    /**
     * Deprecated, yet init still assigns it: the old wallet domain plus /api.
     */
    @Deprecated
    public static String BASE_URL_WALLET;
    public static String BASE_URL_AUCTION;
    public static String BASE_URL_LOAN;
    public static String BASE_URL_MAIN;
    public static String BASE_URL_BANK;
    public static String BASE_URL_WEIJIN;
    public static String FAYE_URL;
    public static String BASE_URL_WALLET_NEW;
    public static String URL_QA_LIST;
    public static String URL_QA_SERVER;
    public static String SERVER_DOMAIN_BANK;

    public static String URL_AUCTION_SERVER_H5;
    public static String URL_AUCTION_DETAIL_HTML_ZIP;
    public static String URL_AUCTION_DETAIL_HTML_ZIP_VERSION;
    public static String LOCAL_DETAIL_HTML_VERSION_FILE_NAME;

    @Deprecated
    public static String SERVER_DOMAIN_WALLET;
    public static String SERVER_DOMAIN_WEIJIN;
    public static String SERVER_DOMAIN_LOAN;
    public static String SERVER_DOMAIN_MAIN;
    public static String SERVER_DOMAIN_AUCTION;
    public static String SERVER_DOMAIN_WALLET_NEW;
    /**
     * Private and read only inside init, where it builds the two examine URLs.
     */
    private static String SERVER_DOMAIN_DETECT;


    public static String SERVER_H5;
    public static String SERVER_PERPAY;
    public static String BASE_URL_PERPAY;
    public static String USER_TRANSTER_URL;

    public static String URL_WALLET_ARGEEMENT;
    public static String URL_CHARGE_ARGEEMENT;
    public static String URL_SHARE_CAR_PREFIX;
    public static String URL_MY_TINY_CAR_SHOP;
    /**
     * These two have literal values and init never reassigns them, so they do not change with the
     * environment.
     */
    public static String URL_BUSINESS_MAN_INFO = "https://content.example/cheniu/";
    public static String URL_DOWNLOAD_URL = "https://downloads.example/";
    public static String URL_AUCTION_DETAIL;
    public static String URL_AUCTION_DETAIL_FOR_SHARE;
    public static String URL_REAL_AUCTION_CAR_MANAGER_DETAIL;

    public static String KEY_SERVICE_FEE_TIP_PAYACTIVITY = "KEY_SERVICE_FEE_TIP_PAYACTIVITY";
    public static String KEY_SERVICE_FEE_TIP_SALE_CAR_COLLECT_ACTIVITY = "KEY_SERVICE_FEE_TIP_SALE_CAR_COLLECT_ACTIVITY";
    public static String KEY_SERVICE_FEE_TIP_NEW_CHARGE_METHOD_ACTIVITY = "KEY_SERVICE_FEE_TIP_NEW_CHARGE_METHOD_ACTIVITY";


    public static String KEY_LOAN_WX_SEND_ISOK = "LOAN_WX_SEND_ISOK";
    public static String KEY_MYPLATFORM_JSONSTR = "MYPLAYTFORM_JSONSTR";

    public static String KEY_SECRET = "secret";
    public static String DEFAULT_HIDE_PASSWORD = "************";

    /**
     * Works in two stages. The branch sets host fields to production or staging values; the code
     * after it concatenates paths onto those hosts. That order matters because the second stage
     * reads what the first stage wrote. Calling init again with another env recomputes every
     * derived field, but fields set only in the production branch keep whatever they held before.
     */
    public static void init(int env) {
        // The parameter shadows the static field, so the field is written through the class name.
        // Later uses of env in this method read the parameter, which holds the same value.
        Constant.env = env;
        // Only 0 selects production; any other value, such as 3 or -1, takes the staging branch.
        if (ENV_PROD == Constant.env) {
            // A format template with a %d id and a %s token. It is set only in this branch, so a
            // staging init leaves it unchanged, which is null if production was never chosen.
            URL_REAL_AUCTION_CAR_MANAGER_DETAIL = "https://frontend.example/cheniu/bargain/detail?id=%d&safe_token=%s&share=true";
            SERVER_DOMAIN_AUCTION = ENV_PROD_SERVER_DOMAIN;
            // Production only: the staging branch does not assign it. The wss scheme marks a
            // secure WebSocket endpoint.
            FAYE_URL = "wss://realtime.example/faye";
            SERVER_DOMAIN_WALLET = ENV_PROD_SERVER_DOMAIN;
            SERVER_DOMAIN_WALLET_NEW = "https://payments.example";
            SERVER_DOMAIN_MAIN = "https://portal.example";
            SERVER_DOMAIN_LOAN = "http://credit.example";
            // %d is the package number. Staging splices env into the folder name instead.
            URL_HTML_PACKAGE = "https://static-assets.example/html_package/%d.zip";
            SERVER_H5 = "https://mobile-pages.example";
            SERVER_DOMAIN_DETECT = "https://frontend.example/cheniu";
            URL_BAOZHANGJIN_INTRODUCE = "https://mobile-pages.example/introduction/amount.html";
            SERVER_DOMAIN_WEIJIN = "https://payments.example";
            SERVER_PERPAY = "https://portal.example/api";
            // The local version file name matches the last path segment of this version address:
            // pro_ver here, dev_ver in staging. Both switch together with the environment.
            URL_AUCTION_DETAIL_HTML_ZIP_VERSION = "https://content.example/h5/pro_ver?_=%d";
            LOCAL_DETAIL_HTML_VERSION_FILE_NAME = "pro_ver";
            URL_SERVER_H5 = "https://frontend.example";
            URL_AUCTION_SERVER_H5 = "https://frontend.example";
            // Production only; it becomes the auction H5 host followed by /cheniu/homepage/index.
            URL_AUCTION_HOME_PAGE = URL_AUCTION_SERVER_H5 + "/cheniu/homepage/index";
            // Four placeholders in order: safe_token as %s, app_name as %s, session_id as %d and
            // env as %d. Staging uses the same path on its own host.
            URL_SHARE_AUCTION_SESSION_TEMPLATE = URL_AUCTION_SERVER_H5
                    + "/cheniu/sectionShare/index.html?safe_token=%s&app_name=%s&session_id=%d&env=%d";
            // %d fills the detail package number. The pro_ and dev_ file prefixes keep production
            // and staging archives apart.
            URL_AUCTION_DETAIL_HTML_ZIP = "https://mobile-pages.example/auction/detail/pro_%d.zip";
            URL_SHARE_LEAGUE_CAR = "http://partner-cars.example/car/";
            URL_SHOP_HEAD = "http://storefront.example/open";
            URL_QA_SERVER = "https://inspection.example";
            URL_QA_LIST = "cheniu://open/webv/https://frontend.example/cheniu/examine/list?orderType=remote%7C_%7C_%7ChasNav=false&hasCheNiu=true&hasShare=true";
        } else {
            URL_QA_LIST = "http://frontend-staging.example/cheniu/examine/list?orderType=remote";
            URL_QA_SERVER = "http://inspection.staging.example";
            URL_SHOP_HEAD = "http://203.0.113.10:30082";
            SERVER_DOMAIN_MAIN = "https://portal-dev.example/8021";
            SERVER_H5 = "http://mobile-pages-staging.example";
            SERVER_DOMAIN_DETECT = "https://frontend-staging.example/cheniu";
            SERVER_DOMAIN_WALLET = ENV_DEV3_SERVER_DOMAIN;
            // Outside production the auction domain points at the DEV3 host too, so
            // BASE_URL_AUCTION is never built from null.
            SERVER_DOMAIN_AUCTION = ENV_DEV3_SERVER_DOMAIN;
            SERVER_DOMAIN_WALLET_NEW = "http://payments.staging.example";
            SERVER_DOMAIN_LOAN = "http://credit.staging.example";
            // The env argument is spliced into the folder name, so env 2 gives the folder
            // html_package_test2, while the file name stays a %d placeholder.
            URL_HTML_PACKAGE = "https://static-assets.example/html_package_test" + env + "/%d.zip";

            URL_BAOZHANGJIN_INTRODUCE = "http://mobile-pages-staging.example/introduction/amount.html";
            SERVER_DOMAIN_WEIJIN = "http://payments.staging.example";
            SERVER_PERPAY = "http://portal-dev.example/8021/api";
            URL_SERVER_H5 = "https://frontend-staging.example";
            URL_AUCTION_SERVER_H5 = "https://frontend-staging.example";
            URL_AUCTION_DETAIL_HTML_ZIP_VERSION = "https://content.example/h5/dev_ver?_=%d";
            LOCAL_DETAIL_HTML_VERSION_FILE_NAME = "dev_ver";

            URL_AUCTION_DETAIL_HTML_ZIP = "http://mobile-pages-staging.example/auction/detail/dev_%d.zip";
            URL_SHARE_AUCTION_SESSION_TEMPLATE = "https://frontend-staging.example/cheniu/sectionShare/index.html?safe_token=%s&app_name=%s&session_id=%d&env=%d";
            URL_SHARE_LEAGUE_CAR = "https://partner-cars.staging.example/car/";
        }
        // Everything from here runs for both branches and reads the hosts they set. URL_SERVER_H5
        // and SERVER_H5 are separate hosts, so moving a page from one to the other changes its
        // domain.
        URL_QUA_CALCULATE = URL_SERVER_H5 + "/cheniu/detection/new_zhibao";
        SERVER_DOMAIN_BANK = "http://accounts.example";
        // Only the LOAN, WALLET, AUCTION and BANK bases get path suffixes. MAIN, WALLET_NEW,
        // WEIJIN and PERPAY are copied as they are, so in staging BASE_URL_LOAN is the staging
        // credit host plus /api/v3.
        BASE_URL_MAIN = SERVER_DOMAIN_MAIN;
        BASE_URL_LOAN = SERVER_DOMAIN_LOAN + "/api/v3";
        // In staging, the wallet and auction bases both resolve to the DEV3 host plus /api.
        BASE_URL_WALLET = SERVER_DOMAIN_WALLET + "/api";
        BASE_URL_WALLET_NEW = SERVER_DOMAIN_WALLET_NEW;
        BASE_URL_AUCTION = SERVER_DOMAIN_AUCTION + "/api";
        BASE_URL_BANK = SERVER_DOMAIN_BANK + "/api";
        BASE_URL_WEIJIN = SERVER_DOMAIN_WEIJIN;
        BASE_URL_PERPAY = SERVER_PERPAY;
        // Built on SERVER_H5, the mobile-pages host, whereas URL_WITHDRAW_INFO uses URL_SERVER_H5.
        URL_REQUEST_LKL = SERVER_H5 + "/introduction/collection.html";
        URL_WITHDRAW = SERVER_H5 + "/withdrawCash/cash.html";
        URL_WITHDRAW_INFO = URL_SERVER_H5 + "/cheniu/finance/protocol/drawal.html";
        URL_AUCTION_RULE = SERVER_H5 + "/signup_auction/paiRules.html";
        URL_AUCTION_DELEGATE_PRICE_DESC = SERVER_H5 + "/signup_auction/entrust.html";
        URL_AUCTION_PAY_DESC = SERVER_H5 + "/signup_auction/paySpec.html";
        URL_GUARANTEE_OPEN = SERVER_H5 + "/guaranteeOpen/myorder.html";
        SELLER_STORY_SHARE = SERVER_H5 + "/dealersStory/index.html";
        DEALERS_STORY_SHARE = SERVER_H5 + "/dealersStory/share.html";
        URL_TREASURE_VALUE = SERVER_H5 + "/wealth/wealth.html";
        URL_DETECT_HELP = URL_SERVER_H5 + "/cheniu/detail/service_intro.html";

        URL_DETECTION = SERVER_H5 + "/detection/detail/index.html";
        URL_PRACTICAL_TOOL = SERVER_H5 + "/bussinessTool/tools.html";
        URL_OPEN_BUSINESS = SERVER_H5 + "/bussinessTool/busnes.html";
        URL_OPEN_AUCTION = SERVER_H5 + "/introduction/auction.html";
        URL_LOAN_INTRODUCE = SERVER_H5 + "/cndai/publicize/seller.htm?vx=1";
        URL_LOAN_INTRODUCE_BUYER = SERVER_H5 + "/cndai/publicize/buyer.htm";
        URL_LOAN_HOME = SERVER_H5 + "/cndai/loanhome.html";
        URL_LOAN_JIANGLI = SERVER_H5 + "/cndai/jiangli.html";
        URL_LOAN_JIANGLI_CODE = SERVER_H5 + "/cndai/jiangliCode.html";
        URL_LOAN_CALCULATOR = SERVER_H5 + "/cndai/count.html";
        URL_LOAN_FINANCE = SERVER_H5 + "/cndai/accord.html";
        URL_LOAN_OPEN_CITY = SERVER_H5 + "/cndai/opencity.html";
        URL_HELP = SERVER_H5 + "/help/help.html";
        URL_LOAN_PHONE = SERVER_H5 + "/cndai/loanphone.html";
        URL_INTRODUCTION_GUARANTEE = SERVER_H5 + "/introduction/guarantee.html";
        URL_INTRODUCTION_CERTIFICATE = SERVER_H5 + "/introduction/certificate.html";
        URL_SHOP_DETAIL = SERVER_H5 + "/shop/index.htm";
        // These end in an open query parameter, shopId= or id=, so the value follows directly
        // after them.
        URL_AUCTION_SHOP_DETAIL = SERVER_H5 + "/shopDetail/shopDetail.html?shopId=";
        URL_AUCTION_SHOP_MAP = SERVER_H5 + "/shopDetail/map.html?id=";
        URL_SHARE_CHENIU = SERVER_H5 + "/qr/recommend_friends.html?id=";
        URL_AUCTION_PERMISSION = SERVER_H5 + "/homePage/auctionhelp.html";

        // Placeholders by position: order id as %d, status as %d, build version as %s.
        // COMMENT_ORDER_URL takes an order code as %s in place of the numeric id.
        COMMENT_BZJ_ORDER_URL = SERVER_H5 + "/evaluate/evaluate.html?orderId=%d&status=%d&buildVersion=%s";
        COMMENT_FULL_ORDER_URL = SERVER_H5 + "/evaluate/evaluate.html?orderId=%d&status=%d&paymentType=full&buildVersion=%s";
        COMMENT_ORDER_URL = SERVER_H5 + "/evaluate/evaluate.html?order_code=%s&status=%d&buildVersion=%s";
        // A single %d for the order id.
        USER_TRANSTER_URL = SERVER_H5 + "/cheniuScroll/voucher.html?order_id=%d";

        URL_DETECT = SERVER_H5 + "/examine/index.htm";
        URL_CHECK_SERVICE = SERVER_H5 + "/examine/service_intr.html";
        URL_INSTRUCTIONS = SERVER_H5 + "/examine/check_tickit.html";
        // The private detect domain already ends in /cheniu, which gives paths such as
        // /cheniu/examine/list.
        URL_ORDER_DETAIL = SERVER_DOMAIN_DETECT + "/examine/list";
        URL_DETECT_ORDER_DETAIL = SERVER_DOMAIN_DETECT + "/examine/detail";
        // A fixed production frontend address in every environment, unlike the examine URLs built
        // from the detect domain.
        URL_DETECT_RULE = "https://frontend.example/cheniu/examine/rule.html";
        URL_ORDER_MYCAR = SERVER_H5 + "/examine/orderlist.htm?target=seller";
        URL_SELLER_HONGBAO = SERVER_H5 + "/activities/act_hongbao.htm";
        // Three %s placeholders, in order: order_code, archive_status and role.
        URL_GET_MONEY = URL_SERVER_H5 + "/cheniu/order/voucher?order_code=%s&archive_status=%s&role=%s";

        URL_DIRECT_PAY_DESC = URL_SERVER_H5 + "/cheniu/fragment/paydirect/index";
        // These end in id= and sellerPhone=, so the value follows directly.
        URL_SHARE_CAR_PREFIX = URL_SERVER_H5 + "/cheniu/detail/car_source?id=";
        URL_MY_TINY_CAR_SHOP = URL_SERVER_H5 + "/cheniu/detail/user_shop?sellerPhone=";
        // Both agreements sit under /cheniu/finance/protocol on URL_SERVER_H5, the same folder as
        // URL_WITHDRAW_INFO.
        URL_WALLET_ARGEEMENT = URL_SERVER_H5 + "/cheniu/finance/protocol/agreement.html";
        URL_CHARGE_ARGEEMENT = URL_SERVER_H5 + "/cheniu/finance/protocol/charge.html";
    }

}
