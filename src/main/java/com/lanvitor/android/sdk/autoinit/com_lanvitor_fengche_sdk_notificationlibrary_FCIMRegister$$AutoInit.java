/*
 * Registers the notification-library SDK, whose init reads one String parameter through the
 * context before calling the static init. That read counts as a use and, with the default
 * provider, fails if the name was never put or holds a non-String; getParamsInfo declares the same
 * name and type.
 */
package com.lanvitor.android.sdk.autoinit;

import java.util.LinkedHashMap;
import java.util.Map;

class com_lanvitor_fengche_sdk_notificationlibrary_FCIMRegister$$AutoInit extends InnerInitializable {

    static void create() {
        AutoInitSDK.getInstance().addInitializable(new com_lanvitor_fengche_sdk_notificationlibrary_FCIMRegister$$AutoInit());
    }

    @Override
    public void init(AutoInitContext autoInitContext) {
        com.lanvitor.fengche.sdk.notificationlibrary.FCIMRegister.init(autoInitContext, autoInitContext.getParam("com.lanvitor.fengche.sdk.notificationlibrary.jpushPkgName", String.class));
    }

    @Override
    public Map<String, Class> getParamsInfo() {
        Map<String, Class> paramsInfo = new LinkedHashMap<>();
        paramsInfo.put("com.lanvitor.fengche.sdk.notificationlibrary.jpushPkgName", String.class);
        return paramsInfo;
    }

    @Override
    public String getDesc() {
        return "【 2019-08-05 02:09:44 】NotificationLibrary";
    }

    @Override
    public String getSdkName() {
        return "com.lanvitor.fengche.sdk.notificationlibrary.FCIMRegister";
    }
}
