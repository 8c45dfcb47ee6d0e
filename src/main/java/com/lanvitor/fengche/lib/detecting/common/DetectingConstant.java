/*
 * Holds the constants shared by the detecting module: area codes also passed as the API's area
 * arguments, the image URL prefix and resize suffix that PhotoModel adds to relative paths, photo
 * and text limits, and key names for preferences and extras.
 */
package com.lanvitor.fengche.lib.detecting.common;

public class DetectingConstant {
    public static final String PREF_SETTING = "PREF_DETECTING_SETTING";

    public static final String DOMAIN = "http://media.oss.example/";
    public static final String IMAGE_REPLY_URL = "http://img.example/";
    /**
     * PhotoModel.getThumbTailPath appends this after a full picture URL when no thumbnail path is
     * set.
     */
    public static final String ALIYUN_RESOLUTION = "@225w_170h_1e_1c_2o";

    public static final String CODE_EXTERIOR = "wg";
    public static final String CODE_SKELETON = "gj";
    public static final String CODE_ELECTRICIY = "jd";
    public static final String CODE_INTERIOR = "ns";
    public static final int MAX_PHOTO_LIMIT = 5;
    public static final int PHOTO_INDEX = 0;
    public static final int WORLD_LIMIT = 100;

    public static final String PREF_KEY_IS_SHOW = "PREF_KEY_IS_SHOW";
    public static final String PHOTO_EDIT_PERMISSION = "PHOTO_EDIT_PERMISSION";

    public static final String EXTRA_ENTER_TYPE = "EXTRA_ENTER_TYPE";
    public static final String EXTRA_CAR_ID = "EXTRA_CAR_ID";
    public static final String EXTRA_DETECTING = "EXTRA_DETECTING";
}
