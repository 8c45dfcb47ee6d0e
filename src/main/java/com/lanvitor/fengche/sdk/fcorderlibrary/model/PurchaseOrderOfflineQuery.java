/*
 * Carries filter and paging fields for an offline purchase order query; paging starts at page 1
 * with 10 rows per page unless changed.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.model;

public class PurchaseOrderOfflineQuery {
    public String auditStatus;//审核状态
    public boolean isAuditOrder;
    public String status;
    public String brand;
    public String sea;
    public String startTime;//yyyy-MM-dd HH:mm:ss
    public String endTime;  //yyyy-MM-dd HH:mm:ss
    public String appraiser;//评估师 可传当前登录id
    public String shopCode;//出价店 当前登录用户的门店code
    public int pageIndex = 1;
    public int pageSize = 10;
    public String createTimeStart;
    public String createTimeEnd;
}
