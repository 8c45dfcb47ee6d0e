/*
 * Holds one account's details as mapped by Gson and lets them travel between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor are a pair that must write and read the
 * same fields in the same order, with booleans carried as single bytes. CREATOR is the entry point
 * Android uses to rebuild an instance from a Parcel. The two weixinNumber getters turn a null or
 * empty value into an empty string, and one of them adds a display label.
 */
package com.lanvitor.fengche.marketing.model.remotemodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;

public class AccountDetail implements Parcelable {

    @Expose
    private int id;
    @Expose
    private String account;
    @Expose
    private String appId;
    @Expose
    private String headImgUrl;
    @Expose
    private String name;
    @Expose
    private String weixinNumber;
    @Expose
    private int type;
    @Expose
    private String typeDesc;
    @Expose
    private String qrcodeUrl;
    @Expose
    private String functionIntroduce;
    @Expose
    private int certification;
    @Expose
    private String certificationDesc;
    @Expose
    private String address;
    @Expose
    private String subjectInfo;
    @Expose
    private boolean currentLogin;
    @Expose
    private boolean auth;

    /**
     * The public no-arg constructor lets callers create an empty instance; the Parcel constructor
     * is protected and is reached through CREATOR.
     */
    public AccountDetail() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding a field in one
     * method but not at the same position in the other shifts every later read and corrupts the
     * object.
     */
    protected AccountDetail(Parcel in) {
        id = in.readInt();
        account = in.readString();
        appId = in.readString();
        headImgUrl = in.readString();
        name = in.readString();
        weixinNumber = in.readString();
        type = in.readInt();
        typeDesc = in.readString();
        qrcodeUrl = in.readString();
        functionIntroduce = in.readString();
        certification = in.readInt();
        certificationDesc = in.readString();
        address = in.readString();
        subjectInfo = in.readString();
        // Each boolean arrives as one byte, and any nonzero byte becomes true, matching the 1 or 0
        // written in writeToParcel.
        currentLogin = in.readByte() != 0;
        auth = in.readByte() != 0;
    }

    public static final Creator<AccountDetail> CREATOR = new Creator<AccountDetail>() {
        @Override
        public AccountDetail createFromParcel(Parcel in) {
            return new AccountDetail(in);
        }

        @Override
        public AccountDetail[] newArray(int size) {
            return new AccountDetail[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the number with a fixed "微信号：" label in front, so "abc" gives "微信号：abc". A null or
     * empty value gives an empty string, so callers can show the result without a null check.
     */
    public String getWeixinNumber() {
        if (TextUtils.isEmpty(weixinNumber)) {
            return  "";
        }
        return "微信号：" + weixinNumber;
    }

    public void setWeixinNumber(String weixinNumber) {
        this.weixinNumber = weixinNumber;
    }

    /**
     * Uses the same empty-string fallback as getWeixinNumber but adds no label, for callers that
     * need the raw value.
     */
    public String getWeixinNumberWithNoPrefix() {
        if (TextUtils.isEmpty(weixinNumber)) {
            return  "";
        }
        return weixinNumber;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getFunctionIntroduce() {
        return functionIntroduce;
    }

    public void setFunctionIntroduce(String functionIntroduce) {
        this.functionIntroduce = functionIntroduce;
    }

    public int getCertification() {
        return certification;
    }

    public void setCertification(int certification) {
        this.certification = certification;
    }

    public String getCertificationDesc() {
        return certificationDesc;
    }

    public void setCertificationDesc(String certificationDesc) {
        this.certificationDesc = certificationDesc;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSubjectInfo() {
        return subjectInfo;
    }

    public void setSubjectInfo(String subjectInfo) {
        this.subjectInfo = subjectInfo;
    }

    public boolean isCurrentLogin() {
        return currentLogin;
    }

    public void setCurrentLogin(boolean currentLogin) {
        this.currentLogin = currentLogin;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(account);
        dest.writeString(appId);
        dest.writeString(headImgUrl);
        dest.writeString(name);
        dest.writeString(weixinNumber);
        dest.writeInt(type);
        dest.writeString(typeDesc);
        dest.writeString(qrcodeUrl);
        dest.writeString(functionIntroduce);
        dest.writeInt(certification);
        dest.writeString(certificationDesc);
        dest.writeString(address);
        dest.writeString(subjectInfo);
        // Each boolean is written as a single byte, 1 or 0, which the constructor reads back with
        // != 0.
        dest.writeByte((byte) (currentLogin ? 1 : 0));
        dest.writeByte((byte) (auth ? 1 : 0));
    }
}
