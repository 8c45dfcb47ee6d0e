package com.lanvitor.fengche.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.MainActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings tab's log out: the server ends the session, then the app forgets the user and leaves the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class SettingLogoutTest {

    private static final String PHONE = "13800000005";
    private BackendServer backend;

    @BeforeClass
    public static void deviceCallbacks() {
        SdkTesting.useDeviceCallbacks();
        // before the Application: its start reads the hosts from the backend setting
        BackendServer.start();
    }

    @Before
    public void signIn() {
        backend = ScreensEndpoints.register();
        CoreEndpoints.install(backend);
        SdkEndpoints.install(backend);
        CoreEndpoints.tokens(backend).put("t-5", PHONE);
        CoreEndpoints.addAccount(backend, PHONE, "secret5", null).user.put("potraitUrl", backend.url() + "/pic/u-5.jpg");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson(
                "{\"id\":\"u-5\",\"loginName\":\"" + PHONE + "\",\"store\":\"S-1\",\"token\":\"t-5\"}", User.class));
    }

    private static MainActivity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTabByTag("设置");
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void logOutEndsTheSessionAndLeavesTheMainScreen() throws Exception {
        final MainActivity main = openSettings();
        main.findViewById(R.id.setting_layout_logout).performClick();
        SdkTesting.await(() -> !FengCheAppLike.isLogin());

        assertTrue(main.isFinishing());
        assertFalse(CoreEndpoints.tokens(backend).containsKey("t-5"));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
    }

    @Test
    public void aServerRefusalKeepsTheUserSignedIn() throws Exception {
        backend.on("/rest/account/logout", req ->
                "{\"success\":false,\"code\":\"" + CoreEndpoints.NOT_LOGGED_IN + "\",\"message\":\"busy\"}");
        final MainActivity main = openSettings();
        main.findViewById(R.id.setting_layout_logout).performClick();
        // the loading the tap shows goes once the server's answer has come
        final Dialog loading = ShadowDialog.getLatestDialog();
        SdkTesting.await(() -> !loading.isShowing());
        assertTrue(FengCheAppLike.isLogin());
        assertFalse(main.isFinishing());
    }
}
