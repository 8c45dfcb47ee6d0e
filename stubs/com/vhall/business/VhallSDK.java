// Stand-in for the live-streaming SDK's business entry (com.vhall.business.VhallSDK), which
// is not served: init keeps the app's id and key, login answers from the account it is given.
package com.vhall.business;

import android.content.Context;
import android.text.TextUtils;

import com.vhall.business.data.UserInfo;
import com.vhall.business.data.source.UserInfoDataSource;

public class VhallSDK {

    private static VhallSDK instance;

    private final Context context;
    private final String appId;
    private final String appKey;

    private VhallSDK(Context context, String appId, String appKey) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
        this.appKey = appKey;
    }

    public static synchronized void init(Context context, String appId, String appKey) {
        instance = new VhallSDK(context, appId, appKey);
    }

    public static synchronized VhallSDK getInstance() {
        if (instance == null) {
            throw new IllegalStateException("VhallSDK.init was not called");
        }
        return instance;
    }

    /** Signs in with the streaming account; the user is the account itself. */
    public void login(String username, String password, UserInfoDataSource.UserInfoCallback callback) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            callback.onError(-1, "app id or key missing");
            return;
        }
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            callback.onError(-2, "username or password missing");
            return;
        }
        UserInfo user = new UserInfo();
        user.account = username;
        user.user_id = username;
        user.nick_name = username;
        callback.onSuccess(user);
    }
}
