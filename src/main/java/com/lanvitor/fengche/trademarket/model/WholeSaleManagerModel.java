/*
 * Holds one car's wholesale listing: vehicle details, prices, seller contact, listing status and
 * several feature flags. Apart from plain getters and setters, the only logic is Parcelable
 * support, so the object can be passed between Android components. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order and with the same types. The no-arg
 * constructor plus setters serve other callers, such as JSON mapping of the wholesale-info
 * response that wraps this type.
 */
package com.lanvitor.fengche.trademarket.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class WholeSaleManagerModel implements  Parcelable {

    private String carId;//车辆id
    /**
     * Travels through the parcel as a long, next to carId.
     */
    private long firstPlateTime;//上牌日期
    private String liulan;
    private String mainPic;//车封面图片
    private int mile;//车的公里数
    private String modelName;//车型号名称
    /**
     * A long, though an int setter also exists for it.
     */
    private long onlineWholesalePrice;//优拍价
    private String rejectResaon;//零售商下架原因
    private String status;
    private String statusName;
    private String userDefinedNumber;//自定义车编号
    private String sellerPhone;
    private String wholesaleContactId;
    private String sellerName;
    /**
     * The numeric status code; wholesaleStatusName carries its display text separately, and
     * nothing here keeps the two in step.
     */
    private int wholesaleStatus;//批发竞价状态
    private String wholesaleStatusName;
    private boolean withWholesaleTransferPrice ; //协议价配置状态
    private int zixun;//询价
    private boolean carDetailConditionExist ;//网络车况配置情况
    private String salePrice; //金融售价
    private boolean haveTGCFinPlan; //省钱计划
    private String vin;  // 车架号

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public long getFirstPlateTime() {
        return firstPlateTime;
    }

    public void setFirstPlateTime(long firstPlateTime) {
        this.firstPlateTime = firstPlateTime;
    }

    public String getLiulan() {
        return liulan;
    }

    public void setLiulan(String liulan) {
        this.liulan = liulan;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public int getMile() {
        return mile;
    }

    public void setMile(int mile) {
        this.mile = mile;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public long getOnlineWholesalePrice() {
        return onlineWholesalePrice;
    }

    /**
     * Widens the int to long without changing its value, so a caller holding an int needs no cast.
     * For example, 85000 is stored as 85000L.
     */
    public void setOnlineWholesalePrice(int onlineWholesalePriceInt) {
        this.onlineWholesalePrice = onlineWholesalePriceInt;
    }
    /**
     * Long overload; a long argument picks this one, an int argument picks the one above.
     */
    public void setOnlineWholesalePrice(long onlineWholesalePrice) {
        this.onlineWholesalePrice = onlineWholesalePrice;
    }
    public String getRejectResaon() {
        return rejectResaon;
    }

    public void setRejectResaon(String rejectResaon) {
        this.rejectResaon = rejectResaon;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getUserDefinedNumber() {
        return userDefinedNumber;
    }

    public void setUserDefinedNumber(String userDefinedNumber) {
        this.userDefinedNumber = userDefinedNumber;
    }

    public String getSellerPhone() {
        return sellerPhone;
    }

    public void setSellerPhone(String sellerPhone) {
        this.sellerPhone = sellerPhone;
    }

    public String getWholesaleContactId() {
        return wholesaleContactId;
    }

    public void setWholesaleContactId(String wholesaleContactId) {
        this.wholesaleContactId = wholesaleContactId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public int getWholesaleStatus() {
        return wholesaleStatus;
    }

    public void setWholesaleStatus(int wholesaleStatus) {
        this.wholesaleStatus = wholesaleStatus;
    }

    public String getWholesaleStatusName() {
        return wholesaleStatusName;
    }

    public void setWholesaleStatusName(String wholesaleStatusName) {
        this.wholesaleStatusName = wholesaleStatusName;
    }

    public boolean isWithWholesaleTransferPrice() {
        return withWholesaleTransferPrice;
    }

    public void setWithWholesaleTransferPrice(boolean withWholesaleTransferPrice) {
        this.withWholesaleTransferPrice = withWholesaleTransferPrice;
    }

    public boolean isCarDetailConditionExist() {
        return carDetailConditionExist;
    }

    public void setCarDetailConditionExist(boolean carDetailConditionExist) {
        this.carDetailConditionExist = carDetailConditionExist;
    }

    public int getZixun() {
        return zixun;
    }

    public void setZixun(int zixun) {
        this.zixun = zixun;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public boolean isHaveTGCFinPlan() {
        return haveTGCFinPlan;
    }

    public void setHaveTGCFinPlan(boolean haveTGCFinPlan) {
        this.haveTGCFinPlan = haveTGCFinPlan;
    }

    /**
     * Until setters run, strings stay null, numbers 0 and flags false.
     */
    public WholeSaleManagerModel() {
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire contract. The Parcel constructor reads in exactly this
        // sequence. A field added, removed or reordered here must change there at the same
        // position, or every later read gets the wrong bytes.
        dest.writeString(this.carId);
        dest.writeLong(this.firstPlateTime);
        dest.writeString(this.liulan);
        dest.writeString(this.mainPic);
        dest.writeInt(this.mile);
        dest.writeString(this.modelName);
        dest.writeLong(this.onlineWholesalePrice);
        dest.writeString(this.rejectResaon);
        dest.writeString(this.status);
        dest.writeString(this.statusName);
        dest.writeString(this.userDefinedNumber);
        dest.writeString(this.sellerPhone);
        dest.writeString(this.wholesaleContactId);
        dest.writeString(this.sellerName);
        dest.writeInt(this.wholesaleStatus);
        dest.writeString(this.wholesaleStatusName);
        // A boolean is written as one byte, 1 or 0. The reader treats any nonzero byte as true.
        dest.writeByte(this.withWholesaleTransferPrice ? (byte) 1 : (byte) 0);
        dest.writeInt(this.zixun);
        dest.writeByte(this.carDetailConditionExist ? (byte) 1 : (byte) 0);
        dest.writeString(this.salePrice);
        dest.writeByte(this.haveTGCFinPlan ? (byte) 1 : (byte) 0);
        // vin is written last, so the constructor must read it last.
        dest.writeString(this.vin);
    }

    /**
     * Rebuilds the object by reading the parcel in the writer's order. A string written as null
     * comes back as null.
     */
    protected WholeSaleManagerModel(Parcel in) {
        this.carId = in.readString();
        this.firstPlateTime = in.readLong();
        this.liulan = in.readString();
        this.mainPic = in.readString();
        this.mile = in.readInt();
        this.modelName = in.readString();
        this.onlineWholesalePrice = in.readLong();
        this.rejectResaon = in.readString();
        this.status = in.readString();
        this.statusName = in.readString();
        this.userDefinedNumber = in.readString();
        this.sellerPhone = in.readString();
        this.wholesaleContactId = in.readString();
        this.sellerName = in.readString();
        this.wholesaleStatus = in.readInt();
        this.wholesaleStatusName = in.readString();
        // A nonzero byte reads as true, matching the 1/0 byte the writer uses.
        this.withWholesaleTransferPrice = in.readByte() != 0;
        this.zixun = in.readInt();
        this.carDetailConditionExist = in.readByte() != 0;
        this.salePrice = in.readString();
        this.haveTGCFinPlan = in.readByte() != 0;
        this.vin = in.readString();
    }

    /**
     * Android looks up Parcelable factories through a public static field named exactly CREATOR,
     * so this name must not change.
     */
    public static final Creator<WholeSaleManagerModel> CREATOR = new Creator<WholeSaleManagerModel>() {
        @Override
        public WholeSaleManagerModel createFromParcel(Parcel source) {
            return new WholeSaleManagerModel(source);
        }

        @Override
        public WholeSaleManagerModel[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it.
            return new WholeSaleManagerModel[size];
        }
    };
}
