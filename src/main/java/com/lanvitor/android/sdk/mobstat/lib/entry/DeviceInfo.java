package com.lanvitor.android.sdk.mobstat.lib.entry;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.Serializable;

/** What a statistics session tells of the device, the app and the user. */
public class DeviceInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public String udid = "";
    public String userId = "";
    public String device = Build.MODEL;
    public String osSystem = "Android";
    public String osVersion = Build.VERSION.RELEASE;
    public String deviceInfo = Build.BRAND + " " + Build.MODEL;
    public String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
    public String carrier = "";
    public String networkOperator = "";
    public String resolution = "";
    public String density = "";
    public String ip = "";
    public String lon = "";
    public String lat = "";
    public String appName = "";
    public String appVersion = "";
    public String appChannel = "";
    public String build = "";

    /** Reads the device and the app; the user and channel are set by MobStat. */
    public static DeviceInfo read(Context context) {
        DeviceInfo info = new DeviceInfo();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        info.udid = id == null ? "" : id;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        info.resolution = metrics.widthPixels + "*" + metrics.heightPixels;
        info.density = String.valueOf(metrics.density);
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony != null && telephony.getNetworkOperator() != null) {
            info.networkOperator = telephony.getNetworkOperator();
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        info.carrier = network == null ? "" : network.getTypeName();
        info.appName = context.getPackageName();
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.appVersion = packageInfo.versionName == null ? "" : packageInfo.versionName;
            info.build = String.valueOf(packageInfo.versionCode);
        } catch (Exception ignored) {
            // version stays empty
        }
        return info;
    }
}
