/*
 * Holds one vehicle's listing, assessment and sales data. Gson fills it from JSON, and it is
 * passed between Android components as a Parcelable. Several getters turn an empty value into
 * display text such as "0.00万", "未上牌", "无" or "-". Callers that need the raw price as a number use
 * getPriceDouble, which parses the stored text rather than the formatted form. The Parcel
 * constructor and writeToParcel handle the same fields in the same order, and both must change
 * together.
 */
package com.lanvitor.fengche.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;
import com.lanvitor.fengche.model.findcar.PricePower;

import java.util.ArrayList;
import java.util.List;

public class Car implements Parcelable {

    /**
     * These are the values used for likeState. setLikeState accepts any int, so nothing limits the
     * field to these two.
     */
    public static final int STATE_INIT = 0;
    public static final int STATE_LIKE = 2;

    private boolean isSelected = false;
    private int likeState = STATE_INIT;
    /**
     * Kept as raw text. isNewCar() is true only when it equals "1", so "0", null or any other text
     * reads as not new.
     */
    private String isNewCar = "0";//1：新车
    /**
     * These lists start non-null, but a setter or a Parcel that carried a null list can leave them
     * null. Their getters then recreate an empty list.
     */
    private List<String> unfinishedCarTaskNames = new ArrayList<>();//代办任务
    private List<String> unfinishedCarTaskCodes = new ArrayList<>();//代办任务code

    @Expose
    private String id;                      //车辆id
    @Expose
    private String name;                   //车辆名称
    @Expose
    private String vin;                  //VIN
    /**
     * This is the raw price text. getPrice adds the 万 unit for display, and getPriceDouble strips
     * it to parse a number.
     */
    @Expose
    private String price;              //销售价（万元）
    /**
     * Formatted by getOrderPrice with the same empty and numeric rules as getPrice.
     */
    @Expose
    private String orderPrice;              //销售价（万元）
    @Expose
    private String oldPrice;            //原价
    /**
     * getPlateTime shows blank or whitespace-only text as 未上牌.
     */
    @Expose
    private String plateTime;         //上牌时间
    @Expose
    private String mile;             //里程（万公里）
    @Expose
    private String picUrl;            //车辆照片
    @Expose
    private String stayDay;           //库存时间
    @Expose
    private String storeName; //门店名称
    private String paybackLabel; //车辆回款状态
    @Expose
    private String source;  //车辆来源
    @Expose
    private String detailUrl;  //车辆链接
    @Expose
    private String lanvitorNumber;  //搜车号
    @Expose
    private String status;  //车辆状态
    @Expose
    private String userDefinedStatus;  //车辆用户定义状态
    @Expose
    private String sellType;
    @Expose
    private String assessorName;//评估师姓名
    @Expose
    private String assessResult;//评估结果
    @Expose
    private String salerName;//销售专员姓名
    /**
     * Unlike the task lists, this list and newTags are returned as they are, so callers may
     * receive null.
     */
    @Expose
    private List<String> tags;//车辆标签
    @Expose
    private String visitTimeStr;//登记时间
    @Expose
    private String assessPrice;//评估报价
    @Expose
    private String evaluationPriceExplain;//评估报价
    @Expose
    private String viewTimes;//总访问量
    @Expose
    private String shareTimes;//总分享量
    //是否是我的门店的车
    @Expose
    private boolean myStore;


    @Expose
    private boolean assessByMe;//是否是我评估的车
    @Expose
    private boolean orderByMe;//是否是我订的车

    //创建时间
    @Expose
    private long createTime;

    //评估时间
    private String assessCreateDate;

    //是否有视频
    private boolean exist_video;


    private String carSeries; //车系

    private String synchonousStr;//同步状态


