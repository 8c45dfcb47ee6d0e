/*
 * Holds paging counters plus a list of ItemsBean rows. Nothing here computes the counters or
 * checks them against each other; each one holds whatever its setter or a parser stored. No field
 * carries @Expose, so a Gson instance built to require that annotation would leave every field at
 * its default. Each ItemsBean row mixes typed fields with Object fields, whose runtime type
 * depends on the parser.
 */
package com.lanvitor.fengche.model.quality;

import java.util.List;

/**
 * 质保的车辆model
 */
public class QualityCar {

    /**
     * currentIndex, nextIndex and preIndex are independent ints. No index is derived from another
     * here, so all three must be supplied.
     */
    private int currentIndex;
    private int nextIndex;
    /**
     * Defaults to 0 when unset. Integer division such as totalNumber / pageSize with a pageSize of
     * 0 throws ArithmeticException.
     */
    private int pageSize;
    private int preIndex;
    private int totalNumber;
    /**
     * Stored as given rather than computed. For example, totalNumber 45 and pageSize 20 do not set
     * totalPage to 3 on their own.
     */
    private int totalPage;
    /**
     * Has no initializer, so getItems returns null until something sets it.
     */
    private List<ItemsBean> items;

    public int getCurrentIndex() {
        return currentIndex;
    }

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

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Represents one vehicle row. It is a static nested class, so it can be created without an
     * enclosing QualityCar instance, which Gson needs to build nested types through reflection.
     */
    public static class ItemsBean {

        /**
         * The boolean flags default to false when absent. A missing value therefore reads the same
         * as an explicit false.
         */
        private boolean assessByMe;
        /**
         * Object-typed fields hold whatever the parser supplies. Under Gson's default mapping, a
         * JSON number such as 120000 arrives as Double 120000.0, text arrives as String, a nested
         * object arrives as a map, and null stays null.
         */
        private Object assessPrice;
        private Object assessResult;
        private Object assessorName;
        private Object colorNameAlias;
        /**
         * A long holds values beyond int range, such as 1500000000000. A missing value reads as 0.
         */
        private long createTime;
        private String detailUrl;
        private String evalEvaluatorId;
        private String id;
        private Object innerColorNameAlias;
        /**
         * mile, orderPrice, price, viewTimes and shareTimes are Strings. Numeric use needs
         * parsing, and Integer.parseInt throws NumberFormatException on text such as "" or "1.5".
         */
        private String mile;
        private boolean myStore;
        private String name;
        private boolean orderByMe;
        private String orderPrice;
        private String picUrl;
        private String plateTime;
        private String price;
        private Object purchasePrice;
        private Object salerName;
        private String salesId;
        private Object sellType;
        private String shareTimes;
        private String lanvitorNumber;
        private String source;
        private String status;
        /**
         * An int that reads 0 when absent, the same as an explicit 0.
         */
        private int stayDay;
        private String store;
        private String storeFullName;
        private String storeName;
        private String userDefinedStatus;
        /**
         * The status itself is a String, but its remark is an Object, so the two may arrive with
         * different runtime types.
         */
        private Object userDefinedStatusRemark;
        private String viewTimes;
        private String vin;
        private Object visitTimeStamp;
        private Object visitTimeStr;
        private Object warrantyPurchaseDate;
        /**
         * Not initialized, so getTags returns null until a list is set.
         */
        private List<String> tags;

        public boolean isAssessByMe() {
            return assessByMe;
        }

        public void setAssessByMe(boolean assessByMe) {
            this.assessByMe = assessByMe;
        }

        /**
         * Returns the raw Object. Callers must cast it or call toString, and a Double prints as
         * "120000.0", not "120000".
         */
        public Object getAssessPrice() {
            return assessPrice;
        }

        public void setAssessPrice(Object assessPrice) {
            this.assessPrice = assessPrice;
        }

        public Object getAssessResult() {
            return assessResult;
        }

        public void setAssessResult(Object assessResult) {
            this.assessResult = assessResult;
        }

        public Object getAssessorName() {
            return assessorName;
        }

        public void setAssessorName(Object assessorName) {
            this.assessorName = assessorName;
        }

        public Object getColorNameAlias() {
            return colorNameAlias;
        }

        public void setColorNameAlias(Object colorNameAlias) {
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

        public Object getInnerColorNameAlias() {
            return innerColorNameAlias;
        }

        public void setInnerColorNameAlias(Object innerColorNameAlias) {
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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public Object getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(Object purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public Object getSalerName() {
            return salerName;
        }

        public void setSalerName(Object salerName) {
            this.salerName = salerName;
        }

        public String getSalesId() {
            return salesId;
        }

        public void setSalesId(String salesId) {
            this.salesId = salesId;
        }

        public Object getSellType() {
            return sellType;
        }

        public void setSellType(Object sellType) {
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

        public String getUserDefinedStatus() {
            return userDefinedStatus;
        }

        public void setUserDefinedStatus(String userDefinedStatus) {
            this.userDefinedStatus = userDefinedStatus;
        }

        public Object getUserDefinedStatusRemark() {
            return userDefinedStatusRemark;
        }

        public void setUserDefinedStatusRemark(Object userDefinedStatusRemark) {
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

        /**
         * visitTimeStamp and visitTimeStr are both Object. Neither is converted from the other
         * here.
         */
        public Object getVisitTimeStamp() {
            return visitTimeStamp;
        }

        public void setVisitTimeStamp(Object visitTimeStamp) {
            this.visitTimeStamp = visitTimeStamp;
        }

        public Object getVisitTimeStr() {
            return visitTimeStr;
        }

        public void setVisitTimeStr(Object visitTimeStr) {
            this.visitTimeStr = visitTimeStr;
        }

        /**
         * Also an Object, so a date may arrive as a String, a number or null depending on the
         * parser.
         */
        public Object getWarrantyPurchaseDate() {
            return warrantyPurchaseDate;
        }

        public void setWarrantyPurchaseDate(Object warrantyPurchaseDate) {
            this.warrantyPurchaseDate = warrantyPurchaseDate;
        }

        public List<String> getTags() {
            // Returns the stored list itself. Changes a caller makes to it show up in this row.
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }
    }
}
