/*
 * Holds the event ids for the special car tracking events; each value is its constant name without
 * the BURY_ prefix and is sent as the event's typeId. The new car choice screen passes several of
 * them to BuryManager.burySpecialBussiness, which forwards them only while the special car flag is
 * on.
 */
package com.lanvitor.sass.themecart.bury;

//转推他车埋点
public class SpecialCarBury {
    public static final String BURY_YXGJ_TGC="YXGJ_TGC";
    //选择车辆
    public static final String BURY_YXGJ_ESC="YXGJ_ESC";

    /* 选择车辆TGC*/
    public static final String BURY_ZTTC_TGC_XZCL_QHMS="ZTTC_TGC_XZCL_QHMS";//切换模式
    /**
     * The _NO and _OK ids come in pairs, one for each button of the same prompt.
     */
    public static final String BURY_ZTTC_TGC_XZCL_DDPP_NO="ZTTC_TGC_XZCL_DDPP_NO";//取消
    public static final String BURY_ZTTC_TGC_XZCL_DDPP_OK="ZTTC_TGC_XZCL_DDPP_OK";//确定

    /**
     * A separate pair from the one above; the two differ only in DDDPP versus DDPP, so keep the
     * extra letter when copying.
     */
    public static final String BURY_ZTTC_TGC_XZCL_DDDPP_NO="ZTTC_TGC_XZCL_DDDPP_NO";//取消
    public static final String BURY_ZTTC_TGC_XZCL_DDDPP_OK="ZTTC_TGC_XZCL_DDDPP_OK";//确定

    //选择状态
    public static final String BURY_ZTTC_TGC_XZZT_SCZT="ZTTC_TGC_XZZT_SCZT";
    public static final String BURY_ZTTC_TGC_XZZT_SCZT_OK="ZTTC_TGC_XZZT_SCZT_OK";//确定

    public static final String BURY_ZTTC_TGC_XZZT_ZDY="ZTTC_TGC_XZZT_ZDY";//自定义

    //全选ALL
    public static final String BURY_ZTTC_TGC_XZCL_ALL="ZTTC_TGC_XZCL_ALL";//全选
    /**
     * Sent by the new car choice screen on every confirm tap, not only after select-all.
     */
    public static final String BURY_ZTTC_TGC_XZCL_ALL_OK="ZTTC_TGC_XZCL_ALL_OK";//全选确定

    //分享车辆
    public static final String BURY_ZTTC_TGC_QFX_SCCT="ZTTC_TGC_QFX_SCCT";
    public static final String BURY_ZTTC_TGC_QFX_SCCT_PYQ="ZTTC_TGC_QFX_SCCT_PYQ";//朋友圈
    public static final String BURY_ZTTC_TGC_QFX_BCXC="ZTTC_TGC_QFX_BCXC";//保存相册
    public static final String BURY_ZTTC_TGC_QFX_COPY="ZTTC_TGC_QFX_COPY";//复制
    public static final String BURY_ZTTC_TGC_QFX_NOCOPY="ZTTC_TGC_QFX_NOCOPY";//不复制

    /**
     * These two are distinct ids from the YXGJ_ZTTC_CLQY and YXGJ_ZTTC_TPQY pair below, though the
     * suffixes match.
     */
    public static final String BURY_ZTTC_TGC_CLQY="ZTTC_TGC_CLQY";//车辆区域
    public static final String BURY_ZTTC_TGC_TPQY="ZTTC_TGC_TPQY";//轮播图区域

    /* 选择车辆ESC*/
    public static final String BURY_YXGJ_ZTTC_CLQY="YXGJ_ZTTC_CLQY";//车辆区域
    public static final String BURY_YXGJ_ZTTC_TPQY="YXGJ_ZTTC_TPQY";//轮播图区域

    /**
     * Pairs with BURY_ZTTC_ESC_BMXC_OK further down, which sits after the mode-switch heading.
     */
    public static final String BURY_ZTTC_ESC_BMXC_NO="ZTTC_ESC_BMXC_NO";//取消


    //选择车辆切换模式
    public static final String BURY_YXGJ_ZTTC_ESC_XZCL="YXGJ_ZTTC_ESC_XZCL";//选择车辆
    public static final String BURY_ZTTC_ESC_BMXC_OK="ZTTC_ESC_BMXC_OK";//确定

    public static final String BURY_YXGJ_ZTTC_ESC_XZTT="YXGJ_ZTTC_ESC_XZTT";//选择店铺
    /**
     * Pairs with BMXDC_OK; the extra D separates this pair from the BMXC one.
     */
    public static final String BURY_ZTTC_ESC_BMXDC_NO="ZTTC_ESC_BMXDC_NO";//取消
    public static final String BURY_ZTTC_ESC_BMXDC_OK="ZTTC_ESC_BMXDC_OK";//确定

