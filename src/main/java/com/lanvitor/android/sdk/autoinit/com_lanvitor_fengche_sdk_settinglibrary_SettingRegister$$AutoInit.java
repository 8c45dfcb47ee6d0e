/*
 * Registers the setting-library SDK, whose static init takes two String parameters read through
 * the context. Each read counts as a use, and with the default provider a missing name or a
 * non-String value throws before the target init runs.
 */
package com.lanvitor.android.sdk.autoinit;

import java.util.LinkedHashMap;
import java.util.Map;

class com_lanvitor_fengche_sdk_settinglibrary_SettingRegister$$AutoInit extends InnerInitializable {

    static void create() {
        AutoInitSDK.getInstance().addInitializable(new com_lanvitor_fengche_sdk_settinglibrary_SettingRegister$$AutoInit());
    }

    @Override
    public void init(AutoInitContext autoInitContext) {
        // Arguments evaluate left to right, so appScheme is read first; if that read throws,
        // channelName is never read and keeps a usage count of zero.
        com.lanvitor.fengche.sdk.settinglibrary.SettingRegister.init(autoInitContext, autoInitContext.getParam("com.lanvitor.fengche.sdk.settinglibrary.appScheme", String.class), autoInitContext.getParam("com.lanvitor.fengche.sdk.settinglibrary.channelName", String.class));
    }

    @Override
    public Map<String, Class> getParamsInfo() {
        // LinkedHashMap keeps the declared order, matching the argument order of the init call.
        Map<String, Class> paramsInfo = new LinkedHashMap<>();
        paramsInfo.put("com.lanvitor.fengche.sdk.settinglibrary.appScheme", String.class);
        paramsInfo.put("com.lanvitor.fengche.sdk.settinglibrary.channelName", String.class);
        return paramsInfo;
    }

    @Override
    public String getDesc() {
        return "【 2019-09-18 05:19:32 】SettingLibrary";
    }

    @Override
    public String getSdkName() {
        return "com.lanvitor.fengche.sdk.settinglibrary.SettingRegister";
    }
}
