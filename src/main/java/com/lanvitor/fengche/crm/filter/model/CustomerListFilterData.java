/*
 * Holds customer-list filter criteria plus paging, and is passed whole both to
 * CustomerListFilterRepo.loadCustomerList as the request parameters and to
 * CustomerListFilterDataUtils.addConditionFilterBury for event logging. The public string
 * constants are the codes those consumers compare the status, level, visit, arrive and seller
 * label fields against. Most string fields start at their catch-all code, so a new instance
 * restricts nothing on them. Time ranges are long pairs where 0 marks an unset bound. Getters and
 * setters pass list references straight through, so a caller that edits a returned list edits this
 * filter.
 */
package com.lanvitor.fengche.crm.filter.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 客户列表筛选的条件的model
 */
public class CustomerListFilterData implements Serializable {

    /**
     * Codes for status; STATUS_TAB_ALL is also used by the logging util as the catch-all entry of
     * levels, and it has the same value as the visit, arrive and seller label catch-alls.
     */
    public static final String STATUS_TAB_ALL = "";
    public static final String STATUS_TAB_NOT_ARRIVE = "1";
    public static final String STATUS_TAB_ARRIVED = "2";
    public static final String STATUS_TAB_BOOK = "3";
    public static final String STATUS_TAB_SUCCESS = "4";
    public static final String STATUS_TAB_FAIL = "5";

    /**
     * VISIT_STATUS_NONE has the same text as ARRIVE_STATUS_NONE and as a level code the util
     * matches, so only the field holding the value tells which filter it sets.
     */
    public static final String VISIT_STATUS_ALL = "";//全部
    public static final String VISIT_STATUS_NEED = "need";//有待办
    public static final String VISIT_STATUS_NONE = "none";//无待办
    public static final String VISIT_STATUS_OUT_DATE = "overdue";//逾期

    public static final String ARRIVE_STATUS_ALL = "";//全部
    public static final String ARRIVE_STATUS_ONCE = "once";//1次
    public static final String ARRIVE_STATUS_TWICE = "twice";//2次
    public static final String ARRIVE_STATUS_MANY = "many";//2次以上
    public static final String ARRIVE_STATUS_NONE = "none";//0次

    public static final String FLIP_CAR_NOT_LIMIT = "";//不限

    public static final String SELLER_CAR_LABEL_ALL = "";//不限
    public static final String SELLE_CAR_LABEL_HAVE = "1";//有
    public static final String SELLE_CAR_LABEL_NONE = "2";//无


    /**
     * tangecheCustomer starts at CUSTOMER_FLIP_CAR_NOT_LIMIT, so a new filter sets no restriction
     * here; the logging util reads neither this field nor tangecheCustomerStatus.
     */
    public static final String CUSTOMER_FLIP_CAR_NOT_LIMIT = "0";//都可
    public static final String CUSTOMER_FLIP_CAR_YES = "1";//只看炭车客户
    public static final String CUSTOMER_FLIP_CAR_NO = "2";//无炭车客户

    private String shopCode = "";
    private String shopName = "";
    /**
     * Starts as an empty list because the util loops over it without a null check; after
     * setLevels(null) that loop throws NullPointerException.
     */
    private List<String> levels = new ArrayList<>();
    /**
     * Each From/To pair is a range where 0 means the bound is unset; the util counts a range as
     * used when either bound is non-zero, so a one-sided range is possible.
     */
    private long dateCreateFrom;
    private long dateCreateTo;
    private long latestFollowTimeFrom;
    private long latestFollowTimeTo;
    private long visitTimeFrom;
    private long visitTimeTo;
    private long lastestArriveTimeFrom;
    private long lastestArriveTimeTo;
    private String arriveStatus = "";//取值见ARRIVE_STATUS_*
    private String visitStatus = "";//取值见VISIT_STATUS_*
    private String sellerLable = "";//空为全部，1为有，2为无

    /**
     * Unlike levels these are declared as concrete ArrayLists; both start empty, and the util logs
     * a single creator event when either one holds an entry.
     */
    private ArrayList<String> creators = new ArrayList<>();
    private ArrayList<String> creatorDepts = new ArrayList<>();

    /**
     * These start as null rather than empty; the util counts source as set only when
     * TextUtils.isEmpty is false, which rejects both null and empty.
     */
    private String source;
    private String sourceName;
    private String creatorName = "";
    private String status;
    private String sort;

    /**
     * Budgets are kept as strings; nothing here parses them or checks that minBudget is not above
     * maxBudget.
     */
    private String maxBudget;//最大预算
    private String minBudget;//最小预算

