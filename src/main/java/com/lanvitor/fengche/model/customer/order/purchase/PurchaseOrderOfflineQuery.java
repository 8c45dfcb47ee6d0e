/*
 * Carries filter fields for an offline purchase-order query as public strings and flags, with
 * paging that defaults to page 1 and 10 rows.
 */
package com.lanvitor.fengche.model.customer.order.purchase;

public class PurchaseOrderOfflineQuery {

    public String appraiser;
    public String status;
    public String auditStatus;
    public String shopCode;
    public boolean isAuditOrder;
    public int pageIndex = 1;
    public int pageSize = 10;
    public String brand;
    public String sea;
    public String createTimeStart;
    public String createTimeEnd;
    public String startTime;
    public String endTime;
}
