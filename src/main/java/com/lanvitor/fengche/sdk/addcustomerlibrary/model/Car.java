/*
 * Holds one car record as strings, flags and lists, with Gson @Expose marks on the fields from id
 * to createTime. It is also an Android Parcelable, so it can be flattened into a Parcel and
 * rebuilt. Several display getters never return blank text: they substitute "0.00万", "未上牌", "0",
 * "无" or "-" for empty values, and the two task-list getters turn null into an empty list.
 * getPriceDouble parses the raw price text into a number with a caller-chosen fallback. The Parcel
 * constructor and writeToParcel handle the same fields in the same order, because a Parcel stores
 * values by position and has no field names.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆信息
 */
public class Car implements Parcelable {
    /**
     * 暂未点赞
     */
    public static final int STATE_INIT = 0;
    /**
     * 点过赞的记录
     */
    public static final int STATE_LIKE = 2;

    @Expose
    private String id;  // 车id
    @Expose
    private String name;    //车名称
    @Expose
    private String vin;
    @Expose
    private String price;
    @Expose
    private String orderPrice;
    @Expose
    private String oldPrice;
    @Expose
    private String plateTime;   //上牌时间
    @Expose
    private String mile;    //里程
    @Expose
    private String picUrl;  //图片URL
    @Expose
    private String stayDay; //库龄
    @Expose
    private String storeName;   //门店名称
    @Expose
    private String source;  //车源分类
    @Expose
    private String detailUrl;   //车在数车上的链接，如果是空，则是筹集车，需要转化才能有链接
    @Expose
    private String lanvitorNumber;    //数车编号
    @Expose
    private String status;  //车状态
    @Expose
    private String userDefinedStatus;   //用户自定义状态
    @Expose
    private String sellType;    //销售类型:"1":"无复检","3":"无质保","2":"可复检"
    @Expose
    private String assessorName;    //评估师姓名
    @Expose
    private String assessResult;    //评估结果
    @Expose
    private String salerName;    //销售姓名
    /**
     * The list can be null. Unlike the unfinished-task lists, getTags hands back null as it is, so
     * callers must check for it.
     */
    @Expose
    private List<String> tags;  //车标签
    @Expose
    private String visitTimeStr;    //看车时间
    @Expose
    private String assessPrice; //收车价
    @Expose
    private String evaluationPriceExplain; //评估价格格式为区间时的解释
    @Expose
    private String viewTimes;   //被看次数
    @Expose
    private String shareTimes;  //被分享次数
    @Expose
    private boolean myStore;  // 是否是我的车源
    @Expose
    private boolean assessByMe; // 我评估的车
    @Expose
    private boolean orderByMe; //是否是我预定的车
    /**
     * Stored as a long and parceled with writeLong. The matching readLong must stay at the same
     * position.
     */
    @Expose
    private long createTime;  // 记录搜车的历史记录时间

    /**
     * Local selection state only. It is parceled, so a selected car stays selected after it is
     * rebuilt from a Parcel.
     */
    private boolean isSelected = false; //是否被选中

    private String carSeries;   //所属车系

    private String synchonousStr;   //同步车的状态
    private String bookingDate;   //缴定金时间
    private String sellingDate;   //卖车时间
    private String plateNumberPrefix;  //车牌前缀

    /**
     * Starts at STATE_INIT. setLikeState stores any int without checking it against STATE_INIT or
     * STATE_LIKE.
     */
    private int likeState = STATE_INIT;  //点赞状态

    private String priceGuide;  //卖方导购

    private String paybackLabel;



    /**
     * Kept as text. isNewCar() is true only for exactly "1", so the default "0", null or any other
     * value reads as not new.
     */
    private String isNewCar = "0"; // "1" 表示是新车

    protected String jumpLink;  // 车辆的跳转链接
    private String tanGeCheState;   // 弹个车状态
    private String assessCreateDate;    // 评估时间（当日显示时间，非当日显示日期）

    private boolean exist_video;    //是否有视频

    /**
     * Both lists start empty, but the Parcel constructor or the setters can leave them null. The
     * getters then replace null with a new empty list.
     */
    private List<String> unfinishedCarTaskNames = new ArrayList<>();// 车辆未完成任务名列表
    private List<String> unfinishedCarTaskCodes = new ArrayList<>();// 车辆未完成任务码列表

    public Car() {
    }

    /**
     * Reads every value in exactly the order writeToParcel writes it. Adding, removing or
     * reordering a field in one method without the other makes every later read take the wrong
     * value. Booleans come back from single bytes, and any nonzero byte counts as true.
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
        // after unparceling.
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
        // These two can also arrive as null, which is why their getters guard against null.
        unfinishedCarTaskNames = in.createStringArrayList();
        unfinishedCarTaskCodes = in.createStringArrayList();
        // paybackLabel is last in both methods. A new field is easiest to keep in step by
        // appending it after this line here and in writeToParcel.
        paybackLabel = in.readString();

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
     * An empty or null price shows as "0.00万". A value that StringUtils.isNumeric accepts gets 万
     * appended, so "8" becomes "8万". Any other text is returned exactly as stored.
     */
    public String getPrice() {
        if (TextUtils.isEmpty(price)) {
            return "0.00万";
        } else if(StringUtils.isNumeric(price)){
            return price.concat("万");
        }
        return price;
    }

    public String getPaybackLabel() {
        return paybackLabel;
    }

    public void setPaybackLabel(String paybackLabel) {
        this.paybackLabel = paybackLabel;
    }

