/*
 * Registers the OpportunityRegister SDK: create adds an instance to the singleton and init
 * forwards the context to the static init. Dependents must use the exact string from getSdkName,
 * which differs from the target class's package.
 */
package com.lanvitor.android.sdk.autoinit;

class com_lanvitor_fengche_opportunitylibrary_OpportunityRegister$$AutoInit extends InnerInitializable {

    static void create() {
        AutoInitSDK.getInstance().addInitializable(new com_lanvitor_fengche_opportunitylibrary_OpportunityRegister$$AutoInit());
    }

    @Override
    public void init(AutoInitContext autoInitContext) {
        com.lanvitor.fengche.opportunitylibrary.OpportunityRegister.init(autoInitContext);
    }

    @Override
    public String getDesc() {
        return "【 2019-02-20 01:41:41 】OpportunityLibrary";
    }

    @Override
    public String getSdkName() {
        return "com.lanvitor.fengche.sdk.opportunitylibrary.OpportunityRegister";
    }
}
