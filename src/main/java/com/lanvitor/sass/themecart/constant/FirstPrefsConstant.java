/*
 * String keys for one-time guide hints, grouped in the nested Config class; the outer class holds
 * nothing else.
 */
package com.lanvitor.sass.themecart.constant;

public final class FirstPrefsConstant {

    public static class Config {
        public static final String SPECIAL_CAR_LIST_MODE_GUIDE_SHOWN = "special_car_list_mode_guide_shown";//专属车源列表版本切换提示
        public static final String SPECIAL_CAR_PRODUCT_LONG_PIC_GUIDE_SHOWN = "special_car_product_long_pic_guide_shown";//专属车源列表做车源详情长图提示
        public static final String SPECIAL_PIC_CUSTOM_GUIDE_SHOWN = "special_pic_custom_guide_shown";//新版专属分享边框提示
    }
}