    //选择车辆状态
    public static final String BURY_ZTTC_ESC_ZTLB_OK="ZTTC_ESC_ZTLB_OK";//点击确定
    public static final String BURY_ZTTC_ESC_ZTLB_BACK="ZTTC_ESC_ZTLB_BACK";//点击状态列表返回
    public static final String BURY_ZTTC_ESC_ZTZDY="ZTTC_ESC_ZTZDY";//点击状态列表  自定义
    public static final String BURY_ZTTC_ESC_ZTZDY_SCZT="ZTTC_ESC_ZTZDY_SCZT";
    public static final String BURY_ZTTC_ESC_ZTZDY_SCZT_OK="ZTTC_ESC_ZTZDY_SCZT_OK";
    /**
     * This id and the ones down to GXCL_OK all share the ZTTC_ESC_XZCL_ prefix.
     */
    public static final String BURY_ZTTC_ESC_XZCL_ALL="ZTTC_ESC_XZCL_ALL";// 选择车辆全选
    public static final String BURY_ZTTC_ESC_XZCL_PINPAI="ZTTC_ESC_XZCL_PINPAI";// 点击车辆品牌搜索
    public static final String BURY_ZTTC_ESC_XZCL_QIEHUAN="ZTTC_ESC_XZCL_QIEHUAN";// 点击模式切换
    public static final String BURY_ZTTC_ESC_XZCL_SHAIXUAN="ZTTC_ESC_XZCL_SHAIXUAN";// 点击筛选
    public static final String BURY_ZTTC_ESC_XZCL_PAIXU="ZTTC_ESC_XZCL_PAIXU";// 点击排序
    public static final String BURY_ZTTC_ESC_XZCL_ZHUANGTAI="ZTTC_ESC_XZCL_ZHUANGTAI";// 点击选择状态
    public static final String BURY_ZTTC_ESC_XZCL_GXCL_OK="ZTTC_ESC_XZCL_GXCL_OK";// 选车完成

    /* 转推他车团购*/
    public static final String BURY_XZCL_TGC_BACK_NO="XZCL_TGC_BACK_NO";//取消
    public static final String BURY_XZCL_TGC_BACK_OK="XZCL_TGC_BACK_OK";//确定
    public static final String BURY_SHARE_CHANNEL_ZTTC = "SHARE_CHANNEL_ZTTC";

    public static final String BURY_YXGJ_ZTTC_TGC_XZCL="YXGJ_ZTTC_TGC_XZCL";//选择车辆
    /**
     * Sent when the brand filter is tapped on the new car choice screen.
     */
    public static final String BURY_YXGJ_ZTTC_TGC_XZCL_PPSX="YXGJ_ZTTC_TGC_XZCL_PPSX";//选择车辆品牌筛选

    public static final String BURY_YXGJ_ZTTC_TGC_XZTT="YXGJ_ZTTC_TGC_XZTT";//选择店铺
    /**
     * Sent when the type filter is tapped on the new car choice screen.
     */
    public static final String BURY_YXGJ_ZTTC_TGC_XZTT_CXSX="YXGJ_ZTTC_TGC_XZTT_CXSX";//车行筛选
    /**
     * Sent when the price filter is tapped on that screen.
     */
    public static final String BURY_YXGJ_ZTTC_TGC_XZTT_JGSX="YXGJ_ZTTC_TGC_XZTT_JGSX";//价格筛选

    //分享车辆
    public static final String BURY_YXGJ_ZTTC_TGC_FX="YXGJ_ZTTC_TGC_FX";//分享
    /**
     * The TGC and ESC flows each have their own share id.
     */
    public static final String BURY_YXGJ_ZTTC_ESC_FX="YXGJ_ZTTC_ESC_FX";//分享
    /**
     * Same suffixes as the ZTTC_TGC_QFX_ group above, but prefixed YXGJ_ZTTC_ without TGC, and
     * BCXC, COPY and NOCOPY here also carry SCCT_.
     */
    public static final String BURY_YXGJ_ZTTC_QFX_SCCT="YXGJ_ZTTC_QFX_SCCT";
    public static final String BURY_YXGJ_ZTTC_QFX_SCCT_PYQ="YXGJ_ZTTC_QFX_SCCT_PYQ";//朋友圈
    public static final String BURY_YXGJ_ZTTC_QFX_SCCT_BCXC="YXGJ_ZTTC_QFX_SCCT_BCXC";//保存相册
    public static final String BURY_YXGJ_ZTTC_QFX_SCCT_COPY="YXGJ_ZTTC_QFX_SCCT_COPY";//复制
    public static final String BURY_YXGJ_ZTTC_QFX_SCCT_NOCOPY="YXGJ_ZTTC_QFX_SCCT_NOCOPY";//不复制
}
