/*
 * Holds the string keys, request codes, date formats and image-address helpers that the car
 * library's screens share, so a sender and a receiver refer to one value instead of repeating
 * literals. Almost every member is a static value read directly through the class name. The only
 * logic is getAliyunResolution, which builds a resized-image address from a base URL. Intent-extra
 * keys and request codes only match when both sides of an exchange use the same constant, so
 * changing a value here changes what every reader and writer sees at once.
 */
package com.lanvitor.fengche.lib.car.common;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Every member is static, so callers reach them through the class name rather than through an
 * instance.
 */
public final class CarLibConstant {

    /**
     * Bury groups event key strings whose values mix underscores and hyphens; any comparison with
     * them is by exact text, so the separators must stay as written.
     */
    public static class Bury {

        public static String ERP_APP_VIN_APPRAISE = "ERP_APP_VIN-APPRAISE";
        public static String ERP_APP_VIN_APPRAISE_SAVE = "ERP_APP_VIN-APPRAISE-SAVE";

        public static String ERP_APP_VIN_NEWCAR = "ERP_APP_VIN-NEWCAR";
        public static String ERP_APP_VIN_NEWCAR_SAVE = "ERP_APP_VIN-NEWCAR-SAVE";

        public static String ERP_APP_PURCHAS_ORDER_APPROVAL_REQUEST_SUBMIT = "ERP-APP-PURCHAS-ORDER-APPROVAL-REQUEST-SUBMIT";

        /**
         * The five car-detail keys from here down are final, unlike the five keys above them, so
         * they cannot be reassigned at run time.
         */
        public static final String ERP_APP_CAR_DETAIL_CLQTZPPLXZ = "ERP_APP_CAR_DETAIL_CLQTZPPLXZ";

        public static final String ERP_APP_CAR_DETAIL_CLTPPLXZ = "ERP_APP_CAR_DETAIL_CLTPPLXZ";

        public static final String ERP_APP_CAR_DETAIL_CLZJZPPLXZ = "ERP_APP_CAR_DETAIL_CLZJZPPLXZ";

        public static final String ERP_APP_CAR_DETAIL_PLXZPJTXZ = "ERP_APP_CAR_DETAIL_PLXZPJTXZ";

        public static final String ERP_APP_CAR_DETAIL_PPLXZYTXZ = "ERP_APP_CAR_DETAIL_PPLXZYTXZ";

    }

    /**
     * 区分title title是需要更改的
     * 收车记录顶部tab页
     */

    public static final String TITLE_DIFF = "success";

    // 停用车辆页面跳转传值
    public static final String RECORD_CAR = "RECORD_CAR";
    public static final String RECORD_CAR_TITLE = "RECORD_CAR_TITLE";

    //共享数据
    public static final String IS_FROM_WHOLESALEMANAGER = "IS_FROM_WHOLEMANAGER";
    public static final String FOLLOW_UP = "FOLLOW_UP";
    public static final String INTENT_EXTRA_CAR_PICTURE_VO = "carPictureVo";
    public static final String IS_SELECT_CAN_CANCEL = "IS_SELECT_CAN_CANCEL";
    public static final String IS_EDIT_CAR_IN = "IS_EDIT_CAR_IN";
    public static final String SCAN_INFO_VO = "scanInfoVO";

    public static String CAR_BRAND_CODE = "brandCode";
    public static String CAR_BRAND_ENTERTYPE = "CAR_BRAND_ENTERTYPE";
    /**
     * This key is stored under the text "CAR_TYPE", which differs from its field name.
     */
    public static final String CAR_BRAND_CHOOSE_TYPE = "CAR_TYPE";

    public static String CAR_SERIES_CODE = "seriesCode";
    public static String CAR_MODEL_CODE = "modelCode";
    public static String CAR_VIN_CODE = "vinCode";
    public static String IS_VIN_SCAN = "isVinScan";

    public static String CITY_SHOP_ENTERTYPE = "CITY_SHOP_ENTERTYPE";
    public static String CITY_SHOP_RN_REQUEST_CODE = "RN_REQUEST_CODE";

    /**
     * All three shared formatters use Locale.CHINA; FORMAT_M writes a four-digit year and
     * two-digit month joined by a hyphen, FORMAT_M_D adds the day, and FORMAT_M_D_HMS adds hours
     * and minutes in 24-hour form.
     */
    public static SimpleDateFormat FORMAT_M = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    public static SimpleDateFormat FORMAT_M_D = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public static SimpleDateFormat FORMAT_M_D_HMS = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    public static final String CAR_SHOP_CODE = "shopcode";
    //列表
    public static final String CAR_BRAND = "CAR_BRAND";
    public static final String CAR_SERIES = "CAR_SERIES";
    public static final String CAR_MODEL = "CAR_MODEL";
    public static final String CAR_STATUS = "CAR_STATUS";
    public static final String CAR_MILE = "CAR_MILE";
    public static final String CAR_FIRST_PLATE_DATE = "CAR_FIRST_PLATE_DATE";
    //编辑车源列表实体类
    public static final String STORE_NAME = "STORE_NAME";
    public static final String STORE_ID = "STORE_ID";
    //车源下架页面
    public static final String CAR_ID = "CAR_ID";
    //车源编辑
    public static final String ASSESOR_ID = "ASSESOR_ID";

    //创建车源
    public static final String CAR_OR_CUSTOMER_LOCATION = "CAR_LOCATION";
    public static final String CREATE_CAR = "CREATE_CAR";
    public static final String IS_FROM_SYNC = "IS_FROM_SYNC";

    //保存地址
    public final static String CITY_CODE = "CITY_CODE";
    public final static String CITY_Name = "CITY_NAME";

