/*
 * Registers one SDK whose startup is the static init of the poster channel-factory
 * DFCCarListFilterComponent; create adds a new instance under getSdkName's value, and init passes
 * the context through. Its name differs by package from the marketing registrar's, so both fit in
 * the map.
 */
package com.lanvitor.android.sdk.autoinit;

class com_lanvitor_android_sdk_library_poster_channelfactory_dfc_DFCCarListFilterComponent$$AutoInit extends InnerInitializable {

    static void create() {
        AutoInitSDK.getInstance().addInitializable(new com_lanvitor_android_sdk_library_poster_channelfactory_dfc_DFCCarListFilterComponent$$AutoInit());
    }

    @Override
    public void init(AutoInitContext autoInitContext) {
        com.lanvitor.android.sdk.library.poster.channelfactory.dfc.DFCCarListFilterComponent.init(autoInitContext);
    }

    @Override
    public String getDesc() {
        return "【 2018-11-20 04:55:12 】CreativePosters car list filter component";
    }

    @Override
    public String getSdkName() {
        return "com.lanvitor.android.sdk.library.poster.channelfactory.dfc.DFCCarListFilterComponent";
    }
}
