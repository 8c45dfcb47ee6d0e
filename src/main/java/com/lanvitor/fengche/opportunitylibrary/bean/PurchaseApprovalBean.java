/*
 * A fixed route and type plus a car id, serialized as props by startPurchase.
 */
package com.lanvitor.fengche.opportunitylibrary.bean;

public class PurchaseApprovalBean {
    private String route = "/Pay/PurchasePay";
    private String type = "2";
    private String carId;

    public void setCarId(String carId) {
        this.carId = carId;
    }
}
