/*
 * Groups the integer codes shared by the auction models: car condition types, the two auction
 * types, the auction state codes, and a nested delegate-bidding deadline. AuctionState implements
 * this interface and tests its state against these codes, often by range (for example state >=
 * STATE_BIDDING), so the numeric order of the state codes carries meaning.
 */
package com.lanvitor.sdk.wallet.api.model;

/**
 * 拍卖相关定义
 */
public interface AuctionConstant {
    int CAR_TYPE_NEW = 10;
    int CAR_TYPE_ALMOST_NEW = 20;
    int CAR_TYPE_USED = 30;

    int AUCTION_TYPE_REALTIME = 0;//实时拍卖
    int AUCTION_TYPE_SPOT = 1;//即时拍卖

    int STATE_BIDDING = 100;                 //竞价中
    @Deprecated
    int STATE_BIDDING_TWICE = 101;


    int STATE_WAIT_FOR_BID = 50;             //等待竞价
    int STATE_DRAFT = 0;                     //草稿
    int STATE_APPLY = 45;                    //申请

    int STATE_SUCCESS = 500;//成交成功
    int STATE_HANDING_SUCCESS = 200;//竞拍成功
    @Deprecated
    int STATE_HANDING_FAILED = 220;//竞拍失败
    int STATE_HANDING_PRICE_NOT_EXCEED = 221;//竞拍未达底价失败
    int STATE_HANDING_NEGOTIATE = 280;//协商
    int STATE_NO_DEAL_USER_BROKEN = 300;//用户违约
    int STATE_AGREED = 49;//同意
    int STATE_DISAGREED = 48;//不同意
    @Deprecated
    int STATE_TWICE_FAILED_PRICE_NOT_EXCEED = 400;//第二次未达底价失败
    int STATE_FIRST_FAILED_PRICE_NOT_EXCEED = 401;//首次未达底价失败
    int STATE_CLOSE = 600;//终止

    /**
     * 代理竞价常量
     */
    interface DelegateConstant {
        /**
         * 2 * 60 * 1000L = 120000 milliseconds, that is two minutes; the L suffix makes the
         * product a long.
         */
        long DELEGATE_DEADLINE = 2 * 60 * 1000L;//代理竞价截止时间
    }
}
