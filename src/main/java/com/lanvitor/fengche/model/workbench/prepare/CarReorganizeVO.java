package com.lanvitor.fengche.model.workbench.prepare;

/**
 * 车辆整备信息: the state of one car's reorganisation (整备/保养 status, technician, dates) and the
 * car facts the edit page sends with it.
 */
public class CarReorganizeVO {

    private String reorganizeStatus;
    private String maintenanceStatus;
    private String technicianName;
    private String beginDate;
    private String endDate;
    private String modelName;
    private String pictureUrl;
    private long firstLicensePlateDate;
    private String mileageStr;
    private String carStockDay;
    private String userDefinedNumber;
    private String statusName;

    public String getReorganizeStatus() {
        return reorganizeStatus;
    }

    public void setReorganizeStatus(String reorganizeStatus) {
        this.reorganizeStatus = reorganizeStatus;
    }

    public String getMaintenanceStatus() {
        return maintenanceStatus;
    }

    public void setMaintenanceStatus(String maintenanceStatus) {
        this.maintenanceStatus = maintenanceStatus;
    }

    public String getTechnicianName() {
        return technicianName;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setFirstLicensePlateDate(long firstLicensePlateDate) {
        this.firstLicensePlateDate = firstLicensePlateDate;
    }

    public void setMileageStr(String mileageStr) {
        this.mileageStr = mileageStr;
    }

    public void setCarStockDay(String carStockDay) {
        this.carStockDay = carStockDay;
    }

    public void setUserDefinedNumber(String userDefinedNumber) {
        this.userDefinedNumber = userDefinedNumber;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTechnicianName(String technicianName) {
        this.technicianName = technicianName;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getModelName() {
        return modelName;
    }

    public String getStatusName() {
        return statusName;
    }
}
