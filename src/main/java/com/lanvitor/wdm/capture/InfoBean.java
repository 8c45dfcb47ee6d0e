package com.lanvitor.wdm.capture;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * 用户信息，需要根据需求按需添加
 */
@Keep
public class InfoBean implements Serializable {
    /**
     * Field names must match the keys returned by the user center, because fastjson fills this
     * bean by name.
     */
    private String jpushId;//极光推送id
    private String jpushPkgName;//极光推送包名
    /**
     * A shared instance. Nothing here fills it, and the watermark parses a fresh bean each time.
     */
    private static volatile InfoBean INSTANCE = new InfoBean();

    public static InfoBean getINSTANCE() {
        return INSTANCE;
    }

    /**
     * 手机号
     */
    private String scUserPhone;

    /**
     * 用户ID
     */
    private String scUserId;

    /**
     * 用户昵称
     */
    private String scNickName;

    /**
     * 用户Token
     */
    private String scUserToken;

    /**
     * 门店Code
     */
    private String scShopCode;

    /**
     * 门店名字
     */
    private String scShopName;

    /**
     * iid
     */
    private String scIid;

    /**
     * 用户身份证
     */
    private String scIdCardNum;

    /**
     * 城市代码
     */
    private String scCityCode;

    /**
     * 城市名称
     */
    private String scCityName;

    /**
     * 省份代码
     */
    private String scProvinceCode;

    /**
     * 省份名称
     */
    private String scProvinceName;

    /**
     * 真实姓名
     */
    private String scRealName;

    /**
     * 签名
     */
    private String scSign;

    /**
     * 门店类型
     */
    private String scStoreType;


    private String deviceInfo; //设备信息

    public String getScUserPhone() {
        return scUserPhone;
    }

    public void setScUserPhone(String scUserPhone) {
        this.scUserPhone = scUserPhone;
    }

    public String getScUserId() {
        return scUserId;
    }

    public void setScUserId(String scUserId) {
        this.scUserId = scUserId;
    }

    public String getScNickName() {
        return scNickName;
    }

    public void setScNickName(String scNickName) {
        this.scNickName = scNickName;
    }

    public String getScUserToken() {
        return scUserToken;
    }

    public void setScUserToken(String scUserToken) {
        this.scUserToken = scUserToken;
    }

    public String getScShopCode() {
        return scShopCode;
    }

    public void setScShopCode(String scShopCode) {
        this.scShopCode = scShopCode;
    }

    public String getScShopName() {
        return scShopName;
    }

    public void setScShopName(String scShopName) {
        this.scShopName = scShopName;
    }

    public String getScIid() {
        return scIid;
    }

    public void setScIid(String scIid) {
        this.scIid = scIid;
    }

    public String getScIdCardNum() {
        return scIdCardNum;
    }

    public void setScIdCardNum(String scIdCardNum) {
        this.scIdCardNum = scIdCardNum;
    }

    public String getScCityCode() {
        return scCityCode;
    }

    public void setScCityCode(String scCityCode) {
        this.scCityCode = scCityCode;
    }

    public String getScCityName() {
        return scCityName;
    }

    public void setScCityName(String scCityName) {
        this.scCityName = scCityName;
    }

    public String getScProvinceCode() {
        return scProvinceCode;
    }

    public void setScProvinceCode(String scProvinceCode) {
        this.scProvinceCode = scProvinceCode;
    }

    public String getScProvinceName() {
        return scProvinceName;
    }

    public void setScProvinceName(String scProvinceName) {
        this.scProvinceName = scProvinceName;
    }

    public String getScRealName() {
        return scRealName;
    }

    public void setScRealName(String scRealName) {
        this.scRealName = scRealName;
    }

    public String getScSign() {
        return scSign;
    }

    public void setScSign(String scSign) {
        this.scSign = scSign;
    }

    public String getScStoreType() {
        return scStoreType;
    }

    public void setScStoreType(String scStoreType) {
        this.scStoreType = scStoreType;
    }

    /**
     * Any property may be null when the source JSON lacks it, and the watermark would then show
     * "null".
     */
    private String versionName;
    private String appName;
    private String appScheme;
    private String env;//环境

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppScheme() {
        return appScheme;
    }

    public void setAppScheme(String appScheme) {
        this.appScheme = appScheme;
    }

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }




    public String getJpushId() {
        return jpushId;
    }

    public void setJpushId(String jpushId) {
        this.jpushId = jpushId;
    }


    public String getJpushPkgName() {
        return jpushPkgName;
    }

    public void setJpushPkgName(String jpushPkgName) {
        this.jpushPkgName = jpushPkgName;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
