/*
 * Builds a flat string map of host app, SDK and device attributes, all filled in the constructor.
 * Values come from the host info held by Sdk, from the InformationCollector singleton and from the
 * ExtraMetaInfo that UploadManager holds. Numeric values are turned into strings by concatenating
 * them with an empty string. The last entry, timeCost, records how many milliseconds the
 * collection took.
 */
package com.lanvitor.android.sdk.dataupload.upload.network.entity;

import android.content.Context;
import android.os.SystemClock;

import com.lanvitor.android.sdk.dataupload.collect.InformationCollector;
import com.lanvitor.android.sdk.dataupload.collect.entity.ExtraMetaInfo;
import com.lanvitor.android.sdk.dataupload.upload.UploadManager;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import java.util.HashMap;

/**
 * Device info.
 * Add as you need.
 *
 */

public final class DeviceInfoDTO extends HashMap<String, String> {

    public DeviceInfoDTO() {

        Context context = Sdk.getHostInfo().getApplication();

        InformationCollector collector = InformationCollector.getInstance();
        ExtraMetaInfo extraMetaInfo = UploadManager.getExtraMetaInfo();

        // The clock starts after the context, collector and meta info are looked up, so timeCost
        // measures only the put calls below and the collector work they trigger.
        long start = SystemClock.uptimeMillis();

        put("appVersion", Sdk.getHostInfo().getVersionName());//版本名

        put("appChannel", extraMetaInfo.getAppChannel());//渠道
        put("SDKVersion", "2.2.6");//SDK版本
        put("appEdition", extraMetaInfo.getAppEdition());
        put("build", Sdk.getHostInfo().getVersionCode() + ""); //版本号
        put("os", "1"); //系统 1 android
        put("osVersion", collector.getSystemVersion());//OSVersion
        put("resolution", collector.getScreenResolution(context)); //分辨率
        // Despite the key name, the value is the integer network type from the collector, turned
        // into a string.
        put("carrier", collector.getNetworkIntType(context) + "");
        put("density", collector.getScreenDensity(context) + "");
        put("device", collector.getDeviceModel());//设备Model
        put("crop", collector.getDeviceBrand()); //设备品牌
        // Both "device" and "deviceName" hold the same device model string.
        put("deviceName", collector.getDeviceModel());//设备型号
        put("kernelVersion", collector.getKernelVersion());//内核版本
        put("mac", collector.getMacAddress()); //mac地址
        put("networkOperator", collector.getNetworkOperator(context));
        put("packageName", context.getPackageName());//应用包
        // getInstance() returns the same singleton already held in the local collector variable.
        put("UDID", InformationCollector.getInstance().getDeviceId(context));//设备id
        put("appName", Sdk.getHostInfo().getAppName()); //应用名称
        put("umid", extraMetaInfo.getThirdPartyDeviceId());//第三方设备ID

        //Time cost.
        put("timeCost", (SystemClock.uptimeMillis() - start) + "");


    }


}
