package com.lanvitor.fengche.sdk.fcorderlibrary;

/**
 * 销售订单管理-权限
 */

public interface FCOrderPermissions {

    // (商家版) 车辆详情页 【抢单权限】配置
    String APP_CAR_ORDER_DETAIL = "APP-CAR-ORDER_DETAIL";

    // APP销售订单-是否屏蔽销售分组配置
    String SHIELD_SALES = "SHIELD-SALES";

    // (商家版) 销售订单-【全款退款】的二级权限
    String ORDER_FULL_AMOUNT_CANCLE = "ORDER-FULL_AMOUNT_CANCLE";

    // (商家版) 销售订单-【跟进记录】是否可操作的三级权限
    String ORDER_BOOKING = "ORDER-BOOKING";

    // (商家版) 编辑/取消订单管理
    String EDIT_CANCLE_ORDER_MANAGE = "EDIT-CANCLE-ORDER-MANAGE";

    // (商家版) 销售订单 是否需要展示【财务审核】-【审核更改价格】：销售订单 编辑/取消订单 -改价申请
    String ORDER_FINANCE_GROUP = "ORDER-FINANCE-GROUP";

    // 公用 【车辆销售】-【销售分析】  个人分析 是否可见的权限
    String APP_DATAREPORT_SALE_INDIVIDUAL = "APP-DATAREPORT-SALE_INDIVIDUAL";
}
