/*
 * String constants used as keys and values between screens, plus three distinct integer request
 * codes.
 */
package com.lanvitor.fengche.lib.pic;

public class IntentKey {
    /**
     * 选择车ID
     */
    public static final String CAR_ID = "car_id";
    /**
     * 是否有店铺
     */
    public static final String HAS_SHOP = "has_shop";

    /**
     * KEY_START maps to "currentIndex". That is a different string from CURRENT_INDEX
     * ("current_index") below, so the two are separate keys.
     */
    public static final String KEY_START = "currentIndex";
    public static final String KEY_LIMIT = "limit";

    public static final String CAR_SERIES = "car_series";
    public static final String CAR_MODEL = "car_model";
    /**
     * Uses camelCase ("carImage") unlike most neighbors, and lookups must match the string
     * exactly.
     */
    public static final String CAR_IMAGE = "carImage";
    public static final String CAR_BRAND = "car_brand";
    public static final String CAR_IDS = "car_ids";
    public static final String CAR_PIC_DATA = "car_pic_data";

    /**
     * These three also use camelCase strings.
     */
    public static final String LICENSE_REGIST_DATE = "licenseRegistDate";
    public static final String MODEL_NAME = "modelName";
    public static final String MILEAGE = "mileage";

    /**
     * 车型类型
     */
    public static final String CAR_TYPE = "car_type";
    /**
     * 新车
     */
    public static final String CAR_TYPE_NEW = "tgc_new";
    /**
     * 二手车
     */
    public static final String CAR_TYPE_PRE_OWNED = "tgc_preowned";
    /**
     * 车商新车
     */
    public static final String CAR_TYPE_DEALERS_NEW = "tgc_dealersNew";
    /**
     * 车商寄卖二手车
     */
    public static final String CAR_TYPE_DEALERS_PRE_OWNED = "tgc_dealersPreowned";
    /**
     * 寄卖二手车
     */
    public static final String CAR_TYPE_CONSIGNMENT_PRE_OWNED = "tgc_onsignmentPreowned";

    /**
     * 是否是谭格车
     */
    public static final String IS_TANGECHE = "is_tangeche";

    public static final String PRICE = "price";



    /**
     * 当前显示的是第几项
     */
    public static final String CURRENT_INDEX = "current_index";

    /**
     * used for tgc
     */
    public static final String TITLE = "title";
    public static final String AVATAR = "avatar";
    public static final String PLATFORM = "platform";
    /**
     * The constant name and its string differ: STORE_ICON stores under "shopLogo".
     */
    public static final String STORE_ICON = "shopLogo";
    public static final String CAR_SOURCE_IMAGE = "carSourceImage";

    /**
     * The values 5, 6 and 7 are distinct, so a result callback can tell the three requests apart.
     * A new code must not reuse them.
     */
    public static final int REQ_CODE_PICK_PHOTO = 5;
    public static final int REQ_CODE_TAKE_PHOTO = 6;
    public static final int REQ_CODE_ONLINE_TEMPLATE = 7;
}
