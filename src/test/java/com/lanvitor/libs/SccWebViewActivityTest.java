package com.lanvitor.libs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanvitor.sccwebviewlib.R;
import com.lanvitor.sccwebviewlib.SCCWEBV_WebViewActivity;
import com.jockeyjs.JockeyHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The web page's bridge: events the page sends through jockey:// URLs reach the screen and the business listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SccWebViewActivityTest {

    /** The screen as an app page makes it. */
    public static class Page extends SCCWEBV_WebViewActivity {
        @Override
        public boolean enableSlowWholeDocumentDraw() {
            return false;
        }
    }

    private Page page;
    private final List<String> businessCalls = new ArrayList<>();

    @Before
    public void setUp() {
        Intent intent = new Intent().putExtra(SCCWEBV_WebViewActivity.KEY_URL, "http://127.0.0.1/page.html");
        page = Robolectric.buildActivity(Page.class, intent).setup().get();
        page.setOnBusinessListener((com.lanvitor.sccwebviewlib.OnBusinessListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{com.lanvitor.sccwebviewlib.OnBusinessListener.class},
                (proxy, method, args) -> {
                    businessCalls.add(method.getName());
                    if (method.getName().equals("onGPSBridge")) {
                        ((JockeyHandler.OnCompletedListener) args[0]).onCompleted(null);
                    }
                    return null;
                }));
    }

    /** What the page's script does: load jockey://event/{id}?{json}. */
    private void pageSends(int id, String type, String payloadJson) {
        WebView webView = page.getWebView();
        String json = "{\"id\":" + id + ",\"type\":\"" + type + "\",\"payload\":" + payloadJson + "}";
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "jockey://event/" + id + "?" + Uri.encode(json));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void thePageSetsTheTitleAndCallsTheBusinessBridge() {
        pageSends(1, "SetWebViewTitle", "{\"title\":\"车源详情\"}");
        assertEquals("车源详情", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        pageSends(2, "GPSBridge", "{}");
        assertTrue(businessCalls.contains("onGPSBridge"));
    }

    @Test
    public void theCallbackBridgeHandsThePageDataBackAsTheResult() {
        pageSends(3, "TriggleWebVCCallbackBridge", "{\"carId\":\"42\"}");
        ShadowActivity shadow = shadowOf(page);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getStringExtra(SCCWEBV_WebViewActivity.KEY_H5_DATA).contains("\"carId\":\"42\""));
    }

    @Test
    public void filePagesGetNoAccessToOtherFilesOrOrigins() {
        android.webkit.WebSettings settings = page.getWebView().getSettings();
        assertFalse(settings.getAllowFileAccessFromFileURLs());
        assertFalse(settings.getAllowUniversalAccessFromFileURLs());
    }
}
