/*
 * Carries a car id with a boolean flag and a page url, each read and written through plain
 * accessors.
 */
package com.lanvitor.fengche.model.carlib;

public class AssessOrRecordCarSave {
    private String carId;
    private boolean isUpShelf; // 是否开启 立即分享
    private String upShelfUrl; // 立即跳转的前端页面url

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public boolean isUpShelf() {
        return isUpShelf;
    }

    /**
     * Accessor names drop the field's "is" prefix: isUpShelf() reads this field and setUpShelf()
     * writes it.
     */
    public void setUpShelf(boolean upShelf) {
        isUpShelf = upShelf;
    }

    public String getUpShelfUrl() {
        return upShelfUrl;
    }

    public void setUpShelfUrl(String upShelfUrl) {
        this.upShelfUrl = upShelfUrl;
    }
}