    /**
     * belongSaleses and departments stay null until their setters run, so any reader must
     * null-check them.
     */
    private List<String> belongSaleses;
    private List<String> departments;
    /**
     * Paging defaults to page 1 with 10 rows, so page numbering starts at 1 rather than 0.
     */
    private int pageSize = 10;
    private int page = 1;
    private String tangecheCustomer = CUSTOMER_FLIP_CAR_NOT_LIMIT;//筛选炭车客户：0是均可，1是炭车，2是除炭车
    private String tangecheCustomerStatus = "";//租售状态
    private String tangecheCustomerStatusName; //租售状态回显用



    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * filter.
     */
    public List<String> getLevels() {
        return levels;
    }

    /**
     * Keeps the given reference; because the field is declared as List, the list passed in must
     * itself be serializable for this object to serialize.
     */
    public void setLevels(List<String> levels) {
        this.levels = levels;
    }

    public long getDateCreateFrom() {
        return dateCreateFrom;
    }

    public void setDateCreateFrom(long dateCreateFrom) {
        this.dateCreateFrom = dateCreateFrom;
    }

    public long getDateCreateTo() {
        return dateCreateTo;
    }

    public void setDateCreateTo(long dateCreateTo) {
        this.dateCreateTo = dateCreateTo;
    }

    public long getLatestFollowTimeFrom() {
        return latestFollowTimeFrom;
    }

    public void setLatestFollowTimeFrom(long latestFollowTimeFrom) {
        this.latestFollowTimeFrom = latestFollowTimeFrom;
    }

    public long getLatestFollowTimeTo() {
        return latestFollowTimeTo;
    }

    public void setLatestFollowTimeTo(long latestFollowTimeTo) {
        this.latestFollowTimeTo = latestFollowTimeTo;
    }

    public long getVisitTimeFrom() {
        return visitTimeFrom;
    }

    public void setVisitTimeFrom(long visitTimeFrom) {
        this.visitTimeFrom = visitTimeFrom;
    }

    public long getVisitTimeTo() {
        return visitTimeTo;
    }

    public void setVisitTimeTo(long visitTimeTo) {
        this.visitTimeTo = visitTimeTo;
    }

    public String getArriveStatus() {
        return arriveStatus;
    }

    public void setArriveStatus(String arriveStatus) {
        this.arriveStatus = arriveStatus;
    }

    public String getVisitStatus() {
        return visitStatus;
    }

    public void setVisitStatus(String visitStatus) {
        this.visitStatus = visitStatus;
    }

    public long getLastestArriveTimeFrom() {
        return lastestArriveTimeFrom;
    }

    public void setLastestArriveTimeFrom(long lastestArriveTimeFrom) {
        this.lastestArriveTimeFrom = lastestArriveTimeFrom;
    }

    public long getLastestArriveTimeTo() {
        return lastestArriveTimeTo;
    }

    public void setLastestArriveTimeTo(long lastestArriveTimeTo) {
        this.lastestArriveTimeTo = lastestArriveTimeTo;
    }

    public String getSellerLable() {
        return sellerLable;
    }

    public void setSellerLable(String sellerLable) {
        this.sellerLable = sellerLable;
    }

    /**
     * Returns the stored list itself; edits made through it show up in this filter and in the
     * util's creator check.
     */
    public ArrayList<String> getCreators() {
        return creators;
    }

    public void setCreators(ArrayList<String> creators) {
        this.creators = creators;
    }

    public ArrayList<String> getCreatorDepts() {
        return creatorDepts;
    }

    public void setCreatorDepts(ArrayList<String> creatorDepts) {
        this.creatorDepts = creatorDepts;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public List<String> getBelongSaleses() {
        return belongSaleses;
    }

    public void setBelongSaleses(List<String> belongSaleses) {
        this.belongSaleses = belongSaleses;
    }

    public List<String> getDepartments() {
        return departments;
    }

    public void setDepartments(List<String> departments) {
        this.departments = departments;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getTangecheCustomer() {
        return tangecheCustomer;
    }

    public void setTangecheCustomer(String tangecheCustomer) {
        this.tangecheCustomer = tangecheCustomer;
    }

    public String getTangecheCustomerStatus() {
        return tangecheCustomerStatus;
    }

    public void setTangecheCustomerStatus(String tangecheCustomerStatus) {
        this.tangecheCustomerStatus = tangecheCustomerStatus;
    }

    public String getTangecheCustomerStatusName() {
        return tangecheCustomerStatusName;
    }

    public void setTangecheCustomerStatusName(String tangecheCustomerStatusName) {
        this.tangecheCustomerStatusName = tangecheCustomerStatusName;
    }

    public String getMaxBudget() {
        return maxBudget;
    }

    public void setMaxBudget(String maxBudget) {
        this.maxBudget = maxBudget;
    }

    public String getMinBudget() {
        return minBudget;
    }

    public void setMinBudget(String minBudget) {
        this.minBudget = minBudget;
    }
}
