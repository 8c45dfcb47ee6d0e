/*
 * Holds the app's runtime settings as a string key-value map, served through one shared instance
 * under two interfaces. Build-time values, post-login values and the signed-in user's fields all
 * go through putEnv or removeEnv. Each such write re-copies a fixed set of keys into the shared
 * DfcUserEnv, so that object mirrors the map after every change. Loading the class first registers
 * the user, permission and DfcUserEnv holders with UserContextImp, then creates the instance.
 */
package com.lanvitor.fengche.envtype;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.lanvitor.fengche.model.login.DfcUserEnv;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.userlibrary.UserContextImp;

import java.util.Map;

import unnamed.DeviceNameUtils;

/**
 * 应用运行时环境
 * Holder
 */
public class FCAppRuntimeEnv implements IFCAppEnv, IFCStandardEnv {

    /**
     * Single store read by both getEnvValue and getScEnvValueOf; a missing key reads as null.
     */
    private final ArrayMap<String, String> envValues = new ArrayMap<>();
    private static final FCAppRuntimeEnv INSTANCE;

    static {
        // INSTANCE is still null while these holders are built, so their construction must not
        // call getENV or getStandardEnv.
        UserContextImp.getInstance().registerUserEnv(UserHolderIMP.getInstance()).registerPermissionHolder(PermissionHolderIMP.getInstance());
        UserContextImp.getInstance().registerUserEnv(UserDfcHolderIMP.getInstance());
        INSTANCE = new FCAppRuntimeEnv();
    }

    private FCAppRuntimeEnv() {
    }

    public static IFCAppEnv getENV() {
        return INSTANCE;
    }

    public static IFCStandardEnv getStandardEnv() {
        return INSTANCE;
    }

    @Override
    public void initCompileEnv(@NonNull Map<String, String> initEnv) {
        for (Map.Entry<String, String> entry : initEnv.entrySet()) {
            putEnv(entry.getKey(), entry.getValue());
        }
        // Written after the caller's entries, so the detected device name replaces any deviceInfo
        // value in initEnv.
        putEnv("deviceInfo", DeviceNameUtils.getDeviceName());
    }

    @Override
    public void updateRuntimeEnvAfterLogin(@NonNull Map<String, String> updateEnv) {
        for (Map.Entry<String, String> entry : updateEnv.entrySet()) {
            putEnv(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void addEnv(@NonNull Map<String, String> extEnv) {
        for (Map.Entry<String, String> entry : extEnv.entrySet()) {
            putEnv(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public void addEnv(@NonNull String key, String val) {
        putEnv(key, val);
    }

    @Override
    public String getEnvValue(@NonNull String key) {
        return envValues.get(key);
    }

    @Override
    public boolean isEnvDebugger() {
        // True only when isAppDebug holds exactly "1"; an absent key gives false.
        return TextUtils.equals(envValues.get("isAppDebug"), "1");
    }

    /**
     * Each removal triggers a sync, so the matching DfcUserEnv field becomes null as soon as its
     * key goes.
     */
    @Override
    public void clearScStandardUserInfo() {
        removeEnv("scUserPhone");
        removeEnv("scUserId");
        removeEnv("scNickName");
        removeEnv("scUserToken");
        removeEnv("scShopCode");
        removeEnv("scShopName");
        removeEnv("scIid");
        removeEnv("scCityCode");
        removeEnv("scCityName");
        removeEnv("scProvinceCode");
        removeEnv("scProvinceName");
        removeEnv("scIdCardNum");
        removeEnv("scRealName");
        removeEnv("scSign");
        removeEnv("scStoreType");
    }

    @Override
    public void addScStandardInfoOfScUser(User user) {
        // Fifteen separate writes, each followed by a full sync, so the mirror is complete only
        // after the last one. The user must be non-null because every getter is called on it. City
        // and province names are both taken from the single location value through
        // DeviceNameUtils.
        putEnv("scUserPhone", user.getLoginName());
        putEnv("scUserId", user.getId());
        putEnv("scNickName", user.getNickName());
        putEnv("scUserToken", user.getToken());
        putEnv("scShopCode", user.getStore());
        putEnv("scShopName", user.getStoreName());
        putEnv("scIid", String.valueOf(user.getIid()));
        putEnv("scCityCode", user.getCityCode());
        putEnv("scCityName", DeviceNameUtils.secondWord(user.getLocation()));
        putEnv("scProvinceCode", user.getProvinceCode());
        putEnv("scProvinceName", DeviceNameUtils.firstWord(user.getLocation()));
        putEnv("scIdCardNum", user.getIdCardNum());
        putEnv("scRealName", user.getRealName());
        putEnv("scSign", String.valueOf(user.getScSign()));
        putEnv("scStoreType", String.valueOf(user.getStoreType()));
    }

    @Override
    public void addScStandardInfoOfEnv(String key, String val) {
        putEnv(key, val);
    }

    @Override
    public String getScEnvValueOf(String key) {
        return envValues.get(key);
    }

    private void putEnv(String key, String val) {
        // Every mutation path ends here or in removeEnv, which is what keeps DfcUserEnv in step
        // with the map.
        envValues.put(key, val);
        syncDfcUserEnv();
    }

    private void removeEnv(String key) {
        envValues.remove(key);
        syncDfcUserEnv();
    }

    /**
     * Copies the current env values into the shared DfcUserEnv.
     */
    private void syncDfcUserEnv() {
        // Keys absent from the map are copied as null, overwriting earlier values. The app scheme
        // is read from key appSchema and the environment from buildType.
        DfcUserEnv dfcUserExt = DfcUserEnv.getINSTANCE();
        dfcUserExt.setScUserPhone(this.getScEnvValueOf("scUserPhone"));
        dfcUserExt.setScUserId(this.getScEnvValueOf("scUserId"));
        dfcUserExt.setScNickName(this.getScEnvValueOf("scNickName"));
        dfcUserExt.setScUserToken(this.getScEnvValueOf("scUserToken"));
        dfcUserExt.setScShopCode(this.getScEnvValueOf("scShopCode"));
        dfcUserExt.setScShopName(this.getScEnvValueOf("scShopName"));
        dfcUserExt.setScIid(this.getScEnvValueOf("scIid"));
        dfcUserExt.setScIdCardNum(this.getScEnvValueOf("scIdCardNum"));
        dfcUserExt.setScCityCode(this.getScEnvValueOf("scCityCode"));
        dfcUserExt.setScCityName(this.getScEnvValueOf("scCityName"));
        dfcUserExt.setScProvinceCode(this.getScEnvValueOf("scProvinceCode"));
        dfcUserExt.setScProvinceName(this.getScEnvValueOf("scProvinceName"));
        dfcUserExt.setScRealName(this.getScEnvValueOf("scRealName"));
        dfcUserExt.setScSign(this.getScEnvValueOf("scSign"));
        dfcUserExt.setScStoreType(this.getScEnvValueOf("scStoreType"));
        dfcUserExt.setVersionName(this.getEnvValue("versionName"));
        dfcUserExt.setAppName(this.getEnvValue("appName"));
        dfcUserExt.setAppScheme(this.getEnvValue("appSchema"));
        dfcUserExt.setEnv(this.getEnvValue("buildType"));
        dfcUserExt.setJpushId(this.getEnvValue("jPushId"));
        dfcUserExt.setJpushPkgName(this.getEnvValue("jPushPkgName"));
        dfcUserExt.setDeviceInfo(this.getEnvValue("deviceInfo"));
    }
}
