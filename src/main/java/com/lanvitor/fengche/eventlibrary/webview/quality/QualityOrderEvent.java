/*
 * One event type carries every quality-order operation: an int code from the class constants (the
 * hex literals equal 1 to 7), optional sort criteria (status code, status name, start and end
 * times) and a generic item payload. Nothing ties the fields to the code, so whatever the caller
 * passes for fields an operation does not use stays in the event.
 */
package com.lanvitor.fengche.eventlibrary.webview.quality;

/**
 *  Module : 质检服务
 */
public class QualityOrderEvent<T> {
    /**  * 操作-支付订单  */
    public static final int QUALITY_ORDER_OPERATION_PAY_ORDER = 0x000000001;

    /**  * 操作-打开质检报告  */
    public static final int QUALITY_ORDER_OPERATION_OPEN_QUALITY= 0x000000002;

    /**  * 操作-取消订单  */
    public static final int QUALITY_ORDER_OPERATION_CANCEL_ORDER = 0x000000003;

    /**  * 操作-删除订单  */
    public static final int QUALITY_ORDER_OPERATION_DELETE_ORDER = 0x000000004;

    /**  * 操作-排序-订单状态  */
    public static final int QUALITY_ORDER_SORT_STATUS= 0x000000005;

    /**  * 操作-时间排序  */
    public static final int QUALITY_ORDER_SORT_TIME= 0x000000006;


    /**  * 操作-列表-item　 */
    public static final int QUALITY_ORDER_ITEM_CLICK = 0x000000007;

    /**  * 操作类型  */
    private int operationType;

    /**  * 排序-订单状态  */
    private String orderStatus;

    /**  * 排序-订单状态名称  */
    private String orderStatusName;

    /**  * 排序-开始时间  */
    private String startTime;

    /**  * 排序-结束时间  */
    private String endTime;

    /**  * item数据  */
    private T itemsBean;


    /**
     * Takes every field at once; operationType is not checked against the constants, so any int is
     * accepted, and no field is null-checked. For example, new
     * QualityOrderEvent<>(QUALITY_ORDER_SORT_TIME, null, null, start, end, null) yields code 6
     * with only the time range set.
     */
    public QualityOrderEvent(int operationType, String orderStatus,String orderStatusName, String startTime, String endTime,T itemsBean) {
        this.operationType = operationType;
        this.orderStatus = orderStatus;
        this.orderStatusName = orderStatusName;
        this.startTime = startTime;
        this.endTime = endTime;
        this.itemsBean = itemsBean;
    }

    public int getOperationType() {
        return operationType;
    }

    /**
     * Setters change the event in place, so a change made by one holder is seen by every other
     * holder of the same instance.
     */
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

    public T getItemsBean() {
        return itemsBean;
    }

    public void setItemsBean(T itemsBean) {
        this.itemsBean = itemsBean;
    }
}
