/*
 * Holds one vehicle record: its server fields are marked with Gson's @Expose, it moves between
 * Android components as a Parcelable, and display code reads it through getters. Several getters
 * turn empty values into display text ("0.00万", "未上牌", "0", "无", "-") instead of returning the raw
 * field, while getPriceDouble parses the raw price into a number. The Parcel constructor and
 * writeToParcel share one fixed field order, so a new field must go in at the same position in
 * both. The two task lists and pricePower are created on first access when null, so their getters
 * never return null.
 */
package com.lanvitor.sass.themecart.model.ext;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class Car implements Parcelable {

    /**
     * 初始状态
     */
    public static final int STATE_INIT = 0;
    /**
     * 已点赞状态
     */
    public static final int STATE_LIKE = 2;

    @Expose
    private String id;
    @Expose
    private String name;
    @Expose
    private String vin;
    @Expose
    private String price;
    @Expose
    private String orderPrice;
    @Expose
    private String oldPrice;
    @Expose
    private String plateTime;
    @Expose
    private String mile;
    @Expose
    private String picUrl;
    @Expose
    private String stayDay;
    @Expose
    private String storeName;
    @Expose
    private String source;
    @Expose
    private String detailUrl;
    @Expose
    private String lanvitorNumber;
    @Expose
    private String status;
    @Expose
    private String userDefinedStatus;
    @Expose
    private String sellType;
    @Expose
    private String assessorName;
    @Expose
    private String assessResult;
    @Expose
    private String salerName;
    @Expose
    private List<String> tags;
    @Expose
    private String visitTimeStr;
    @Expose
    private String assessPrice;//评估价格
    @Expose
    private String evaluationPriceExplain;//评估价格说明
    @Expose
    private String viewTimes;
    @Expose
    private String shareTimes;
    @Expose
    private boolean myStore;
    @Expose
    private boolean assessByMe;
    @Expose
    private boolean orderByMe;
    @Expose
    private long createTime;
    private boolean isSelected = false;
    private String carSeries;
    private String synchonousStr; // 3方数据
    private String bookingDate; // 预定日期
    private String sellingDate; // 售车日期
    private String plateNumberPrefix; // 车牌前四位
    // 返利标签
    private String paybackLabel;
    /**
     * Holds STATE_INIT (0) or STATE_LIKE (2) as this class defines them. setLikeState stores any
     * int without checking it.
     */
    private int likeState = STATE_INIT;
    private String priceGuide; //车系的参考价
    /**
     * 是否是新车 1新车 0:二手车
     */
    private String isNewCar = "0";
    protected String jumpLink;//跳转链接
    // 弹个车评估用户状态
    private String tanGeCheState;
    /**
     * 弹个车评估时间
     */
    private String assessCreateDate;
    /**
     * 视频存在标识
     */
    private boolean exist_video;

    /**
     * 当前汽车对应的任务名称列表
     */
    private List<String> unfinishedCarTaskNames = new ArrayList<>();

    /**
     * 当前汽车对应的任务点列表
     */
    private List<String> unfinishedCarTaskCodes = new ArrayList<>();

    /**
     * 改价权限
     */
    private PricePower pricePower;

    public Car() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. The Parcel carries no field
     * names, so one missing or out-of-order read shifts every later value into the wrong field.
     */
    protected Car(Parcel in) {
        id = in.readString();
        name = in.readString();
        vin = in.readString();
        price = in.readString();
        orderPrice = in.readString();
        oldPrice = in.readString();
        plateTime = in.readString();
        mile = in.readString();
        picUrl = in.readString();
        stayDay = in.readString();
        storeName = in.readString();
        source = in.readString();
        detailUrl = in.readString();
        lanvitorNumber = in.readString();
        status = in.readString();
        userDefinedStatus = in.readString();
        sellType = in.readString();
        assessorName = in.readString();
        assessResult = in.readString();
        salerName = in.readString();
        // Pairs with writeStringList: a null tags list is written as null and read back as null,
        // so tags may be null after unparcelling.
        tags = in.createStringArrayList();
        visitTimeStr = in.readString();
        assessPrice = in.readString();
        evaluationPriceExplain = in.readString();
        viewTimes = in.readString();
        shareTimes = in.readString();
        // Booleans travel as single bytes written as 1 or 0, and any nonzero byte reads back as
        // true.
        myStore = in.readByte() != 0;
        assessByMe = in.readByte() != 0;
        orderByMe = in.readByte() != 0;
        createTime = in.readLong();
        isSelected = in.readByte() != 0;
        carSeries = in.readString();
        synchonousStr = in.readString();
        bookingDate = in.readString();
        sellingDate = in.readString();
        plateNumberPrefix = in.readString();
        paybackLabel = in.readString();
        likeState = in.readInt();
        priceGuide = in.readString();
        isNewCar = in.readString();
        jumpLink = in.readString();
        tanGeCheState = in.readString();
        assessCreateDate = in.readString();
        exist_video = in.readByte() != 0;
        unfinishedCarTaskNames = in.createStringArrayList();
        unfinishedCarTaskCodes = in.createStringArrayList();
        // PricePower's class loader is passed so its Parcelable creator can be found. A null
        // written by writeToParcel comes back as null here, and getPricePower replaces it later.
        pricePower = in.readParcelable(PricePower.class.getClassLoader());
    }

    /**
     * The framework uses this to unparcel Car objects and arrays. It delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<Car> CREATOR = new Creator<Car>() {
        @Override
        public Car createFromParcel(Parcel in) {
            return new Car(in);
        }

        @Override
        public Car[] newArray(int size) {
            return new Car[size];
        }
    };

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

    /**
     * Returns display text rather than the raw value. An empty or null price becomes "0.00万", a
     * value StringUtils.isNumeric accepts gets "万" appended, and anything else, such as "12.5万" or
     * "未定价", is returned unchanged.
     */
    public String getPrice() {
        if (TextUtils.isEmpty(price)) {
            return "0.00万";
        }
        // For example, a stored "12" that isNumeric accepts is shown as "12万". The stored field
        // itself is not modified.
        return StringUtils.isNumeric(price) ? price.concat("万") : price;
    }

    public String getPaybackLabel() {
        return paybackLabel;
    }

    public void setPaybackLabel(String paybackLabel) {
        this.paybackLabel = paybackLabel;
    }

    /**
     * 对外的获取车辆售价方法
     *
     * @param defaultPrice 转换不成Number时需要使用的默认值
     * @return 车辆售价
     */
    public double getPriceDouble(double defaultPrice) {
        // Parses the raw price field, not the getPrice text. It returns defaultPrice for empty
        // input, unpriced text, non-numeric text without "万", or any parse failure, so the caller
        // always gets a number.
        if (TextUtils.isEmpty(price)) {
            return defaultPrice;
        }
        // 价格为“未定价”时返回默认值
        if (price.contains("未定价")) {
            return defaultPrice;
        }
        String priceValue = price;
        // A "万" suffix is stripped and the rest is parsed without the isNumeric check. "12.5万"
        // becomes "12.5" and returns 12.5, not 125000, while "abc万" reaches Double.valueOf,
        // throws, and falls back to defaultPrice.
        if (price.contains("万")) {
            priceValue = price.replace("万", "").trim();
        } else if (!StringUtils.isNumeric(price)) {
            return defaultPrice;
        }
        // Catching Exception covers the NumberFormatException from Double.valueOf, so a malformed
        // number never reaches the caller.
        try {
            return Double.valueOf(priceValue);
        } catch (Exception e) {
            return defaultPrice;
        }
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Uses the same rules as getPrice: empty becomes "0.00万", text that isNumeric accepts gets "万"
     * appended, and other text passes through.
     */
    public String getOrderPrice() {
        if (TextUtils.isEmpty(orderPrice)) {
            return "0.00万";
        }
        return StringUtils.isNumeric(orderPrice) ? orderPrice.concat("万") : orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getPlateTime() {
        // The null check comes before trim so that null cannot throw. Null, empty or
        // whitespace-only text becomes "未上牌", and other values come back trimmed, so " 2018-05 "
        // yields "2018-05".
        if (plateTime == null || TextUtils.isEmpty(plateTime.trim())) {
            return "未上牌";
        }
        return plateTime.trim();
    }

    public void setPlateTime(String plateTime) {
        this.plateTime = plateTime;
    }

    public String getMile() {
        // An empty or null mileage reads as "0"; the field keeps its stored value.
        if (TextUtils.isEmpty(mile)) {
            return "0";
        }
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

    public String getStayDay() {
        return stayDay;
    }

    public void setStayDay(String stayDay) {
        this.stayDay = stayDay;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getCarSeries() {
        return carSeries;
    }

    public void setCarSeries(String carSeries) {
        this.carSeries = carSeries;
    }

    public String getAssessorName() {
        // An empty or null assessor name shows as "无", whereas getAssessResult and the other plain
        // getters return their field as is, including null.
        if (TextUtils.isEmpty(assessorName)) {
            return "无";
        }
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

    public String getSalerName() {
        return salerName;
    }

    public void setSalerName(String salerName) {
        this.salerName = salerName;
    }

    /**
     * Returns the stored list itself, which is null if it was never set or was parcelled as null.
     * Unlike the task lists, it is not created on demand.
     */
    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getVisitTimeStr() {
        return visitTimeStr;
    }

    public void setVisitTimeStr(String visitTimeStr) {
        this.visitTimeStr = visitTimeStr;
    }

    /**
     * This getter and its setter use the assessPrice field; evaluationPriceExplain is parcelled
     * but has no accessor here.
     */
    public String getAssessPrice() {
        return assessPrice;
    }

    public void setAssessPrice(String assessPrice) {
        this.assessPrice = assessPrice;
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

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getSynchonousStr() {
        return synchonousStr;
    }

    public void setSynchonousStr(String synchonousStr) {
        this.synchonousStr = synchonousStr;
    }

    public int getLikeState() {
        return likeState;
    }

    public void setLikeState(int likeState) {
        this.likeState = likeState;
    }

    public String getPriceGuide() {
        return priceGuide;
    }

    public void setPriceGuide(String priceGuide) {
        this.priceGuide = priceGuide;
    }

    public boolean isNewCar() {
        // Only the exact string "1" counts as new. The default "0", null (which TextUtils.equals
        // accepts), or any other value such as "true" reads as not new.
        return TextUtils.equals(isNewCar, "1");
    }

    public void setIsNewCar(String isNewCar) {
        this.isNewCar = isNewCar;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public String getTanGeCheState() {
        return tanGeCheState;
    }

    public void setTanGeCheState(String tanGeCheState) {
        this.tanGeCheState = tanGeCheState;
    }

    public String getAssessCreateDate() {
        return assessCreateDate;
    }

    public void setAssessCreateDate(String assessCreateDate) {
        this.assessCreateDate = assessCreateDate;
    }

    public boolean isExistVideo() {
        return exist_video;
    }

    public void setExistVideo(boolean exist_video) {
        this.exist_video = exist_video;
    }

    public String getBookingDate() {
        // An empty or null date shows as "-"; getSellingDate and getPlateNumberPrefix use the same
        // placeholder.
        return TextUtils.isEmpty(bookingDate) ? "-" : bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getSellingDate() {
        return TextUtils.isEmpty(sellingDate) ? "-" : sellingDate;
    }

    public void setSellingDate(String sellingDate) {
        this.sellingDate = sellingDate;
    }

    public String getPlateNumberPrefix() {
        return TextUtils.isEmpty(plateNumberPrefix) ? "-" : plateNumberPrefix;
    }

    public void setPlateNumberPrefix(String plateNumberPrefix) {
        this.plateNumberPrefix = plateNumberPrefix;
    }

    public List<String> getunfinishedCarTaskNames() {
        // Replaces a null list, whether from the setter or from the Parcel, with a new empty list
        // and keeps it. The returned list is the stored one, so a caller's additions show up on
        // this Car.
        if (unfinishedCarTaskNames == null) {
            unfinishedCarTaskNames = new ArrayList<>();
        }
        return unfinishedCarTaskNames;
    }

    public void setunfinishedCarTaskNames(List<String> unfinishedCarTaskNames) {
        this.unfinishedCarTaskNames = unfinishedCarTaskNames;
    }

    public List<String> getUnfinishedCarTaskCodes() {
        // Applies the same lazy repair as the task-name list and likewise returns the stored list,
        // not a copy.
        if (unfinishedCarTaskCodes == null) {
            unfinishedCarTaskCodes = new ArrayList<>();
        }
        return unfinishedCarTaskCodes;
    }

    public void setUnfinishedCarTaskCodes(List<String> unfinishedCarTaskCodes) {
        this.unfinishedCarTaskCodes = unfinishedCarTaskCodes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PricePower getPricePower() {
        // Creates and stores a default PricePower on first access when none is set, so callers can
        // read permissions without a null check.
        if(this.pricePower == null) {
            this.pricePower = new PricePower();
        }
        return pricePower;
    }

    public void setPricePower(PricePower pricePower) {
        this.pricePower = pricePower;
    }

    /**
     * Writes fields in the same order the Parcel constructor reads them. Inserting or moving a
     * write here without the matching read corrupts every following field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(vin);
        dest.writeString(price);
        dest.writeString(orderPrice);
        dest.writeString(oldPrice);
        dest.writeString(plateTime);
        dest.writeString(mile);
        dest.writeString(picUrl);
        dest.writeString(stayDay);
        dest.writeString(storeName);
        dest.writeString(source);
        dest.writeString(detailUrl);
        dest.writeString(lanvitorNumber);
        dest.writeString(status);
        dest.writeString(userDefinedStatus);
        dest.writeString(sellType);
        dest.writeString(assessorName);
        dest.writeString(assessResult);
        dest.writeString(salerName);
        dest.writeStringList(tags);
        dest.writeString(visitTimeStr);
        dest.writeString(assessPrice);
        dest.writeString(evaluationPriceExplain);
        dest.writeString(viewTimes);
        dest.writeString(shareTimes);
        dest.writeByte((byte) (myStore ? 1 : 0));
        dest.writeByte((byte) (assessByMe ? 1 : 0));
        dest.writeByte((byte) (orderByMe ? 1 : 0));
        dest.writeLong(createTime);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(carSeries);
        dest.writeString(synchonousStr);
        dest.writeString(bookingDate);
        dest.writeString(sellingDate);
        dest.writeString(plateNumberPrefix);
        dest.writeString(paybackLabel);
        dest.writeInt(likeState);
        dest.writeString(priceGuide);
        dest.writeString(isNewCar);
        dest.writeString(jumpLink);
        dest.writeString(tanGeCheState);
        dest.writeString(assessCreateDate);
        dest.writeByte((byte) (exist_video ? 1 : 0));
        dest.writeStringList(unfinishedCarTaskNames);
        dest.writeStringList(unfinishedCarTaskCodes);
        // Writes the field directly rather than through getPricePower, so if that getter was never
        // called, a null is written here and read back as null.
        dest.writeParcelable(pricePower, flags);
    }
}
