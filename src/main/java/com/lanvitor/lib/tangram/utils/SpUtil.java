/*
 * Holds the preference keys for one-time tips and markers, and opens the private SharedPreferences
 * file they are stored in.
 */
package com.lanvitor.lib.tangram.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtil {
    /**
     * tangram swipetoright 动手指显示提示
     */
    public static final String KEY_TANGRAM_FLOAT_DIALOG = "key_tangram_float_dialog";
    /**
     * 可长按移动图片的tips
     */
    public static final String KEY_TANGRAM_PICTURE_MOVE_TIPS_SHOWN = "key_tangram_picture_move";

    /**
     * pr name
     */
    public static final String PR_NAME = "fengche_tangtam_sp";
    /**
     * tangram 8号模板是否显示贺卡样式tips
     */
    public static final String KEY_TANGRAM_PICTURE_TANGRAM_EIGHT_SHOW_TIPS = "key_tangram_8_tips";

    /**
     * tangram 8号模板裁剪处显示红点
     */
    public static final String KEY_TANGRAM_PICTURE_TANGRAM_EIGHT_SHOW_RED_POINT = "key_tangram_8_red_point";

    /**
     * get sharePreference
     *
     * @param context context
     * @return SharedPreferences
     */
    public static SharedPreferences getSharePref(Context context) {
        // MODE_PRIVATE limits the file to this app; MovePictureTips reads and writes its tip flag
        // in this file, named by PR_NAME.
        return context.getSharedPreferences(PR_NAME, Context.MODE_PRIVATE);
    }
}
