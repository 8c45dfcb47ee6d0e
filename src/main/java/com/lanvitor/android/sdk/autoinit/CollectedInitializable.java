/*
 * Registers every listed SDK initializer when this class is first initialized: its static block
 * calls each registrar's create, adding an Initializable to the singleton. AutoInitSDK.init
 * triggers this by loading the class by name, and the call order sets the map's insertion order.
 */
package com.lanvitor.android.sdk.autoinit;

/*package*/ class CollectedInitializable {
    static {
        com_lanvitor_fengche_sdk_mainmodule_DFBMainActivity$$AutoInit.create();
com_lanvitor_sass_themecart_channelfactory_dfc_DFCCarListFilterComponent$$AutoInit.create();
com_lanvitor_fengche_opportunitylibrary_OpportunityRegister$$AutoInit.create();
com_lanvitor_fengche_sdk_settinglibrary_SettingRegister$$AutoInit.create();
com_lanvitor_fengche_sdk_notificationlibrary_FCIMRegister$$AutoInit.create();
com_lanvitor_fengche_ui_activity_findcar_CarGivePriceActivity$$AutoInit.create();
com_lanvitor_android_sdk_library_poster_channelfactory_dfc_DFCCarListFilterComponent$$AutoInit.create();
com_lanvitor_fengche_sdk_mainmodule_MainActivity$$AutoInit.create();
com_lanvitor_fengche_marketing_channelfactory_dfc_DFCCarListFilterComponent$$AutoInit.create();
com_lanvitor_fengche_reminderlibrary_ReminderRegister$$AutoInit.create();
com_lanvitor_fengche_ui_activity_findcar_CarGivePriceComponentActivity$$AutoInit.create();

    }
}
