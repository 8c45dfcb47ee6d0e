package com.lanvitor.android.jarvis.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebViewClient;

import com.lanvitor.android.jarvis.webview.connectors.JarvisWebviewConfig;
import com.lanvitor.android.jarvis.webview.core.JarvisWebviewActivity;
import com.lanvitor.android.jarvis.webview.core.widget.webview.JarvisWebview;
import com.lanvitor.android.jarvis.webview.navigation.AppBar;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The Jarvis web view container: a page opened through the router, its bridge calls and back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JarvisWebviewTest {

    private String pageUrl;
    private String loadedUrl;
    private JarvisWebviewActivity activity;
    private JarvisWebview webView;
    private ActivityController<JarvisWebviewActivity> controller;

    @Before
    public void openPage() throws Exception {
        BackendServer server = BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        JarvisWebviewConfig.builder(app).setAppName("fengche").installDefault();
        pageUrl = server.url() + "/h5/car.html";

        Router.start(app, "fengche://open/jarvisWebview?url=" + URLEncoder.encode(pageUrl, "UTF-8"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        controller =
                Robolectric.buildActivity(JarvisWebviewActivity.class, intent).create().start();
        activity = controller.get();
        webView = (JarvisWebview) activity.findViewById(R.id.webview_jarvis);
        loadedUrl = shadowOf(webView).getLastLoadedUrl();
        controller.postCreate(null).resume().visible();
    }

    @Test
    public void rotationKeepsOneWebContainer() {
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        int containers = 0;
        for (android.support.v4.app.Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment) {
                containers++;
            }
        }
        assertEquals(1, containers);
    }

    private void pageCalls(int id, String bridge, String payload) {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.shouldOverrideUrlLoading(webView,
                "jockey://event/" + id + "?{\"id\":" + id + ",\"type\":\"" + bridge + "\",\"payload\":" + payload + "}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageLoadsAndItsBridgeCallIsAnswered() {
        assertEquals(pageUrl, loadedUrl);

        pageCalls(3, "JockeyVersionBridge", "{}");

        String answer = shadowOf(webView).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:Jockey && Jockey.triggerCallback("));
        assertTrue(answer, answer.contains("h5JockeyVersion") && answer.contains("android"));
    }

    @Test
    public void titleBridgeSetsTheTitleBar() {
        pageCalls(4, "SetWebViewTitle", "{\"title\":\"车源详情\"}");

        AppBar appBar = (AppBar) activity.findViewById(R.id.jarvis_title);
        assertEquals("车源详情", appBar.getTitle().toString());
    }

    @Test
    public void unregisteredBridgeIsNotAnswered() {
        String before = shadowOf(webView).getLastLoadedUrl();

        pageCalls(5, "NoSuchBridge", "{}");

        assertEquals(before, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void backWaitsForThePageOnceItHasJockey() {
        pageCalls(6, "JockeyExistBridge", "{}");

        activity.onBackPressed();
        String sent = shadowOf(webView).getLastLoadedUrl();
        Matcher m = Pattern.compile("Jockey.trigger\\(\"GoBackEvent\", (\\d+)").matcher(sent);
        assertTrue(sent, m.find());
        assertFalse(activity.isFinishing());

        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "jockey://callback/" + m.group(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backClosesAPageWithoutJockey() {
        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void callbackBridgeHandsThePageDataBackAsTheResult() {
        pageCalls(7, "TriggleWebVCCallbackBridge", "{\"carId\":\"42\"}");

        String result = shadowOf(activity).getResultIntent().getStringExtra("Tower_h5_data");
        assertTrue(result, result.contains("\"carId\":\"42\""));
    }

    @Test
    public void serverPageDoesNotStartAnOfflinePackageDownload() {
        shadowOf(webView).getWebViewClient().onPageStarted(webView, pageUrl, null);

        pageCalls(8, "DownLoadH5Handler", "{\"url\":\"" + pageUrl.replace("car.html", "pages.zip") + "\"}");

        assertNull(ShadowDialog.getLatestDialog());
    }
}
