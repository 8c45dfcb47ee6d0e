package com.lanvitor.android.sdk.autoinit;

/**
 * Registered from CollectedInitializable for the @AutoInit method com.lanvitor.sass.themecart.channelfactory.dfc.DFCCarListFilterComponent.init (written in the form
 * of the other generated classes). It reads no shared parameters.
 */
class com_lanvitor_sass_themecart_channelfactory_dfc_DFCCarListFilterComponent$$AutoInit extends InnerInitializable {

    static void create() {
        AutoInitSDK.getInstance().addInitializable(new com_lanvitor_sass_themecart_channelfactory_dfc_DFCCarListFilterComponent$$AutoInit());
    }

    @Override
    public void init(AutoInitContext autoInitContext) {
        com.lanvitor.sass.themecart.channelfactory.dfc.DFCCarListFilterComponent.init(autoInitContext);
    }

    @Override
    public String getDesc() {
        return "DFC car list filter component";
    }

    @Override
    public String getSdkName() {
        return "com.lanvitor.sass.themecart.channelfactory.dfc.DFCCarListFilterComponent";
    }
}