    //历史车辆查询
    private String bookingDate;//预定时间（string）
    private String sellingDate;//售出时间
    private String plateNumberPrefix;//车牌号
    private String priceGuide;//指导价
    /**
     * A nested Parcelable. getPricePower replaces null with an empty PricePower, so callers never
     * see null through the getter.
     */
    private PricePower pricePower;//资产评估信息
    private String upName;
    private String downName;
    private List<String> newTags;//车辆标签
    protected String jumpLink;

    private String tanGeCheState;//收车状态
    /**
     * No-arg constructor, which Gson uses when it creates instances and which callers use to build
     * a car through setters.
     */
    public Car() {
    }

    /**
     * Rebuilds a car from a Parcel produced by writeToParcel. Each read must match the write at
     * the same position, so a new field has to be added at the same place in both methods.
     * Otherwise every later value is read from the wrong bytes.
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
        // createStringArrayList returns null when a null list was written, so tags can be null
        // after unmarshalling.
        tags = in.createStringArrayList();
        visitTimeStr = in.readString();
        assessPrice = in.readString();
        evaluationPriceExplain = in.readString();
        viewTimes = in.readString();
        shareTimes = in.readString();
        // Each boolean travels as one byte, and any non-zero byte reads back as true.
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
        // Overwrites the "0" default with whatever was written, including null. isNewCar() then
        // returns false.
        isNewCar = in.readString();
        jumpLink = in.readString();
        tanGeCheState = in.readString();
        assessCreateDate = in.readString();
        exist_video = in.readByte() != 0;
        // Either list may come back null here. The lazy getters below handle that case.
        unfinishedCarTaskNames = in.createStringArrayList();
        unfinishedCarTaskCodes = in.createStringArrayList();
        // Passing PricePower's class loader lets the nested CREATOR be found. The result is null
        // if null was written.
        pricePower = in.readParcelable(PricePower.class.getClassLoader());
        upName = in.readString();
        downName = in.readString();
        newTags = in.createStringArrayList();
    }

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
     * Empty or null gives "0.00万". Text that StringUtils.isNumeric accepts gets 万 appended, so
     * "12" becomes "12万" when accepted. Anything else, such as "12万" or "未定价", is returned
     * unchanged.
     */
    public String getPrice() {
        if (TextUtils.isEmpty(price)) {
            return "0.00万";
        } else if (StringUtils.isNumeric(price)) {
            return price.concat("万");
        } else {
            return price;
        }
    }
    public String getPaybackLabel() {
        return paybackLabel;
    }

    public void setPaybackLabel(String paybackLabel) {
        this.paybackLabel = paybackLabel;
    }

    /**
     * Parses price into a number in the stored unit. It returns defaultd when the price is empty,
     * contains 未定价, neither contains 万 nor passes StringUtils.isNumeric, or fails to parse. For
     * example, "12.5万" is stripped to "12.5" and returns 12.5.
     */
    public double getPriceDouble(double defaultd) {
        // TextUtils.isEmpty covers null and "" only. Whitespace-only text goes on to the checks
        // below.
        if (TextUtils.isEmpty(price)) {
            return defaultd;
        }
        if (price.contains("未定价")) {
            return defaultd;
        }
        String priceStr = null;
        // Every 万 is removed, not only a trailing one, and the result is trimmed. Text like "约12万"
        // still reaches Double.valueOf and falls into the catch.
        if (price.contains("万")) {
            priceStr = price.replace("万", "").trim();
        } else if (StringUtils.isNumeric(price)) {
            priceStr = price;
        } else {
            return defaultd;
        }
        double d = defaultd;
        try {
            return Double.valueOf(priceStr);
        } catch (Exception e) {
            return d;
        }
    }

    /**
     * Only the raw text is stored; formatting happens on read. A value taken from getPrice and set
     * back keeps its 万, which getPriceDouble still strips.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Same three cases as getPrice, applied to orderPrice.
     */
    public String getOrderPrice() {
        if (TextUtils.isEmpty(orderPrice)) {
            return "0.00万";
        } else if (StringUtils.isNumeric(orderPrice)) {
            return orderPrice.concat("万");
        } else {
            return orderPrice;
        }
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }


