/*
 * Shared strings and codes for the poster library: the save-result texts and message codes, the
 * package name used to pick event keys, the web event names, and two sets of event keys.
 */
package com.lanvitor.fengche.lib.poster.common;

public class PosterLibConstant {
    public static final String POSTER_PIC_SAVE_FAILURE = "保存失败";
    public static final String POSTER_PIC_SAVE_SUCCESS = "保存成功";
    /**
     * These have the same values as PictureSaveHandler's MSG_POSTER_PIC_SAVE_FAILURE and
     * MSG_POSTER_PIC_SAVE_SUCCESS.
     */
    public static final int MSG_POSTER_PIC_SAVE_FAILURE = 0;
    public static final int MSG_POSTER_PIC_SAVE_SUCCESS = 1;
    /**
     * PictureSaveHandler compares the running package name with this value to choose between the
     * BuryFengche and BuryCheniu keys.
     */
    public static final String PROJECT_PAKAGE_NAME = "com.lanvitor.fengche";

    public static final String EVENT_POSTER_PREVIEW = "posterPreview";
    public static final String EVENT_POSTER_SAVE = "posterSave";
    public static final String EVENT_POSTER_SHARE = "posterShare";
    public static final String EVENT_POSTER_DELETE = "posterDelete";
    public static final String EVENT_POSTER_NOTIFYED = "posterNotifySuccess";

    /**
     * Event keys sent when running inside the com.lanvitor.fengche package.
     */
    public static class BuryFengche{
        public static String YXGJ_YLHB_PYQKZ = "yxgj_ylhb_pyqkz";
        public static String YXGJ_YLHB_BCZXC = "yxgj_ylhb_bczxc";
        public static String YXGJ_YLHB_OK = "yxgj_ylhb_ok";
    }

    /**
     * Event keys used when the running package is anything other than PROJECT_PAKAGE_NAME.
     */
    public static class BuryCheniu{
        public static String YXGJ_YLHB_PYQKZ = "CHENIU_YXGJ_YLHB_PYQKZ";
        public static String YXGJ_YLHB_BCZXC = "CHENIU_YXGJ_YLHB_BCZXC";
        public static String YXGJ_YLHB_OK = "CHENIU_YXGJ_YLHB_OK";
    }
}
