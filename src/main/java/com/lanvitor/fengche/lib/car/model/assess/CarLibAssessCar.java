/*
 * Holds one car record from an assessment listing as plain fields with getters and setters, and
 * flattens it into an Android Parcel so it can be passed between components. writeToParcel writes
 * every field in a fixed sequence, and the Parcel constructor reads them back in that same
 * sequence. CREATOR is the entry point the platform calls to rebuild instances and arrays. The
 * write list and the read list must stay in step: adding, removing or reordering a field on one
 * side only shifts every later read onto the wrong data. No value is checked or converted, so
 * prices, mileage and counts stay as the strings they were set to.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * After the no-argument constructor, every String field and tags are null, both int fields are 0
 * and every boolean is false; the getters return these defaults unchanged until a setter or the
 * Parcel constructor fills them.
 */
public class CarLibAssessCar implements Parcelable {

    /**
     * id : string,
     * name : string,
     * vin : string,
     * price : string, // 车源价格
     * orderPrice : string, // 订金价格
     * plateTime : string, // 上牌时间
     * mile : string, // 表显里程数
     * picUrl : string, // 车源封面图片
     * createTime : number, // 创建时间戳
     * stayDay : number, // 停留天数
     * store : string, // 经销商
     * storeName : string, // 门店
     * storeFullName : string,
     * salesId : string // 车源负责销售
     * evalEvaluatorId : string // 评估专员
     * myStore : boolean, // 本店车源
     * assessByMe : boolean, // 我的评估
     * orderByMe : boolean, // 我的车源
     * source : string, // 来源
     * detailUrl : string, // 详情跳转
     * lanvitorNumber : string, // 车辆编号
     * status : string, // 车辆状态
     * userDefinedStatus : string,
     * sellType : string, // 出售方式
     * salerName : string, // 销售姓名
     * assessorName : string, // 评估专员
     * assessResult : string, // 评估结果等级
     * assessPrice : string,
     * purchasePrice : string, // 二手车收购价格
     * visitTimeStamp : number, // 看车时间戳
     * visitTimeStr : string, // 看车时间
     * viewTimes : string, // 看车次数
     * shareTimes : string, // 分享次数
     * colorNameAlias : string, // 外观颜色别名
     * innerColorNameAlias : string, // 内饰颜色别名
     * userDefinedStatusRemark : string,
     * buyPrice : string, // 广告价
     * tags : [string],
     */

    private String id;
    private String name;
    private String vin;
    private String price;
    private String orderPrice;
    private String plateTime;
    private String mile;
    private String picUrl;
    private int createTime;
    private int stayDay;
    private String store;
    private String storeName;
    private String storeFullName;
    private String salesId;
    private String evalEvaluatorId;
    private boolean myStore;
    private boolean assessByMe;
    private boolean orderByMe;
    private String source;
    private String detailUrl;
    private String lanvitorNumber;
    private String status;
    private String userDefinedStatus;
    private String sellType;
    private String salerName;
    private String assessorName;
    private String assessResult;
    private String assessPrice;
    private String purchasePrice;
    private int visitTimeStamp;
    private String visitTimeStr;
    private String viewTimes;
    private String shareTimes;
    private String colorNameAlias;
    private String innerColorNameAlias;
    private String userDefinedStatusRemark;
    private String buyPrice;
    /**
     * Only the list reference is held: setTags keeps the caller's list and getTags hands that same
     * object back, so a change made through either side is seen by the other. It may be null.
     */
    private List<String> tags;

