package com.lanvitor.fengche;

import android.app.Activity;
import android.widget.TextView;

import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.mainmodule.DFBMainActivity;
import com.lanvitor.fengche.ui.activity.MainTabsTest;
import com.lanvitor.fengche.ui.activity.workbench.search.GlobalSearchActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** Screens of the f/h/n/o layouts at a phone's size, signed in as a dealer: the workbench's search box. */
@RunWith(RobolectricTestRunner.class)
// the framework's TabHost, as on a device: it selects the first tab as it is added, which sets the workbench's title bar
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks", qualifiers = "w360dp-h640dp-xxhdpi",
        shadows = {MainTabsTest.RealTabHost.class, MainTabsTest.RealTabSpec.class})
public class PhoneLayoutsFTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = ScreensEndpoints.register();
        SdkEndpoints.install(backend);
        LibEndpoints.install(backend);
    }

    @Before
    public void signIn() {
        CoreEndpoints.addAccount(backend, "13800000061", "secret61", Collections.<String, Object>singletonMap("store", "S-6"));
        CoreEndpoints.tokens(backend).put("t-61", "13800000061");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-61\",\"loginName\":\"13800000061\","
                + "\"store\":\"S-6\",\"token\":\"t-61\",\"resources\":[]}", User.class));
    }

    @Test
    public void theWorkbenchSearchBoxShowsItsWordAndATapOpensTheGlobalSearch() throws Exception {
        final Activity main = Robolectric.buildActivity(DFBMainActivity.class).setup().get();
        final TextView box = main.findViewById(R.id.base_toolbar_search_title);
        SdkTesting.await(() -> {
            SdkTesting.layOut(main.getWindow().getDecorView(), 1920);
            return box.isShown() && box.getWidth() > 0 && box.getHeight() > 0;
        });
        assertEquals("搜索", box.getText().toString());
        assertEquals(GlobalSearchActivity.class.getName(), SdkTesting.tap(main, box));
    }
}
