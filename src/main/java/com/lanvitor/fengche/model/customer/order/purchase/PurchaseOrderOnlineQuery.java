/*
 * Carries filters for an online purchase-order query: role and status strings, begin and end text
 * for created, sold and reserved dates, vehicle brand, series and model, people ids and a keyword.
 * Paging defaults to page 1 and 10 rows.
 */
package com.lanvitor.fengche.model.customer.order.purchase;

public class PurchaseOrderOnlineQuery {

    public String role;

    public String businessTypes;
    public String specBizStatus;
    public String auditStatus;
    public String saleType;
    public String tradingModel;


    public String dateCreateBegin;

    public String dateCreateEnd;

    public String datesSelledBegin;

    public String dateSelledEnd;

    public String dateReservedBegin;

    public String dateReservedEnd;

    public String buyerId;

    public String brand;

    public String series;

    public String model;

    public String evaluatorId;

    public String sellerId;

    public String keyWord;

    public String salerId;

    public int pageIndex = 1;

    public int pageSize = 10;

}
