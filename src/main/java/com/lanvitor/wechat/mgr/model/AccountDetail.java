/*
 * Describes one account's profile, which is filled from JSON through Gson field annotations, built
 * from an OfficialAccountInfo by converterModel, or rebuilt from a Parcel. Every field except
 * securityDomainSetting carries @Expose. When Gson is built to honour only exposed fields, that
 * flag is neither read from nor written to JSON, and it stays false unless set in code or read
 * from a Parcel. getWeixinNumber returns a labelled display string and getWeixinNumberWithNoPrefix
 * returns the bare value; both turn null or empty into an empty string. writeToParcel and the
 * Parcel constructor share one fixed order of seventeen values.
 */
package com.lanvitor.wechat.mgr.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;

public class AccountDetail implements Parcelable {

    /**
     * id
     */
    @Expose
    private int id;

    /**
     * 公众号账号
     */
    @Expose
    private String account;

    /**
     * appId
     */
    @Expose
    private String appId;

    /**
     * 头像url
     */
    @Expose
    private String headImgUrl;

    /**
     * 公众号名称
     */
    @Expose
    private String name;

    /**
     * 公众号微信号
     */
    @Expose
    private String weixinNumber;

    /**
     * 公众号类型
     */
    @Expose
    private int type;

    /**
     * 公众号类型描述
     */
    @Expose
    private String typeDesc;

    /**
     * 二维码图片链接
     */
    @Expose
    private String qrcodeUrl;

    /**
     * 功能介绍
     */
    @Expose
    private String functionIntroduce;

    /**
     * 认证
     */
    @Expose
    private int certification;

    /**
     * 认证描述
     */
    @Expose
    private String certificationDesc;
    /**
     * 所在地
     */
    @Expose
    private String address;

    /**
     * 主体信息
     */
    @Expose
    private String subjectInfo;

    /**
     * 是否为当前登录用户
     */
    @Expose
    private boolean currentLogin;

    /**
     * 是否授权
     */
    @Expose
    private boolean auth;

    /**
     * 是否设置了安全域名
     */
    private boolean securityDomainSetting;

    /**
     * Named values for certification; setCertification stores any int, and nothing in this class
     * checks it against them.
     */
    public interface CertificationConst {

        int NO_CERTIFICATION = 0;
        int CERTIFICATION = 1;

    }

    /**
     * Named values for type; setType stores any int unchecked, and the default 0 equals
     * SERVICE_NUMBER.
     */
    public interface TypeConst {

        int SERVICE_NUMBER = 0;
        int SUBSCRIPTION_NUMBER = 1;

    }

    public AccountDetail() {
    }

    /**
     * Copies only name, head image URL, QR code URL, wechatNumber and introduction, so id, type
     * and certification stay 0, the booleans stay false and the other strings stay null. A null
     * argument throws NullPointerException at the first getter.
     */
    public static AccountDetail converterModel(OfficialAccountInfo officialAccountInfo) {
        AccountDetail detail = new AccountDetail();
        detail.setName(officialAccountInfo.getName());
        detail.setHeadImgUrl(officialAccountInfo.getHeadImgUrl());
        // Source and target names differ here and on the next two lines: qrCodeImgUrl becomes
        // qrcodeUrl, wechatNumber becomes weixinNumber, introduction becomes functionIntroduce.
        detail.setQrcodeUrl(officialAccountInfo.getQrCodeImgUrl());
        detail.setWeixinNumber(officialAccountInfo.getWechatNumber());
        detail.setFunctionIntroduce(officialAccountInfo.getIntroduction());
        return detail;
    }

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

    public String getWeixinNumber() {
        // For weixinNumber "abc" the result is the fixed label followed by "abc", while null or ""
        // gives "" with no label.
        if(TextUtils.isEmpty(weixinNumber)){
            return "";
        }
        return "微信号：" + weixinNumber;
    }

    public void setWeixinNumber(String weixinNumber) {
        this.weixinNumber = weixinNumber;
    }

    public String getWeixinNumberWithNoPrefix() {
        // Handles null and empty as getWeixinNumber does but adds no label, so "abc" returns "abc"
        // and null returns "".
        if(TextUtils.isEmpty(weixinNumber)){
            return "";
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

    public boolean isSecurityDomainSetting() {
        return securityDomainSetting;
    }

    public void setSecurityDomainSetting(boolean securityDomainSetting) {
        this.securityDomainSetting = securityDomainSetting;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor value for value; writeString accepts
        // null and readString returns it as null, so unset strings survive the round trip.
        dest.writeInt(this.id);
        dest.writeString(this.account);
        dest.writeString(this.appId);
        dest.writeString(this.headImgUrl);
        dest.writeString(this.name);
        dest.writeString(this.weixinNumber);
        dest.writeInt(this.type);
        dest.writeString(this.typeDesc);
        dest.writeString(this.qrcodeUrl);
        dest.writeString(this.functionIntroduce);
        dest.writeInt(this.certification);
        dest.writeString(this.certificationDesc);
        dest.writeString(this.address);
        dest.writeString(this.subjectInfo);
        // Each boolean is one byte, 1 for true and 0 for false.
        dest.writeByte(this.currentLogin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.auth ? (byte) 1 : (byte) 0);
        dest.writeByte(this.securityDomainSetting ? (byte) 1 : (byte) 0);
    }

    protected AccountDetail(Parcel in) {
        // Reads back in the writer's order; swapping two reads of the same type would put values
        // in the wrong fields without any error.
        this.id = in.readInt();
        this.account = in.readString();
        this.appId = in.readString();
        this.headImgUrl = in.readString();
        this.name = in.readString();
        this.weixinNumber = in.readString();
        this.type = in.readInt();
        this.typeDesc = in.readString();
        this.qrcodeUrl = in.readString();
        this.functionIntroduce = in.readString();
        this.certification = in.readInt();
        this.certificationDesc = in.readString();
        this.address = in.readString();
        this.subjectInfo = in.readString();
        // Any nonzero byte reads as true.
        this.currentLogin = in.readByte() != 0;
        this.auth = in.readByte() != 0;
        this.securityDomainSetting = in.readByte() != 0;
    }

    /**
     * Used by Android, including Account's readParcelable call, to rebuild instances; newArray
     * leaves every slot null.
     */
    public static final Parcelable.Creator<AccountDetail> CREATOR = new Parcelable.Creator<AccountDetail>() {
        @Override
        public AccountDetail createFromParcel(Parcel source) {
            return new AccountDetail(source);
        }

        @Override
        public AccountDetail[] newArray(int size) {
            return new AccountDetail[size];
        }
    };
}
