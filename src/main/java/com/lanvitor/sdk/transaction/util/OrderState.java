/*
 * Lists int order status codes as interface constants, one set for the buyer's view and one for
 * the seller's. Buyer codes all lie between 1 and 30 and seller codes between 100 and 130. The two
 * sets never share a value, so a code alone tells which side it belongs to.
 */
package com.lanvitor.sdk.transaction.util;

public interface OrderState {

    /**
     * Declared out of numeric order; 4, 5 and 21 to 29 have no buyer constant here.
     */
    int BUYER_CANCEL = 9;    //买家取消购买
    int BUYER_CANCEL_FAIL = 12;    //买家申请取消交易，卖家不同意关闭
    int BUYER_CANCEL_SUCCESS = 11;   //卖家同意关闭
    int BUYER_SELLER_CLOSE = 13;   //卖家关闭订单

    int BUYER_CLOSED = 1;
    int BUYER_PAYING = 2;
    int BUYER_PAID = 3;
    int BUYER_WAIT_CONFIRM = 6;
    int BUYER_FINISH_CONFIRM = 7;
    int BUYER_FINISH_COM = 8;
    int BUYER_AGREE = 10;
    int BUYER_CLOSE_SUCCESS = 14;
    int BUYER_CLOSE_FAIL = 15;
    int BUYER_NOT_PAY_CLOSE = 16;
    int BUYER_CLOSE_BY_SERVICE = 17;
    int BUYER_CLOSE_NOT_PAY = 18;
    int BUYER_PAY_SOME = 19;
    int BUYER_DOIND = 20;
    int BUYER_FINISH_ORDER_DFC = 30;


    int SELLER_WAIT_CONFIRM = 105;  // 105 -- 等待买家确认交车

    int SELLER_FINISH = 106;  // 交车成功

    int SELLER_HAVE_COMMET = 107;  // 已评论


    //交车失败的三种订单状态
    int SELLER_CLOSE_ORDRE = 108;//卖家交车失败，关闭订单
    int SELLER_CLOSE_SUCCESS = 109;//关闭成功
    int SELLER_CLOSE_NOPAY = 110;//关闭成功，买家未付款
    int SELLER_CLOSE_FAIL = 111;//卖家交车失败，关闭订单

    //卖家同意交易
    int SELLER_WAIT_AGREE = 112;//卖方继续交易
    int SELLER_AGREE = 113;//卖方继续交易
    int SELLER_DISAGREE = 114;//卖方不同意

    //卖家关闭订单
    int SELLER_DIRECT_CLOSE = 115;  // 卖家直接关闭交易
    int SELLER_CANCEL_ORDER = 116;  // 卖家直接关闭订单
    //不同意取消交易
    int SELLER_NOT_PAY = 117;//买家已关闭，未付款
    int SELLER_PAY_SOME = 118;//买家已关闭，已付款

    int SELLER_DOING = 119;   //进行中

    int SELLER_FINISH_ORDER_DFC = 130;
    /**
     * Seller codes 100 to 102 come last, out of order; 103 and 104 have no constant.
     */
    int SELLER_CLOSED = 100;
    int SELLER_WAIT_PAY = 101;  // 101 -- 等待买家付款
    int SELLER_WAIT_TRANSFER = 102;  // 102 -- 等待卖家发车


}
