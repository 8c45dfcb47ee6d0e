package com.lanvitor.fengche.receiver;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.envtype.FCAppRuntimeEnv;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A push reaches the app's JPush receiver, which hands it on to the message receiver: a forced
 * log-out message (type 98) asks the user in a dialog and then signs them out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.lanvitor.fengche.ui.activity", "com.lanvitor.fengche.receiver"})
public class PushMessageTest {

    @BeforeClass
    public static void startBackendFirst() {
        SdkTesting.useDeviceCallbacks();
        BackendServer.start();
        // On a device the message receiver is created when a push arrives, after the app's start
        // has set the push package its actions are named with; Robolectric creates the manifest's
        // receivers before the app's start (this class's own sandbox keeps them from other tests).
        FCAppRuntimeEnv.getENV().addEnv("jPushPkgName", "com.lanvitor.fengche");
    }

    @Before
    public void signIn() {
        BackendServer backend = ScreensEndpoints.register();
        CoreEndpoints.install(backend);
        SdkEndpoints.install(backend);
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson(
                "{\"id\":\"u-6\",\"loginName\":\"13800000006\",\"store\":\"S-1\",\"token\":\"t-6\"}", User.class));
    }

    private static void push(String msgType, String message) {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"msgType\":\"" + msgType + "\"}")
                .putExtra(JPushInterface.EXTRA_MESSAGE, message);
        app.sendBroadcast(push);
        // delivered on the main thread, then handed on as the app's own broadcast
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private static Button button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aForcedLogOutPushSignsTheUserOutAfterTheDialog() {
        Robolectric.buildActivity(MainActivity.class).setup();

        push("98", "{\"title\":\"账号下线\",\"mainMsg\":\"您的账号在另一台设备登录\",\"extra\":{\"ok\":\"知道了\"}}");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog for the log-out push", dialog);
        View content = dialog.getWindow().getDecorView();
        assertTrue(texts(content).contains("您的账号在另一台设备登录"));
        assertTrue(FengCheAppLike.isLogin());
        button(content, "知道了").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(FengCheAppLike.isLogin());
    }

    @Test
    public void anUnknownMessageTypeShowsNothing() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog before = ShadowDialog.getLatestDialog();

        push("7", "{\"title\":\"x\"}");

        assertEquals(before, ShadowDialog.getLatestDialog());
        assertTrue(FengCheAppLike.isLogin());
    }
}
