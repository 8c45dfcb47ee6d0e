package com.lanvitor.fengche.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lanvitor.android.jarvis.webview.R;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewActivity;
import com.lanvitor.android.jarvis.webview.core.widget.webview.JarvisWebview;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.PurchaseOrderListActivity;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;

/** A Jarvis page's OpenVCBridge route goes through the app's tower protocol action to its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class JarvisWebViewRouterTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = BackendServer.start();
    }

    @Test
    public void thePagesRouteOpensTheScreenItNames() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Router.start(app, "fengche://open/jarvisWebview?url=" + URLEncoder.encode(backend.url() + "/h5/car.html", "UTF-8"));
        JarvisWebviewActivity activity = Robolectric.buildActivity(JarvisWebviewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        JarvisWebview webView = (JarvisWebview) activity.findViewById(R.id.webview_jarvis);

        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "jockey://event/1?{\"id\":1,\"type\":\"OpenVCBridge\",\"payload\":"
                        + "{\"protocol\":\"dfc://open/purchaseOrder\",\"data\":{\"from\":\"h5\"}}}");
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PurchaseOrderListActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aFixTheDeviceFailsStillAnswersThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Router.start(app, "fengche://open/jarvisWebview?url=" + URLEncoder.encode(backend.url() + "/h5/car.html", "UTF-8"));
        JarvisWebviewActivity activity = Robolectric.buildActivity(JarvisWebviewActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        JarvisWebview webView = (JarvisWebview) activity.findViewById(R.id.webview_jarvis);

        // no location permission is granted, so the fix fails
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "jockey://event/2?{\"id\":2,\"type\":\"GPSBridge\",\"payload\":{}}");
        SdkTesting.await(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).contains("Jockey.triggerCallback"));
    }
}
