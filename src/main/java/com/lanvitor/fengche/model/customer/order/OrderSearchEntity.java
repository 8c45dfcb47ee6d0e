/*
 * Collects the filter criteria for an order search: a role fixed by the constructor, brand, series
 * and model, seller and store ids, sale and payment types, order state and three date ranges, all
 * defaulting to empty strings. A second set of mTemp fields holds selections still being edited,
 * kept apart from the applied values. Nothing here copies one set into the other, so callers move
 * values across themselves. Helper methods turn chosen strings into short code strings, returning
 * "" or "all" when the input matches no known value.
 */
package com.lanvitor.fengche.model.customer.order;

import android.text.TextUtils;

import com.lanvitor.fengche.model.workbench.OrderStateMsg;

public class OrderSearchEntity {
    public static final String TYPE_OFFLINE = "fengche_offline_order";
    public static final String TYPE_STRAIGHT = "straight_pay_order";
    public static final String TYPE_LEASING = "leasing_order";
    /**
     * Comma-joined list of all three types; it equals none of them singly, so
     * getBusinessTypeCode(ALL_TYPE) returns "all".
     */
    public static String ALL_TYPE= TYPE_OFFLINE+","+TYPE_STRAIGHT+","+TYPE_LEASING;
    private final String SALE_ORDER ="sale";
    private final String PUCHASE_ORDER ="purchase";
    /**
     * Set from SALE_ORDER or PUCHASE_ORDER by the constructors; setRole can overwrite it with any
     * string.
     */
    private String role = "";//sale purchase
    private String salerId = "";
    private String storeId = "";
    private String businessTypes="";//fengche_offline_order,straight_pay_order,leasing_order
    private String specBizStatus = "";
    private String brand="",series="",model="";
    private String sellType = "";//RESALE转卖，WHOLESALE批发
    private String orderState = "";
    private String tradingModel="";//full 全款           mortgage  按揭
    private String sellDateStart="",sellDateEnd="";//销售时间
    private String createDateStart="",createDateEnd="";//创建时间
    private String bookDateStart="",bookDateEnd="";//预定时间
    //筛选温时候的值
    private String mTempBusinessTypes =ALL_TYPE;
    private String mTempSalesCreateDateStart = "",mTempSalesCreateDateEnd="";
    private String mTempSalesDateStart="",mTempSalesDateEnd="";
    private String mTempSalesBookingDateStart="",mTempSalesBookingDateEnd="";
    private String mTempPayType="",mTempSalesType="";
    /**
     * Stays null until setTempOrderBean is called; no method here reads anything from it.
     */
    private OrderStateMsg.DataBean.OrderBean mTempOrderBean;


