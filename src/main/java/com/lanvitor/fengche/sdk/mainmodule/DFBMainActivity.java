package com.lanvitor.fengche.sdk.mainmodule;

import com.lanvitor.android.sdk.autoinit.AutoInit;
import com.lanvitor.android.sdk.autoinit.AutoInitContext;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.fengche.sdk.mainmodule.interfaces.MainActivityInterface;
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

    @Override
    public Class<?> getClazz() {
        return DFBMainActivity.class;
    }
}
