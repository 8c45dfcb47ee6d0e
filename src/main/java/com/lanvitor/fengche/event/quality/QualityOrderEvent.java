/*
 * Describes one action taken on the quality order page as an operation code from the constants
 * below, plus the status filter, time range and order item that the action may need. The
 * constructor stores all six values at once, and nothing ties the other fields to the code, so
 * fields an operation does not need can be left null.
 */
package com.lanvitor.fengche.event.quality;

import com.lanvitor.fengche.model.quality.QualityOrderList;

/**
 * 品保订单页各操作事件
 */
public class QualityOrderEvent {

    /**
     * 支付订单
     */
    public static final int QUALITY_ORDER_OPERATION_PAY_ORDER = 1;
    /**
     * 开启检测
     */
    public static final int QUALITY_ORDER_OPERATION_OPEN_QUALITY = 2;
    /**
     * 取消订单
     */
    public static final int QUALITY_ORDER_OPERATION_CANCEL_ORDER = 3;
    /**
     * Deletes an order; like the other codes it is a plain int, and the seven codes 1 through 7
     * are all distinct.
     */
    public static final int QUALITY_ORDER_OPERATION_DELETE_ORDER = 4;
    public static final int QUALITY_ORDER_SORT_STATUS = 5; //状态排序
    public static final int QUALITY_ORDER_SORT_TIME = 6;   //时间排序
    public static final int QUALITY_ORDER_ITEM_CLICK = 7;  //item点击

    /**
     * Meant to hold one of the constants above, but any int is accepted and the class never checks
     * the range.
     */
    private int operationType;
    /**
     * Raw status value, with its display name in the next field; the two are stored independently
     * and nothing keeps them in step.
     */
    private String orderStatus;
    private String orderStatusName;
    /**
     * Start and end of a time range, kept as strings in whatever format the sender supplies; no
     * parsing or ordering check is done here.
     */
    private String startTime;
    private String endTime;

    /**
     * The list item the operation applies to, such as the order to pay or delete; nothing stops it
     * being null.
     */
    private QualityOrderList.ItemsBean itemsBean;

    /**
     * Stores all six arguments unchanged; e.g. new
     * QualityOrderEvent(QUALITY_ORDER_OPERATION_CANCEL_ORDER, null, null, null, null, bean) gives
     * getOperationType() == 3 and getItemsBean() == bean.
     */
    public QualityOrderEvent(int operationType, String orderStatus, String orderStatusName,
                             String startTime, String endTime, QualityOrderList.ItemsBean bean) {
        this.operationType = operationType;
        this.orderStatus = orderStatus;
        this.orderStatusName = orderStatusName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.itemsBean = bean;
    }

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public QualityOrderList.ItemsBean getItemsBean() {
        return itemsBean;
    }

    public void setItemsBean(QualityOrderList.ItemsBean itemsBean) {
        this.itemsBean = itemsBean;
    }
}
