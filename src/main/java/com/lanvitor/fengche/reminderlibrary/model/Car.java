/*
 * Car holds one vehicle record as mutable, mostly string fields, filled through setters or through
 * the fields that Gson's @Expose annotation marks, and passed between Android components as a
 * Parcelable. Several getters turn an empty or null value into display text instead of returning
 * it raw, and getPriceDouble parses the price string back into a number. Writing to a Parcel and
 * rebuilding from one share one fixed field order, so writeToParcel and the Parcel constructor
 * must be edited together. The getters for the unfinished task names and codes create an empty
 * list when the field is null, whereas tags is returned as stored.
 */
package com.lanvitor.fengche.reminderlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 车
 */

public class Car implements Parcelable {

    /**
     * Sets the non-null defaults: unselected, like state STATE_INIT, the new-car flag "0" so that
     * isNewCar() starts false, and two empty task lists. Tags and every other field stay null,
     * false or zero.
     */
    public Car() {
        isSelected = false;
        likeState = STATE_INIT;
        isNewCar = "0";
        unfinishedCarTaskNames = new ArrayList<>();
        unfinishedCarTaskCodes = new ArrayList<>();
    }

    @Expose
    private String id;               // 车辆ID
    @Expose
    private String name;             // 车名
    @Expose
    private String vin;              // 车架号
    @Expose
    private String price;            // 价格
    @Expose
    private String orderPrice;     // 订金
    @Expose
    private String oldPrice;         // 上一次价格
    @Expose
    private String plateTime;        // 上牌时间
    @Expose
    private String mile;             // 里程数
    @Expose
    private String picUrl;           // 封面图
    @Expose
    private String stayDay;          // 天数 -1：未收车
    @Expose
    private String storeName;        // 门店店名
    @Expose
    private String source;           // 车源
    @Expose
    private String detailUrl;        // 疯车网车详情页
    @Expose
    private String lanvitorNumber;     // 疯车号
    @Expose
    private String status;           // 车辆状态
    @Expose
    private String userDefinedStatus;// 车辆自定义状态
    @Expose
    private String sellType;         // 售卖方式
    @Expose
    private String assessorName;     // 评估人
    @Expose
    private String assessResult;     // 评估结果
    @Expose
    private String salerName;        // 跟进人
    @Expose
    private List<String> tags;       // 车辆标签
    @Expose
    private String visitTimeStr;     // 到访情况
    @Expose
    private String assessPrice;      // 问价结果
    @Expose
    private String evaluationPriceExplain;  // 提车检测报告时填写的评估价
    @Expose
    private String viewTimes;        // 浏览量
    @Expose
    private String shareTimes;       // 分享量
    @Expose
    private boolean myStore;         // 登陆者门店和车门店是否一致
    @Expose
    private boolean assessByMe;      // 车辆评估人是不是当前用户
    @Expose
    private boolean orderByMe;       // 车辆是否被我预定
    @Expose
    private long createTime;         // 创建/转入公海时间

    private boolean isSelected;      // 是否选中
    private String carSeries;        // 车系
    private String synchonousStr;  // 同步时间
    private String bookingDate;      // 预定时间
    private String sellingDate;      // 销控时间
    private String plateNumberPrefix;// 车牌号前缀
    // 0-未点赞，2-点赞
    private int likeState;

    /**
     * 车源指导价
     */
    private String priceGuide;

    private String isNewCar;

    /**
     * jumpLink is protected rather than private, so subclasses can read or assign it directly
     * without going through setJumpLink.
     */
    protected String jumpLink;
    private String tanGeCheState;

    private String assessCreateDate;

    /**
     * This field is read and written through isExistVideo and setExistVideo, whose names differ
     * from the field's.
     */
    private boolean exist_video;

    private List<String> unfinishedCarTaskNames; // 代办任务名称

   private List<String> unfinishedCarTaskCodes; // 未完成的自动任务

    /**
     * These are the two values the like state takes here; setLikeState stores any int without
     * checking it against them.
     */
    public static final int STATE_INIT = 0;
    public static final int STATE_LIKE = 2;

    /**
     * Reads every field in exactly the order writeToParcel writes them. A Parcel holds values back
     * to back with no names, so one read out of step shifts every later field. Booleans come back
     * from a single byte, where any non-zero value means true.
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
        // A tags list written as null comes back as null here, not as an empty list.
        tags = in.createStringArrayList();
        visitTimeStr = in.readString();
        assessPrice = in.readString();
        evaluationPriceExplain = in.readString();
        viewTimes = in.readString();
        shareTimes = in.readString();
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
        likeState = in.readInt();
        priceGuide = in.readString();
        isNewCar = in.readString();
        jumpLink = in.readString();
        tanGeCheState = in.readString();
        assessCreateDate = in.readString();
        exist_video = in.readByte() != 0;
        unfinishedCarTaskNames = in.createStringArrayList();
        unfinishedCarTaskCodes = in.createStringArrayList();
    }


    /**
     * Android looks up this static CREATOR field to rebuild Car objects and arrays when
     * unparcelling; createFromParcel hands the Parcel to the protected constructor.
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
     * Returns display text rather than the raw field. An empty or null price gives the zero
     * default with the unit suffix, and a value that StringUtils.isNumeric accepts gets the unit
     * suffix appended. Any other text is returned unchanged.
     */
    public String getPrice() {
        if (TextUtils.isEmpty(price)) {
            // 默认价格
            return "0.00\u4e07";
        }

        if (StringUtils.isNumeric(price)) {
            return price.concat("\u4e07");
        }

        return price;
    }

