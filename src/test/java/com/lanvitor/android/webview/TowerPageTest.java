package com.lanvitor.android.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanvitor.fengche.android.sdk.basicwebview.BasicWebViewFragment;
import com.lanvitor.fengche.loginlibrary.webview.SwipeTowerActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.towerwebview.TowerWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A Tower web page (the login page's host): its page loads and its bridges answer the page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TowerPageTest {

    private String pageUrl;
    private SwipeTowerActivity activity;
    private TowerWebView webView;

    @Before
    public void openPage() {
        pageUrl = BackendServer.start().url() + "/h5/login.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SwipeTowerActivity.class)
                .putExtra(SwipeTowerActivity.URL, pageUrl);
        activity = Robolectric.buildActivity(SwipeTowerActivity.class, intent).setup().get();
        BasicWebViewFragment fragment = (BasicWebViewFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.lanvitor.fengche.R.id.tower_fragment);
        webView = fragment.getTowerWebView(activity);
    }

    @Test
    public void pageShowsAgainWhenItsViewIsMadeAgain() {
        TowerFragment fragment = new TowerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        String url = pageUrl + "?page=182";
        fragment.loadUrl(url);

        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();

        TowerWebView newWebView = fragment.getTowerWebView(activity);
        assertTrue(fragment.getView() != null && newWebView != null);
        assertEquals(url, shadowOf(newWebView).getLastLoadedUrl());
    }

    @Test
    public void plainTextResultReachesThePage() {
        final java.util.List<java.util.Map<Object, Object>> answers = new java.util.ArrayList<>();
        new Tower<java.util.Map, Object>(new java.util.HashMap(), new com.jockeyjs.JockeyHandler.OnCompletedListener() {
            @Override
            public void onCompleted(java.util.Map<Object, Object> params) {
                answers.add(params);
            }
        }).setResult("saved 182 ok");

        assertEquals(1, answers.size());
        assertEquals("saved 182 ok", answers.get(0).get("result"));
    }

    private void pageCalls(int id, String bridge, String payload) {
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "jockey://event/" + id + "?{\"id\":" + id + ",\"type\":\"" + bridge + "\",\"payload\":" + payload + "}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageLoadsAndItsTitleBridgeSetsTheTitleBar() {
        assertEquals(pageUrl, shadowOf(webView).getLastLoadedUrl());

        pageCalls(1, "SetWebViewTitle", "{\"title\":\"登录\"}");

        assertEquals("登录", ((TextView) ((com.lanvitor.fengche.android.sdk.basicwebview.titlebar.BasicWebViewTitleBar)
                activity.findViewById(com.lanvitor.fengche.R.id.title_bar)).getTitleView()).getText().toString());
    }

    @Test
    public void appBridgeAnswersThePage() {
        pageCalls(2, "JockeyVersionBridge", "{}");

        String answer = shadowOf(webView).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:Jockey && Jockey.triggerCallback("));
    }

    @Test
    public void unknownBridgeIsNotAnswered() {
        pageCalls(3, "NoSuchBridge", "{}");

        assertEquals(pageUrl, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void serverPageDoesNotStartAnOfflinePackageDownload() {
        pageCalls(4, "DownLoadH5Handler", "{\"url\":\"" + pageUrl.replace("login.html", "pages.zip") + "\"}");

        assertNull(ShadowDialog.getLatestDialog());
    }
}
