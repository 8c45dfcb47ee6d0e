/*
 * Stores wallet data in SharedPreferences files, kept as a process-wide singleton created eagerly
 * when the class loads. A global file holds a generated device id, which is also cached in a
 * static field. Per-user objects are stored as Gson JSON strings in a file named after the current
 * account. The constructor reads Sdk host info, so Sdk must be ready before getInstance is first
 * called.
 */
package com.lanvitor.android.sdk.wallet.data_storage;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.wallet.model_helper.items.MyWalletInfo;
import com.lanvitor.android.sdk.wallet.model_helper.items.PayMethodInfo;

import java.net.URLEncoder;
import java.util.UUID;

public final class SharedPrefHelper {

    private static final SharedPrefHelper INSTANCE = new SharedPrefHelper();
    private static final String USER_DATA = "user_data";
    private static final String GLOBAL_DATA = "global_data";

    /**
     * -------------------------------------- in user data --------------------------------------
     */

    private static final String KEY_MY_WALLET_INFO = "key_my_wallet_info";

    private static final String KEY_LAST_PAY_METHOD = "key_last_pay_method";

    /**
     * -------------------------------------- in global data --------------------------------------
     */

    private static final String KEY_DEVICE_ID = "key_device_id";

    /**
     * Static, so once set it keeps its value for the life of the process. getDeviceId returns it
     * before touching preferences.
     */
    private static String sCachedDeviceId;

    public static SharedPrefHelper getInstance() {
        return INSTANCE;
    }

    private final SharedPreferences mGlobalData;
    private final SharedPreferences mUserData;

    /**
     * The user file is resolved again on each access by getUserData(), so a later account switch
     * uses the current user's file.
     */
    private SharedPrefHelper() {
        Application application = Sdk.getHostInfo().getApplication();
        mGlobalData = application.getSharedPreferences(GLOBAL_DATA, Context.MODE_PRIVATE);

        String userId = null;
        try {
            // URL-encoding keeps path characters out of the file name. For example, the id "a/b"
            // gives the file "user_a%2Fb". Any exception, such as a null user id, leaves userId
            // null, and the code falls back to "user_data".
            userId = URLEncoder.encode(Sdk.getLazyPattern().getAccountInfo().getUserId(), "utf-8");
        } catch (Exception e) {
            // ignore
        }
        String userDataName = TextUtils.isEmpty(userId) ? USER_DATA : "user_" + userId;
        mUserData = application.getSharedPreferences(userDataName, Context.MODE_PRIVATE);
    }

    private SharedPreferences getUserData() {
        String userId = null;
        try {
            userId = URLEncoder.encode(Sdk.getLazyPattern().getAccountInfo().getUserId(), "utf-8");
        } catch (Exception e) {
            // ignore
        }
        String userDataName = TextUtils.isEmpty(userId) ? USER_DATA : "user_" + userId;
        return Sdk.getHostInfo().getApplication().getSharedPreferences(userDataName, Context.MODE_PRIVATE);
    }

    /**
     * Looks first in the memory cache, then in the global file, and only then generates a random
     * UUID. apply() writes in the background, but the id is cached at once, so later calls in this
     * process agree. Because the method is synchronized, concurrent first calls cannot create two
     * ids.
     */
    public synchronized String getDeviceId() {
        if (!TextUtils.isEmpty(sCachedDeviceId)) {
            return sCachedDeviceId;
        }
        String deviceId = mGlobalData.getString(KEY_DEVICE_ID, null);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString().trim();
            mGlobalData.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        sCachedDeviceId = deviceId;
        return deviceId;
    }

    private synchronized <T> T getFromUserData(String key, Class<T> clazz) {
        // The user file is resolved for each read, so the data comes from whichever account is
        // current at the time of the call.
        String jsonText = getUserData().getString(key, "");
        if (TextUtils.isEmpty(jsonText)) {
            return null;
        }
        try {
            return new Gson().fromJson(jsonText, clazz);
        } catch (Exception ignore) {
            return null;
        }
    }

    private synchronized void saveToUserData(String key, Object value) {
        // A null value is stored as an empty string, which getFromUserData then reads back as
        // null.
        getUserData().edit().putString(key, value == null ? "" : new Gson().toJson(value)).apply();
    }

    /**
     * Null when nothing has been saved for the current account, or when the saved JSON no longer
     * parses into MyWalletInfo.
     */
    @Nullable
    public synchronized MyWalletInfo getMyWalletInfo() {
        return getFromUserData(KEY_MY_WALLET_INFO, MyWalletInfo.class);
    }

    public synchronized void setMyWalletInfo(MyWalletInfo myWalletInfo) {
        saveToUserData(KEY_MY_WALLET_INFO, myWalletInfo);
    }

    @Nullable
    public synchronized PayMethodInfo getLastPayMethod() {
        return getFromUserData(KEY_LAST_PAY_METHOD, PayMethodInfo.class);
    }

    public synchronized void setLastPayMethod(PayMethodInfo payMethodInfo) {
        saveToUserData(KEY_LAST_PAY_METHOD, payMethodInfo);
    }


}
