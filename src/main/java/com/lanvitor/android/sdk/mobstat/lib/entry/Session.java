/*
 * Holds one analytics session for a device. The constructor derives an ID by MD5-hashing the
 * current milliseconds joined with the device udid, and stamps a start time in seconds.
 * onSessionPause records a millisecond time that isSessionExpired later compares with a timeout.
 * getSessionMap flattens the session and DeviceInfo fields into string pairs, which getSessionJson
 * serializes.
 */
package com.lanvitor.android.sdk.mobstat.lib.entry;

import com.lanvitor.android.sdk.mobstat.lib.utils.StringUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 统计会话建立模版: sessionID, device, timestamp, OS, user_id, ip, longitude, latitude, network, appName, osVersion,appChannel
 */

public class Session implements Serializable {

    private static final long serialVersionUID = 6610576620390250222L;
    private DeviceInfo mDeviceInfo;
    private String mSessionId;
    private long mTimestamp;
    /**
     * Milliseconds, unlike mTimestamp, which is in seconds. It stays zero until onSessionPause
     * runs, so before any pause every timeout smaller than the current epoch milliseconds reports
     * expired.
     */
    private long mRecordTimestamp;

    public Session(DeviceInfo info) {
        // The device info must be assigned before createSessionId reads its udid.
        mDeviceInfo = info;
        mSessionId = createSessionId();
        mTimestamp = System.currentTimeMillis() / 1000;
    }

    public void onSessionPause() {
        mRecordTimestamp = System.currentTimeMillis();
    }

    /**
     * timeout is in milliseconds. E.g. paused at 10000, checked at 40001 with timeout 30000 gives
     * 30001 > 30000, so expired; an elapsed time exactly equal to the timeout counts as not
     * expired.
     */
    public boolean isSessionExpired(long timeout) {
        if (System.currentTimeMillis() - mRecordTimestamp > timeout) { //timeout超时
            return true;
        }

        return false;
    }

    private String createSessionId() {
        String udId = mDeviceInfo.udid;
        return StringUtil.md5(System.currentTimeMillis() + udId);
    }

    public String getSessionId() {
        return mSessionId;
    }

    public String getUserId() {
        return mDeviceInfo.userId;
    }

    public Map<String, String> getSessionMap() {
        Map<String, String> map = new HashMap<>();
        map.put("udId", mDeviceInfo.udid);
        map.put("SessionID", mSessionId);
        map.put("UserID", mDeviceInfo.userId);
        map.put("Device", mDeviceInfo.device);
        map.put("OSSystem", mDeviceInfo.osSystem);
        map.put("OSVersion", mDeviceInfo.osVersion);
        map.put("DeviceInfo", mDeviceInfo.deviceInfo);
        map.put("SDK", mDeviceInfo.sdkVersion);
        map.put("Carrier", mDeviceInfo.carrier);
        map.put("NetworkOperator", mDeviceInfo.networkOperator);
        map.put("Resolution", mDeviceInfo.resolution);
        map.put("Density", mDeviceInfo.density);
        map.put("IP", mDeviceInfo.ip);
        map.put("Long", mDeviceInfo.lon);
        map.put("Lat", mDeviceInfo.lat);
        map.put("AppName", mDeviceInfo.appName);
        map.put("AppVersion", mDeviceInfo.appVersion);
        map.put("AppChannel", mDeviceInfo.appChannel);
        // The creation time in seconds is stored as a string so every map value is a String.
        map.put("Timestamp", String.valueOf(mTimestamp));
        map.put("Build", mDeviceInfo.build);

        return map;
    }

    public String getSessionJson() {
        return new JSONObject(getSessionMap()).toString();
    }

}
