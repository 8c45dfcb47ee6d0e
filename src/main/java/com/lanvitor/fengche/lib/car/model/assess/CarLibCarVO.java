/*
 * Holds one car listing record that Gson can fill from JSON and that Android can pass between
 * components as a Parcelable. Most fields are raw strings kept exactly as received. Several
 * getters turn empty or numeric values into display text on read, such as a 万 suffix, "-", "0",
 * "无" or "未上牌", while the fields themselves stay unchanged. writeToParcel and the Parcel
 * constructor move every instance field, including the ones without @Expose, in one shared fixed
 * order, so the two must always be edited together.
 */
package com.lanvitor.fengche.lib.car.model.assess;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.lanvitor.fengche.lib.multipic.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings(value = "all")
public class CarLibCarVO implements Parcelable {

    /**
     * 车类型 :0 在售车
     */
    public static final int STATE_INIT = 0;
    /**
     * 车类型 :2 意向车
     */
    public static final int STATE_LIKE = 2;

    @Expose
    private String id;
    @Expose
    private String name;
    @Expose
    private String vin;
    /**
     * Raw value as received. getPrice formats it for display and getPriceDouble parses it. The
     * parcel carries this raw text, so a round trip through a Parcel does not add the suffix a
     * second time.
     */
    @Expose
    private String price; //车辆价格
    @Expose
    private String orderPrice; // 车辆的预订价
    @Expose
    private String oldPrice;
    /**
     * May hold surrounding spaces. getPlateTime trims only on read, so the field and the parcel
     * keep the untrimmed text.
     */
    @Expose
    private String plateTime; // 上牌时间
    @Expose
    private String mile; // 车辆里程
    @Expose
    private String picUrl; // 车辆的首图Url
    @Expose
    private String stayDay; //车辆停车天数
    @Expose
    private String storeName; //车辆所在门店
    // 所在平台 0：来自于非同行；
    // 1：只存在于同行；
    // 2：存在于同行和同行相关
    @Expose
    private String source;
    @Expose
    private String detailUrl;
    //唯一标识
    @Expose
    private String lanvitorNumber; // 车来了编码
    //车辆状态
    @Expose
    private String status;//车辆状态
    //关注标
    @Expose
    private String userDefinedStatus;//车辆状态

    /**
     * 是否为选择模式 true 选择 false 非选择模式
     */
    private boolean isSelected = false;

    /**
     * 销售状态
     */
    @Expose
    private String sellType;

    @Expose
    private String assessorName;//评估师
    @Expose
    private String assessResult; // 车辆评估结果的总结
    @Expose
    private String salerName;//销售顾问
    /**
     * May be null. getTags returns it as is, and writeStringList with createStringArrayList
     * round-trips a null list as null.
     */
    @Expose
    private List<String> tags; // 车源tag标签
    @Expose
    private String visitTimeStr;
    @Expose
    private String assessPrice; // 系统评估的价格
    @Expose
    private String evaluationPriceExplain; // 车辆评估结果的具体说明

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
    private String carSeries;
    private String synchonousStr;// 发布在||未发布状态
    private String bookingDate;
    private String sellingDate;
    private String plateNumberPrefix;
    /**
     * Starts as STATE_INIT. setLikeState stores any int without a check, and the parcel sends it
     * with writeInt.
     */
    private int likeState = STATE_INIT; //默认为在售状态 0：在售车 2：意向车
    private String priceGuide;
    /**
     * Kept as text. isNewCar() is true only for exactly "1", so the default "0", a value of "2",
     * or null all read as false.
     */
    private String isNewCar = "0"; // 1:热门新车 2:新车
    protected String jumpLink;// 车源跳转入口
    private String tanGeCheState;// tag标签，新的在售||新的意向
    private String assessCreateDate;//评估单来源(对应评估单中出师时间)
    private boolean exist_video;// 是否有视频
    /**
     * Both task lists start empty, but the setters and the parcel can replace them with null.
     * Their getters put back an empty list in that case.
     */
    private List<String> unfinishedCarTaskNames = new ArrayList<>(); // 待办任务
    private List<String> unfinishedCarTaskCodes = new ArrayList<>(); // 待办任务ID 预定--BOOK_CAR 下架--CAR_DOWN 未完成--UNFINISHED 置顶--CAR_UP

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
     * Empty or null gives "0.00万". A value that StringUtils.isNumeric accepts gets 万 appended, so
     * "12" becomes "12万" if accepted. Anything it rejects is returned exactly as stored.
     */
    public String getPrice() {
        if (TextUtils.isEmpty(price)) {
            return "0.00万";
        } else if (StringUtils.isNumeric(price)) {
            return price + "万";
        } else {
            return price;
        }
    }

