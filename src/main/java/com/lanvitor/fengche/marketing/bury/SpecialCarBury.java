package com.lanvitor.fengche.marketing.bury;

/**
 * 营销工具相关的埋点
 */

public class SpecialCarBury {

    //=======营销工具埋点(简约版：之前老的) start=======

    /**
     * 特卖会页面（老的）
     */
    public static final String BURY_YXGJ_TGC = "YXGJ_TGC";
    /**
     * 二手车页面(老的)
     */
    public static final String BURY_YXGJ_ESC = "YXGJ_ESC";

    //=======营销工具埋点(简约版：之前老的) end=======


    //=======营销工具埋点(增强版：最新的) start=======

    /**
     * 特卖会列表页分享
     */
    public static final String BURY_YXGJ_ZTTC_TGC_FX = "YXGJ_ZTTC_TGC_FX";

    /**
     * 手动选车
     */
    public static final String BURY_YXGJ_ZTTC_TGC_XZCL = "YXGJ_ZTTC_TGC_XZCL";

    /**
     * 品牌筛选
     */
    public static final String BURY_YXGJ_ZTTC_TGC_XZCL_PPSX = "YXGJ_ZTTC_TGC_XZCL_PPSX";

    /**
     * 价格筛选
     */
    public static final String BURY_YXGJ_ZTTC_TGC_XZTT_JGSX = "YXGJ_ZTTC_TGC_XZTT_JGSX";

    /**
     * 车系筛选
     */
    public static final String BURY_YXGJ_ZTTC_TGC_XZTT_CXSX = "YXGJ_ZTTC_TGC_XZTT_CXSX";

    /**
     * 手动选图
     */
    public static final String BURY_YXGJ_ZTTC_TGC_XZTT = "YXGJ_ZTTC_TGC_XZTT";

    /**
     * 制作海报
     */
    public static final String BURY_YXGJ_ZTTC_QFX_SCCT = "YXGJ_ZTTC_QFX_SCCT";

    /**
     * 保存相册
     */
    public static final String BURY_YXGJ_ZTTC_QFX_SCCT_BCXC = "YXGJ_ZTTC_QFX_SCCT_BCXC";

    /**
     * 复制文案
     */
    public static final String BURY_YXGJ_ZTTC_QFX_SCCT_COPY = "YXGJ_ZTTC_QFX_SCCT_COPY";

    /**
     * 取消复制文案
     */
    public static final String BURY_YXGJ_ZTTC_QFX_SCCT_NOCOPY = "YXGJ_ZTTC_QFX_SCCT_NOCOPY";

    /**
     * 朋友圈
     */
    public static final String BURY_YXGJ_ZTTC_QFX_SCCT_PYQ = "YXGJ_ZTTC_QFX_SCCT_PYQ";

    /**
     * 图片确认
     */
    public static final String BURY_YXGJ_ZTTC_TPQY = "YXGJ_ZTTC_TPQY";

    /**
     * 车辆确认
     */
    public static final String BURY_YXGJ_ZTTC_CLQY = "YXGJ_ZTTC_CLQY";

    /**
     * 二手车列表页分享
     */
    public static final String BURY_YXGJ_ZTTC_ESC_FX = "YXGJ_ZTTC_ESC_FX";

    /**
     * 手动选车
     */
    public static final String BURY_YXGJ_ZTTC_ESC_XZCL = "YXGJ_ZTTC_ESC_XZCL";

    /**
     * 手动选图
     */
    public static final String BURY_YXGJ_ZTTC_ESC_XZTT = "YXGJ_ZTTC_ESC_XZTT";

    //=======营销工具埋点(增强版：最新的) end=======

    //=======朋友圈埋点 start=======

    /**
     * 点微信头像按钮分享
     */
    public static final String BURY_SHARE_CHANNEL_ZTTC = "SHARE_CHANNEL_ZTTC";

    /**
     * 特卖会：点击不授权
     */
    public static final String BURY_XZCL_TGC_BACK_NO = "XZCL_TGC_BACK_NO";

    /**
     * 特卖会：点击授权信息
     */
    public static final String BURY_XZCL_TGC_BACK_OK = "XZCL_TGC_BACK_OK";

    /**
     *二手车：点击不授权
     */
    public static final String BURY_ZTTC_ESC_BMXDC_NO = "ZTTC_ESC_BMXDC_NO";

    /**
     *二手车：点击不授权
     */
    public static final String BURY_ZTTC_ESC_BMXC_NO = "ZTTC_ESC_BMXC_NO";

    /**
     *二手车：点击授权信息
     */
    public static final String BURY_ZTTC_ESC_BMXDC_OK = "ZTTC_ESC_BMXDC_OK";

    /**
     *二手车：点击授权信息
     */
    public static final String BURY_ZTTC_ESC_BMXC_OK = "ZTTC_ESC_BMXC_OK";

    /**
     *复制文案
     */
    public static final String BURY_ZTTC_TGC_QFX_COPY = "ZTTC_TGC_QFX_COPY";

    /**
     *取消复制文案
     */
    public static final String BURY_ZTTC_TGC_QFX_NOCOPY = "ZTTC_TGC_QFX_NOCOPY";

