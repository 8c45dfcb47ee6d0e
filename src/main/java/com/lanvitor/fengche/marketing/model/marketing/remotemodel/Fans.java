package com.lanvitor.fengche.marketing.model.marketing.remotemodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A follower (粉丝) of the official account, as the fan lists answer it.
 */
public class Fans implements Parcelable {
    private String openId;
    private String nickName;
    private String headImgUrl;
    private int sex;
    private String remark;
    private String country;
    private String province;
    private String city;
    private String subscribeTimeStr;

    public Fans() {
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getSubscribeTimeStr() {
        return subscribeTimeStr;
    }

    public void setSubscribeTimeStr(String subscribeTimeStr) {
        this.subscribeTimeStr = subscribeTimeStr;
    }

    protected Fans(Parcel in) {
        openId = in.readString();
        nickName = in.readString();
        headImgUrl = in.readString();
        sex = in.readInt();
        remark = in.readString();
        country = in.readString();
        province = in.readString();
        city = in.readString();
        subscribeTimeStr = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(openId);
        dest.writeString(nickName);
        dest.writeString(headImgUrl);
        dest.writeInt(sex);
        dest.writeString(remark);
        dest.writeString(country);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(subscribeTimeStr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Fans> CREATOR = new Creator<Fans>() {
        @Override
        public Fans createFromParcel(Parcel in) {
            return new Fans(in);
        }

        @Override
        public Fans[] newArray(int size) {
            return new Fans[size];
        }
    };
}
