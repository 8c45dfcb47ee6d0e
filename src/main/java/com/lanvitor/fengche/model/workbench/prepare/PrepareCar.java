package com.lanvitor.fengche.model.workbench.prepare;

/**
 * One car of the preparation (整备) list: the car, its stock age and appraiser, the
 * preparation state (to_reorganize, dispense, ...), dates, fees in 元 and the overdue days.
 */
public class PrepareCar {

    private String id;
    private String modelName;
    private String imageBig;
    private String userDefinedNumber;
    private String statusName;
    private String plateDate;
    private String mileageStr;
    private String carStockDay;
    private String appraiser;
    private String reorganizeStatus;
    private String reorganizeStatusName;
    private String maintenanceStatusName;
    private String technicianName;
    private String startDate;
    private String endDate;
    private String estimateReorganizePrice;
    private String reorganizePrice;
    private Integer detailCount;
    private String overDueDay;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getImageBig() {
        return imageBig;
    }

    public void setImageBig(String imageBig) {
        this.imageBig = imageBig;
    }

    public String getUserDefinedNumber() {
        return userDefinedNumber;
    }

    public void setUserDefinedNumber(String userDefinedNumber) {
        this.userDefinedNumber = userDefinedNumber;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getPlateDate() {
        return plateDate;
    }

    public void setPlateDate(String plateDate) {
        this.plateDate = plateDate;
    }

    public String getMileageStr() {
        return mileageStr;
    }

    public void setMileageStr(String mileageStr) {
        this.mileageStr = mileageStr;
    }

    public String getCarStockDay() {
        return carStockDay;
    }

    public void setCarStockDay(String carStockDay) {
        this.carStockDay = carStockDay;
    }

    public String getAppraiser() {
        return appraiser;
    }

    public void setAppraiser(String appraiser) {
        this.appraiser = appraiser;
    }

    public String getReorganizeStatus() {
        return reorganizeStatus;
    }

    public void setReorganizeStatus(String reorganizeStatus) {
        this.reorganizeStatus = reorganizeStatus;
    }

    public String getReorganizeStatusName() {
        return reorganizeStatusName;
    }

    public void setReorganizeStatusName(String reorganizeStatusName) {
        this.reorganizeStatusName = reorganizeStatusName;
    }

    public String getMaintenanceStatusName() {
        return maintenanceStatusName;
    }

    public void setMaintenanceStatusName(String maintenanceStatusName) {
        this.maintenanceStatusName = maintenanceStatusName;
    }

    public String getTechnicianName() {
        return technicianName;
    }

    public void setTechnicianName(String technicianName) {
        this.technicianName = technicianName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEstimateReorganizePrice() {
        return estimateReorganizePrice;
    }

    public void setEstimateReorganizePrice(String estimateReorganizePrice) {
        this.estimateReorganizePrice = estimateReorganizePrice;
    }

    public String getReorganizePrice() {
        return reorganizePrice;
    }

    public void setReorganizePrice(String reorganizePrice) {
        this.reorganizePrice = reorganizePrice;
    }

    public Integer getDetailCount() {
        return detailCount;
    }

    public void setDetailCount(Integer detailCount) {
        this.detailCount = detailCount;
    }

    public String getOverDueDay() {
        return overDueDay;
    }

    public void setOverDueDay(String overDueDay) {
        this.overDueDay = overDueDay;
    }
}
