/*
 * Holds a WeChat official account's binding and authorization flags, plus its name, QR image,
 * account number, avatar and introduction. It implements Parcelable so it can cross Android
 * component boundaries. The only constructor is protected and takes a Parcel, so code outside this
 * package and its subclasses gets instances from CREATOR and then adjusts them through the
 * setters.
 */
package com.lanvitor.fengche.model.marketing.allperson;

import android.os.Parcel;
import android.os.Parcelable;

//公众号信息
public class OfficialAccountInfo implements Parcelable {
    private boolean officialAccountBinding;//是否绑定了微信
    private boolean officialAccountAuthorized;//是否授权了微信公众号
    private String name;//公众号名字
    private String qrCodeImgUrl;//二维码图片地址
    private String wechatNumber;//微信号
    private String headImgUrl;//头像地址
    private String introduction;//描述

    protected OfficialAccountInfo(Parcel in) {
        // Booleans travel as single bytes: any non-zero byte reads back as true, matching the 1 or
        // 0 that writeToParcel writes.
        officialAccountBinding = in.readByte() != 0;
        officialAccountAuthorized = in.readByte() != 0;
        // The strings follow the two flags in the same order writeToParcel writes them. Changing
        // either side alone shifts values into the wrong fields.
        name = in.readString();
        qrCodeImgUrl = in.readString();
        wechatNumber = in.readString();
        headImgUrl = in.readString();
        introduction = in.readString();
    }

    /**
     * createFromParcel hands the Parcel to the constructor, and newArray returns a null-filled
     * array of the requested size.
     */
    public static final Creator<OfficialAccountInfo> CREATOR = new Creator<OfficialAccountInfo>() {
        @Override
        public OfficialAccountInfo createFromParcel(Parcel in) {
            return new OfficialAccountInfo(in);
        }

        @Override
        public OfficialAccountInfo[] newArray(int size) {
            return new OfficialAccountInfo[size];
        }
    };

    public boolean isOfficialAccountBinding() {
        return officialAccountBinding;
    }

    public void setOfficialAccountBinding(boolean officialAccountBinding) {
        this.officialAccountBinding = officialAccountBinding;
    }

    public boolean isOfficialAccountAuthorized() {
        return officialAccountAuthorized;
    }

    public void setOfficialAccountAuthorized(boolean officialAccountAuthorized) {
        this.officialAccountAuthorized = officialAccountAuthorized;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQrCodeImgUrl() {
        return qrCodeImgUrl;
    }

    public void setQrCodeImgUrl(String qrCodeImgUrl) {
        this.qrCodeImgUrl = qrCodeImgUrl;
    }

    public String getWechatNumber() {
        return wechatNumber;
    }

    public void setWechatNumber(String wechatNumber) {
        this.wechatNumber = wechatNumber;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (officialAccountBinding ? 1 : 0));
        parcel.writeByte((byte) (officialAccountAuthorized ? 1 : 0));
        parcel.writeString(name);
        parcel.writeString(qrCodeImgUrl);
        parcel.writeString(wechatNumber);
        parcel.writeString(headImgUrl);
        parcel.writeString(introduction);
    }
}
