package com.lanvitor.fengche.loginlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.mainmodule.DFBMainActivity;
import com.lanvitor.fengche.sdk.mainmodule.MainActivity;
import com.lanvitor.fengche.sdk.notificationlibrary.FCIMRegister;
import com.lanvitor.fengche.sdk.settinglibrary.SettingRegister;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The login library hands the signed-in user to the app through the router; the main screen opened
 * is the one the app's start registered for the user's edition (scSign 0 enterprise, 1 dealer).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class SignInMainScreenTest {

    @BeforeClass
    public static void startBackendFirst() {
        SdkTesting.useDeviceCallbacks();
        BackendServer.start();
    }

    private static Intent signIn(int scSign) {
        User user = new Gson().fromJson("{\"id\":\"7\",\"loginName\":\"13800000007\",\"token\":\"t7\",\"scSign\":"
                + scSign + "}", User.class);
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        FCLoginRouterUtil.loginSuccess(login, user);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void aDealerSigningInReachesTheDealerMainTabs() {
        BackendServer backend = ScreensEndpoints.register();
        CoreEndpoints.install(backend);
        SdkEndpoints.install(backend);

        Intent main = signIn(1);

        assertEquals(ChannelFactory.CHANNEL_DFC_DEALER, ChannelFactory.getInstance(RuntimeEnvironment.getApplication()).getChannel());
        assertEquals(DFBMainActivity.class.getName(), main.getComponent().getClassName());
        DFBMainActivity screen = Robolectric.buildActivity(DFBMainActivity.class, main).setup().get();
        TabHost tabs = screen.findViewById(android.R.id.tabhost);
        assertNotNull(tabs);
        assertEquals("工作台", tabs.getCurrentTabTag());
        // the title bar follows the tab: the notices tab, then the settings tab
        tabs.setCurrentTab(1);
        assertEquals("消息", ((TextView) screen.findViewById(R.id.base_toolbar_title)).getText().toString());
        tabs.setCurrentTab(2);
        assertEquals("设置", ((TextView) screen.findViewById(R.id.base_toolbar_title)).getText().toString());
    }

    @Test
    public void anEnterpriseUserReachesTheEnterpriseMainScreen() {
        Intent main = signIn(0);

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // the start handed the libraries their parameters: the settings requests' scheme, the push package
        assertEquals("dfc", SettingRegister.getAppScheme());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), FCIMRegister.getJpushPkgName());
    }
}