    /**
     *保存相册
     */
    public static final String BURY_ZTTC_TGC_QFX_BCXC = "ZTTC_TGC_QFX_BCXC";

    /**
     *转发微信朋友圈
     */
    public static final String BURY_ZTTC_TGC_QFX_SCCT_PYQ = "ZTTC_TGC_QFX_SCCT_PYQ";

    /**
     * 制作海报统计
     */
    public static final String BURY_ZTTC_TGC_QFX_SCCT = "ZTTC_TGC_QFX_SCCT";

    /**
     * 车辆确认
     */
    public static final String BURY_ZTTC_TGC_CLQY = "ZTTC_TGC_CLQY";

    /**
     * 图片确认
     */
    public static final String BURY_ZTTC_TGC_TPQY = "ZTTC_TGC_TPQY";

    /**
     * 选车列表点击全部
     */
    public static final String BURY_ZTTC_TGC_XZCL_ALL = "ZTTC_TGC_XZCL_ALL";

    /**
     * 选车列表点击全部后确认
     */
    public static final String BURY_ZTTC_TGC_XZCL_ALL_OK = "ZTTC_TGC_XZCL_ALL_OK";

    /**
     * 二手车列表页自定义
     */
    public static final String BURY_ZTTC_ESC_ZTZDY = "ZTTC_ESC_ZTZDY";

    /**
     * 生成海报（自定义选择车辆）
     */
    public static final String BURY_ZTTC_ESC_ZTZDY_SCZT = "ZTTC_ESC_ZTZDY_SCZT";

    /**
     *生成海报（自定义选择车辆）点击确定
     */
    public static final String BURY_ZTTC_ESC_ZTZDY_SCZT_OK = "ZTTC_ESC_ZTZDY_SCZT_OK";

    /**
     * 品牌确认
     */
    public static final String BURY_ZTTC_TGC_XZCL_DDPP_OK = "ZTTC_TGC_XZCL_DDPP_OK";

    /**
     * 品牌不确认
     */
    public static final String BURY_ZTTC_TGC_XZCL_DDPP_NO = "ZTTC_TGC_XZCL_DDPP_NO";

    /**
     * 多品牌确认 ---无更多品牌选择
     */
    public static final String BURY_ZTTC_TGC_XZCL_DDDPP_OK = "ZTTC_TGC_XZCL_DDDPP_OK";

    /**
     * 多品牌不确认  ----无更多品牌选择
     */
    public static final String BURY_ZTTC_TGC_XZCL_DDDPP_NO = "ZTTC_TGC_XZCL_DDDPP_NO";

    /**
     * 切换图片统计
     */
    public static final String BURY_ZTTC_TGC_XZCL_QHMS = "ZTTC_TGC_XZCL_QHMS";

    /**
     * 点击制作海报
     */
    public static final String BURY_ZTTC_TGC_XZZT_SCZT = "ZTTC_TGC_XZZT_SCZT";

    /**
     *确认生成海报
     */
    public static final String BURY_ZTTC_TGC_XZZT_SCZT_OK = "ZTTC_TGC_XZZT_SCZT_OK";

    /**
     * 选图自定义
     */
    public static final String BURY_ZTTC_TGC_XZZT_ZDY = "ZTTC_TGC_XZZT_ZDY";

    /**
     *二手车：手动选车==>点击筛选
     */
    public static final String BURY_ZTTC_ESC_XZCL_SHAIXUAN = "ZTTC_ESC_XZCL_SHAIXUAN";

    /**
     *二手车：手动选车==>点击切换
     */
    public static final String BURY_ZTTC_ESC_XZCL_QIEHUAN = "ZTTC_ESC_XZCL_QIEHUAN";

    /**
     *二手车：手动选车==>点击排序
     */
    public static final String BURY_ZTTC_ESC_XZCL_PAIXU = "ZTTC_ESC_XZCL_PAIXU";


    /**
     *二手车：手动选车==>点击更新车辆
     */
    public static final String BURY_ZTTC_ESC_XZCL_GXCL_OK = "ZTTC_ESC_XZCL_GXCL_OK";

    /**
     * 二手车：手动选车==>点击状态展开
     */
    public static final String BURY_ZTTC_ESC_XZCL_ZHUANGTAI = "ZTTC_ESC_XZCL_ZHUANGTAI";

    /**
     *二手车：点击品牌==>全部
     */
    public static final String BURY_ZTTC_ESC_XZCL_PINPAI = "ZTTC_ESC_XZCL_PINPAI";


    /**
     * 二手车:：选车列表点击全部
     */
    public static final String BURY_ZTTC_ESC_XZCL_ALL = "ZTTC_ESC_XZCL_ALL";


    /**
     * 去掉自定义列表返回
     */
    public static final String BURY_ZTTC_ESC_ZTLB_BACK = "ZTTC_ESC_ZTLB_BACK";


    /**
     *生成自定义添加车辆
     */
    public static final String BURY_ZTTC_ESC_ZTLB_OK = "ZTTC_ESC_ZTLB_OK";


    //=======朋友圈埋点 end=======
}
