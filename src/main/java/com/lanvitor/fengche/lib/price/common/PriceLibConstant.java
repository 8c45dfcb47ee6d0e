/*
 * Gathers shared constants for the pricing library: extra and bundle keys, a version parameter, a
 * page size, request and navigation codes, date formats and a nested group of identifier strings.
 * Callers read these fields directly and nothing is computed here, so changing a value changes
 * every place that sends or matches it.
 */
package com.lanvitor.fengche.lib.price.common;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class PriceLibConstant {

    /**
     * Written as a complete key=value pair, so it can be appended to a query string as it stands.
     */
    public static final String KEY_SDK_VERSION = "pricingVersion=2.0";

    /**
     * These five keys lack final, unlike the rest, so they can be reassigned at run time and every
     * reader then sees the new value.
     */
    public static String IS_VIN_SCAN = "isVinScan";
    public static String CAR_VIN_CODE = "vinCode";
    public static String CAR_BRAND_CODE = "brandCode";
    public static String CAR_SERIES_CODE = "seriesCode";
    public static String CAR_MODEL_CODE = "modelCode";
    public static final String MODEL_PRICE_VO = "modelPrice";
    public static final String SCAN_INFO_VO = "scanInfoVO";

    public static final int KEY_PAGE_SIZE = 10;
    public static final String KEY_ENTER_PRICE_TYPE = "key_enter_price_type";
    public static final String KEY_ENTER_PRICE_DETAIL_TYPE = "key_enter_price_detail_type";

    public static final String KEY_TO_SEARCH = "key_to_search";
    public static final String KEY_ENTER_CAR_LIST_TYPE = "key_enter_car_list_type";
    public static final String KEY_CHE_300_URL = "https://www.che300.com/cheniu";
    public static final String GUIDE_URL = "https://guide.example/mobile/article/idJq3iCTRSj";
    /**
     * Must differ from any other request code handled by the same caller so that its result can be
     * told apart.
     */
    public static final int REQUEST_CODE_VIN_RESULT = 48;
    /**
     * Four-digit year and two-digit month joined by a hyphen, with a fixed Chinese locale; the
     * three formats below use the device default locale instead.
     */
    public static final SimpleDateFormat FORMAT_M = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    public static final SimpleDateFormat FORMAT_G = new SimpleDateFormat("yyyy/MM/dd");
    public static final SimpleDateFormat DATE_FORMAT_Y_M = new SimpleDateFormat("yyyy/MM");
    /**
     * Puts the Chinese year and month characters as literal text after the year digits and after
     * the month digits.
     */
    public static final SimpleDateFormat DATE_FORMAT_Y_M_H = new SimpleDateFormat("yyyy年MM月");

    /**
     * Identifier strings; ON_LIST and VIN_PRICING have values with a hyphen where the constant
     * name has an underscore, so matching must use the value, not the name.
     */
    public static class Bury {
        public static final String ERP_APP_PRICING_MINE = "ERP_APP_PRICING_MINE";
        public static final String ERP_APP_PRICING_APPRAISE = "ERP_APP_PRICING_APPRAISE";
        public static final String ERP_APP_PRICING_OFF = "ERP_APP_PRICING_OFF";
        public static final String ERP_APP_PRICING_HISTORY = "ERP_APP_PRICING_HISTORY";
        public static final String ERP_APP_PRICING_ON = "ERP_APP_PRICING_ON";
        public static final String ERP_APP_PRICING_ON_LIST = "ERP_APP_PRICING_ON-LIST";
        public static final String ERP_APP_PRICING_ENTER = "ERP_APP_PRICING_ENTER";
        public static final String ERP_APP_PRICING_TYPE = "ERP_APP_PRICING_TYPE";
        public static final String ERP_APP_PRICING_EDIT = "ERP_APP_PRICING_EDIT";
        public static final String ERP_APP_PRICING_PEER = "ERP_APP_PRICING_PEER";
        public static final String ERP_APP_PRICING_AUTOHOME = "ERP_APP_PRICING_AUTOHOME";
        public static final String ERP_APP_PRICING_DEMAND = "ERP_APP_PRICING_DEMAND";
        public static final String ERP_APP_PRICING_PRUCUREMENT = "ERP_APP_PRICING_PRUCUREMENT";
        public static final String ERP_APP_PRICING_CHE300 = "ERP_APP_PRICING_CHE300";
        public static final String ERP_APP_PRICING_CARDETAIL = "ERP_APP_PRICING_CARDETAIL";
        public static final String ERP_APP_VIN_PRICING = "ERP_APP_VIN-PRICING";
        public static final String ERP_APP_PRICING_AUTOHOME1 = "ERP_APP_PRICING_AUTOHOME1";
        public static final String ERP_APP_PRICING_CHEHANG168 = "ERP_APP_PRICING_CHEHANG168";
        public static final String ERP_APP_PRICING_CONFIGURATION = "ERP_APP_PRICING_CONFIGURATION";
    }

    /**
     * The stored string is spelled differently from the constant name, so readers must match this
     * exact value.
     */
    public static final String NEED_SHOW_TIPS = "need_shw_tips";
    public static final String KEY_CHOICE_TYPE = "key_choice_type";
    public static final String KEY_CHOICE_PARAMS_BEAN = "key_choice_params_bean";

    /**
     * Consecutive codes 0 to 5; each must stay unique so a receiver can tell the targets apart.
     */
    public static final int KEY_GO_CHOICE = 0;
    public static final int KEY_GO_LOCATION = 1;
    public static final int KEY_GO_BRAND = 2;
    public static final int KEY_GO_COLOR = 3;
    public static final int KEY_GO_STORE = 4;
    public static final int KEY_GO_SELECT_MODEL = 5;
}
