/*
 * Shared constants for the order module: parameter names for intents and routes, order type
 * strings, numeric status codes for sale and purchase orders, audit status and operation strings,
 * and paging defaults. FcOrderRouterUtil reads several of these keys when it builds calls to other
 * pages, so the sending and receiving sides must use the same string.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary;

/**
 * 订单常量
 */

public interface FCOrderConstant {
    //列表-跳转参数
    String FIND_CAR_LIST_TYPE = "list_type";

    //列表-跳转来自-约车(在商家车辆列表页筛选来源使用)
    String CAR_LIST_OTHER_TYPY = "othertype";
    // 跳转到dfc车辆详情
    String PROTOCOL_URI = "_protocol";

    //列表-跳转来自-约车(在商家车辆列表页筛选车辆类型使用)
    String CAR_CHOOSE_TYPE = "car_type";

    //订单-类型-销售
    String ORDER_TYPE_SALE = "SALE";

    //订单-类型-求购
    String ORDER_TYPE_PURCHASE = "PURCHASE";

    //订单-类型-求购战败
    String ORDER_TYPE_DEFEAT = "DEFEAT";

    //销售订单-状态-待付款
    int SALE_ORDER_STATUS_READPAY = 1000;

    //销售订单-状态-已取消
    int SALE_ORDER_STATUS_CANCELED = 1100;

    //销售订单-状态-已付全款
    int SALE_ORDER_STATUS_ALL_MONEY = 1700;

    //销售订单-状态-已退款
    int SALE_ORDER_STATUS_REFUNED = 1800;

    //销售订单-状态-准备证件
    int SALE_ORDER_STATUS_PREPARATION = 2400;

    // 销售订单-状态-催款中
    int SALE_ORDER_STATUS_COLLECTING = 1900;

    //求购订单-状态-待付押金
    int PURCHASE_ORDER_STATUS_READPAY = 2000;

    //求购订单-状态-已取消
    int PURCHASE_ORDER_STATUS_CANCELED = 2100;

    //求购订单-状态-已付款
    int PURCHASE_ORDER_STATUS_ALL_MONEY = 2200;

    //求购订单-状态-付尾款
    int PURCHASE_ORDER_STATUS_PAYING= 2300;

    //求购订单-状态-待审核
    int PURCHASE_ORDER_STATUS_AUDITING= 2400;

    //审核&新建-状态-待处理
    String ADUIT_STATUS_PEDDING = "pending";

    //审核-操作类型-撤销
    String AUDIT_OPERATE_TYPE_CANCEL = "undo";

    //审核-操作类型-拒绝
    String  AUDIT_OPERATE_TYPE_REJECT = "disagree";

    //审核-操作类型-同意
    String AUDIT_OPERATE_TYPE_AGGRE = "agree";

    //审核-状态-同意
    String AUDIT_STATUS_AGREE = "agree";

    //审核-状态-拒绝
    String  AUDIT_STATUS_DISAGREE = "disagree";

    //审核-状态-撤销
    String AUDIT_STATUS_UNDO = "undo";

    // 筛选参数-查询类型
    String QUERY = "query";
    /**
     * FcOrderRouterUtil.createNewOrder stores the CustomerInfo object under this key.
     */
    String USER_INFO = "user_info";
    String USER_NAME = "user_name";
    String SALER_PHONE = "saler_phone";
    String STORE_NAME = "store_name";
    /**
     * createNewOrder fills this key with the current user's store taken from getUserInfo().
     */
    String STORE_ID = "store_id";
    String USER_ID = "user_id";
    /**
     * editOrder and sell both pass the order's car id under this key.
     */
    String CAR_ID = "car_id";
    /**
     * This is the parameter name, whereas ORDERS_TYPE_WHOLESALE below is one value that can go
     * under it.
     */
    String ORDERS_TYPE = "order_type";
    String ORDERS_TYPE_WHOLESALE = "WHOLESALE";
    String IS_BOOK = "is_book";
    // 是否通过订单生成线索
    String IS_REVERSE = "IS_REVERSE";
    // 订单详情标识参数
    String ORDER_ID = "order_id";
    /**
     * The purchase-order flow uses the camelCase key orderId, not the order_id used for sale
     * orders. toOrderOfflineDetail writes the same string as a literal.
     */
    String ORDER_ID_PURCHASE = "orderId";

    String IS_FROM_CUSTOMER_INFO = "isFromCustomerInfo";

    // 启动当前界面注册的requestCode码
    String RN_REQUEST_CODE = "rn_request_code";
    /**
     * Unlike RN_REQUEST_CODE above, this key is meant for pages opened through the router.
     */
    String ROUTE_REQUEST_CODE = "route_request_code";
    /**
     * toWebViewPage puts the target path under this key when it builds the web-view route.
     */
    String URL = "url";
    String TYPE = "_type";
    /**
     * Paging defaults: the first page is numbered 1, not 0, and each page holds 10 items.
     */
    int PAGE_SIZE = 10;
    int FIRST_PAGE = 1;

}
