/*
 * Registers the DFBMainActivity SDK: create adds a new instance to the singleton, and init
 * forwards the context to that class's static init without reading any parameters.
 */
package com.lanvitor.android.sdk.autoinit;

class com_lanvitor_fengche_sdk_mainmodule_DFBMainActivity$$AutoInit extends InnerInitializable {

    static void create() {
        AutoInitSDK.getInstance().addInitializable(new com_lanvitor_fengche_sdk_mainmodule_DFBMainActivity$$AutoInit());
    }

    @Override
    public void init(AutoInitContext autoInitContext) {
        com.lanvitor.fengche.sdk.mainmodule.DFBMainActivity.init(autoInitContext);
    }

    @Override
    public String getDesc() {
        return "【 2019-10-28 10:16:19 】DFB MainActivity component";
    }

    @Override
    public String getSdkName() {
        return "com.lanvitor.fengche.sdk.mainmodule.DFBMainActivity";
    }
}
