package com.lanvitor.fengche.sdk.fcorderlibrary.model;

import java.util.List;

/**
 * One page of purchase orders (offline list: items and total_count; online list: items and totalNumber).
 */
public class PurchaseOrder {

    private List<ItemsBean> items;
    private int total_count;
    private int totalNumber;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    /**
     * One purchase order of the list, in the offline and the online form.
     */
    public static class ItemsBean {

        private long createDate;
        private String orderDesc;
        private String carPic;
        private String customLabel;
        private String carName;
        private String firstLicensePlateDateStr;
        private String mileageStr;
        private String purchasePrice;
        private String owner;
        private String appraiserName;
        private String shopName;
        private String date_create_format;
        private String displayStatus;
        private String main_picture;
        private String carAllName;
        private String first_license_plate_date_format;
        private String mileage_format;
        private String strike_price_format;
        private String buyer_name;
        private String evaluator_name;
        private Long purchaseId;
        private String detail_url;

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getOrderDesc() {
            return orderDesc;
        }

        public void setOrderDesc(String orderDesc) {
            this.orderDesc = orderDesc;
        }

        public String getCarPic() {
            return carPic;
        }

        public void setCarPic(String carPic) {
            this.carPic = carPic;
        }

        public String getCustomLabel() {
            return customLabel;
        }

        public void setCustomLabel(String customLabel) {
            this.customLabel = customLabel;
        }

        public String getCarName() {
            return carName;
        }

        public void setCarName(String carName) {
            this.carName = carName;
        }

        public String getFirstLicensePlateDateStr() {
            return firstLicensePlateDateStr;
        }

        public void setFirstLicensePlateDateStr(String firstLicensePlateDateStr) {
            this.firstLicensePlateDateStr = firstLicensePlateDateStr;
        }

        public String getMileageStr() {
            return mileageStr;
        }

        public void setMileageStr(String mileageStr) {
            this.mileageStr = mileageStr;
        }

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public String getAppraiserName() {
            return appraiserName;
        }

        public void setAppraiserName(String appraiserName) {
            this.appraiserName = appraiserName;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getDate_create_format() {
            return date_create_format;
        }

        public void setDate_create_format(String date_create_format) {
            this.date_create_format = date_create_format;
        }

        public String getDisplayStatus() {
            return displayStatus;
        }

        public void setDisplayStatus(String displayStatus) {
            this.displayStatus = displayStatus;
        }

        public String getMain_picture() {
            return main_picture;
        }

        public void setMain_picture(String main_picture) {
            this.main_picture = main_picture;
        }

        public String getCarAllName() {
            return carAllName;
        }

        public void setCarAllName(String carAllName) {
            this.carAllName = carAllName;
        }

        public String getFirst_license_plate_date_format() {
            return first_license_plate_date_format;
        }

        public void setFirst_license_plate_date_format(String first_license_plate_date_format) {
            this.first_license_plate_date_format = first_license_plate_date_format;
        }

        public String getMileage_format() {
            return mileage_format;
        }

        public void setMileage_format(String mileage_format) {
            this.mileage_format = mileage_format;
        }

        public String getStrike_price_format() {
            return strike_price_format;
        }

        public void setStrike_price_format(String strike_price_format) {
            this.strike_price_format = strike_price_format;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public void setBuyer_name(String buyer_name) {
            this.buyer_name = buyer_name;
        }

        public String getEvaluator_name() {
            return evaluator_name;
        }

        public void setEvaluator_name(String evaluator_name) {
            this.evaluator_name = evaluator_name;
        }

        public Long getPurchaseId() {
            return purchaseId;
        }

        public void setPurchaseId(Long purchaseId) {
            this.purchaseId = purchaseId;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }
    }
}
