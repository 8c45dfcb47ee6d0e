package com.lanvitor.testing;

import org.robolectric.annotation.Config;
import org.robolectric.pluginapi.config.GlobalConfigProvider;

/**
 * The app packages that test classes need instrumented (their System time is the sandbox clock,
 * System.loadLibrary is skipped) are instrumented for every class of the shared run, so that the
 * classes share one sandbox (or the device-callbacks one, see SdkTesting) instead of one each.
 * The classes that the pom's separate-jvm-tests execution runs (fengche.separateJvm set) keep only
 * their own @Config and robolectric.properties. Robolectric finds this through META-INF/services.
 */
public class SharedSandboxConfig implements GlobalConfigProvider {

    private static final String[] APP_PACKAGES = {
        "com.fenvetix.android.swiper",
        "com.lanvitor.android.appraise.widgets",
        "com.lanvitor.android.sdk.library.carbrandselect.widget",
        "com.lanvitor.android.sdk.pureshare",
        "com.lanvitor.android.sdk.wallet",
        "com.lanvitor.fengche.carunion",
        "com.lanvitor.fengche.channel",
        "com.lanvitor.fengche.clipboard.util",
        "com.lanvitor.fengche.crm",
        "com.lanvitor.fengche.dashboard",
        "com.lanvitor.fengche.fcwebviewlibrary",
        "com.lanvitor.fengche.lib.base.view",
        "com.lanvitor.fengche.lib.car.presenter",
        "com.lanvitor.fengche.lib.car.view",
        "com.lanvitor.fengche.lib.price",
        "com.lanvitor.fengche.opportunitylibrary",
        "com.lanvitor.fengche.receiver",
        "com.lanvitor.fengche.reminderlibrary",
        "com.lanvitor.fengche.rn",
        "com.lanvitor.fengche.sdk.addcustomerlibrary",
        "com.lanvitor.fengche.sdk.fcorderlibrary",
        "com.lanvitor.fengche.sdk.reportformlibrary",
        "com.lanvitor.fengche.sdk.settinglibrary",
        "com.lanvitor.fengche.stockwarning.list",
        "com.lanvitor.fengche.third",
        "com.lanvitor.fengche.ui.activity",
        "com.lanvitor.fengche.ui.components",
        "com.lanvitor.fengche.ui.fragment",
        "com.lanvitor.fengche.widget.picker",
        "com.lanvitor.lib.tangram",
        "com.lanvitor.sdk.subscribe",
        "com.lanvitor.sourcecar",
        "com.lanvitor.sysmsglib",
    };

    @Override
    public Config get() {
        Config.Builder config = Config.Builder.defaults();
        if (!Boolean.getBoolean("fengche.separateJvm")) {
            config.setInstrumentedPackages(APP_PACKAGES);
        }
        return config.build();
    }
}
