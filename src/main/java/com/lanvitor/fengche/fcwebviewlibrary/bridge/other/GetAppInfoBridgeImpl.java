/*
 * Returns basic app info to the page: the versionName from the standard runtime env, plus fixed
 * appName and appScheme values of "dfc". It is registered as "getAppInfo" and reads nothing from
 * the request.
 */
package com.lanvitor.fengche.fcwebviewlibrary.bridge.other;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;

import com.lanvitor.android.webview.Tower;
import com.lanvitor.android.webview.helper.Callback;
import com.lanvitor.fengche.android.sdk.basicwebview.bridge.LogicBridge;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;
import com.lanvitor.fengche.envtype.UserHolderIMP;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.userlibrary.UserContext;
import com.lanvitor.fengche.sdk.userlibrary.UserContextImp;

import java.util.Map;

/**
 * <p>
 * 获取app信息  h5 model拿
 */
public class GetAppInfoBridgeImpl implements LogicBridge {

    @Override
    @NonNull
    public Callback bridgeCallback() {
        return new Callback<Map<Object, Object>>() {
            @Override
            public void call(final Tower<Map<Object, Object>, Object> tower) {
                Map data = new ArrayMap();
                UserContext userContext = UserContextImp.getInstance();
                User user = (User) userContext.getUserIMP(UserHolderIMP.class.getSimpleName()).getUserExt();

                // The version is looked up from the runtime env under "versionName" on every call.
                data.put("appVersion", FCAppRuntimeEnv.getStandardEnv().getScEnvValueOf("versionName"));
                // The name and scheme are constants written here, not read from the installed
                // package.
                data.put("appName", "dfc");
                data.put("appScheme", "dfc");

                tower.setResult(data);
            }
        };
    }

    @NonNull
    @Override
    public String nameOfBridge() {
        return "getAppInfo";
    }
}