    /**
     * Parses the raw price into a number, falling back to defValue instead of throwing. For
     * example, "12.5万" has the suffix stripped and trimmed, giving 12.5. Null, empty, anything
     * containing 未定价, and text without 万 that isNumeric rejects all return defValue.
     */
    public double getPriceDouble(double defValue) {
        double result = defValue;
        if (TextUtils.isEmpty(price)) {
            return result;
        } else if (price.contains("未定价")) {
            result = defValue;
        } else {
            String tempPrice = price;
            if (price.contains("万")) {
                tempPrice = price.replace("万", "").trim();
            } else if (!StringUtils.isNumeric(price)) {
                return result;
            }
            // This catch is needed because the 万 branch skips the isNumeric check. For example,
            // "abc万" becomes "abc", Double.valueOf throws, and defValue is returned. tempPrice
            // cannot be null here because empty values returned earlier.
            try {
                result = Double.valueOf(tempPrice);
            } catch (Exception e) {
                result = defValue;
            }
        }
        return result;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Applies the same display rule as getPrice to orderPrice. Empty gives "0.00万", values
     * isNumeric accepts get 万 appended, and others pass through unchanged.
     */
    public String getOrderPrice() {
        if (TextUtils.isEmpty(orderPrice)) {
            return "0.00万";
        }
        if (StringUtils.isNumeric(orderPrice)) {
            return orderPrice + "万";
        } else {
            return orderPrice;
        }
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    /**
     * Null or whitespace-only input gives "未上牌". Anything else is returned trimmed, so "  2019-03
     * " reads as "2019-03".
     */
    public String getPlateTime() {
        if (plateTime == null
                || TextUtils.isEmpty(plateTime.trim())) {
            return "未上牌";
        } else {
            return plateTime.trim();
        }
    }

    public void setPlateTime(String plateTime) {
        this.plateTime = plateTime;
    }

    /**
     * Empty or null reads as "0". Other text is returned unchanged, with no unit added.
     */
    public String getMile() {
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

    /**
     * Returns "无" when the name is empty or null, so callers get displayable text. The field
     * itself is left unchanged and is parcelled raw.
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

    /**
     * These accessors read and write the assessPrice field.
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
     * Empty or null reads as the placeholder "-". getSellingDate and getPlateNumberPrefix apply
     * the same rule to their own fields.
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
     * Replaces a null list with a new empty one and stores it. The result is therefore never null,
     * and additions made through the returned list stay on this object.
     */
    public List<String> getunfinishedCarTaskNames() {
        if (unfinishedCarTaskNames == null) {
            unfinishedCarTaskNames = new ArrayList<>();
        }
        return unfinishedCarTaskNames;
    }

    public void setunfinishedCarTaskNames(List<String> unfinishedCarTaskNames) {
        this.unfinishedCarTaskNames = unfinishedCarTaskNames;
    }

    /**
     * Uses the same lazy fallback as the names list. Each of the two lists is checked and filled
     * on its own.
     */
    public List<String> getUnfinishedCarTaskCodes() {
        if (unfinishedCarTaskCodes == null) {
            unfinishedCarTaskCodes = new ArrayList<>();
        }
        return unfinishedCarTaskCodes;
    }

    public void setUnfinishedCarTaskCodes(List<String> unfinishedCarTaskCodes) {
        this.unfinishedCarTaskCodes = unfinishedCarTaskCodes;
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor reads back one for one.
     * Inserting, removing or reordering a write without the matching read shifts every later
     * value. Booleans travel as one byte each (1 or 0), and the string lists may be null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.vin);
        dest.writeString(this.price);
        dest.writeString(this.orderPrice);
        dest.writeString(this.oldPrice);
        dest.writeString(this.plateTime);
        dest.writeString(this.mile);
        dest.writeString(this.picUrl);
        dest.writeString(this.stayDay);
        dest.writeString(this.storeName);
        dest.writeString(this.source);
        dest.writeString(this.detailUrl);
        dest.writeString(this.lanvitorNumber);
        dest.writeString(this.status);
        dest.writeString(this.userDefinedStatus);
        dest.writeString(this.sellType);
        dest.writeString(this.assessorName);
        dest.writeString(this.assessResult);
        dest.writeString(this.salerName);
        dest.writeStringList(this.tags);
        dest.writeString(this.visitTimeStr);
        dest.writeString(this.assessPrice);
        dest.writeString(this.evaluationPriceExplain);
        dest.writeString(this.viewTimes);
        dest.writeString(this.shareTimes);
        dest.writeByte(this.myStore ? (byte) 1 : (byte) 0);
        dest.writeByte(this.assessByMe ? (byte) 1 : (byte) 0);
        dest.writeByte(this.orderByMe ? (byte) 1 : (byte) 0);
        dest.writeLong(this.createTime);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeString(this.carSeries);
        dest.writeString(this.synchonousStr);
        dest.writeString(this.bookingDate);
        dest.writeString(this.sellingDate);
        dest.writeString(this.plateNumberPrefix);
        dest.writeInt(this.likeState);
        dest.writeString(this.priceGuide);
        dest.writeString(this.isNewCar);
        dest.writeString(this.jumpLink);
        dest.writeString(this.tanGeCheState);
        dest.writeString(this.assessCreateDate);
        dest.writeByte(this.exist_video ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.unfinishedCarTaskNames);
        dest.writeStringList(this.unfinishedCarTaskCodes);
    }

    /**
     * Gson and manual callers use this constructor. Fields keep their declared defaults, for
     * example likeState STATE_INIT, isNewCar "0" and empty task lists.
     */
    public CarLibCarVO() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, and any nonzero byte becomes
     * true. Lists written as null come back null, and the task-list getters then replace them.
     */
    protected CarLibCarVO(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.vin = in.readString();
        this.price = in.readString();
        this.orderPrice = in.readString();
        this.oldPrice = in.readString();
        this.plateTime = in.readString();
        this.mile = in.readString();
        this.picUrl = in.readString();
        this.stayDay = in.readString();
        this.storeName = in.readString();
        this.source = in.readString();
        this.detailUrl = in.readString();
        this.lanvitorNumber = in.readString();
        this.status = in.readString();
        this.userDefinedStatus = in.readString();
        this.sellType = in.readString();
        this.assessorName = in.readString();
        this.assessResult = in.readString();
        this.salerName = in.readString();
        this.tags = in.createStringArrayList();
        this.visitTimeStr = in.readString();
        this.assessPrice = in.readString();
        this.evaluationPriceExplain = in.readString();
        this.viewTimes = in.readString();
        this.shareTimes = in.readString();
        this.myStore = in.readByte() != 0;
        this.assessByMe = in.readByte() != 0;
        this.orderByMe = in.readByte() != 0;
        this.createTime = in.readLong();
        this.isSelected = in.readByte() != 0;
        this.carSeries = in.readString();
        this.synchonousStr = in.readString();
        this.bookingDate = in.readString();
        this.sellingDate = in.readString();
        this.plateNumberPrefix = in.readString();
        this.likeState = in.readInt();
        this.priceGuide = in.readString();
        this.isNewCar = in.readString();
        this.jumpLink = in.readString();
        this.tanGeCheState = in.readString();
        this.assessCreateDate = in.readString();
        this.exist_video = in.readByte() != 0;
        this.unfinishedCarTaskNames = in.createStringArrayList();
        this.unfinishedCarTaskCodes = in.createStringArrayList();
    }

    /**
     * Android finds this static field by name to rebuild instances. createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<CarLibCarVO> CREATOR = new Creator<CarLibCarVO>() {
        @Override
        public CarLibCarVO createFromParcel(Parcel source) {
            return new CarLibCarVO(source);
        }

        @Override
        public CarLibCarVO[] newArray(int size) {
            return new CarLibCarVO[size];
        }
    };
}
