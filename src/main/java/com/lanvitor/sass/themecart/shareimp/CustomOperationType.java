/*
 * Defines two custom share operations, each pairing a string resource, an icon drawable and an int
 * type code (512 or 513) in a ShareOperationType constant kept next to that plain int code.
 */
package com.lanvitor.sass.themecart.shareimp;

import com.lanvitor.android.sdk.pureshare.model.ShareOperationType;
import com.lanvitor.sass.themecart.R;

public class CustomOperationType {
    // 精品车
    public static final int TYPE_SPECIAL_CAR = 512;
    public static final ShareOperationType SPECIAL_CAR = new ShareOperationType(
            R.string.special_car,
            R.drawable.lib_theme_cart_share_icon_special_car_normal,
            TYPE_SPECIAL_CAR);

    // 精品布局商品长图
    public static final int TYPE_SPECIAL_CAR_PRODUCT_LONG_PIC = 513;
    public static final ShareOperationType SPECIAL_CAR_PRODUCT_LONG_PIC = new ShareOperationType(
            R.string.special_product_long_pic,
            R.drawable.lib_theme_cart_product_long_pic_icon,
            TYPE_SPECIAL_CAR_PRODUCT_LONG_PIC);
}