    /**
     * Starts empty so the object can be filled field by field through the setters.
     */
    public CarLibAssessCar() {
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel, reading each value in the exact
     * order it was written. It is protected, so code outside the package and its subclasses goes
     * through CREATOR instead.
     */
    protected CarLibAssessCar(Parcel in) {
        id = in.readString();
        name = in.readString();
        vin = in.readString();
        price = in.readString();
        orderPrice = in.readString();
        plateTime = in.readString();
        mile = in.readString();
        picUrl = in.readString();
        // createTime and stayDay are read as ints at this point, between picUrl and store,
        // matching the two writeInt calls in the same position on the write side.
        createTime = in.readInt();
        stayDay = in.readInt();
        store = in.readString();
        storeName = in.readString();
        storeFullName = in.readString();
        salesId = in.readString();
        evalEvaluatorId = in.readString();
        // Each flag arrives as one byte, and any nonzero byte reads as true. For example, myStore
        // written as true goes out as 1 and comes back as 1 != 0, which is true; false goes out as
        // 0 and comes back false.
        myStore = in.readByte() != 0;
        assessByMe = in.readByte() != 0;
        orderByMe = in.readByte() != 0;
        source = in.readString();
        detailUrl = in.readString();
        lanvitorNumber = in.readString();
        status = in.readString();
        userDefinedStatus = in.readString();
        sellType = in.readString();
        salerName = in.readString();
        assessorName = in.readString();
        assessResult = in.readString();
        assessPrice = in.readString();
        purchasePrice = in.readString();
        // visitTimeStamp is the third and last int in the sequence, sitting between purchasePrice
        // and visitTimeStr exactly as it does in writeToParcel.
        visitTimeStamp = in.readInt();
        visitTimeStr = in.readString();
        viewTimes = in.readString();
        shareTimes = in.readString();
        colorNameAlias = in.readString();
        innerColorNameAlias = in.readString();
        userDefinedStatusRemark = in.readString();
        buyPrice = in.readString();
        // Builds a new ArrayList from the string list written last. A null tags list arrives as
        // null, and an empty list arrives as an empty list.
        tags = in.createStringArrayList();
    }

    /**
     * This and the accessors below are plain pass-through getters and setters with no checks, so
     * null or empty strings are stored and returned as given.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getPlateTime() {
        return plateTime;
    }

    public void setPlateTime(String plateTime) {
        this.plateTime = plateTime;
    }

    public String getMile() {
        return mile;
    }

    public void setMile(String mile) {
        this.mile = mile;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * createTime is held as an int, so it is written and read with writeInt and readInt rather
     * than as a string.
     */
    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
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

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreFullName() {
        return storeFullName;
    }

    public void setStoreFullName(String storeFullName) {
        this.storeFullName = storeFullName;
    }

    public String getSalesId() {
        return salesId;
    }

    public void setSalesId(String salesId) {
        this.salesId = salesId;
    }

    public String getEvalEvaluatorId() {
        return evalEvaluatorId;
    }

    public void setEvalEvaluatorId(String evalEvaluatorId) {
        this.evalEvaluatorId = evalEvaluatorId;
    }

    /**
     * Boolean flags use the is prefix for their getters, and each one is carried through the
     * Parcel as a single byte.
     */
    public boolean isMyStore() {
        return myStore;
    }

    public void setMyStore(boolean myStore) {
        this.myStore = myStore;
    }

    public boolean isAssessByMe() {
        return assessByMe;
    }

    public void setAssessByMe(boolean assessByMe) {
        this.assessByMe = assessByMe;
    }

    public boolean isOrderByMe() {
        return orderByMe;
    }

    public void setOrderByMe(boolean orderByMe) {
        this.orderByMe = orderByMe;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getLanvitorNumber() {
        return lanvitorNumber;
    }

    public void setLanvitorNumber(String lanvitorNumber) {
        this.lanvitorNumber = lanvitorNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserDefinedStatus() {
        return userDefinedStatus;
    }

    public void setUserDefinedStatus(String userDefinedStatus) {
        this.userDefinedStatus = userDefinedStatus;
    }

    public String getSellType() {
        return sellType;
    }

    public void setSellType(String sellType) {
        this.sellType = sellType;
    }

    public String getSalerName() {
        return salerName;
    }

    public void setSalerName(String salerName) {
        this.salerName = salerName;
    }

    public String getAssessorName() {
        return assessorName;
    }

    public void setAssessorName(String assessorName) {
        this.assessorName = assessorName;
    }

    public String getAssessResult() {
        return assessResult;
    }

    public void setAssessResult(String assessResult) {
        this.assessResult = assessResult;
    }

    public String getAssessPrice() {
        return assessPrice;
    }

    public void setAssessPrice(String assessPrice) {
        this.assessPrice = assessPrice;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public int getVisitTimeStamp() {
        return visitTimeStamp;
    }

    public void setVisitTimeStamp(int visitTimeStamp) {
        this.visitTimeStamp = visitTimeStamp;
    }

    public String getVisitTimeStr() {
        return visitTimeStr;
    }

    public void setVisitTimeStr(String visitTimeStr) {
        this.visitTimeStr = visitTimeStr;
    }

    public String getViewTimes() {
        return viewTimes;
    }

    public void setViewTimes(String viewTimes) {
        this.viewTimes = viewTimes;
    }

    public String getShareTimes() {
        return shareTimes;
    }

    public void setShareTimes(String shareTimes) {
        this.shareTimes = shareTimes;
    }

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

    public String getUserDefinedStatusRemark() {
        return userDefinedStatusRemark;
    }

    public void setUserDefinedStatusRemark(String userDefinedStatusRemark) {
        this.userDefinedStatusRemark = userDefinedStatusRemark;
    }

    public String getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(String buyPrice) {
        this.buyPrice = buyPrice;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Returns 0 because none of the fields carries a file descriptor or any other special object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the one order the Parcel constructor expects. The flags argument is not
     * used, because every value is a String, int, byte or string list, and none of these is a
     * nested Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence starts here, and the reading constructor mirrors it line for line; a new
        // field must be added at the same position on both sides.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(vin);
        dest.writeString(price);
        dest.writeString(orderPrice);
        dest.writeString(plateTime);
        dest.writeString(mile);
        dest.writeString(picUrl);
        dest.writeInt(createTime);
        dest.writeInt(stayDay);
        dest.writeString(store);
        dest.writeString(storeName);
        dest.writeString(storeFullName);
        dest.writeString(salesId);
        dest.writeString(evalEvaluatorId);
        // Each boolean becomes one byte, 1 for true and 0 for false, because the flags are written
        // with writeByte and read back with readByte.
        dest.writeByte((byte) (myStore ? 1 : 0));
        dest.writeByte((byte) (assessByMe ? 1 : 0));
        dest.writeByte((byte) (orderByMe ? 1 : 0));
        dest.writeString(source);
        dest.writeString(detailUrl);
        dest.writeString(lanvitorNumber);
        dest.writeString(status);
        dest.writeString(userDefinedStatus);
        dest.writeString(sellType);
        dest.writeString(salerName);
        dest.writeString(assessorName);
        dest.writeString(assessResult);
        dest.writeString(assessPrice);
        dest.writeString(purchasePrice);
        dest.writeInt(visitTimeStamp);
        dest.writeString(visitTimeStr);
        dest.writeString(viewTimes);
        dest.writeString(shareTimes);
        dest.writeString(colorNameAlias);
        dest.writeString(innerColorNameAlias);
        dest.writeString(userDefinedStatusRemark);
        dest.writeString(buyPrice);
        // tags goes last. A null list is written as a marker that createStringArrayList turns back
        // into null, so the read side needs no separate null check.
        dest.writeStringList(tags);
    }

    /**
     * The platform finds this creator through the public static final field named CREATOR, so
     * renaming it or making it non-static stops Parcel from rebuilding the class.
     */
    public static final Creator<CarLibAssessCar> CREATOR = new Creator<CarLibAssessCar>() {
        @Override
        public CarLibAssessCar createFromParcel(Parcel in) {
            // Hands the whole Parcel to the protected constructor, which reads every field in
            // order.
            return new CarLibAssessCar(in);
        }

        @Override
        public CarLibAssessCar[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the platform fills it
            // when it unparcels a typed array.
            return new CarLibAssessCar[size];
        }
    };
}
