/*
 * Holds one list response: a total count, the list of Car items, and two flags. A static nested
 * bean describes a single listed car through string, boolean and string-list fields. Both classes
 * have only accessors and no logic, so any check on consistency between fields is up to the
 * caller.
 */
package com.lanvitor.fengche.model.findcar;

import com.lanvitor.fengche.model.Car;

import java.util.List;

public class CarWithTotal {
    /**
     * Stored independently of items; nothing here keeps it equal to items.size(), so it can exceed
     * the number of cars held.
     */
    private int totalNum;
    /**
     * No initializer, so getItems returns null until setItems runs or a deserializer fills it.
     */
    private List<Car> items;
    /**
     * Its getter is named isIfHasOnSaleCar, which is the name bean-style tools expect for this
     * field name.
     */
    private boolean ifHasOnSaleCar;
    //是否嘉轩售车长列表车源
    public boolean isJxSellingCar;

    /**
     * Returns false when the flag was never set.
     */
    public boolean isIfHasOnSaleCar() {
        return ifHasOnSaleCar;
    }

    public void setIfHasOnSaleCar(boolean ifHasOnSaleCar) {
        this.ifHasOnSaleCar = ifHasOnSaleCar;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public List<Car> getItems() {
        return items;
    }

    public void setItems(List<Car> items) {
        this.items = items;
    }

    /**
     * Static, so it can be created without an outer CarWithTotal instance.
     */
    public static class ItemsBean {

        /**
         * The boolean flags default to false, and the string fields default to null.
         */
        private boolean assessByMe;
        private String id;
        /**
         * mile, price, orderPrice, shareTimes and viewTimes are kept as text; nothing here parses
         * them, so formatting is whatever the source supplied.
         */
        private String mile;
        private boolean myStore;
        private String name;
        private boolean orderByMe;
        private String orderPrice;
        private String picUrl;
        private String plateTime;
        private String price;
        private String shareTimes;
        private String status;
        private String storeName;
        private String viewTimes;
        private String visitTimeStr;
        /**
         * Null until set; a caller iterating tags must check for null first.
         */
        private List<String> tags;

        public boolean isAssessByMe() {
            return assessByMe;
        }

        public void setAssessByMe(boolean assessByMe) {
            this.assessByMe = assessByMe;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMile() {
            return mile;
        }

        public void setMile(String mile) {
            this.mile = mile;
        }

        public boolean isMyStore() {
            return myStore;
        }

        public void setMyStore(boolean myStore) {
            this.myStore = myStore;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isOrderByMe() {
            return orderByMe;
        }

        public void setOrderByMe(boolean orderByMe) {
            this.orderByMe = orderByMe;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getPlateTime() {
            return plateTime;
        }

        public void setPlateTime(String plateTime) {
            this.plateTime = plateTime;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getShareTimes() {
            return shareTimes;
        }

        public void setShareTimes(String shareTimes) {
            this.shareTimes = shareTimes;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getViewTimes() {
            return viewTimes;
        }

        public void setViewTimes(String viewTimes) {
            this.viewTimes = viewTimes;
        }

        public String getVisitTimeStr() {
            return visitTimeStr;
        }

        public void setVisitTimeStr(String visitTimeStr) {
            this.visitTimeStr = visitTimeStr;
        }

        public List<String> getTags() {
            return tags;
        }

        /**
         * Stores the given list reference as is, without copying it.
         */
        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