    /**
     * Works on the raw field, not on getPrice, so an empty price returns defaultPrice instead of
     * parsing "0.00万".
     */
    public double getPriceDouble(double defaultPrice){
        if (TextUtils.isEmpty(price)){
            return defaultPrice;
        }
        // Any price containing "未定价" counts as having no number at all.
        if (price.contains("未定价")){
            return defaultPrice;
        }
        String tempPrice;

        // Example: "12.5万" loses the 万 and surrounding spaces and becomes "12.5". A bare value
        // that isNumeric accepts is parsed as it is. Any other text returns the fallback without a
        // parse attempt.
        if (price.contains("万")){
            tempPrice = price.replace("万","").trim();
        }else if(StringUtils.isNumeric(price)){
            tempPrice = price;
        }else {
            return defaultPrice;
        }
        // If parsing fails, for example "abc万" reduced to "abc", defaultPrice keeps the caller's
        // value and that value is returned. On success, Double.valueOf's result is unboxed into
        // defaultPrice.
        try {
            defaultPrice = Double.valueOf(tempPrice);
        } catch (Exception e) {

        }

        return defaultPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrderPrice() {
        // Applies the same placeholder and 万 rules as getPrice, but to orderPrice.
        if (TextUtils.isEmpty(orderPrice)) {
            return "0.00万";
        }else if(StringUtils.isNumeric(orderPrice)){
            return orderPrice.concat("万");
        }
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getPlateTime() {
        // Null is checked first, since calling trim on null would throw. Whitespace-only text also
        // shows as "未上牌". A real value is returned trimmed, so " 2017-06 " becomes "2017-06".
        if (plateTime == null || TextUtils.isEmpty(plateTime.trim())) {
            return "未上牌";
        }
        return plateTime.trim();
    }

    public void setPlateTime(String plateTime) {
        this.plateTime = plateTime;
    }

    public String getMile() {
        // Empty or null mileage shows as "0". No unit is added.
        if (TextUtils.isEmpty(mile)){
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

    /**
     * 状态 5 在售 1 待上架 3有意向客户购买 6已成交
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserDefinedStatus() {
        return userDefinedStatus;
    }

    /**
     * 车状态 从上到下依次是，客户试驾，客户看车，车源调达，评估，转发，编辑洗车，在途购买检测预定，待上架，重建销售
     * @param status
     */
    public void setUserDefinedStatus(String status) {
        this.userDefinedStatus = status;
    }

    public String getSellType() {
        return sellType;
    }

    /**
     * 销售类型:"1":"无复检"、"2":"可复检"、"3":"无质保"
     * @param sellType
     */
    public void setSellType(String sellType) {
        this.sellType = sellType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String plan_price) {
        this.oldPrice = plan_price;
    }

    public String getCarSeries() {
        return carSeries;
    }

    public void setCarSeries(String carSeries) {
        this.carSeries = carSeries;
    }

    public String getAssessorName(){
        // Empty or null assessor name shows as "无".
        if (TextUtils.isEmpty(assessorName)){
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

    public void setMyStore(boolean bMyStore) {
        this.myStore = bMyStore;
    }

    public boolean isAssessByMe() {
        return assessByMe;
    }

    public void setAssessByMe(boolean bAssessByMe) {
        this.assessByMe = bAssessByMe;
    }

    public boolean isOrderByMe() {
        return orderByMe;
    }

    public void setOrderByMe(boolean bOrderByMe) {
        this.orderByMe = bOrderByMe;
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
       // TextUtils.equals handles null, so a null field gives false instead of throwing.
       return TextUtils.equals(isNewCar, "1");
    }

    /**
     * 是否是新车
     * @param isNewCar
     */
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
        // Empty or null shows as "-". getSellingDate and getPlateNumberPrefix use the same
        // placeholder.
        if (TextUtils.isEmpty(bookingDate)) {
            return "-";
        } else {
            return bookingDate;
        }
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public String getSellingDate() {
        if (TextUtils.isEmpty(sellingDate)) {
            return "-";
        } else {
            return sellingDate;
        }
    }

    public void setSellingDate(String sellingDate) {
        this.sellingDate = sellingDate;
    }

    public String getPlateNumberPrefix() {
        if (TextUtils.isEmpty(plateNumberPrefix)) {
            return "-";
        } else
        return plateNumberPrefix;
    }

    public void setPlateNumberPrefix(String plateNumberPrefix) {
        this.plateNumberPrefix = plateNumberPrefix;
    }

    /**
     * Returns the live list, not a copy, so items a caller adds change this car. A null field is
     * replaced on the first call.
     */
    public List<String> getunfinishedCarTaskNames() {
        if (unfinishedCarTaskNames == null) {
            unfinishedCarTaskNames = new ArrayList<>();
        }
        return unfinishedCarTaskNames;
    }

    /**
     * Null is accepted here. The next get call replaces it with an empty list.
     */
    public void setunfinishedCarTaskNames(List<String> unfinishedCarTaskNames) {
        this.unfinishedCarTaskNames = unfinishedCarTaskNames;
    }

    public List<String> getUnfinishedCarTaskCodes() {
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
        // 0 means the flattened data carries no file descriptors.
        return 0;
    }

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
        // writeStringList accepts a null list, which is how tags can come back as null.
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
        dest.writeByte(exist_video ? (byte) 1 : (byte) 0);
        dest.writeStringList(unfinishedCarTaskNames);
        dest.writeStringList(unfinishedCarTaskCodes);
        dest.writeString(paybackLabel);
    }

    /**
     * Android finds this public static CREATOR by name to rebuild Car objects and arrays from a
     * Parcel. createFromParcel delegates to the protected constructor.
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

}
