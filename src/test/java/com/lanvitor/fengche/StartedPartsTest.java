package com.lanvitor.fengche;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.shell.MainReactPackage;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.fengche.clipboard.activity.ClipBoardDialogActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.loginlibrary.FCLoginRouterUtil;
import com.lanvitor.fengche.model.clipboard.ResultInfo;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.rnlibrary.FCRNActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.mainmodule.MainActivity;
import com.lanvitor.fengche.ui.activity.tools.AddressBookActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;
import com.vhall.uilibs.watch.WatchActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the app's start sets up for the parts it hands on: the React Native pages' bridges, live
 * rooms, the enterprise main screen's splash (and the clipboard recognition it runs).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class StartedPartsTest {

    private static BackendServer backend;
    private Application app;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = ScreensEndpoints.register();
        CoreEndpoints.install(backend);
        SdkEndpoints.install(backend);
        CustomersEndpoints.install(backend);
    }

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        CoreEndpoints.tokens(backend).put("t-7", "13800000007");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-7\","
                + "\"loginName\":\"13800000007\",\"nickName\":\"王经理\",\"token\":\"t-7\",\"store\":\"S-1\",\"scSign\":0}", User.class));
    }

    /** The next activity of that type started, while the backend answers; others are passed over. */
    private Intent awaitStarted(Class<? extends Activity> type) throws Exception {
        final Intent[] found = {null};
        SdkTesting.await(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void aReactNativePagesBridgesOpenARouteAndGiveTheUsersData() throws Exception {
        Router.start(app, "fengche://open/reactnative?module=SCCSupplyMarket");
        FCRNActivity page = Robolectric.buildActivity(FCRNActivity.class, awaitStarted(FCRNActivity.class)).setup().get();
        assertNotNull(RNManager.getReactNativeHost());
        Map<String, NativeModule> modules = new HashMap<>();
        for (ReactPackage reactPackage : RNManager.getReactPackages()) {
            // React Native's own modules want the image pipeline's native loader; the bridges are the app's
            if (reactPackage instanceof MainReactPackage) {
                continue;
            }
            for (NativeModule module : reactPackage.createNativeModules(new ReactApplicationContext(page))) {
                modules.put(module.getName(), module);
            }
        }

        JavaOnlyMap route = new JavaOnlyMap();
        route.putString("protocol", "dfc://open/companyContacts");
        Method openVC = modules.get("SCCRNOpenVCBridge").getClass().getMethod("OpenVCBridge", ReadableMap.class, Callback.class);
        openVC.setAccessible(true);
        openVC.invoke(modules.get("SCCRNOpenVCBridge"), route, (Callback) args -> {
        });
        assertNotNull(awaitStarted(AddressBookActivity.class));

        assertEquals("13800000007", ((BaseJavaModule) modules.get("SCCRNAppData")).getConstants().get("loginAccount"));
        assertEquals("王经理", ((BaseJavaModule) modules.get("UserInfo")).getConstants().get("userName"));
    }

    @Test
    public void watchingALiveRoomOpensItsWatchScreen() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ProtocolJumpUtil.parseProtocolLogicalUtil(from, "dfc://open/SCCLive?roomId=room-9");

        WatchActivity watch = Robolectric.buildActivity(WatchActivity.class, awaitStarted(WatchActivity.class)).setup().get();
        // the room and the viewer's live account that the backend gave for the user's token
        TextView shown = (TextView) ((ViewGroup) watch.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("room-9 / 13800000007", shown.getText().toString());
    }

    @Test
    public void theEnterpriseMainScreenOpensAndRecognisesACopiedPhone() throws Exception {
        CustomersEndpoints.listedCustomers(backend).clear();
        CustomersEndpoints.addListedCustomer(backend, "k1", "王先生", "13812345678", "A", "s1", "S-1");
        Activity login = Robolectric.buildActivity(Activity.class).setup().get();
        FCLoginRouterUtil.loginSuccess(login, FengCheAppLike.getLoginInfo());
        shadowOf(Looper.getMainLooper()).idle();
        Intent main = shadowOf(login).getNextStartedActivity();
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setText("王先生的电话13812345678");

        Robolectric.buildActivity(MainActivity.class, main).setup();

        Intent dialog = awaitStarted(ClipBoardDialogActivity.class);
        assertEquals(ClipBoardDialogActivity.PHONE_HAS_DATA_ONE, dialog.getIntExtra(ClipBoardDialogActivity.TYPE, -1));
        assertEquals("王先生", ((ResultInfo) dialog.getParcelableExtra(ClipBoardDialogActivity.RESULT_INFO)).getCustomerName());
    }
}
