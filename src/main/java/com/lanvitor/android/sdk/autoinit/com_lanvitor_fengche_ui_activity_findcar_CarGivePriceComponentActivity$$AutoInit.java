package com.lanvitor.android.sdk.autoinit;

/**
 * Registered from CollectedInitializable for the @AutoInit method com.lanvitor.fengche.ui.activity.findcar.CarGivePriceComponentActivity.init (written in the form
 * of the other generated classes). It reads no shared parameters.
 */
class com_lanvitor_fengche_ui_activity_findcar_CarGivePriceComponentActivity$$AutoInit extends InnerInitializable {

    static void create() {
        AutoInitSDK.getInstance().addInitializable(new com_lanvitor_fengche_ui_activity_findcar_CarGivePriceComponentActivity$$AutoInit());
    }

    @Override
    public void init(AutoInitContext autoInitContext) {
        com.lanvitor.fengche.ui.activity.findcar.CarGivePriceComponentActivity.init(autoInitContext);
    }

    @Override
    public String getDesc() {
        return "DFB CarGivePrice Component";
    }

    @Override
    public String getSdkName() {
        return "com.lanvitor.fengche.ui.activity.findcar.CarGivePriceComponentActivity";
    }
}
