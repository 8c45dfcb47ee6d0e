package com.lanvitor.fengche.sdk.mainmodule;

import android.os.Bundle;

import com.lanvitor.android.sdk.autoinit.AutoInit;
import com.lanvitor.android.sdk.autoinit.AutoInitContext;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.fengche.sdk.mainmodule.interfaces.MainActivityInterface;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.ui.DFBSettingFragment;
import com.lanvitor.fengche.ui.activity.MainActivity;

/**
 * The dealer edition's main screen: the app's workbench, notices and settings tabs
 * ({@link MainActivity}), registered as the "CHANNEL_DFC_DEALER" channel's entry.
 */
public class DFBMainActivity extends MainActivity implements MainActivityInterface {

    {
        // the settings tab is the dealer setting page
        tabFragments[2] = DFBSettingFragment.class;
    }

    @AutoInit(description = "DFB MainActivity component",
            name = "com.lanvitor.fengche.sdk.mainmodule.DFBMainActivity")
    public static void init(AutoInitContext context) {
        ChannelFactory.getInstance(context.getContext())
                .register("CHANNEL_DFC_DEALER", DFBMainActivity.class);
    }

    /** The shop's customer settings are asked for and released as the enterprise main screen does. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RouteUtil.updateCustomerConfig();
    }

    @Override
    protected void onDestroy() {
        RouteUtil.cancelCustomerConfig();
        super.onDestroy();
    }

    @Override
    public Class<?> getClazz() {
        return DFBMainActivity.class;
    }
}