    //手机号码
    public final static String SALER_PHONE = "saler_phone";//手机号码
    public static final String USER_NAME = "user_name";//联系人

    //星级评价
    public static final String NOTE_CONTENT = "NOTE_CONTENT";
    public static final String NOTE_ENTER_TYPE = "NOTE_ENTER_TYPE";
    public static final String USER_INPUT_ITEM_COUNT = "USER_INPUT_ITEM_COUNT";
    public static final String USER_INPUT_TEXT = "USER_INPUT_TEXT";


    //点评、评估——活动标题
    public static final String ACTIVITY_ENTER_TYPE = "ACTIVITY_ENTER_TYPE";
    public static final String ACTIVITY_TITLE = "ACTIVITY_TITLE";
    public static final String CREATE_ASSESS_ENTER_TYPE = "CREATE_ASSESS_ENTER_TYPE";

    public static final String DICT_NAME = "DICT_NAME";
    public static final String DICT_CODE = "DICT_CODE";
    public static final String DICT_MODEL_LIST = "DICT_MODEL_LIST";


    public final static String CONTENT = "CONTENT";


    public static final String EDIT_CONTENT = "EDIT_CONTENT";

    //扫描评估页码
    public static final String LOCATION_ENTER_TYPE = "LOCATION_ENTER_TYPE";
    public static final String PRCEDURE_INFO_ENTER_TYPE = "PRCEDURE_INFO_ENTER_TYPE";
    public static final String PARAM_CONFIG_ENTER_TYPE = "PARAM_CONFIG_ENTER_TYPE";


    /**
     * Both base addresses end in a slash, so a relative path is appended without a leading one.
     */
    public static final String IMAGE_REPLY_URL = "http://img.lanvitor.com/";
    public static final String DOMAIN = "http://lanvitor.oss-cn-hangzhou.aliyuncs.com/";

    public static final String FILTER_ASSESS_FROM_SCAN_LICENCE = "CreateAssess.DRIVING_LICENCE_ASSESS";
    public static final String EXTRA_MODEL_INFO_FROM_SCAN_LICENCE = "CreateAssess.MODEL_INFO_FROM_SCAN_LICENCE";

    //阿里云图片缩放参数
    public static final String ALIYUN_RESOLUTION = "@225w_170h_1e_1c_2o";
    /**
     * Like ALIYUN_RESOLUTION, this suffix starts with @ and is appended directly after an image
     * address.
     */
    public static final String ALIYUN_PREVIEW = "@1000h_1e_1c_2o";

    /**
     * Returns an empty string for a null or empty url. Otherwise it appends a fill-mode resize
     * query with the given width and height, followed by an auto-orient step. For url "a.jpg",
     * width 200 and height 100 the result is
     * "a.jpg?x-oss-process=image/resize,m_fill,w_200,h_100/auto-orient,1". Width and height are
     * written as given, with no range check.
     */
    public static String getAliyunResolution(String url, int width, int height) {
        if (TextUtils.isEmpty(url)) return "";
        return new StringBuilder(url).append("?x-oss-process=image/resize,m_fill,w_").append(width + "").append(",h_")
                .append(height + "").append("/auto-orient,1").toString();
    }


    /**
     * Each request code in this class is a distinct positive value, so a screen receiving results
     * can tell which request a result answers. A new code must avoid the values already used here.
     * The largest, 4369, still fits in the lower 16 bits that Android allows for requests started
     * from a FragmentActivity.
     */
    public static final int REQUEST_CODE_OWNER_INFO = 2;//新车详细信息录入车主请求码
    public static final int REQUEST_CODE_USER_CAR_STATUS = 14;//车辆状态请求码

    public static final int REQUEST_CODE_ASSESS_AND_PURCHASE_INFO = 3;//环车信息采集页请求码
    public static final int REQUEST_CODE_PROCEDURE_INFO = 1;//手续信息采集页请求码

    public static final int REQUEST_CODE_ADVERTISEMENT = 4;

    public static final int REQUEST_CODE_CAR_DESCRIPTION = 5;

    public static final int REQUEST_CODE_CAR_AUTO_DESCRIPTION = 51;

    public static final int REQUEST_CODE_AUTO_ADVERTISEMENT = 41;


    public static final int REQUEST_CODE_PARAM_CONFIG = 7;

    public static final int REQUEST_CODE_CAR_BRAND = 8;//环车信息品牌车系


    public static final int REQUEST_CODE_CAR_STORE = 9;//环车信息选店
    public static final int REQUEST_CODE_CHOOSE_CONATCT = 15;//选择联系人


    public static final int REQUEST_CODE_CAR_BELONG = 10;
    public static final int REQUEST_CODE_CAR_PICTURE = 11;//环车图片
    public static final int REQUEST_CODE_CAR_COLOR = 12;//车外观颜色请求码
    public static final int REQUEST_CODE_INTERIOR_COLOR = 13;//车内饰颜色请求码
    public static final int REQUEST_CODE_CAR_CONDITION = 34;//车辆的成色

    public static final int REQUEST_CODE_VIN_RESULT = 20;//vin扫码回来的结果
    public static final int REQUEST_CODE_BRAND_CONFRIM = 21;

    public static final int REQUEST_CODE_IMPORT_CONTACT = 273;
    public static final int REQUEST_CODE_IMPORT_COMPANY = 4369;

    /**
     * Protocal holds in-app link prefixes.
     */
    public static class Protocal {

        /**
         * The prefix ends with an empty props= parameter, so a props value has to be appended to
         * form a complete link.
         */
        public static final String RN_CAR_DETAIL = "dfc://open/reactnative?module=dfc_carDetail&props=";
    }

    public static final int REQUEST_CODE_CAR_LOCATION = 119;//发布车源  位置定位
}
