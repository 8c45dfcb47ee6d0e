package com.lanvitor.fengche.model.login;

import com.lanvitor.android.sdk.usercenter.UserInterface;

/**
 * The logged-in user and app env as the user center hands them to the modules (channel "DFC"/"DFB").
 */

public class DfcUserEnv implements UserInterface {

    private String scUserPhone;
    private String scUserId;
    private String scNickName;
    private String scUserToken;
    private String scShopCode;
    private String scShopName;
    private String scIid;
    private String scCityCode;
    private String scCityName;
    private String scProvinceCode;
    private String scProvinceName;
    private String scIdCardNum;
    private String scRealName;
    private String scSign;
    private String scStoreType;
    private String versionName;
    private String appName;
    private String appScheme;
    private String env;
    private String jpushId;
    private String jpushPkgName;
    private String deviceInfo;

    private static final DfcUserEnv INSTANCE = new DfcUserEnv();

    /**
     * The one shared env that FCAppRuntimeEnv keeps in step with its values.
     */
    public static DfcUserEnv getINSTANCE() {
        return INSTANCE;
    }

    public void setScUserPhone(String scUserPhone) {
        this.scUserPhone = scUserPhone;
    }

    public void setScUserId(String scUserId) {
        this.scUserId = scUserId;
    }

    public void setScNickName(String scNickName) {
        this.scNickName = scNickName;
    }

    public void setScUserToken(String scUserToken) {
        this.scUserToken = scUserToken;
    }

    public void setScShopCode(String scShopCode) {
        this.scShopCode = scShopCode;
    }

    public void setScShopName(String scShopName) {
        this.scShopName = scShopName;
    }

    public void setScIid(String scIid) {
        this.scIid = scIid;
    }

    public void setScCityCode(String scCityCode) {
        this.scCityCode = scCityCode;
    }

    public void setScCityName(String scCityName) {
        this.scCityName = scCityName;
    }

    public void setScProvinceCode(String scProvinceCode) {
        this.scProvinceCode = scProvinceCode;
    }

    public void setScProvinceName(String scProvinceName) {
        this.scProvinceName = scProvinceName;
    }

    public void setScIdCardNum(String scIdCardNum) {
        this.scIdCardNum = scIdCardNum;
    }

    public void setScRealName(String scRealName) {
        this.scRealName = scRealName;
    }

    public void setScSign(String scSign) {
        this.scSign = scSign;
    }

    public void setScStoreType(String scStoreType) {
        this.scStoreType = scStoreType;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppScheme(String appScheme) {
        this.appScheme = appScheme;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public void setJpushId(String jpushId) {
        this.jpushId = jpushId;
    }

    public void setJpushPkgName(String jpushPkgName) {
        this.jpushPkgName = jpushPkgName;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