    /**
     * Parses the price into a number, falling back to defaultValue when the price is empty or
     * null, contains the unpriced marker, or neither contains "万" nor passes
     * StringUtils.isNumeric. The "万" check runs first, so "12.5万" is stripped and trimmed to
     * "12.5" and returns 12.5.
     */
    public double getPriceDouble(double defaultValue) {

        if (TextUtils.isEmpty(price)) {
            return defaultValue;
        }
        if (price.contains("未定价")) {
            return defaultValue;
        }

        String format;
        if (price.contains("万")) {
            format = price.replace("万", "").trim();
        } else if (StringUtils.isNumeric(price)) {
            format = price;
        } else {
            return defaultValue;
        }

        // A parse failure is swallowed and returns defaultValue. For example, "约12万" leaves "约12",
        // which Double.valueOf rejects; null cannot reach this point because the empty check above
        // returns first.
        try {
            return Double.valueOf(format);
        } catch (Exception ignore) {
        }

        return defaultValue;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Applies the same display rule as getPrice to the deposit: the zero default when empty, the
     * unit suffix when numeric, otherwise the raw text.
     */
    public String getOrderPrice() {
        if (TextUtils.isEmpty(orderPrice)) {
            // 默认订金
            return "0.00\u4e07";
        }

        if (StringUtils.isNumeric(orderPrice)) {
            return orderPrice.concat("\u4e07");
        }

        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    /**
     * The null check runs before trim() because calling trim() on null would throw. Null, empty or
     * whitespace-only text gives the unregistered label; anything else is returned without its
     * surrounding whitespace.
     */
    public String getPlateTime() {
        if (plateTime == null || TextUtils.isEmpty(plateTime.trim())) {
            // 默认上牌时间
            return "未上牌";
        }
        return plateTime.trim();
    }

    public void setPlateTime(String plateTime) {
        this.plateTime = plateTime;
    }

    /**
     * Null or empty mileage reads as "0", so callers never get null from this getter, although the
     * stored field stays null.
     */
    public String getMile() {
        if (TextUtils.isEmpty(mile)) {
            // 默认里程数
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

    /**
     * Null or empty assessor names read as the "none" label instead of a blank.
     */
    public String getAssessorName() {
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
     * Unlike the task-list getters, this returns tags as stored, which is null for a Car made by
     * the no-arg constructor until setTags is called.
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

    public String getAssessPrice() {
        return evaluationPriceExplain;
    }

    public void setAssessPrice(String assessPrice) {
        this.evaluationPriceExplain = assessPrice;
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

    /**
     * Returns true only when the stored flag is exactly "1"; null, the default "0" or any other
     * text gives false. TextUtils.equals compares null without throwing.
     */
    public boolean isNewCar() {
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

    /**
     * The booking date, selling date and plate prefix getters all return "-" for null or empty
     * values, so a placeholder shows instead of a blank.
     */
    public String getBookingDate() {
        if (TextUtils.isEmpty(bookingDate)) {
            return "-";
        }

        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getSellingDate() {
        if (TextUtils.isEmpty(sellingDate)) {
            return "-";
        }

        return sellingDate;
    }

    public void setSellingDate(String sellingDate) {
        this.sellingDate = sellingDate;
    }

    public String getPlateNumberPrefix() {
        if (TextUtils.isEmpty(plateNumberPrefix)) {
            return "-";
        }

        return plateNumberPrefix;
    }

    public void setPlateNumberPrefix(String plateNumberPrefix) {
        this.plateNumberPrefix = plateNumberPrefix;
    }

    /**
     * Creates and stores an empty list when the field is null, for example after
     * setunfinishedCarTaskNames(null). It returns the stored list itself, so adding to the result
     * changes this Car.
     */
    public List<String> getunfinishedCarTaskNames() {
        if(unfinishedCarTaskNames == null){
            unfinishedCarTaskNames = new ArrayList<>();
        }
        return unfinishedCarTaskNames;
    }

    public void setunfinishedCarTaskNames(List<String> initCarTaskNames) {
        this.unfinishedCarTaskNames = initCarTaskNames;
    }

    /**
     * Uses the same lazy creation as the task-name getter and returns the live list, so changes
     * made by callers show up in later parcelling.
     */
    public List<String> getUnfinishedCarTaskCodes() {
        if(unfinishedCarTaskCodes == null){
            unfinishedCarTaskCodes = new ArrayList<>();
        }
        return unfinishedCarTaskCodes;
    }

    public void setUnfinishedCarTaskCodes(List<String> unfinishedCarTaskCodes) {
        this.unfinishedCarTaskCodes = unfinishedCarTaskCodes;
    }

    /**
     * Returns 0 because no file descriptors are written to the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them, so a new field must be
     * added at the same position in both. Booleans go out as a byte, 1 or 0.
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
        // writeStringList records a null list with a marker, so null tags survive the round trip
        // as null.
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
        dest.writeInt(likeState);
        dest.writeString(priceGuide);
        dest.writeString(isNewCar);
        dest.writeString(jumpLink);
        dest.writeString(tanGeCheState);
        dest.writeString(assessCreateDate);
        dest.writeByte((byte) (exist_video ? 1 : 0));
        // The task lists are written straight from the fields rather than through the lazy
        // getters, so a list that is null here is read back as null.
        dest.writeStringList(unfinishedCarTaskNames);
        dest.writeStringList(unfinishedCarTaskCodes);
    }

}
