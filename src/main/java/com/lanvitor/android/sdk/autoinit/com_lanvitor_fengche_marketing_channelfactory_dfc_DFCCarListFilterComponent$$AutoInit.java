/*
 * Registers one SDK whose startup is the static init of the marketing channel-factory
 * DFCCarListFilterComponent; create adds a new instance to the singleton under getSdkName's value,
 * and init passes the context through without reading parameters.
 */
package com.lanvitor.android.sdk.autoinit;

class com_lanvitor_fengche_marketing_channelfactory_dfc_DFCCarListFilterComponent$$AutoInit extends InnerInitializable {

    static void create() {
        AutoInitSDK.getInstance().addInitializable(new com_lanvitor_fengche_marketing_channelfactory_dfc_DFCCarListFilterComponent$$AutoInit());
    }

    @Override
    public void init(AutoInitContext autoInitContext) {
        com.lanvitor.fengche.marketing.channelfactory.dfc.DFCCarListFilterComponent.init(autoInitContext);
    }

    @Override
    public String getDesc() {
        return "【 2019-11-21 12:31:09 】DFC car list filter component";
    }

    @Override
    public String getSdkName() {
        return "com.lanvitor.fengche.marketing.channelfactory.dfc.DFCCarListFilterComponent";
    }
}