    public String getPlateTime() {
        // The null test runs first so that trim() is never called on null. Whitespace-only text
        // counts as empty here.
        if (plateTime == null || TextUtils.isEmpty(plateTime.trim())) {
            return "未上牌";
        }
        // The trimmed value is returned, but the field itself keeps any surrounding spaces.
        return plateTime.trim();
    }

    public void setPlateTime(String plateTime) {
        this.plateTime = plateTime;
    }

    /**
     * Returns "0" without a unit for null or empty text. Any other text is returned as stored.
     */
    public String getMile() {
        if (TextUtils.isEmpty(mile)) {
            return "0";
        } else {
            return mile;
        }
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
     * An empty or null assessor name reads as "无".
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

    public boolean isNewCar() {
        // TextUtils.equals is null-safe, so a null field gives false instead of throwing.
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
     * Null or empty gives "-". getSellingDate and getPlateNumberPrefix below follow the same rule.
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
     * When the field is null, this creates an empty list and stores it. Callers never get null,
     * and items they add to the returned list stay on this car.
     */
    public List<String> getunfinishedCarTaskNames() {
        if(unfinishedCarTaskNames == null){
            unfinishedCarTaskNames = new ArrayList<>();
        }
        return unfinishedCarTaskNames;
    }

    public void setunfinishedCarTaskNames(List<String> unfinishedCarTaskNames) {
        this.unfinishedCarTaskNames = unfinishedCarTaskNames;
    }

    /**
     * Same lazy fallback as getunfinishedCarTaskNames, applied to the codes list.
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
     * pricePower 资产评估信息
     * upName 车辆上限字段
     * downName 车辆下限字段
     * newTags 车辆标签新字段
     *
     */
    public PricePower getPricePower() {
        // A null pricePower is replaced by a new PricePower that is kept on this car, so later
        // calls return that same instance.
        if(pricePower == null){
            pricePower = new PricePower();
        }
        return pricePower;
    }

    public void setPricePower(PricePower pricePower) {
        this.pricePower = pricePower;
    }

    public String getUpName() {
        return upName;
    }

    public void setUpName(String upName) {
        this.upName = upName;
    }

    public String getDownName() {
        return downName;
    }

    public void setDownName(String downName) {
        this.downName = downName;
    }

    public List<String> getNewTags() {
        return newTags;
    }

    public void setNewTags(List<String> newTags) {
        this.newTags = newTags;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes the fields in exactly the order the Parcel constructor reads them. writeStringList
     * also records a null list, so the reader gets null back.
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
        // Each boolean is written as 1 or 0 in one byte and read back with != 0.
        dest.writeByte(myStore ? (byte) 1 : (byte) 0);
        dest.writeByte(assessByMe ? (byte) 1 : (byte) 0);
        dest.writeByte(orderByMe ? (byte) 1 : (byte) 0);
        dest.writeLong(createTime);
        dest.writeByte(isSelected ? (byte) 1 : (byte) 0);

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
        dest.writeByte(exist_video ? (byte) 1 : (byte) 0);
        dest.writeStringList(unfinishedCarTaskNames);
        dest.writeStringList(unfinishedCarTaskCodes);
        // flags are passed through, so PricePower is written with the same write flags as this
        // car.
        dest.writeParcelable(pricePower,flags);
        dest.writeString(upName);
        dest.writeString(downName);
        dest.writeStringList(newTags);
    }

    /**
     * Android finds this public static field by its name, CREATOR, when it rebuilds cars from a
     * Parcel.
     */
    public static final Creator<Car> CREATOR = new Creator<Car>() {
        @Override
        public Car createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which must consume exactly what writeToParcel
            // produced.
            return new Car(in);
        }

        @Override
        public Car[] newArray(int size) {
            // Used when unmarshalling arrays of cars. The new array's elements start as null.
            return new Car[size];
        }
    };
}
