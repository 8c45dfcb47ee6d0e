package com.lanvitor.fengche.fcwebviewlibrary;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.eventlibrary.webview.WebViewRefreshEvent;
import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.ui.activity.findcar.CarPhotoActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarRecordActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.ShareEndpoints;
import com.lanvitor.towerwebview.TowerWebView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's Tower web page (SCCTowerActivity, as the app's links open it) with the bridges it
 * registers: the page's title, browsing the page's pictures natively, and sharing the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class SCCTowerBridgesTest {

    private static BackendServer backend;
    private Application app;
    private String pageUrl;
    private SCCTowerActivity activity;
    private TowerWebView webView;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = ShareEndpoints.register();
    }

    @Before
    public void openPage() {
        app = RuntimeEnvironment.getApplication();
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\"}", User.class));
        pageUrl = backend.url() + "/h5/leasing/index.html";
        Intent intent = new Intent(app, SCCTowerActivity.class).putExtra("url", pageUrl).putExtra("title", "租赁管理");
        activity = Robolectric.buildActivity(SCCTowerActivity.class, intent).setup().get();
        webView = activity.getTowerFragment().getTowerWebView(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pageCalls(int id, String bridge, String payload) {
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "jockey://event/" + id + "?{\"id\":" + id + ",\"type\":\"" + bridge + "\",\"payload\":" + payload + "}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String title() {
        return ((TextView) activity.getFCTowerTitleBar().getTitleView()).getText().toString();
    }

    @Test
    public void thePageLoadsUnderItsTitleAndRenamesIt() {
        assertEquals(pageUrl, shadowOf(webView).getLastLoadedUrl());
        assertEquals("租赁管理", title());

        pageCalls(1, "changeTitle", "{\"title\":\"订单详情\"}");

        assertEquals("订单详情", title());
    }

    @Test
    public void thePagesPicturesOpenInTheNativeBrowserAtTheTappedOne() {
        pageCalls(2, "BrowsePicBridge", "{\"pics\":[\"" + backend.url() + "/img/1.jpg\",\"" + backend.url() + "/img/2.jpg\"],\"index\":1}");

        Intent browse = shadowOf(app).getNextStartedActivity();
        assertEquals(CarPhotoActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals(1, browse.getIntExtra("car_pic_index", -1));
        assertTrue(browse.getStringExtra("car_pic_data"), browse.getStringExtra("car_pic_data").contains("/img/2.jpg"));
    }

    @Test
    public void thePageOpensTheShareWindowForItsLink() throws Exception {
        pageCalls(3, "openShare", "{\"url\":\"" + pageUrl + "\",\"text\":\"租赁方案\",\"imgsrc\":\"" + backend.url() + "/img/1.jpg\"}");

        PopupWindow window = shadowOf(app).getLatestPopupWindow();
        assertTrue("no share window shown", window != null && window.isShowing());
        // the window asks the share service for its text
        SdkTesting.await(() -> !ShareEndpoints.copywritingRequests(backend).isEmpty());
    }

    @Test
    public void thePagesCarRecordOpensTheRecordsOfItsCar() {
        pageCalls(4, "loadCarRecord", "{\"carId\":\"car-1371\"}");

        Intent record = shadowOf(app).getNextStartedActivity();
        assertEquals(CarRecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("car-1371", record.getStringExtra("car_id"));
    }

    @Test
    public void thePagesWarrantyLinkOpensTheWarrantyOrder() {
        pageCalls(5, "JumpToQaPageBridge", "{\"view\":\"warrantyDetail\",\"qaId\":\"qa-39\",\"type\":3}");

        Intent detail = shadowOf(app).getNextStartedActivity();
        assertTrue("no warranty page opened", detail != null);
        assertEquals(SCCTowerActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra("url"), detail.getStringExtra("url").endsWith("/warranty/detail/qa-39/3"));
    }

    @Test
    public void thePagesShopLinkOpensTheLinkedPage() {
        pageCalls(6, "openWeiDian", "{\"title\":\"微店\",\"url\":\"" + backend.url() + "/h5/shop.html\"}");

        Intent shop = shadowOf(app).getNextStartedActivity();
        assertTrue("no shop page opened", shop != null);
        assertEquals(SCCTowerActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(backend.url() + "/h5/shop.html", shop.getStringExtra("url"));
    }

    @Test
    public void aPageResumedAfterAPauseStillReloadsWhenAsked() {
        Intent intent = new Intent(app, SCCTowerActivity.class).putExtra("url", pageUrl);
        ActivityController<SCCTowerActivity> controller = Robolectric.buildActivity(SCCTowerActivity.class, intent).setup();
        TowerWebView paused = controller.get().getTowerFragment().getTowerWebView(controller.get());
        // a dialog over the page pauses it without stopping it
        controller.pause().resume();

        String refreshed = backend.url() + "/h5/leasing/list.html";
        EventBus.getDefault().post(new WebViewRefreshEvent(refreshed));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(refreshed, shadowOf(paused).getLastLoadedUrl());
    }
}
