/*
 * Holds whether an account is bound and authorized, plus its name, QR code image URL,
 * wechatNumber, head image URL and introduction, and passes them between Android components as a
 * Parcelable. AccountDetail.converterModel copies the five strings but not the two flags. The only
 * constructor takes a Parcel, since no no-argument constructor is declared. writeToParcel and that
 * constructor must agree on order, because the Parcel carries values without names.
 */
package com.lanvitor.wechat.mgr.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OfficialAccountInfo implements Parcelable {
    //公众号是否绑定
    private boolean officialAccountBinding;
    //公众号是否授权
    private boolean officialAccountAuthorized;
    /**
     * Any of the five strings may be null; writeString and readString carry null through
     * unchanged.
     */
    private String name;
    private String qrCodeImgUrl;
    private String wechatNumber;
    private String headImgUrl;
    private String introduction;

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
        // 0 means no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two flag bytes go first, then the five strings, and the Parcel constructor reads
        // them in exactly this order.
        dest.writeByte(this.officialAccountBinding ? (byte) 1 : (byte) 0);
        dest.writeByte(this.officialAccountAuthorized ? (byte) 1 : (byte) 0);
        dest.writeString(this.name);
        dest.writeString(this.qrCodeImgUrl);
        dest.writeString(this.wechatNumber);
        dest.writeString(this.headImgUrl);
        dest.writeString(this.introduction);
    }

    protected OfficialAccountInfo(Parcel in) {
        // Any nonzero byte reads as true, so 1 restores true and 0 restores false.
        this.officialAccountBinding = in.readByte() != 0;
        this.officialAccountAuthorized = in.readByte() != 0;
        this.name = in.readString();
        this.qrCodeImgUrl = in.readString();
        this.wechatNumber = in.readString();
        this.headImgUrl = in.readString();
        this.introduction = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild an instance; newArray returns an array whose slots
     * are all null.
     */
    public static final Creator<OfficialAccountInfo> CREATOR = new Creator<OfficialAccountInfo>() {
        @Override
        public OfficialAccountInfo createFromParcel(Parcel source) {
            return new OfficialAccountInfo(source);
        }

        @Override
        public OfficialAccountInfo[] newArray(int size) {
            return new OfficialAccountInfo[size];
        }
    };
}
