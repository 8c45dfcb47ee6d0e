/*
 * Holds one official account's details as received from the server and carries them between
 * Android components through Parcel. Gson fills the @Expose fields, converterModel builds a
 * partial instance from an OfficialAccountInfo, and the Parcel constructor must read fields in
 * exactly the order writeToParcel writes them. The getters return stored values unchanged, except
 * the two WeChat-number getters, which turn a null or empty number into an empty string. TypeConst
 * and CertificationConst name the int values stored in type and certification.
 */
package com.lanvitor.fengche.marketing.model.marketing.remotemodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.lanvitor.fengche.model.marketing.allperson.OfficialAccountInfo;

/**
 * 公众号账号信息
 */
public class AccountDetail implements Parcelable {

    @Expose
    //公众号管理端ID
    private int id;
    //所属订阅号或服务号
    @Expose
    private String account;
    //公众号应用ID
    @Expose
    private String appId;
    //公众号头像地址
    @Expose
    private String headImgUrl;
    //公众号名称
    @Expose
    private String name;
    //公众号微信号
    @Expose
    private String weixinNumber;
    //公众号类型 0：服务号，1：订阅号
    @Expose
    private int type;
    //公众号类型描述：服务号，订阅号
    @Expose
    private String typeDesc;
    //带参数的二维码图片地址
    @Expose
    private String qrcodeUrl;
    //功能介绍
    @Expose
    private String functionIntroduce;
    //是否认证，0未认证；1：已认证；
    @Expose
    private int certification;
    //是否认证描述 未认证；已认证；
    @Expose
    private String certificationDesc;
    //所在地址
    @Expose
    private String address;
    //认证公司信息
    @Expose
    private String subjectInfo;
    //是否是当前登陆的公众号（PC当前登陆账号）
    @Expose
    private boolean currentLogin;
    //是否授权
    @Expose
    private boolean auth;

    //本商户获取了公众号独立域名配置权限，默认false
    private boolean securityDomainSetting;

    /**
     * Leaves ints at 0, booleans false and references null; Gson or converterModel then fills the
     * fields.
     */
    public AccountDetail() {
    }


    /**
     * Reads 17 values in the same sequence writeToParcel writes them: ints with readInt, strings
     * with readString, and booleans as one byte each, where any nonzero byte means true. Adding or
     * moving a field needs the same change on both sides, or every later field is read from the
     * wrong position.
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
        currentLogin = in.readByte() != 0;
        auth = in.readByte() != 0;
        securityDomainSetting = in.readByte() != 0;
    }

    /**
     * 将PC公众号详情信息转换为返回实体
     *
     * @param officialAccountInfo PC公众号详情
     * @return 返回实体
     */
    public static AccountDetail converterModel(OfficialAccountInfo officialAccountInfo) {
        // Copies only name, head image, QR code image, WeChat number and introduction. All other
        // fields keep constructor defaults: id is 0, type is 0 (equal to
        // TypeConst.SERVICE_NUMBER), certification is 0 (equal to NO_CERTIFICATION), and
        // currentLogin, auth and securityDomainSetting are false. A null argument throws
        // NullPointerException at the first getter call.
        AccountDetail accountDetail = new AccountDetail();
        accountDetail.setName(officialAccountInfo.getName());
        accountDetail.setHeadImgUrl(officialAccountInfo.getHeadImgUrl());
        accountDetail.setQrcodeUrl(officialAccountInfo.getQrCodeImgUrl());
        accountDetail.setWeixinNumber(officialAccountInfo.getWechatNumber());
        accountDetail.setFunctionIntroduce(officialAccountInfo.getIntroduction());
        return accountDetail;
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

    /**
     * Returns a display label rather than the raw value. For weixinNumber "abc" it returns
     * "微信号：abc", and for null or "" it returns "" with no prefix. Code that needs the bare number
     * must use getWeixinNumberWithNoPrefix.
     */
    public String getWeixinNumber() {
        if (TextUtils.isEmpty(weixinNumber)) {
            return "";
        }
        return "微信号：" + weixinNumber;
    }

    public void setWeixinNumber(String weixinNumber) {
        this.weixinNumber = weixinNumber;
    }

    /**
     * Has the same null and empty handling as getWeixinNumber but adds no label, so "abc" stays
     * "abc" and null becomes "".
     */
    public String getWeixinNumberWithNoPrefix() {
        if (TextUtils.isEmpty(weixinNumber)) {
            return "";
        } else {
            return weixinNumber;
        }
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
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. The three booleans go out
     * as bytes 1 or 0 through writeByte.
     */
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
        dest.writeByte((byte) (currentLogin ? 1 : 0));
        dest.writeByte((byte) (auth ? 1 : 0));
        dest.writeByte((byte) (securityDomainSetting ? 1 : 0));
    }

    /**
     * Lets Android rebuild instances, including when Account unparcels its nested AccountDetail
     * with this class's loader.
     */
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

    /**
     * These are the values stored in type. typeDesc carries the matching text separately, and
     * nothing here keeps the two in sync.
     */
    public interface TypeConst {
        //公众号类型-服务号
        int SERVICE_NUMBER = 0;
        //公众号类型-订阅号
        int SUBSCRIPTION_NUMBER = 1;
    }

    /**
     * These are the values stored in certification, with certificationDesc holding the text. A
     * default-constructed instance reads as NO_CERTIFICATION.
     */
    public interface CertificationConst {
        //是否认证-未认证
        int NO_CERTIFICATION = 0;

        //是否认证-已认证
        int CERTIFICATION = 1;
    }
}
