/*
 * Plain holder of six values: QA info and message, an error message, an info message, an up-shelf
 * flag and a car id. Each has one getter and one setter, and there is no other logic.
 */
package com.lanvitor.fengche.lib.car.model;

public class NewCarVO {

    private String qaInfo;
    private String qaMsg;
    private String errorMessage;
    private String infoMessage;
    /**
     * Primitive boolean, so it is false until set; its getter is named isIsUpShelf.
     */
    private boolean isUpShelf;
    private String carId;

    public String getQaInfo() {
        return qaInfo;
    }

    public void setQaInfo(String qaInfo) {
        this.qaInfo = qaInfo;
    }

    public String getQaMsg() {
        return qaMsg;
    }

    public void setQaMsg(String qaMsg) {
        this.qaMsg = qaMsg;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isIsUpShelf() {
        return isUpShelf;
    }

    public void setIsUpShelf(boolean isUpShelf) {
        this.isUpShelf = isUpShelf;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getInfoMessage() {
        return infoMessage;
    }

    public void setInfoMessage(String infoMessage) {
        this.infoMessage = infoMessage;
    }
}
