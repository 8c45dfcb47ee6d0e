/*
 * Holds one sales order: the car, the prices paid, the buyer and salesperson, four time values and
 * the status. It can be filled from JSON through the @Expose fields or through its setters. It can
 * also be written to and rebuilt from a Parcel. Only the price and mileage getters change what
 * they return, swapping in placeholders for empty values, and the stored fields themselves are
 * never altered.
 */
package com.lanvitor.fengche.model.customer.order;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;

public class OrderInfo implements Parcelable {

    @Expose
    private String carId;

    @Expose
    private String carName;

    @Expose
    private String carPic;

    /**
     * carPlate is a long, unlike the other car fields, and it is parcelled with writeLong and
     * readLong to match.
     */
    @Expose
    private long carPlate;

    @Expose
    private String carVin;

    @Expose
    private String carStatus;

    @Expose
    private String carPrice;

    @Expose
    private String carMile;

    @Expose
    private int sellType;

    /**
     * orderId is declared in the middle of the field list but parcelled first, because parcel
     * order follows writeToParcel, not the order of declaration.
     */
    @Expose
    private long orderId;

    @Expose
    private String realPay;

    @Expose
    private String prePay;

    @Expose
    private int payType;

    @Expose
    private String buyerId;

    @Expose
    private String buyerName;

    @Expose
    private String buyerPhone;

    @Expose
    private String identCard;

    @Expose
    private String salerId;

    @Expose
    private String saler;

    @Expose
    private String salerName;

    /**
     * The four time values are longs that stay 0 when they are absent from the input or never set.
     */
    @Expose
    private long payTime;

    @Expose
    private long orderTime;

    @Expose
    private long cancelTime;

    @Expose
    private long returnTime;

    /**
     * The numeric status and its text statusName are stored separately, and nothing here keeps the
     * two in step.
     */
    @Expose
    private long status;

    @Expose
    private String statusName;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public String getCarPic() {
        return carPic;
    }

    public void setCarPic(String carPic) {
        this.carPic = carPic;
    }

    public long getCarPlate() {
        return carPlate;
    }

    public void setCarPlate(long carPlate) {
        this.carPlate = carPlate;
    }

    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getCarStatus() {
        return carStatus;
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public String getCarPrice() {
        // Null or empty prices display as "-", but the field keeps its raw value, so a null price
        // is still parcelled as null.
        if (TextUtils.isEmpty(carPrice))
            return "-";
        return carPrice;
    }

    public void setCarPrice(String carPrice) {
        this.carPrice = carPrice;
    }

    public String getCarMile() {
        // Null or empty mileage displays as "0.00", while the stored field is left unchanged.
        if (TextUtils.isEmpty(carMile))
            return "0.00";
        return carMile;
    }

    public void setCarMile(String carMile) {
        this.carMile = carMile;
    }

    public int getSellType() {
        return sellType;
    }

    public void setSellType(int sellType) {
        this.sellType = sellType;
    }

    public String getRealPay() {
        return realPay;
    }

    public void setRealPay(String realPay) {
        this.realPay = realPay;
    }

    public String getPrePay() {
        return prePay;
    }

    public void setPrePay(String prePay) {
        this.prePay = prePay;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public String getIdentCard() {
        return identCard;
    }

    public void setIdentCard(String identCard) {
        this.identCard = identCard;
    }

    public String getSalerId() {
        return salerId;
    }

    public void setSalerId(String salerId) {
        this.salerId = salerId;
    }

    public String getSaler() {
        return saler;
    }

    public void setSaler(String saler) {
        this.saler = saler;
    }

    public String getSalerName() {
        return salerName;
    }

    public void setSalerName(String salerName) {
        this.salerName = salerName;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public long getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(long cancelTime) {
        this.cancelTime = cancelTime;
    }

    public long getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(long returnTime) {
        this.returnTime = returnTime;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Twenty-six values are written in this fixed sequence, and the Parcel constructor must
        // read them with the same types in the same order. For example, swapping the int sellType
        // and the String carMile would misalign every read that follows.
        dest.writeLong(this.orderId);
        dest.writeString(this.carId);
        dest.writeString(this.carName);
        dest.writeString(this.carPic);
        dest.writeLong(this.carPlate);
        dest.writeString(this.carVin);
        dest.writeString(this.carStatus);
        dest.writeString(this.carPrice);
        dest.writeString(this.carMile);
        dest.writeInt(this.sellType);
        dest.writeString(this.realPay);
        dest.writeString(this.prePay);
        dest.writeInt(this.payType);
        dest.writeString(this.buyerId);
        dest.writeString(this.buyerName);
        dest.writeString(this.buyerPhone);
        dest.writeString(this.identCard);
        dest.writeString(this.salerId);
        dest.writeString(this.saler);
        dest.writeString(this.salerName);
        dest.writeLong(this.payTime);
        dest.writeLong(this.orderTime);
        dest.writeLong(this.cancelTime);
        dest.writeLong(this.returnTime);
        dest.writeLong(this.status);
        dest.writeString(this.statusName);
    }

    /**
     * The no-argument constructor leaves strings null and numbers 0 for Gson or the setters to
     * fill.
     */
    public OrderInfo() {
    }

    /**
     * Each read matches the write at the same position in writeToParcel, including the choice of
     * readInt or readLong for each number.
     */
    protected OrderInfo(Parcel in) {
        this.orderId = in.readLong();
        this.carId = in.readString();
        this.carName = in.readString();
        this.carPic = in.readString();
        this.carPlate = in.readLong();
        this.carVin = in.readString();
        this.carStatus = in.readString();
        this.carPrice = in.readString();
        this.carMile = in.readString();
        this.sellType = in.readInt();
        this.realPay = in.readString();
        this.prePay = in.readString();
        this.payType = in.readInt();
        this.buyerId = in.readString();
        this.buyerName = in.readString();
        this.buyerPhone = in.readString();
        this.identCard = in.readString();
        this.salerId = in.readString();
        this.saler = in.readString();
        this.salerName = in.readString();
        this.payTime = in.readLong();
        this.orderTime = in.readLong();
        this.cancelTime = in.readLong();
        this.returnTime = in.readLong();
        this.status = in.readLong();
        this.statusName = in.readString();
    }

    /**
     * The Parcelable framework calls CREATOR to rebuild an OrderInfo from a Parcel or to allocate
     * a typed array of them.
     */
    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            return new OrderInfo(source);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };
}
