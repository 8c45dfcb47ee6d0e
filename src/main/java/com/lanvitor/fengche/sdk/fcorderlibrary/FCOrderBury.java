/*
 * String keys for tracking events in the sales-order module. Each value is a plain string, so it
 * can be passed as the typeId that FcOrderRouterUtil.bury forwards.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary;

/**
 * 销售单-埋点
 */

public interface FCOrderBury {



    // app销售订单-新增销售订单列表
    String ORDER_APP_DISTRIBUTORS_ORDER = "APP_DISTRIBUTORS_ORDER";

    // 更改价格申请 点击“发起审批 / 重新申请”（提交）在申请页面点击【提交申请】【保存】
    String ERP_APP_SALE_ORDER_APPROVAL_REQUEST_SUBMIT = "ERP-APP-SALE-ORDER-APPROVAL-REQUEST-SUBMIT";

    /**
     * Unlike the hyphenated keys around it, this value uses underscores and a lower-case e. Keys
     * are sent exactly as written, so keep the spelling.
     */
    String ERP_APP_SALE_ECONTRACT_SIGN_COUNT = "ERP_APP_SALE_eCONTRACT_SIGN_COUNT";

    // 收款流水-点击收款记录，跳转到收款流水详情
    String ERP_APP_SALE_ORDER_CASH_COLLECTION_DETAIL_ENTRANCE = "ERP-APP-SALE-ORDER-CASH-COLLECTION-DETAIL-ENTRANCE";
    // 流水记录中顶部的+【新增收款记录】，在选择购车人页面【验证购车人身份】页面点击【提交】
    String ERP_APP_SALE_ORDER_CASH_COLLECTION_RECORD_NEW = "ERP-APP-SALE-ORDER-CASH-COLLECTION-RECORD-NEW";
}
