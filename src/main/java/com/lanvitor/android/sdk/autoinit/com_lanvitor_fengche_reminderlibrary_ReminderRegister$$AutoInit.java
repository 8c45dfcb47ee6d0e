/*
 * Registers the ReminderRegister SDK: create adds an instance to the singleton and init forwards
 * the context to the static init. Dependency lookups use getSdkName's string, which differs from
 * the target class's package.
 */
package com.lanvitor.android.sdk.autoinit;

class com_lanvitor_fengche_reminderlibrary_ReminderRegister$$AutoInit extends InnerInitializable {

    static void create() {
        AutoInitSDK.getInstance().addInitializable(new com_lanvitor_fengche_reminderlibrary_ReminderRegister$$AutoInit());
    }

    @Override
    public void init(AutoInitContext autoInitContext) {
        com.lanvitor.fengche.reminderlibrary.ReminderRegister.init(autoInitContext);
    }

    @Override
    public String getDesc() {
        return "【 2019-01-08 03:36:20 】UntreatedLibrary";
    }

    @Override
    public String getSdkName() {
        return "com.lanvitor.fengche.sdk.untreatedlibrary.ReminderRegister";
    }
}
