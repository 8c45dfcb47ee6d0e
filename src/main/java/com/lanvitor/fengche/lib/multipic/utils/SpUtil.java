/*
 * Holds the key strings for flags kept in one app-private SharedPreferences store and hands out
 * that store; callers read and write the values through the returned object.
 */
package com.lanvitor.fengche.lib.multipic.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtil {
    public static final String PR_NAME = "fengche_piclib_sp";

    //是否展示过【二代配图模板】的上新提示
    public static final String KEY_2_NEW_TEMPLATE_TIP_SHOWN = "KEY_2_NEW_TEMPLATE_TIP_SHOWN";

    //是否展示过【三代配图模板】的上新提示
    public static final String KEY_3_NEW_TEMPLATE_TIP_SHOWN = "KEY_3_NEW_TEMPLATE_TIP_SHOWN";

    //是否展示过【描述模板】的上新提示
    public static final String KEY_DESC_NEW_TEMPLATE_TIP_SHOWN = "KEY_DESC_NEW_TEMPLATE_TIP_SHOWN";


    /**
     * The stored strings drop the KEY_ prefix that these constant names carry, so changing a
     * stored string orphans values already saved under the old one.
     */
    public static final String KEY_NINE_PHOTO_MULTI_LAST_TAB = "NINE_PHOTO_MULTI_LAST_TAB";
    public static final String KEY_NINE_PHOTO_SINGLE_LAST_TAB = "NINE_PHOTO_SINGLE_LAST_TAB";



    /**
     * 是否显示九宫图配图的长按拖动图片提示
     */
    public static final String KEY_NINE_PHOTO_IS_DRAG_TIP_SHOWN = "NINE_PHOTO_IS_DRAG_TIP_SHOWN";


    public static final String KEY_NINE_PHOTO_IS_CONFIG_TIP_SHOWN = "NINE_PHOTO_IS_CONFIG_TIP_SHOWN";

    public static final String KEY_NINE_PHOTO_IS_TAG_TIP_SHOWN = "NINE_PHOTO_IS_TAG_TIP_SHOWN";

    public static final String KEY_NINE_PHOTO_IS_EDIT_TIP_SHOWN = "NINE_PHOTO_IS_EDIT_TIP_SHOWN";




    /**
     * Every call opens the store by the same name with MODE_PRIVATE, so all keys above share one
     * file that only this app can read.
     */
    public static SharedPreferences getSharePref(Context context) {
        return context.getSharedPreferences(PR_NAME, Context.MODE_PRIVATE);
    }
}
