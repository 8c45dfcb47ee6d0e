/*
 * Assembles the static part of an error report: device data read fresh through
 * DeviceInfoCollector, user data pulled from Cuckoo's InfoProvider, the cached app bean with its
 * run duration, the previous track id from UploadManager, and a channel number. Callers set the
 * channel with setChannel and then call getStaticInfo, which consumes it. The host hands over the
 * app bean through setAppInfoBean, which stamps the env code and signature on it before caching
 * it.
 */
package com.lanvitor.android.sdk.cuckoo.collect;

import android.app.Application;
import android.os.SystemClock;
import android.support.annotation.NonNull;

import com.lanvitor.android.sdk.cuckoo.Cuckoo;
import com.lanvitor.android.sdk.cuckoo.UploadManager;
import com.lanvitor.android.sdk.cuckoo.entity.AppInfoBean;
import com.lanvitor.android.sdk.cuckoo.entity.DeviceInfoBean;
import com.lanvitor.android.sdk.cuckoo.entity.StaticInfoBean;
import com.lanvitor.android.sdk.cuckoo.entity.UserInfoBean;
import com.lanvitor.android.sdk.cuckoo.utils.AppUtils;
import com.lanvitor.android.sdk.cuckoo.utils.DeviceInfoCollector;
import com.lanvitor.android.sdk.sdkbase.BuildType;
import com.lanvitor.android.sdk.sdkbase.Sdk;

/**
 * 收集静态信息
 * 静态信息：用户信息/app信息/设备信息
 * 不包括日志信息
 */

public class StaticInfoCollect {
    /**
     * Used only to build a DeviceInfoCollector for each report.
     */
    private final Application context;
    private UserInfoBean userInfoBean;
    /**
     * Report source code for the next getStaticInfo call only; the crash handler sets 2 and the
     * ANR handler sets 3 right before calling getStaticInfo.
     */
    private int channel;
    /**
     * Elapsed-realtime baseline taken in the constructor; getAppInfoBean subtracts it to get how
     * long this instance has lived, unaffected by wall-clock changes.
     */
    private long startTime;
    private AppInfoBean appInfoBean;

    /**
     * Asks the InfoProvider on every call so user changes show up; with no provider registered the
     * last cached value, possibly null, is returned.
     */
    public UserInfoBean getUserInfoBean() {
        Cuckoo.InfoProvider infoProvider = Cuckoo.getInfoProvider();
        if (infoProvider != null) {
            userInfoBean = infoProvider.provideUserInfo();
        }
        return userInfoBean;
    }

    public void setAppInfoBean(AppInfoBean appInfoBean) {
        // A null bean is stored as is, and getAppInfoBean then creates an empty one that has no
        // env code or signature.
        if (appInfoBean != null) {
            appInfoBean.setEnv(getAppEnvAndLanvitorEnv());
            appInfoBean.setSignature(AppUtils.getAppSignatureMD5());
        }
        this.appInfoBean = appInfoBean;
    }

    public AppInfoBean getAppInfoBean() {
        if (appInfoBean == null) {
            appInfoBean = new AppInfoBean();
        }
        // Recomputed on every call, e.g. constructed at 5000 ms elapsed and read at 65000 ms gives
        // a duration of 60000.
        appInfoBean.setDuration(SystemClock.elapsedRealtime() - startTime);
        return appInfoBean;
    }

    public StaticInfoCollect(Application context) {
        this.context = context;
        startTime = SystemClock.elapsedRealtime();
    }

    public StaticInfoBean getStaticInfo(String errorType) {
        StaticInfoBean staticInfoBean = new StaticInfoBean();
        staticInfoBean.setDeviceInfoBean(getDeviceBean());
        UserInfoBean userInfoBean = getUserInfoBean();
        // Falls back to an empty UserInfoBean so the report never carries a null user.
        staticInfoBean.setUserInfoBean(userInfoBean == null ? new UserInfoBean() : this.userInfoBean);
        staticInfoBean.setAppInfoBean(getAppInfoBean());
        staticInfoBean.setPreTrackId(getPreTrackId());
        staticInfoBean.setSdkVersion(getSdkVersion());
        staticInfoBean.setChannel(channel);
        staticInfoBean.setMessage(errorType);
        // Reset after reading, so any report made without a fresh setChannel goes out as channel
        // 0.
        channel = 0;
        return staticInfoBean;
    }

    @NonNull
    private DeviceInfoBean getDeviceBean() {
        DeviceInfoBean deviceInfoBean = new DeviceInfoBean();
        DeviceInfoCollector deviceInfoCollector = new DeviceInfoCollector(context);
        DeviceInfoCollector.BatterInfo batterInfo = deviceInfoCollector.getBatterInfo();
        deviceInfoBean.setBatteryLevel(batterInfo.batteryLevel);
        deviceInfoBean.setBatteryStatus(batterInfo.batteryStatus);
        deviceInfoBean.setBrand(deviceInfoCollector.getBrand());
        deviceInfoBean.setDeviceModel(deviceInfoCollector.getDeviceModel());
        deviceInfoBean.setDeviceName(deviceInfoCollector.getDeviceName());
        deviceInfoBean.setDisk(deviceInfoCollector.getDisk());
        deviceInfoBean.setMemory(deviceInfoCollector.getRam());
        deviceInfoBean.setNetworkState(deviceInfoCollector.getNetworkType());
        deviceInfoBean.setOsName("Android");
        deviceInfoBean.setOsVersion(deviceInfoCollector.getSDKVersionName());
        deviceInfoBean.setScreenResolution(deviceInfoCollector.getScreenResolution());
        deviceInfoBean.setUUID(deviceInfoCollector.getDeviceId());
        deviceInfoBean.setIsRoot(AppUtils.isDeviceRooted() ? 1 : 0);
        return deviceInfoBean;
    }

    private String getPreTrackId() {
        return UploadManager.getInstance().getPreTrackId();
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    /**
     * Maps the host build type to the env code: DEV 0, PROD 1, PRE 2, TEST 3, and -1 for any other
     * value.
     */
    private int getAppEnvAndLanvitorEnv() {
        int lanvitorEnv = -1;
        BuildType type = Sdk.getHostInfo().getBuildType();
        switch (type) {
            case DEV:
                lanvitorEnv = 0;
                break;
            case TEST:
                lanvitorEnv = 3;
                break;
            case PRE:
                lanvitorEnv = 2;
                break;
            case PROD:
                lanvitorEnv = 1;
                break;
            default:
                break;
        }
        return lanvitorEnv;
    }

    /**
     * Returns a literal, so the reported version changes only when this string is edited.
     */
    private String getSdkVersion() {
        return "2.1.9";
    }
}
