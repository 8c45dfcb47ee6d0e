package com.lanvitor.testing;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.lanvitor.stub.chat.ChatApp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import androidx.test.platform.app.InstrumentationRegistry;

import static org.robolectric.Shadows.shadowOf;

/**
 * Puts the chat-app stand-in (stubs' ChatApp) on Robolectric's device as WeChat and QQ, beside the
 * backend stand-in: their packages with the activities that take what is sent, WeChat signed with
 * the certificate its open SDK checks (the SDK's own), and what the app starts there handed to it.
 * Robolectric clears the device after each test, so a test's set-up calls this.
 */
public final class ChatAppOnDevice {

    private ChatAppOnDevice() {
    }

    public static void install() throws Exception {
        ShadowPackageManager device = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        String certificate = ReflectionHelpers.getStaticField(
                ReflectionHelpers.loadClass(ChatApp.class.getClassLoader(), "com.tencent.mm.opensdk.openapi.WXApiImplComm"),
                "WX_APP_SIGNATURE");
        device.installPackage(app(ChatApp.WECHAT, new Signature(certificate)));
        for (String activity : ChatApp.WECHAT_ACTIVITIES) {
            device.addActivityIfNotPresent(new ComponentName(ChatApp.WECHAT, activity));
        }
        IntentFilter pictures = new IntentFilter(Intent.ACTION_SEND_MULTIPLE, "image/*");
        device.addIntentFilterForActivity(new ComponentName(ChatApp.WECHAT, ChatApp.WECHAT_ACTIVITIES[1]), pictures);
        device.installPackage(app(ChatApp.QQ_PACKAGE, null));
        ComponentName qq = new ComponentName(ChatApp.QQ_PACKAGE, ChatApp.QQ_ACTIVITY);
        device.addActivityIfNotPresent(qq);
        IntentFilter mqqapi = new IntentFilter(Intent.ACTION_VIEW);
        mqqapi.addCategory(Intent.CATEGORY_DEFAULT);
        mqqapi.addDataScheme("mqqapi");
        device.addIntentFilterForActivity(qq, mqqapi);
        InstrumentationRegistry.getInstrumentation().addMonitor(ChatApp.monitor());
    }

    private static PackageInfo app(String name, Signature signature) {
        PackageInfo app = new PackageInfo();
        app.packageName = name;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = name;
        app.signatures = signature == null ? null : new Signature[]{signature};
        return app;
    }
}
