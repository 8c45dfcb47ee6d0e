/*
 * Static facade over the host SDK for this module. init() caches the host's build type and
 * Application and initialises the toast helper. The other getters forward to Sdk each time they
 * are called, for account data and host app details.
 */
package com.lanvitor.android.appraise;

import android.app.Application;

import com.lanvitor.android.sdk.sdkbase.BuildType;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.utils.ToastUtil;

public final class Appraise {

    /**
     * Null until init() runs; it is set from the host info on each init() call.
     */
    public static Application application;

    public static BuildType ENV;

    public static void init() {
        ENV = Sdk.getHostInfo().getBuildType();
        application = Sdk.getHostInfo().getApplication();
        // 初始化Toast
        ToastUtil.init(application);
    }

    //获取登陆用的Token信息
    public static String getToken() {
        // Returns an empty string rather than null when no user is logged in.
        if (Sdk.getLazyPattern().getAccountInfo().isLoggedIn()) {
            return Sdk.getLazyPattern().getAccountInfo().getToken();
        }
        return "";
    }

    //获取当前登录用户的手机号码
    public static String getPhone() {
        return Sdk.getLazyPattern().getAccountInfo().getUserPhone();
    }

    //获取当前登录用户id
    public static String getUserId() {
        return Sdk.getLazyPattern().getAccountInfo().getUserId();
    }

    public static String getAppName() {
        return Sdk.getHostInfo().getAppName();
    }

    public static int getVersionCode() {
        return Sdk.getHostInfo().getVersionCode();
    }

    public static String getVersionName() {
        return Sdk.getHostInfo().getVersionName();
    }

    public static String getScheme() {
        return Sdk.getHostInfo().getScheme();
    }

    /**
     * Any build type other than PROD counts as debug, including a null ENV before init().
     */
    public static boolean isDebug() {
        return ENV != BuildType.PROD;
    }
}
