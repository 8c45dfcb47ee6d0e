/*
 * Holds string event names and integer request and response codes that identify events. The
 * EventBusReqRefresh annotation tags REQ_CODE_HAS_AUTH and the list refresh request codes. Because
 * it has SOURCE retention, the compiler discards it, so it only documents that grouping and cannot
 * be read through reflection at runtime.
 */
package com.lanvitor.sdk.wallet.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EventConstant {
    public static final String openPos = "openPos";
    public static final String detectionBtnChange = "detectionBtnChange";

    /**
     * Hex literals, equal to 1 and 2.
     */
    public static final int REQ_CODE_CHECK_AUCTION_DETAIL_FOOT_HEIGHT = 0x01;
    public static final int REQ_CODE_SHOW_DETECTION_REPORT = 0x02;
    @EventBusReqRefresh
    public static final int REQ_CODE_HAS_AUTH = 100;                //是否有认证
    public static final int REQ_CODE_CLOSE_PAY_DIALOG = 101;        //关闭支付弹框
    public static final int REQ_CODE_SHOW_PAY_DIALOG = 102;         //显示支付支付弹框
    public static final int REQ_CODE_GET_TRANSACTION_SUCCESS = 120; //交易成功
    public static final int REQ_CODE_GET_CASHIER_FEE = 130;         //收银台费用
    @EventBusReqRefresh
    public static final int REQ_REFRESH_REALTIME_CAR_LIST = 20;    //刷新实时拍列表
    @EventBusReqRefresh
    public static final int REQ_REFRESH_MY_BIDDING_LIST = 30;      //刷新竞拍中列表
    @EventBusReqRefresh
    public static final int REQ_REFRESH_MY_BID_SUCCESSED_LIST = 40;//刷新竞拍成功列表
    @EventBusReqRefresh
    public static final int REQ_REFRESH_MY_BID_FAILED_LIST = 50;   //刷新竞拍失败列表
    @EventBusReqRefresh
    public static final int REQ_REFRESH_SPOT_CAR_LIST = 60;        //刷新竞价中列表
    @EventBusReqRefresh
    public static final int REQ_REFRESH_FOLLOW_CAR_LIST = 70;      //刷新关注列表
    @EventBusReqRefresh
    public static final int REQ_REFRESH_SUBSCRIBE_CAR_LIST = 80;   //刷新预约列表
    @EventBusReqRefresh
    public static final int REQ_REFRESH_ALL_AUCTION_CARS_LIST = 90;//刷新全部车型列表
    /**
     * Shares the value 100 with REQ_CODE_HAS_AUTH, so a switch over these codes cannot list both
     * as separate cases, and a receiver comparing only the int sees the same code.
     */
    @EventBusReqRefresh
    public static final int REQ_REFRESH_MY_AUCTION_ORDER_LIST = 100;//刷新我的拍卖单列表
    public static final int REQ_CAMERA_PREVIEW = 110;              //车牌识别照片预览
    public static final int RESP_CODE_CHECK_AUCTION_DETAIL_FOOT_HEIGHT = 1001;


    /**
     * Dropped at compile time and absent from class files, so it only marks constants in source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventBusReqRefresh {
    }
}
