package com.lanvitor.fengche.marketing.bury;

/**
 * 新的营销工具埋点
 */
public class NewMarketingBury {

    /*微信小程序分享卡片*/
    public static final String BURY_APP_INSTRUCTIONS_XCX = "APP_INSTRUCTIONS_XCX";



    //=======营销工具 分享/推广 start=======

    /*转推按钮*/
    public static final String BURY_YXGJ_FXTGC_ZHUANTUI = "YXGJ_FXTGC_ZHUANTUI";

    /*品牌按钮*/
    public static final String BURY_YXGJ_FXTGC_PINPAI = "YXGJ_FXTGC_PINPAI";

    /*车行分享*/
    public static final String BURY_YXGJ_FXTGC_XCFX = "YXGJ_FXTGC_XCFX";

    /*品牌分享车辆列表*/
    public static final String BURY_YXGJ_FXTGC_FXCLB = "YXGJ_FXTGC_FXCLB";

    /*车型按钮*/
    public static final String BURY_YXGJ_FXTGC_CHEXING = "YXGJ_FXTGC_CHEXING";

    /*单车按钮*/
    public static final String BURY_YXGJ_FXTGC_DANCHE = "YXGJ_FXTGC_DANCHE";

    /*指导价按钮*/
    public static final String BURY_YXGJ_FXTGC_ZHIDAOJIA = "YXGJ_FXTGC_ZHIDAOJIA";

    //=======营销工具 分享/推广 end=======

    //=======营销工具 指客车 start=======

    /*品牌按钮*/
    public static final String BURY_YXGJ_FXZKC_PINPAI = "YXGJ_FXZKC_PINPAI";

    /*转推按钮*/
    public static final String BURY_YXGJ_FXZKC_ZHUANTUI = "YXGJ_FXZKC_ZHUANTUI";

    /*多图攻略*/
    public static final String BURY_YXGJ_FXZKC_DUOTU = "YXGJ_FXZKC_DUOTU";

    /*单车攻略*/
    public static final String BURY_YXGJ_FXZKC_DANCHE = "YXGJ_FXZKC_DANCHE";

    /*单车多图攻略*/
    public static final String BURY_YXGJ_FXZKC_DANCHE_DUOTU = "YXGJ_FXZKC_DANCHE_DUOTU";

    /*状态*/
    public static final String BURY_YXGJ_FXZKC_ZHUABNGTAI = "YXGJ_FXZKC_ZHUABNGTAI";

    /*新采分享*/
    public static final String BURY_YXGJ_FXZKC_XCFX = "YXGJ_FXZKC_XCFX";

    /*品牌列表分享列表*/
    public static final String BURY_YXGJ_FXZKC_FXCLB = "YXGJ_FXZKC_FXCLB";

    /*排序功能*/
    public static final String BURY_YXGJ_FXZKC_PAIXU = "YXGJ_FXZKC_PAIXU";

    /*筛选功能*/
    public static final String BURY_YXGJ_FXZKC_SHAIXUAN = "YXGJ_FXZKC_SHAIXUAN";

    //=======营销工具 指客车 end=======

    //======营销工具 转推广小程序 start========
    /**
     * 好友按钮
     */
    public static final String BURY_DFC_APP_YXGJ_MP_FRIEND = "DFC_APP_YXGJ_MP_FRIEND";
    /**
     * 朋友圈按钮
     */
    public static final String BURY_DFC_APP_YXGJ_MP_PYQ = "DFC_APP_YXGJ_MP_PYQ";
    /**
     * 二维码
     */
    public static final String BURY_DFC_APP_YXGJ_MP_LOCAL = "DFC_APP_YXGJ_MP_LOCAL";
    //======营销工具 转推广小程序 end========
}
