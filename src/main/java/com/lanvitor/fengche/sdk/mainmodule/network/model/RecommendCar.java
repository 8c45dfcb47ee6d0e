/*
 * Serializable model of the list that RecommendCarApi.getRecommendCar returns: an items list of
 * ItemsEntity beans. Each entry keeps every field as a String ready for display, including dates,
 * mileage and prices, so no parsing or formatting happens here. Every accessor is a plain read or
 * write. Fields missing from the data stay null, and items itself may be null as well as empty.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.model;

import java.io.Serializable;
import java.util.List;

public class RecommendCar implements Serializable {
    /**
     * Returned as stored, so callers must handle null before iterating.
     */
    private List<ItemsEntity> items;

    public List<ItemsEntity> getItems() {
        return items;
    }

    public void setItems(List<ItemsEntity> items) {
        this.items = items;
    }

    /**
     * One recommended car. No field depends on another, so any of them may be null on its own.
     */
    public static class ItemsEntity implements Serializable {
        private String certificationImg;
        private String city;
        /**
         * The date is held as text in whatever format the data supplies; nothing here parses it.
         */
        private String dateUpdateStr;
        private String id;
        /**
         * Held as text like the update date, so comparing dates means parsing them first.
         */
        private String licensePlateDateStr;
        private String mainPic;
        /**
         * Mileage is text, not a number, so sorting or arithmetic needs the caller to parse it.
         */
        private String mileStr;
        private String modelName;
        private String priceName;
        private String protocol;
        /**
         * The sale price and the wholesale price are separate text values, and neither is derived
         * from the other here.
         */
        private String salePriceStr;
        /**
         * Stored as a plain string beside protocol; this class does not interpret either one.
         */
        private String trackType;
        private String wholesalePriceStr;

        public String getCertificationImg() {
            return certificationImg;
        }

        public void setCertificationImg(String certificationImg) {
            this.certificationImg = certificationImg;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }


        public String getDateUpdateStr() {
            return dateUpdateStr;
        }

        public void setDateUpdateStr(String dateUpdateStr) {
            this.dateUpdateStr = dateUpdateStr;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLicensePlateDateStr() {
            return licensePlateDateStr;
        }

        public void setLicensePlateDateStr(String licensePlateDateStr) {
            this.licensePlateDateStr = licensePlateDateStr;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }


        public String getMileStr() {
            return mileStr;
        }

        public void setMileStr(String mileStr) {
            this.mileStr = mileStr;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getPriceName() {
            return priceName;
        }

        public void setPriceName(String priceName) {
            this.priceName = priceName;
        }

        public String getProtocol() {
            return protocol;
        }

        public void setProtocol(String protocol) {
            this.protocol = protocol;
        }

        public String getSalePriceStr() {
            return salePriceStr;
        }

        public void setSalePriceStr(String salePriceStr) {
            this.salePriceStr = salePriceStr;
        }

        public String getTrackType() {
            return trackType;
        }

        public void setTrackType(String trackType) {
            this.trackType = trackType;
        }

        public String getWholesalePriceStr() {
            return wholesalePriceStr;
        }

        public void setWholesalePriceStr(String wholesalePriceStr) {
            this.wholesalePriceStr = wholesalePriceStr;
        }
    }
}
