/*
 * Collects order search filters and carries them between Android components through Parcel. Most
 * filter fields start as empty strings, while the pickup, prepaid, contract and audit fields and
 * the temp contract status start as null. The mTemp fields hold a second set of values beside the
 * main ones; nothing in this class copies between the two sets, so callers decide when staged
 * values take effect. Helper methods turn fixed input codes into short numeric strings, and two
 * reset methods clear chosen groups of fields in place.
 */
package com.lanvitor.fengche.sdk.fcorderlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class OrderSearchEntity implements Parcelable {
    /**
     * Not final: ALL_TYPE_DYNAMIC copies this value once when the class loads, so reassigning
     * ALL_TYPE later does not change ALL_TYPE_DYNAMIC.
     */
    public static String  ALL_TYPE = "all";
    /**
     * Also not final; each new instance copies it into mTempBusinessTypes at construction, so
     * reassigning it affects only objects created afterwards, and an unparcelled object takes that
     * value from the parcel instead.
     */
    public static String ALL_TYPE_DYNAMIC = ALL_TYPE;
    /**
     * Business type identifiers; nothing in this class checks businessTypes against them.
     */
    public static final String TYPE_CONSUME_LOAN = "fengche_consume_loan_order";
    public static final String TYPE_STRAIGHT = "straight_pay_order";
    public static final String TYPE_LEASING = "leasing_order";
    public static final String TYPE_USED_CAR_SHOT = "used_car_leasing_order";
    public static final String TYPE_SALE_ORDER = "retail_sale_order";
    public static final String TYPE_PURCHASE_ORDER = "retail_purchase_order";
    /**
     * Role values; the no-argument constructor uses SALE_ORDER, and setRole accepts any string.
     */
    public static final String  PUCHASE_ORDER = "purchase";
    public static final String  SALE_ORDER = "sale";
    public static final String TYPE_OFFLINE = "fengche_offline_order";

    private String keyWord = "";           //搜索关键字
    private String role = "";              //sale 销售单  purchase 收购单
    private String salerId = "";           // 销售经理搜索所需参数
    // 销售参数
    private String storeId = "";           // 销售经理
    private String businessTypes = "";     // 业务类型
    private String specBizStatus = "";     // 特殊业务状态
    private String brand = "";             // 品牌
    private String series = "";            // 车系
    private String model = "";             // 车型
    private String sellType = "";          // 销售类型
    private String saleType = "";
    private String saleTypeName = "";
    private String orderState = ""; // 订单状态
    private String tradingModel = ""; // 交易方式
    private String sellDateStart = "";     // 成交日期 开始值
    private String sellDateEnd = "";       // 成交日期 结束值
    private String createDateStart = "";   // 创建时间 开始值
    private String createDateEnd = "";     // 创建时间 结束值
    private String bookDateStart = "";     // 预约日期 开始值
    private String bookDateEnd = "";       // 预约日期 结束值
    private String linkedOrderStatus = ""; // 关联订单状态
    /**
     * These fields and the audit fields below have no initializer, so they stay null until set,
     * unlike the empty-string fields above; null and empty are both parcelled as they are.
     */
    private String pickupAtBegin ;   //提车时间 开始值
    private String pickupAtEnd ;     //提车时间 结束值
    private String prepaidAtBegin ;  //首付缴纳时间 开始值
    private String prepaidAtEnd ;    //首付缴纳时间 结束值
    private String prepaidStatus ;   //首付款缴纳状态
    private String pickupStatus ;    //提车状态
    private String contractStatus ;  //合同状态

    // 收购历史记录参数
    private String auditStatusCode;  // 审核状态
    private String auditStatusName;  // 审核状态描述


    //临时数据
    private String mTempContractStatus ;
    /**
     * Starts from ALL_TYPE_DYNAMIC rather than empty, so the staged business type is "all" unless
     * ALL_TYPE_DYNAMIC was reassigned before this object was built.
     */
    private String mTempBusinessTypes = ALL_TYPE_DYNAMIC;
    private String mTempSalesCreateDateStart = "";
    private String mTempSalesCreateDateEnd = "";
    private String mTempSalesDateStart = "";
    private String mTempSalesDateEnd = "";
    private String mTempSalesBookingDateStart = "";
    private String mTempSalesBookingDateEnd = "";
    /**
     * Staged pay type; getPayTypeCode takes its input as an argument and does not read this field.
     */
    private String mTempPayType             = "";
    /**
     * getSellTypeCode likewise works only on its argument and reads neither this field nor
     * sellType.
     */
    private String mTempSalesType           = "";
    /**
     * The only non-string field; it is parcelled as a nested Parcelable and may be null.
     */
    private OrderStateMsg.OrderBean mTempOrderBean;




    /**
     * Sets role to SALE_ORDER and leaves businessTypes empty.
     */
    public OrderSearchEntity() {
        role = SALE_ORDER;
    }

    /**
     * Stores both values as given with no check, so a null role or businessTypes stays null.
     */
    public OrderSearchEntity(String businessTypes, String role) {
        this.businessTypes = businessTypes;
        this.role = role;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getPrepaidAtBegin() {
        return prepaidAtBegin;
    }

    public void setPrepaidAtBegin(String prepaidAtBegin) {
        this.prepaidAtBegin = prepaidAtBegin;
    }

    public String getPrepaidAtEnd() {
        return prepaidAtEnd;
    }

    public void setPrepaidAtEnd(String prepaidAtEnd) {
        this.prepaidAtEnd = prepaidAtEnd;
    }

    public String getPickupAtBegin() {
        return pickupAtBegin;
    }

    public void setPickupAtBegin(String pickupAtBegin) {
        this.pickupAtBegin = pickupAtBegin;
    }

    public String getPickupAtEnd() {
        return pickupAtEnd;
    }

    public void setPickupAtEnd(String pickupAtEnd) {
        this.pickupAtEnd = pickupAtEnd;
    }

    public String getPickupStatus() {
        return pickupStatus;
    }

    public void setPickupStatus(String pickupStatus) {
        this.pickupStatus = pickupStatus;
    }

    public String getPrepaidStatus() {
        return prepaidStatus;
    }

    public void setPrepaidStatus(String prepaidStatus) {
        this.prepaidStatus = prepaidStatus;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getAuditStatusName() {
        return auditStatusName;
    }

    public void setAuditStatusName(String auditStatusName) {
        this.auditStatusName = auditStatusName;
    }

    public String getmTempContractStatus() {
        return mTempContractStatus;
    }

    public void setmTempContractStatus(String mTempContractStatus) {
        this.mTempContractStatus = mTempContractStatus;
    }

    public String getAuditStatusCode() {
        return auditStatusCode;
    }

    public void setAuditStatusCode(String auditStatusCode) {
        this.auditStatusCode = auditStatusCode;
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

    public void setSellType(String sellType) {
        this.sellType = sellType;
    }

    public String getSaleType() {
        return saleType;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }


    public String getSaleTypeName() {
        return saleTypeName;
    }

    public void setSaleTypeName(String saleTypeName) {
        this.saleTypeName = saleTypeName;
    }

    // 销售类型转换
    public String getSellTypeCode(String code) {
        // TextUtils.isEmpty treats null and "" alike, so both return an empty string before any
        // comparison.
        if(TextUtils.isEmpty(code)) {
            return "";
        }
        // Exact, case-sensitive match: "RESALE" gives "0", "WHOLESALE" gives "1", and "resale" or
        // any other code falls through to an empty string.
        if(TextUtils.equals(code,"RESALE")) {
            return "0";
        }else if (TextUtils.equals(code,"WHOLESALE")) {
            return "1";
        }
        return "";
    }

    // 支付方式转换
    public String getPayTypeCode(String code) {
        // TextUtils.equals handles null, so a null code falls through to "" with no separate
        // check; "full" gives "2", "mortgage" gives "3", and matching is case-sensitive.
        if(TextUtils.equals(code,"full")) {
            return "2";
        }else if (TextUtils.equals(code,"mortgage")) {
            return "3";
        }
        return "";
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
     * Clears only brand, series and model and leaves every other filter as it is.
     */
    public void resetBrandModelSeries() {
        this.brand = "";
        this.series = "";
        this.model =  "";
    }

    /**
     * Clears the sales filter fields below to empty strings. keyWord, role, businessTypes,
     * saleTypeName, orderState, tradingModel, the create and booking date ranges, the pickup,
     * prepaid, contract and audit fields and all mTemp fields keep their current values.
     */
    public void resetEntity() {
        salerId = "";           // 销售经理搜索所需参数
        // 销售参数
        storeId = "";           // 销售经理
        brand = "";             // 品牌
        series = "";            // 车系
        model = "";             // 车型
        sellType = "";          // 销售类型
        saleType = "";
        sellDateStart = "";     // 成交日期 开始值
        sellDateEnd = "";       // 成交日期 结束值
        specBizStatus = "";     // 特殊业务状态
        linkedOrderStatus = ""; // 关联订单状态
    }

    public String getBusinessTypes() {
        return businessTypes;
    }

    public void setBusinessTypes(String businessTypes) {
        this.businessTypes = businessTypes;
    }

    public OrderStateMsg.OrderBean getTempOrderBean() {
        return mTempOrderBean;
    }

    public void setTempOrderBean(OrderStateMsg.OrderBean tempOrderBean) {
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
        mTempSalesType = tempSalesType;
    }

    public String getTempPayType() {
        return mTempPayType;
    }

    public void setTempPayType(String tempPayType) {
        mTempPayType = tempPayType;
    }

    public String getSpecBizStatus() {
        return specBizStatus;
    }

    public void setSpecBizStatus(String specBizStatus) {
        this.specBizStatus = specBizStatus;
    }

    public String getLinkedOrderStatus() {
        return linkedOrderStatus;
    }

    public void setLinkedOrderStatus(String linkedOrderStatus) {
        this.linkedOrderStatus = linkedOrderStatus;
    }

    /**
     * The result comes from the stored specBizStatus field: "1" gives "3", "2" gives "2", and any
     * other value, null or "" included, gives an empty string.
     */
    public String getSpecBizStatusCode(String code) {
        if(TextUtils.equals(specBizStatus,"1")){
            return "3";
        }
        if(TextUtils.equals(specBizStatus,"2")){
            return "2";
        }
        return "";
    }

    public String getTempBusinessTypes() {
        return mTempBusinessTypes;
    }

    public void setTempBusinessTypes(String tempBusinessTypes) {
        mTempBusinessTypes = tempBusinessTypes;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 40 string fields and then the order bean; the Parcel constructor must read them
     * in exactly this order, since one out-of-place read would shift every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.keyWord);
        dest.writeString(this.role);
        dest.writeString(this.salerId);
        dest.writeString(this.storeId);
        dest.writeString(this.businessTypes);
        dest.writeString(this.specBizStatus);
        dest.writeString(this.brand);
        dest.writeString(this.series);
        dest.writeString(this.model);
        dest.writeString(this.sellType);
        dest.writeString(this.saleType);
        dest.writeString(this.saleTypeName);
        dest.writeString(this.orderState);
        dest.writeString(this.tradingModel);
        dest.writeString(this.sellDateStart);
        dest.writeString(this.sellDateEnd);
        dest.writeString(this.createDateStart);
        dest.writeString(this.createDateEnd);
        dest.writeString(this.bookDateStart);
        dest.writeString(this.bookDateEnd);
        dest.writeString(this.linkedOrderStatus);
        dest.writeString(this.auditStatusCode);
        dest.writeString(this.auditStatusName);
        dest.writeString(this.mTempBusinessTypes);
        dest.writeString(this.mTempSalesCreateDateStart);
        dest.writeString(this.mTempSalesCreateDateEnd);
        dest.writeString(this.mTempSalesDateStart);
        dest.writeString(this.mTempSalesDateEnd);
        dest.writeString(this.mTempSalesBookingDateStart);
        dest.writeString(this.mTempSalesBookingDateEnd);
        dest.writeString(this.mTempPayType);
        dest.writeString(this.mTempSalesType);
        dest.writeString(this.pickupAtBegin);
        dest.writeString(this.pickupAtEnd);
        dest.writeString(this.prepaidAtBegin);
        dest.writeString(this.prepaidAtEnd);
        dest.writeString(this.prepaidStatus);
        dest.writeString(this.pickupStatus);
        dest.writeString(this.contractStatus);
        dest.writeString(this.mTempContractStatus);
        // Written last with the same flags; a null bean is written as a null marker and comes back
        // as null.
        dest.writeParcelable(this.mTempOrderBean, flags);
    }

    /**
     * Mirrors writeToParcel field by field, so a new field needs its write and its read at the
     * same position in both methods.
     */
    protected OrderSearchEntity(Parcel in) {
        this.keyWord = in.readString();
        this.role = in.readString();
        this.salerId = in.readString();
        this.storeId = in.readString();
        this.businessTypes = in.readString();
        this.specBizStatus = in.readString();
        this.brand = in.readString();
        this.series = in.readString();
        this.model = in.readString();
        this.sellType = in.readString();
        this.saleType = in.readString();
        this.saleTypeName = in.readString();
        this.orderState = in.readString();
        this.tradingModel = in.readString();
        this.sellDateStart = in.readString();
        this.sellDateEnd = in.readString();
        this.createDateStart = in.readString();
        this.createDateEnd = in.readString();
        this.bookDateStart = in.readString();
        this.bookDateEnd = in.readString();
        this.linkedOrderStatus = in.readString();
        this.auditStatusCode = in.readString();
        this.auditStatusName = in.readString();
        this.mTempBusinessTypes = in.readString();
        this.mTempSalesCreateDateStart = in.readString();
        this.mTempSalesCreateDateEnd = in.readString();
        this.mTempSalesDateStart = in.readString();
        this.mTempSalesDateEnd = in.readString();
        this.mTempSalesBookingDateStart = in.readString();
        this.mTempSalesBookingDateEnd = in.readString();
        this.mTempPayType = in.readString();
        this.mTempSalesType = in.readString();
        this.pickupAtBegin = in.readString();
        this.pickupAtEnd = in.readString();
        this.prepaidAtBegin = in.readString();
        this.prepaidAtEnd = in.readString();
        this.prepaidStatus = in.readString();
        this.pickupStatus = in.readString();
        this.contractStatus = in.readString();
        this.mTempContractStatus = in.readString();
        // Passes the bean class's own class loader so the nested Parcelable's creator can be found
        // when the parcel is read.
        this.mTempOrderBean = in.readParcelable(OrderStateMsg.OrderBean.class.getClassLoader());
    }

    /**
     * Used by Android to rebuild instances, for example one passed as an Intent extra or in a
     * Bundle; newArray only allocates an empty array.
     */
    public static final Creator<OrderSearchEntity> CREATOR = new Creator<OrderSearchEntity>() {
        @Override
        public OrderSearchEntity createFromParcel(Parcel source) {
            return new OrderSearchEntity(source);
        }

        @Override
        public OrderSearchEntity[] newArray(int size) {
            return new OrderSearchEntity[size];
        }
    };
}
