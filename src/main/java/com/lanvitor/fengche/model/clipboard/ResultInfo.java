/*
 * Holds one vehicle record with its customer, salesperson and status details, and lets it be
 * written to and rebuilt from a Parcel. Setters store raw values. Several getters instead return
 * display text: they fill empty fields with fixed Chinese placeholders or labels, and two of them
 * join fields into one line. writeToParcel and the Parcel constructor handle the same thirteen
 * fields in the same order, and they always use the raw fields, never the display getters.
 */
package com.lanvitor.fengche.model.clipboard;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 剪切板返回的车辆信息。
 */
public class ResultInfo implements Parcelable {

    /**
     * 车辆名称，例如奥迪A6L 35TFSI
     */
    private String          title;
    /**
     * 车品牌，用于展示车的图标
     */
    private String          brand;

    /**
     * 封面照片url，可能为空
     */
    private String          picUrl;
    /**
     * 客户姓名，可能为空
     */
    private String          customerName;
    /**
     * 客户等级，可能为空
     */
    private String          customerLevel;
    /**
     * 客户手机号，即联系电话
     */
    private String          customerPhone;
    /**
     * 客户所在城市。可能为空
     */
    private String          customerLocation;
    /**
     * 销售姓名
     */
    private String          salerName;
    /**
     * 车辆状态
     */
    private String          carStatus;

    /**
     * 车架号(VIN码)
     */
    private String          vin;
    /**
     * 如果该车被多人分享，则显示数量，否则为0
     */
    private int             num;
    /**
     * id and carId are parcelled last, after num, and must stay in that position in both
     * writeToParcel and the Parcel constructor.
     */
    private String id;
    private String carId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getPicUrl() {
        // A null URL becomes an empty string so callers need no null check, but a stored empty
        // string is returned as it is.
        return picUrl == null ? "" : picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getCustomerName() {
        // TextUtils.isEmpty treats both null and "" as missing, so either case gets the
        // placeholder instead of the stored value.
        if (TextUtils.isEmpty(customerName)) {
            return "无姓名";
        }
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerLevel() {
        if (TextUtils.isEmpty(customerLevel)) {
            return "无等级";
        }
        return customerLevel;
    }
    /**
     * Both parts go through their placeholder getters, so an empty name with level "A" gives "无姓名
     * | A".
     */
    public String getCustomerNameLevel(){
        return  getCustomerName() +" | "+getCustomerLevel();
    }

    public void setCustomerLevel(String customerLevel) {
        this.customerLevel = customerLevel;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getCustomerLocation() {
        // The city is wrapped with a space only after the opening bracket, so "X" becomes "( X)",
        // while null or "" gives "" and adds nothing to the phone line.
        if(TextUtils.isEmpty(customerLocation)){
            return "";
        }
        return "( "+customerLocation +")";
    }
    public String getCustomerPhoneLocation(){
        // Appends the bracketed city directly to the raw phone, for example phone "123" and city
        // "X" give "123( X)".
        return  customerPhone+ getCustomerLocation();

    }

    public void setCustomerLocation(String customerLocation) {
        this.customerLocation = customerLocation;
    }

    public String getSalerName() {
        // Returns a labelled line, not the raw name, so feeding this value back into setSalerName
        // would store the label twice; an empty name shows as "无".
        return "销售： "+(TextUtils.isEmpty(salerName)? "无": salerName);
    }

    public void setSalerName(String salerName) {
        this.salerName = salerName;
    }

    public String getCarStatus() {
        // Like getSalerName, this returns a labelled display line with "-" for an empty status,
        // not the stored value.
        return "车辆状态： "+(TextUtils.isEmpty(carStatus)? "-": carStatus);
    }

    public void setCarStatus(String carStatus) {
        this.carStatus = carStatus;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }


    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The raw fields are written, so placeholders never get stored and nulls survive the round
        // trip; the Parcel constructor must read the same types in exactly this order.
        dest.writeString(this.title);
        dest.writeString(this.brand);
        dest.writeString(this.picUrl);
        dest.writeString(this.customerName);
        dest.writeString(this.customerLevel);
        dest.writeString(this.customerPhone);
        dest.writeString(this.customerLocation);
        dest.writeString(this.salerName);
        dest.writeString(this.carStatus);
        dest.writeString(this.vin);
        dest.writeInt(this.num);
        dest.writeString(this.id);
        dest.writeString(this.carId);
    }

    /**
     * The no-argument constructor leaves every string null and num at 0 until the setters fill
     * them.
     */
    public ResultInfo() {
    }

    /**
     * Reads mirror writeToParcel one for one; reading num before vin would shift every later
     * value.
     */
    protected ResultInfo(Parcel in) {
        this.title = in.readString();
        this.brand = in.readString();
        this.picUrl = in.readString();
        this.customerName = in.readString();
        this.customerLevel = in.readString();
        this.customerPhone = in.readString();
        this.customerLocation = in.readString();
        this.salerName = in.readString();
        this.carStatus = in.readString();
        this.vin = in.readString();
        this.num = in.readInt();
        this.id = in.readString();
        this.carId = in.readString();
    }

    /**
     * The Parcelable framework uses CREATOR to rebuild instances and to allocate typed arrays of
     * them.
     */
    public static final Parcelable.Creator<ResultInfo> CREATOR = new Parcelable.Creator<ResultInfo>() {
        @Override
        public ResultInfo createFromParcel(Parcel source) {
            return new ResultInfo(source);
        }

        @Override
        public ResultInfo[] newArray(int size) {
            return new ResultInfo[size];
        }
    };
}
