package com.lanvitor.fengche.model.InsQuery;

/**
 * An insurance query record: the car it was bound to (automatically or not), its brand, and the
 * refund message when the query was refunded.
 */
public class RecordDetail {

    private String carId;
    private String brandName;
    private boolean autoBind;
    private String refundMsg;

    public String getCarId() {
        return carId;
    }

    public String getBrandName() {
        return brandName;
    }

    public boolean isAutoBind() {
        return autoBind;
    }

    public String getRefundMsg() {
        return refundMsg;
    }
}
