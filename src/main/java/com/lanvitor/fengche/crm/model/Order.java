/*
 * Holds one order summary: id, status text, business type, creation time, count, car id, protocol
 * link and a creation-date label. It has no logic beyond accessors.
 */
package com.lanvitor.fengche.crm.model;

public class Order {
    private String id;//订单id
    private String statusText;//订单状态
    private String business_type;//业务类型
    /**
     * date_create and dateCreateText are set independently; nothing here derives the label from
     * the timestamp.
     */
    private long date_create;
    /**
     * count is a primitive int, so an unset value reads as 0.
     */
    private int count;
    private String car_id;
    /**
     * Stored as given; nothing here checks the link format.
     */
    private String protocolUrl;
    private String dateCreateText;

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getBusiness_type() {
        return business_type;
    }

    public void setBusiness_type(String business_type) {
        this.business_type = business_type;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public long getDate_create() {
        return date_create;
    }

    public void setDate_create(long date_create) {
        this.date_create = date_create;
    }

    public String getDateCreateText() {
        return dateCreateText;
    }

    public void setDateCreateText(String dateCreateText) {
        this.dateCreateText = dateCreateText;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
