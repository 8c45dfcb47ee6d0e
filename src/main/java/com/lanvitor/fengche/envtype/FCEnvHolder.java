/*
 * Builds the configuration map handed to the React Native side from the signed-in user and
 * selected runtime env values. User fields are added only when a holder answers to UserHolderIMP's
 * simple class name and its user is not nil; the app-level entries are always added. getInstance
 * returns a fresh object on each call, which holds no state.
 */
package com.lanvitor.fengche.envtype;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.userlibrary.UserContext;
import com.lanvitor.fengche.sdk.userlibrary.UserContextImp;

import java.util.Map;

/**
 * 转换成RN 用的使用
 */
public class FCEnvHolder {

    public static FCEnvHolder getInstance() {
        return new FCEnvHolder();
    }

    public Map<String, Object> makeRNConfigModule() {
        Map<String, Object> configModule = new ArrayMap<>();
        UserContext userContext = UserContextImp.getInstance();
        // If no holder answers to this key, the map carries only the app entries added below.
        if (userContext.getUserIMP(UserHolderIMP.class.getSimpleName()) != null) {
            User user = (User) userContext.getUserIMP(UserHolderIMP.class.getSimpleName()).getUserExt();
            if (!user.isNil()) {
                configModule.put("userToken", user.getToken());
                configModule.put("loginAccount", user.getLoginName());
                configModule.put("id", user.getId());
                configModule.put("iid", user.getIid());
                configModule.put("shopCode", user.getStore());
            }
        }
        configModule.put("sImageOrigins", new String[]{"//imagestore"});
        configModule.put("primaryColor", FCAppRuntimeEnv.getENV().getEnvValue("primaryColor"));
        configModule.put("appVersion", FCAppRuntimeEnv.getENV().getEnvValue("versionName"));
        configModule.put("appName", FCAppRuntimeEnv.getENV().getEnvValue("appName"));
        configModule.put("appScheme", FCAppRuntimeEnv.getENV().getEnvValue("appSchema"));
        configModule.put("env", HostEnvContext.getInstance().getHostEnvType());
        // 1 only when channelName equals "dfc"; a different or missing channel gives 0.
        configModule.put("APP_VIN_SUPPORT", TextUtils.equals(FCAppRuntimeEnv.getENV().getEnvValue("channelName"), "dfc") ? 1 : 0);
        return configModule;
    }
}
