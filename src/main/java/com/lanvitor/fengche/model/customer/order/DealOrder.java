package com.lanvitor.fengche.model.customer.order;

/**
 * A car's deal QR code: the car's model name and the address of the code picture.
 */
public class DealOrder {

    private String carModelName;
    private String qrCodeUrl;

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }
}
