package com.lanvitor.fengche.crm.model;

/**
 * A customer's passed lease order (new or used car), as getUserAccessPassedOrder answers it:
 * the server sends the display texts (status name, first licence date, mileage, prices) ready.
 */
public class NewCarOrder {

    private boolean newCarType;
    private String orderStatusName;
    private String firstLicensePlateDateFormat;
    private String mileageFormat;
    private String salePriceFormat;
    private String guidancePriceFormat;
    private String detailUrl;
    private UserLeasingOrderVO userLeasingOrderVO;

    public boolean isNewCarType() {
        return newCarType;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getFirstLicensePlateDateFormat() {
        return firstLicensePlateDateFormat;
    }

    public String getMileageFormat() {
        return mileageFormat;
    }

    public String getSalePriceFormat() {
        return salePriceFormat;
    }

    public String getGuidancePriceFormat() {
        return guidancePriceFormat;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public UserLeasingOrderVO getUserLeasingOrderVO() {
        return userLeasingOrderVO;
    }

    public static class UserLeasingOrderVO {

        private String orderStatus;
        private LeasingCar leasingCar;

        public String getOrderStatus() {
            return orderStatus;
        }

        public LeasingCar getLeasingCar() {
            return leasingCar;
        }
    }

    public static class LeasingCar {

        private String photo;
        private String customLable;
        private String modelName;

        public String getPhoto() {
            return photo;
        }

        public String getCustomLable() {
            return customLable;
        }

        public String getModelName() {
            return modelName;
        }
    }
}
