package com.lanvitor.fengche.crm.model;

/**
 * The customer's passed new-car (leasing) order shown in the customer detail: the order with its
 * status, its car, the formatted price, licence date and mileage, and the pages it links to.
 */
public class NewCarOrder {
    private String createOrderRnUrl;
    private boolean newCarType;
    private String orderStatusName;
    private UserLeasingOrderVO userLeasingOrderVO;
    private String firstLicensePlateDateFormat;
    private String mileageFormat;
    private String salePriceFormat;
    private String guidancePriceFormat;
    private String detailUrl;

    public String getCreateOrderRnUrl() {
        return createOrderRnUrl;
    }

    public void setCreateOrderRnUrl(String createOrderRnUrl) {
        this.createOrderRnUrl = createOrderRnUrl;
    }

    public boolean isNewCarType() {
        return newCarType;
    }

    public void setNewCarType(boolean newCarType) {
        this.newCarType = newCarType;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public UserLeasingOrderVO getUserLeasingOrderVO() {
        return userLeasingOrderVO;
    }

    public void setUserLeasingOrderVO(UserLeasingOrderVO userLeasingOrderVO) {
        this.userLeasingOrderVO = userLeasingOrderVO;
    }

    public String getFirstLicensePlateDateFormat() {
        return firstLicensePlateDateFormat;
    }

    public void setFirstLicensePlateDateFormat(String firstLicensePlateDateFormat) {
        this.firstLicensePlateDateFormat = firstLicensePlateDateFormat;
    }

    public String getMileageFormat() {
        return mileageFormat;
    }

    public void setMileageFormat(String mileageFormat) {
        this.mileageFormat = mileageFormat;
    }

    public String getSalePriceFormat() {
        return salePriceFormat;
    }

    public void setSalePriceFormat(String salePriceFormat) {
        this.salePriceFormat = salePriceFormat;
    }

    public String getGuidancePriceFormat() {
        return guidancePriceFormat;
    }

    public void setGuidancePriceFormat(String guidancePriceFormat) {
        this.guidancePriceFormat = guidancePriceFormat;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public static class UserLeasingOrderVO {
        private String orderStatus;
        private LeasingCar leasingCar;

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public LeasingCar getLeasingCar() {
            return leasingCar;
        }

        public void setLeasingCar(LeasingCar leasingCar) {
            this.leasingCar = leasingCar;
        }
    }

    public static class LeasingCar {
        private String photo;
        private String customLable;
        private String modelName;

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getCustomLable() {
            return customLable;
        }

        public void setCustomLable(String customLable) {
            this.customLable = customLable;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }
    }
}