    /**
     * The no-argument form selects the sale role and leaves businessTypes empty.
     */
    public OrderSearchEntity() {
        this.role=SALE_ORDER;
    }
    /**
     * Passing a type list selects the purchase role; the argument is stored as given, null
     * included.
     */
    public OrderSearchEntity(String businessTypes) {
        this.businessTypes=businessTypes;
        this.role=PUCHASE_ORDER;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getTradingModel() {
        return tradingModel;
    }

    public void setTradingModel(String tradingModel) {
        this.tradingModel = tradingModel;
    }

    public String getBookDateEnd() {
        return bookDateEnd;
    }

    public void setBookDateEnd(String bookDateEnd) {
        this.bookDateEnd = bookDateEnd;
    }

    public String getBookDateStart() {
        return bookDateStart;
    }

    public void setBookDateStart(String bookDateStart) {
        this.bookDateStart = bookDateStart;
    }

    public String getCreateDateStart() {
        return createDateStart;
    }

    public void setCreateDateStart(String createDateStart) {
        this.createDateStart = createDateStart;
    }

    public String getCreateDateEnd() {
        return createDateEnd;
    }

    public void setCreateDateEnd(String createDateEnd) {
        this.createDateEnd = createDateEnd;
    }

    public String getSalerId() {
        return salerId;
    }

    public void setSalerId(String salerId) {
        this.salerId = salerId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSellType() {
        return sellType;
    }
    /**
     * Null or empty gives ""; "RESALE" gives "0" and "WHOLESALE" gives "1", while any other text,
     * such as lower-case "resale", also gives "". It reads only its argument, not the sellType
     * field.
     */
    public String getSellTypeCode(String sellType){
        if (TextUtils.isEmpty(sellType))
            return "";
        else if(TextUtils.equals(sellType,"RESALE"))
            return "0";
        else if(TextUtils.equals(sellType,"WHOLESALE"))
            return "1";
        else
            return "";
    }
    /**
     * "full" maps to "2" and "mortgage" to "3"; null and unknown values give "" with no explicit
     * empty check, because TextUtils.equals is null-safe.
     */
    public String getPayTypeCode(String payType){
        if(TextUtils.equals(payType,"full"))
            return "2";
        else if(TextUtils.equals(payType,"mortgage"))
            return "3";
        else
            return "";
    }

    public void setSellType(String sellType) {
        this.sellType = sellType;
    }

    public String getSellDateStart() {
        return sellDateStart;
    }

    public void setSellDateStart(String sellDateStart) {
        this.sellDateStart = sellDateStart;
    }

    public String getSellDateEnd() {
        return sellDateEnd;
    }

    public void setSellDateEnd(String sellDateEnd) {
        this.sellDateEnd = sellDateEnd;
    }

    /**
     * Clears only the three vehicle fields and leaves every other filter as it is.
     */
    public void resetBrandModelSeries() {
        brand = "";
        series = "";
        model = "";
    }

    /**
     * Clears ids, vehicle fields, sale type, sale dates and specBizStatus, but keeps role,
     * businessTypes, tradingModel, orderState, the create and booking date ranges and all mTemp
     * values.
     */
    public void resetEntity(){
        salerId = "";
        storeId = "";
        brand = "";
        series = "";
        model = "";
        sellType = "";
        sellDateStart = "";
        sellDateEnd = "";
        specBizStatus = "";
    }

    public String getBusinessTypes() {
        return businessTypes;
    }

    public OrderStateMsg.DataBean.OrderBean getTempOrderBean() {
        return mTempOrderBean;
    }

    public void setTempOrderBean(OrderStateMsg.DataBean.OrderBean tempOrderBean) {
        mTempOrderBean = tempOrderBean;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getTempSalesDateStart() {
        return mTempSalesDateStart;
    }

    public void setTempSalesDateStart(String tempSalesDateStart) {
        mTempSalesDateStart = tempSalesDateStart;
    }

    public String getTempSalesDateEnd() {
        return mTempSalesDateEnd;
    }

    public void setTempSalesDateEnd(String tempSalesDateEnd) {
        mTempSalesDateEnd = tempSalesDateEnd;
    }

    public String getTempSalesBookingDateStart() {
        return mTempSalesBookingDateStart;
    }

    public void setTempSalesBookingDateStart(String tempSalesBookingDateStart) {
        mTempSalesBookingDateStart = tempSalesBookingDateStart;
    }

    public String getTempSalesBookingDateEnd() {
        return mTempSalesBookingDateEnd;
    }

    public void setTempSalesBookingDateEnd(String tempSalesBookingDateEnd) {
        mTempSalesBookingDateEnd = tempSalesBookingDateEnd;
    }

    public String getTempSalesCreateDateStart() {
        return mTempSalesCreateDateStart;
    }

    public void setTempSalesCreateDateStart(String tempSalesCreateDateStart) {
        mTempSalesCreateDateStart = tempSalesCreateDateStart;
    }

    public String getTempSalesCreateDateEnd() {
        return mTempSalesCreateDateEnd;
    }

    public void setTempSalesCreateDateEnd(String tempSalesCreateDateEnd) {
        mTempSalesCreateDateEnd = tempSalesCreateDateEnd;
    }

    public String getTempSalesType() {
        return mTempSalesType;
    }

    public void setTempSalesType(String tempSalesType) {
        this.mTempSalesType = tempSalesType;
    }

    public String getTempPayType() {
        return mTempPayType;
    }

    public void setTempPayType(String tempPayType) {
        this.mTempPayType = tempPayType;
    }

    public String getSpecBizStatus() {
        return specBizStatus;
    }
    /**
     * Maps the stored status "1" to "3" and "2" to "2"; any other value, including the default "",
     * gives "".
     */
    public String getSpecBizStatusCode(String specBizStatus){
        if (TextUtils.equals(this.specBizStatus,"1"))
            return "3";
        else if(TextUtils.equals(this.specBizStatus,"2"))
            return "2";
        else
            return "";
    }

    public void setSpecBizStatus(String specBizStatus) {
        this.specBizStatus = specBizStatus;
    }

    public void setBusinessTypes(String businessTypes) {
        this.businessTypes = businessTypes;
    }
    public String getTempBusinessTypes() {
        return mTempBusinessTypes;
    }
    /**
     * Exact match on a single type: offline gives "0", straight "1", leasing "2"; null, a
     * comma-joined list or any other string gives "all".
     */
    public String getBusinessTypeCode(String businessType){
        if(TextUtils.equals(businessType,TYPE_OFFLINE))
            return "0";
        else if(TextUtils.equals(businessType,TYPE_STRAIGHT))
            return "1";
        else if(TextUtils.equals(businessType,TYPE_LEASING))
            return "2";
        else
            return "all";
    }
    /**
     * Updates only the pending value; businessTypes keeps its own value until setBusinessTypes is
     * called.
     */
    public void setTempBusinessTypes(String businessTypes) {
        this.mTempBusinessTypes = businessTypes;
    }
}
