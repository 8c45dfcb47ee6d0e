/*
 * Supplies the network layer with request header values. These are a fixed map of app headers plus
 * environment-driven flags, the logged-in user's token, and a push ID read from the runtime
 * environment. The static buildTokenMap reads the token back from the OkHttp client instead of
 * from the account, and turns it into a parameter map.
 */
package com.lanvitor.fengche.basiclibrary.retrofit;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.lanvitor.fengche.basiclibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.fcnetwork.IHeaderExtra;
import com.lanvitor.fengche.fcnetwork.param.HeaderMap;

import java.util.HashMap;
import java.util.Map;

public class FCNetworkHeaderExtraImp implements IHeaderExtra {
    /**
     * Creates a new instance per call; the class keeps no fields.
     */
    public static FCNetworkHeaderExtraImp getInstance(){
        return new FCNetworkHeaderExtraImp();
    }
    @NonNull
    @Override
    public ArrayMap<String, String> getCompileHeaderExtra() {
        // Static app identifiers come first, followed by the environment-dependent entries:
        // isDebug is "1" only in debugger builds, version comes from versionName, and the second
        // subType entry carries the channelName value.
        return HeaderMap.getInstance()
                .andValue("appname", "dfc")
                .andValue("os", "android")
                .andValue("User-Agent", "Android")
                .andValue("Lanvitor-Std-Response", "1")
                .andValue("subType", "dfc")
                .andValue("HuanXin_Identifier", "1")
                .andValue("AppScheme", "dfc")
                .andValue("isDebug", FCAppRuntimeEnv.getENV().isEnvDebugger()?"1":"0")
                .andValue("subType", FCAppRuntimeEnv.getENV().getEnvValue("channelName"))
                .andValue("version", FCAppRuntimeEnv.getENV().getEnvValue("versionName"))
                ;

    }

    @Nullable
    @Override
    public String getDynamicToken() {
        // Returns whatever token the current login user holds, which may be null as the annotation
        // allows.
        return AccountInfoManager.getLoginUser().getToken();
    }

    @Nullable
    @Override
    public String getDynamicJPushID() {
        TextUtils.isEmpty(FCAppRuntimeEnv.getENV().getEnvValue("jPushId"));

        // Returns the raw jPushId environment value, which can be null or empty.
        return FCAppRuntimeEnv.getENV().getEnvValue("jPushId");
    }

    /**
     * Puts the same token under both the TT and _security_token keys, so a token "abc" gives
     * {TT=abc, _security_token=abc}. A null or empty token yields an empty map.
     */
    public static Map<String, String> buildTokenMap() {
        Map<String, String> map = new HashMap<>();
        String token = FCNetwork.getFCOkHttpClientImp().getToken();
        if (!TextUtils.isEmpty(token)) {
            map.put("TT", token);
            map.put("_security_token", token);
        }
        return map;
    }
}
