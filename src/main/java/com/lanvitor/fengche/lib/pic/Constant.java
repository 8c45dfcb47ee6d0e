/*
 * Holds string constants shared across the library. These are the database and preference file
 * names, preference keys for the nine-photo screens, and the keys of the configuration map read by
 * MeituEnv. Nested groups hold share-channel query fragments, event parameter names and event name
 * strings. The private constructor leaves only static access.
 */
package com.lanvitor.fengche.lib.pic;

public final class Constant {
    //db
    public static final String DB_NAME = "fengche_piclib_db";
    /**
     * MeituEnv.getSharePref opens this as a private preferences file, and DB_NAME above names the
     * database file that MeituEnv.initDb opens.
     */
    public static final String PR_NAME = "fengche_piclib_sp";

    //pr

    public final static String KEY_NINE_PHOTO_MULTI_LAST_TAB = "NINE_PHOTO_MULTI_LAST_TAB";
    public final static String KEY_NINE_PHOTO_SINGLE_LAST_TAB = "NINE_PHOTO_SINGLE_LAST_TAB";

    public final static String KEY_NINE_PHOTO_IS_DRAG_TIP_SHOWN = "NINE_PHOTO_IS_DRAG_TIP_SHOWN";
    public final static String KEY_NINE_PHOTO_IS_EDIT_TIP_SHOWN = "NINE_PHOTO_IS_EDIT_TIP_SHOWN";
    public final static String KEY_NINE_PHOTO_IS_TAG_TIP_SHOWN = "NINE_PHOTO_IS_TAG_TIP_SHOWN";
    public final static String KEY_NINE_PHOTO_IS_TRY_TPL_AND_TAG_SHOWN = "NINE_PHOTO_IS_TRY_TPL_AND_TAG_SHOWN";
    public final static String KEY_NINE_PHOTO_IS_CONFIG_TIP_SHOWN = "NINE_PHOTO_IS_CONFIG_TIP_SHOWN";


    /**
     * Blocks instantiation; every member is static.
     */
    private Constant() {
    }

    /**
     * The value under this key must be a Class. MeituEnv.setConfigInfo casts it and hands it to
     * the current repository.
     */
    public static final String CFG_DUOTU_SHARE_API_CLASS = "CFG_DUOTU_SHARE_API_CLASS";
    /**
     * isBraceApp compares this value with "brace", and getAppType returns it. When the key is
     * absent, getAppType falls back to "dafengche".
     */
    public static final String CFG_APP_TYPE = "CFG_APP_TYPE";

    /**
     * MeituEnv.getTgc2bCfg maps these two keys to a drawable id and a layout id.
     */
    public static final String CFG_TEMPLATE_ICON_RES_ID = "CFG_TEMPLATE_ICON_RES_ID";
    public static final String CFG_ADD_ON_LAYOUT_ID = "CFG_ADD_ON_LAYOUT_ID";


    /**
     * Query-string fragments of the form key=value. Both use the key sharechannel and differ only
     * in value.
     */
    public static class Channel {
        public static final String MT = "sharechannel=mt";// 美图
        public static final String DT = "sharechannel=dt";// 多图

    }

    /**
     * Parameter names for the string map that goes with an event name.
     */
    public static class BuryParams {
        /**
         * 车ID
         **/
        public static final String ID = "id";
        /** 选择车辆的ID **/
        public static final String SELECT_ID = "select_id";

        public static final String URL = "URL";


    }

    /**
     * Inside Constant, this nested class shadows the package's Bury interface, so the simple name
     * Bury here means this class. From outside, it is written Constant.Bury.
     */
    public static class Bury {


        //   分享类型
        public static final String SHARE_TYPE_BEAUTY = "beautyShare";//美图
        public static final String SHARE_TYPE_MULTI = "multiShare";//多图

        //   分享按钮
        public static final String SHARE_SAVE = "share_save"; //保存到相册
        public static final String SHARE_CONTRAST = "share_contrast";// 比对照片


        // 多图入口页
        public static final String DUOTU_LOGO = "duotu_logo";
        public static final String DUOTU_MULTI_CAR_SUCCESS = "duotu_multi_car_success";
        public static final String DUOTU_LAEBL_NO = "duotu_label_no";
        public static final String DUOTU_PICTURE = "duotu_picture"; // 更多多图照片
        public static final String DUOTU_MULTI_CAR = "duotu_multi_car"; // 多车合成多图功能


        // 美图页
        public static final String MEITU_DIY = "meitu_diy";
        public static final String MEITU_DOWNLOAD = "meitu_templetroup"; // 美图页-下载模板组成功
        public static final String MEITU_MORE = "meitu_more";
        public static final String MEITU_SAVE = "meitu_save";


        public static final String DUOTU_NEWMOBAN = "DUOTU_NEWMOBAN"; // 多图模板展示

        public static final String APP_YX_DUOTU_TUPIAN = "APP_YX_DUOTU_TUPIAN"; // app 多图图片
        public static final String APP_YX_DUOTU_MUBAN = "APP_YX_DUOTU_MUBAN";   // app 多图模板
        public static final String APP_YX_DUOTU_BIAOQIAN = "APP_YX_DUOTU_BIAOQIAN"; // app 多图标签
        public static final String APP_YX_DUOTU_FX = "APP_YX_DUOTU_FX"; // app九宫图分享多图
        public static final String APP_YX_DUOCE_BFZ = "APP_YX_DUOCE_BFZ"; // app新版多车分享
        public static final String APP_YX_DANCE_BFZ = "APP_YX_DANCE_BFZ"; // app 单车分享
        public static final String APP_YX_DUOCE_FZ = "APP_YX_DUOCE_FZ"; // app新版多车分享复制文案
        public static final String APP_YX_DANCE_FZ = "APP_YX_DANCE_FZ";  // app 单车分享复制
        public static final String APP_YX_TGC_DUOTU = "APP_YX_TGC_DUOTU";//  tgc多图

    }


}
