/*
 * Holds one page of a car list as parsed data: the outer class keeps the paging counters and the
 * list of CarData entries, and CarData keeps each car's fields as strings, booleans, ints and
 * longs. Almost every accessor stores or returns its field unchanged; CarData.getPlateTime and
 * CarData.getPrice are the two that turn missing or numeric values into display text. Nothing
 * links the counters to each other or to the list, so they are only as consistent as the data that
 * fills them. Both types are mutable and unsynchronized.
 */
package com.lanvitor.fengche.lib.price.model.carlist;

import android.text.TextUtils;

import com.lanvitor.fengche.lib.multipic.utils.StringUtils;

import java.util.List;

public class AllCarSource {
    /**
     * The paging positions are stored exactly as received; no method here checks that preIndex,
     * currentIndex and nextIndex are neighbours or that currentIndex stays within totalPage, so
     * code that pages forward has to check nextIndex against totalPage itself.
     */
    private int currentIndex;
    private int totalPage;
    private int preIndex;
    private int pageSize;
    private int nextIndex;
    /**
     * Nothing ties totalNumber to items.size(); the two are set independently and can differ.
     */
    private int totalNumber;
    private List<CarData> items;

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

    /**
     * Returns the stored reference, or null when setItems was never called, so callers need a null
     * check, and any change they make to the list changes this object too.
     */
    public List<CarData> getItems() {
        return items;
    }

    public void setItems(List<CarData> items) {
        this.items = items;
    }

    /**
     * One car in the list. Its fields are declared in groups scattered between the accessors
     * rather than at the top, so look through the whole class before adding a field.
     */
    public static class CarData {

        private String colorNameAlias; //颜色(外)
        private String innerColorNameAlias; //颜色(内)
        private String plateTime; //上牌时间
        private String mile; //公里数

        public String getColorNameAlias() {
            return colorNameAlias;
        }

        public void setColorNameAlias(String colorNameAlias) {
            this.colorNameAlias = colorNameAlias;
        }

        public String getInnerColorNameAlias() {
            return innerColorNameAlias;
        }

        public void setInnerColorNameAlias(String innerColorNameAlias) {
            this.innerColorNameAlias = innerColorNameAlias;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * A raw long that no method here formats; MyStoreCarPrice, by contrast, formats its time
         * fields through PriceLibStringUtils before returning them.
         */
        private long createTime;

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

        /**
         * The assess fields are returned as given: assessPrice is text with no unit appended and
         * no fallback on read, unlike price, and assessByMe is false when never set.
         */
        private boolean assessByMe;
        private String assessPrice;
        private String assessorName;
        private String assessResult;

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        private String detailUrl;

        public String getEvalEvaluatorId() {
            return evalEvaluatorId;
        }

        public void setEvalEvaluatorId(String evalEvaluatorId) {
            this.evalEvaluatorId = evalEvaluatorId;
        }

        private String evalEvaluatorId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        private String id;
        /**
         * Declared here beside id while its getter and setter sit further down; it is a string, so
         * the count is not numeric until parsed.
         */
        private String viewTimes;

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

        public String getOrderOnlineNums() {
            return orderOnlineNums;
        }

        public void setOrderOnlineNums(String orderOnlineNums) {
            this.orderOnlineNums = orderOnlineNums;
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

        /**
         * TextUtils.isEmpty is true for both null and "", so a car with no plate time shows "-"
         * rather than null; whitespace-only text is not empty and is returned as stored, unlike
         * MyStoreCarPrice.getPlateTime, which trims.
         */
        public String getPlateTime() {
            if (TextUtils.isEmpty(plateTime)) {
                return "-";
            }
            return plateTime;
        }

        public void setPlateTime(String plateTime) {
            this.plateTime = plateTime;
        }

        /**
         * Builds display text in three cases: null or "" gives "0.00万", so an unpriced car reads
         * as zero; text that StringUtils.isNumeric accepts gets 万 appended; any other text is
         * returned unchanged.
         */
        public String getPrice() {
            if (TextUtils.isEmpty(price)) {
                return "0.00万";
            } else {
                if (StringUtils.isNumeric(price)) {
                    return price.concat("万");
                } else {
                    return price;
                }
            }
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
         * An int with no unit or conversion applied here, unlike the long createTime.
         */
        public int getSaledTime() {
            return saledTime;
        }

        public void setSaledTime(int saledTime) {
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

        public String getStayDay() {
            return stayDay;
        }

        public void setStayDay(String stayDay) {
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

        /**
         * Held as an int; this class never turns it into a date, so any formatting happens in the
         * caller.
         */
        public int getWarrantyPurchaseDate() {
            return warrantyPurchaseDate;
        }

        public void setWarrantyPurchaseDate(int warrantyPurchaseDate) {
            this.warrantyPurchaseDate = warrantyPurchaseDate;
        }

        /**
         * Returns the stored list itself, or null when no tags were set.
         */
        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        private String name; //车型名称+颜色
        private boolean orderByMe;
        /**
         * orderOnlineNums and orderPrice are returned as stored, with none of the placeholder
         * handling MyStoreCarPrice applies to its own orderPrice.
         */
        private String orderOnlineNums;
        private String orderPrice;
        private String picUrl;
        /**
         * Kept raw and read only through getPrice, which always replaces empty values and may add
         * a suffix; no getter hands back the value passed to setPrice, so keep it separately if
         * the raw price is needed.
         */
        private String price;
        private String purchasePrice;
        private int saledTime;
        private String salerName; //置业顾问Name
        private String salesId; //置业顾问ID
        /**
         * sellType and status are free strings; this class does not check them against any fixed
         * set of values.
         */
        private String sellType;
        private String shareTimes;
        private String lanvitorNumber;
        private String source;
        private String status;
        private String stayDay;
        /**
         * store, storeFullName and storeName are three separate strings set independently; nothing
         * here chooses between them.
         */
        private String store;
        private String storeFullName; //所属门店的名字
        private String storeName; // 所属门店的名称
        private String synchonousStr;
        /**
         * The three userDefinedStatus fields are independent strings; nothing here keeps the name
         * or remark in step with the status value.
         */
        private String userDefinedStatus;
        private String userDefinedStatusName;
        private String userDefinedStatusRemark;

        private String vin;
        private String visitTimeStamp;//回访时间
        /**
         * Separate from visitTimeStamp; neither is derived from the other here.
         */
        private String visitTimeStr;

        private int warrantyPurchaseDate; //购车时间
        private boolean myStore; //判断是否是自己的门店
        private List<String> tags;//历史数据标签
    }
}
