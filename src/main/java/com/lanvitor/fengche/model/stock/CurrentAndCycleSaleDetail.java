/*
 * Holds one page of a listing: six int paging counters plus a list of ItemsBean records, each
 * carrying prices, store, status, view counts and timing values for one entry. Nothing here
 * computes or checks the paging values; they read 0 until set, and getItems returns null until
 * setItems is called. The one getter with logic is getSaledTime, which scales its stored value by
 * 1000 on read; every other getter returns its field unchanged.
 */
package com.lanvitor.fengche.model.stock;

import java.util.List;

public class CurrentAndCycleSaleDetail {

    /**
     * None of the paging counters is derived from another, so totalPage keeps whatever was last
     * set. For example, it stays 0 even after totalNumber is set to 45 and pageSize to 20, where
     * dividing and rounding up would give 3.
     */
    private int currentIndex;
    private int nextIndex;
    private int pageSize;
    private int preIndex;
    private int totalNumber;
    private int totalPage;

    /**
     * Returned as the same list instance, so edits made through the result change this object.
     */
    private List<ItemsBean> items;

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Accepts any int, including negatives or values past totalPage; no range check is made here.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getNextIndex() {
        return nextIndex;
    }

    public void setNextIndex(int nextIndex) {
        this.nextIndex = nextIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPreIndex() {
        return preIndex;
    }

    public void setPreIndex(int preIndex) {
        this.preIndex = preIndex;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Unlike TransFerInfo.getTransferUrl, there is no empty-list fallback, so callers that iterate
     * the result must handle null.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One listed entry. Values that look numeric, such as prices, mile, view and share counts, are
     * kept as strings with no parsing. createTime and saledTime are longs, and stayDay and
     * warrantyPurchaseDate are ints, so unset numbers read as 0 and unset text reads as null.
     */
    public static class ItemsBean {
        /**
         * May be null; getTags hands back this same list rather than a copy.
         */
        private List<String> tags;
        /**
         * The three booleans (assessByMe, myStore, orderByMe) default to false when never set and
         * are read through is-prefixed getters.
         */
        private boolean assessByMe;
        private String assessPrice;
        private String assessResult;
        private String assessorName;
        private String colorNameAlias;
        /**
         * Returned exactly as stored, whereas saledTime is multiplied by 1000 on read, so
         * comparing the two getter results mixes a raw value with a scaled one.
         */
        private long createTime;
        private String detailUrl;
        private String evalEvaluatorId;
        private String id;
        private String innerColorNameAlias;
        private String mile;
        private boolean myStore;
        private String name;
        private boolean orderByMe;
        private String orderPrice;
        private String picUrl;
        private String plateTime;
        private String price;
        private String purchasePrice;
        /**
         * Kept unscaled; only getSaledTime applies the factor of 1000.
         */
        private long saledTime;
        private String salerName;
        private String salesId;
        private String sellType;
        private String shareTimes;
        private String lanvitorNumber;
        private String source;
        private String status;
        private String store;
        private String storeFullName;
        private String storeName;
        private String synchonousStr;
        /**
         * userDefinedStatus, userDefinedStatusName and userDefinedStatusRemark are three
         * independent strings; setting one does not update the others.
         */
        private String userDefinedStatus;
        private String userDefinedStatusName;
        private String userDefinedStatusRemark;
        private String viewTimes;
        private String vin;
        /**
         * Held as text even though createTime is a long; no conversion between the two happens
         * here.
         */
        private String visitTimeStamp;
        private String visitTimeStr;
        /**
         * Plain ints that read 0 when unset; warrantyPurchaseDate cannot hold a value that needs
         * more than 32 bits.
         */
        private int stayDay;
        private int warrantyPurchaseDate;

        public boolean isAssessByMe() {
            return assessByMe;
        }

        public void setAssessByMe(boolean assessByMe) {
            this.assessByMe = assessByMe;
        }

        public String getAssessPrice() {
            return assessPrice;
        }

        public void setAssessPrice(String assessPrice) {
            this.assessPrice = assessPrice;
        }

        public String getAssessResult() {
            return assessResult;
        }

        public void setAssessResult(String assessResult) {
            this.assessResult = assessResult;
        }

        public String getAssessorName() {
            return assessorName;
        }

        public void setAssessorName(String assessorName) {
            this.assessorName = assessorName;
        }

        public String getColorNameAlias() {
            return colorNameAlias;
        }

        public void setColorNameAlias(String colorNameAlias) {
            this.colorNameAlias = colorNameAlias;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public String getEvalEvaluatorId() {
            return evalEvaluatorId;
        }

        public void setEvalEvaluatorId(String evalEvaluatorId) {
            this.evalEvaluatorId = evalEvaluatorId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInnerColorNameAlias() {
            return innerColorNameAlias;
        }

        public void setInnerColorNameAlias(String innerColorNameAlias) {
            this.innerColorNameAlias = innerColorNameAlias;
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

        /**
         * Returned as raw text; callers doing arithmetic must parse it and handle null or
         * non-numeric content themselves.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(String purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        /**
         * Returns the stored value times 1000, so 1441243948 gives 1441243948000, and an unset
         * field gives 0. Long multiplication wraps silently once the stored value passes
         * Long.MAX_VALUE / 1000, about 9.2e15.
         */
        public long getSaledTime() {
            return saledTime * 1000;
        }

        /**
         * Stores its argument unscaled, so set and get are not symmetric: passing getSaledTime()
         * back in here makes the next read 1000 times larger again.
         */
        public void setSaledTime(long saledTime) {
            this.saledTime = saledTime;
        }

        public String getSalerName() {
            return salerName;
        }

        public void setSalerName(String salerName) {
            this.salerName = salerName;
        }

        public String getSalesId() {
            return salesId;
        }

        public void setSalesId(String salesId) {
            this.salesId = salesId;
        }

        public String getSellType() {
            return sellType;
        }

        public void setSellType(String sellType) {
            this.sellType = sellType;
        }

        public String getShareTimes() {
            return shareTimes;
        }

        public void setShareTimes(String shareTimes) {
            this.shareTimes = shareTimes;
        }

        public String getLanvitorNumber() {
            return lanvitorNumber;
        }

        public void setLanvitorNumber(String lanvitorNumber) {
            this.lanvitorNumber = lanvitorNumber;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public int getStayDay() {
            return stayDay;
        }

        public void setStayDay(int stayDay) {
            this.stayDay = stayDay;
        }

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public String getStoreFullName() {
            return storeFullName;
        }

        public void setStoreFullName(String storeFullName) {
            this.storeFullName = storeFullName;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getSynchonousStr() {
            return synchonousStr;
        }

        public void setSynchonousStr(String synchonousStr) {
            this.synchonousStr = synchonousStr;
        }

        public String getUserDefinedStatus() {
            return userDefinedStatus;
        }

        public void setUserDefinedStatus(String userDefinedStatus) {
            this.userDefinedStatus = userDefinedStatus;
        }

        public String getUserDefinedStatusName() {
            return userDefinedStatusName;
        }

        public void setUserDefinedStatusName(String userDefinedStatusName) {
            this.userDefinedStatusName = userDefinedStatusName;
        }

        public String getUserDefinedStatusRemark() {
            return userDefinedStatusRemark;
        }

        public void setUserDefinedStatusRemark(String userDefinedStatusRemark) {
            this.userDefinedStatusRemark = userDefinedStatusRemark;
        }

        public String getViewTimes() {
            return viewTimes;
        }

        public void setViewTimes(String viewTimes) {
            this.viewTimes = viewTimes;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getVisitTimeStamp() {
            return visitTimeStamp;
        }

        public void setVisitTimeStamp(String visitTimeStamp) {
            this.visitTimeStamp = visitTimeStamp;
        }

        public String getVisitTimeStr() {
            return visitTimeStr;
        }

        public void setVisitTimeStr(String visitTimeStr) {
            this.visitTimeStr = visitTimeStr;
        }

        public int getWarrantyPurchaseDate() {
            return warrantyPurchaseDate;
        }

        public void setWarrantyPurchaseDate(int warrantyPurchaseDate) {
            this.warrantyPurchaseDate = warrantyPurchaseDate;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
