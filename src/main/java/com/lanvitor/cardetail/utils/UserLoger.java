/*
 * Holds statistics event names and parameter keys, and forwards log calls to the StatLogCallBack
 * that the SDK's default group provides. Both Logger overloads look the callback up again on every
 * call. Logging therefore works only after the host has registered a callback. Events sent before
 * that are dropped without any error.
 */
package com.lanvitor.cardetail.utils;

import android.content.Context;

import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.statlog.StatLogCallBack;

import java.util.Map;

/**
 * 埋点工具类
 *
 */
public final class UserLoger {

    public static final String KEY_SALER_ID = "salerId";
    public static final String KEY_SALER_PHONE = "salerPhone";
    public static final String KEY_TYPEID = "typeId";

    public static final String KEY_CAR_ID = "carId";
    /**
     * Each event constant's value is the same text as its name, except
     * CHENIU_CHEYUAN_CARDETAIL_SHARE below.
     */
    public static final String CHENIU_CHEYUAN_CARDETAIL_JUBAO_SUBMIT = "CHENIU_CHEYUAN_CARDETAIL_JUBAO_SUBMIT"; //举报提交
//     车园埋点
    public static final String CHENIU_CHEYUAN_CARDETAIL = "CHENIU_CHEYUAN_CARDETAIL";
    public static final String CHENIU_CHEYUAN_CARDETAIL_RECORDING = "CHENIU_CHEYUAN_CARDETAIL_RECORDING"; //进入录音笔
    public static final String CHENIU_CHEYUAN_CARDETAIL_TONGJIAWEI = "CHENIU_CHEYUAN_CARDETAIL_TONGJIAWEI"; //进入同价位
    public static final String CHENIU_CHEYUAN_CARDETAIL_CALL = "CHENIU_CHEYUAN_CARDETAIL_CALL"; //进入打电话
    public static final String CHENIU_CHEYUAN_CARDETAIL_CHAT = "CHENIU_CHEYUAN_CARDETAIL_CHAT"; //进入聊天
    public static final String CHENIU_CHEYUAN_CARDETAIL_ANCHOR = "CHENIU_CHEYUAN_CARDETAIL_ANCHOR"; //进入主播向
    public static final String CHENIU_CHEYUAN_CARDETAIL_APPRAISER = "CHENIU_CHEYUAN_CARDETAIL_APPRAISER"; //进入估价师
    public static final String CHENIU_CHEYUAN_CARDETAIL_COMMENT = "CHENIU_CHEYUAN_CARDETAIL_COMMENT"; //进入车评
    public static final String CHENIU_CHEYUAN_CARDETAIL_HANGQING = "CHENIU_CHEYUAN_CARDETAIL_HANGQING"; //进入行情
    public static final String CHENIU_CHEYUAN_CARDETAIL_VISITOR = "CHENIU_CHEYUAN_CARDETAIL_VISITOR"; //进入访客
    /**
     * The value ends in SHAREALL, so events sent with this constant are recorded as
     * "CHENIU_CHEYUAN_CARDETAIL_SHAREALL" rather than under a name matching the constant.
     */
    public static final String CHENIU_CHEYUAN_CARDETAIL_SHARE = "CHENIU_CHEYUAN_CARDETAIL_SHAREALL"; //分享
    public static final String CHENIU_CHEYUAN_CARDETAIL_SHOUCANG = "CHENIU_CHEYUAN_CARDETAIL_SHOUCANG"; //收藏
    public static final String CHENIU_CHEYUAN_CARDETAIL_QUXIAOSHOUCANG = "CHENIU_CHEYUAN_CARDETAIL_QUXIAOSHOUCANG"; //取消收藏
    public static final String CHENIU_CHEYUAN_CARDETAIL_ZHIDING = "CHENIU_CHEYUAN_CARDETAIL_ZHIDING"; //置顶按钮
    public static final String CHENIU_CHEYUAN_CARDETAIL_JUBAO = "CHENIU_CHEYUAN_CARDETAIL_JUBAO"; //举报
    /**
     * Both name and value spell CARDTEAIL; renaming the constant alone leaves the recorded event
     * text unchanged, while editing the value changes what the statistics side receives.
     */
    public static final String CHENIU_CHEYUAN_CARDTEAIL_CHESHANGDIANPU = "CHENIU_CHEYUAN_CARDTEAIL_CHESHANGDIANPU"; //车商店铺
    public static final String CHENIU_CHEYUAN_CARDETAIL_VIEWPICTURE1 = "CHENIU_CHEYUAN_CARDETAIL_VIEWPICTURE1"; //查看大图-上一张
    public static final String CHENIU_CHEYUAN_CARDETAIL_VIEWPICTURE2 = "CHENIU_CHEYUAN_CARDETAIL_VIEWPICTURE2"; //查看大图-下一张
    public static final String CHENIU_CHEYUAN_CARDETAIL_HIDE_YES = "CHENIU_CHEYUAN_CARDETAIL_HIDE_YES"; //录音笔开通
    public static final String CHENIU_CHEYUAN_CARDETAIL_HIDE_NO = "CHENIU_CHEYUAN_CARDETAIL_HIDE_NO"; //未开通
    public static final String CHENIU_CHEYUAN_CARDETAIL_HIDE = "CHENIU_CHEYUAN_CARDETAIL_HIDE"; //套餐推荐icon
    public static final String CHENIU_CHEYUAN_CARDETAIL_HANGQING_MARKET = "CHENIU_CHEYUAN_CARDETAIL_HANGQING_MARKET"; //点击行情的全网行情
    //行情汇总
    public static final String CHENIU_CHEYUAN_HANGQING_CARDETAIL = "CHENIU_CHEYUAN_HANGQING_CARDETAIL";
    public static final String CHENIU_CHEYUAN_HANGQING_MARKET = "CHENIU_CHEYUAN_HANGQING_MARKET";
    public static final String CHENIU_CHEYUAN_HANGQING_ONSALETAB = "CHENIU_CHEYUAN_HANGQING_ONSALETAB"; //行情汇总 在售
    public static final String CHENIU_CHEYUAN_HANGQING_SOLDOUTTAB = "CHENIU_CHEYUAN_HANGQING_SOLDOUTTAB"; //行情汇总 已售
    public static final String CHENIU_CHEYUAN_HANGQING_WHOLESALE = "CHENIU_CHEYUAN_HANGQING_WHOLESALE"; //行情汇总 批发
    //测评
    public static final String CHENIU_CHEYUAN_PINGJIA = "CHENIU_CHEYUAN_PINGJIA";
    public static final String CHENIU_CHEYUAN_PINGJIAZHANSHI = "CHENIU_CHEYUAN_PINGJIAZHANSHI";
    public static final String CHENIU_CHEYUAN_PINGJIAZHANSHI_GO = "CHENIU_CHEYUAN_PINGJIAZHANSHI_GO";
    public static final String CHENIU_CHEYUAN_CARDETAIL_TONGJIAWEIXIANGQING = "CHENIU_CHEYUAN_CARDETAIL_TONGJIAWEIXIANGQING";
    public static final String CHENIU_CHEYUAN_CARDETAIL_TUIJIANDIANJI = "CHENIU_CHEYUAN_CARDETAIL_TUIJIANDIANJI"; //推荐点击


    /**
     * @param context
     * @param paramMap
     * @param logUrl   埋点事件名
     */
    public static void Logger(Context context, Map<String, String> paramMap, String logUrl) {
        // The lookup runs twice, once to test for a registered callback and once to fetch it; with
        // none registered the call does nothing, and the map is handed over as given.
        if (Sdk.defaultGroup().get(StatLogCallBack.class) != null) {
            StatLogCallBack callBack = Sdk.defaultGroup().get(StatLogCallBack.class);
            callBack.onLog(context, logUrl, paramMap);
        }
    }

    /**
     * @param logUrl 埋点事件名
     */
    public static void Logger(String logUrl, Context context) {
        // Same lookup as the map overload with the argument order swapped; it sends null in place
        // of a parameter map, so the callback receives only the event name.
        if (Sdk.defaultGroup().get(StatLogCallBack.class) != null) {
            StatLogCallBack callBack = Sdk.defaultGroup().get(StatLogCallBack.class);
            callBack.onLog(context, logUrl, null);
        }

    }
}
