package com.jockeyjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/** The page/native event bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JockeyTest {

    @Test
    public void pageEventReachesItsHandlerAndIsAnswered() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        Jockey jockey = JockeyImpl.getDefault();
        jockey.configure(webView);
        final Map<Object, Object> seen = new HashMap<>();
        jockey.on("SetTitle", new JockeyHandler() {
            @Override
            protected void doPerform(Map<Object, Object> payload, OnCompletedListener completed) {
                seen.putAll(payload);
                Map<Object, Object> answer = new HashMap<>();
                answer.put("ok", "1");
                completed(completed, answer);
            }
        });

        boolean taken = shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "jockey://event/7?{\"id\":7,\"type\":\"SetTitle\",\"payload\":{\"title\":\"Car\"}}");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(taken);
        assertEquals("Car", seen.get("title"));
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("javascript:Jockey && Jockey.triggerCallback("));
        assertTrue(shadowOf(webView).getLastLoadedUrl().contains("\\\"messageId\\\":7"));
    }

    @Test
    public void unknownEventIsOfferedToTheInterceptor() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        final Jockey jockey = JockeyImpl.getDefault();
        jockey.configure(webView);
        final int[] runs = {0};
        jockey.setOnInterceptEventListener(type -> {
            jockey.on(type, new JockeyHandler() {
                @Override
                protected void doPerform(Map<Object, Object> payload, OnCompletedListener completed) {
                    runs[0]++;
                }
            });
            return true;
        });
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "jockey://event/1?{\"id\":1,\"type\":\"lazyBridge\",\"payload\":{}}");
        assertEquals(1, runs[0]);
    }

    @Test
    public void sentEventCallbackRunsWhenThePageAnswers() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        Jockey jockey = JockeyImpl.getDefault();
        jockey.configure(webView);
        final boolean[] called = {false};
        jockey.send("GoBackEvent", webView, data -> called[0] = true);
        assertEquals("javascript:Jockey && Jockey.trigger(\"GoBackEvent\", 0, null)", shadowOf(webView).getLastLoadedUrl());

        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "jockey://callback/0");
        assertTrue(called[0]);
    }
}
