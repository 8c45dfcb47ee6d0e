package com.lanvitor.fengche.fcwebviewlibrary;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.lanvitor.android.sdk.scanguy.R;
import com.lanvitor.android.sdk.scanguy.vin.view.VinConfirmActivity;
import com.lanvitor.android.sdk.scanguy.vin.view.VinScanActivity;
import com.lanvitor.android.sdk.wallet.activity.PayActivity;
import com.lanvitor.android.sdk.wallet.api.model.PaymentInfo;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.PurchaseOrderListActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.towerwebview.TowerWebView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The native actions the app registers for its Tower web page (SCCTowerActivity) at start: the
 * page's dfc links go to the app's protocol parser, and its VIN scan and payment to the app's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.fcwebviewlibrary")
public class SCCTowerActionsTest {

    private static BackendServer backend;
    private Application app;
    private SCCTowerActivity activity;
    private TowerWebView webView;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = BackendServer.start();
    }

    @Before
    public void openPage() {
        app = RuntimeEnvironment.getApplication();
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\"}", User.class));
        Intent intent = new Intent(app, SCCTowerActivity.class).putExtra("url", backend.url() + "/h5/upkeep/index.html");
        activity = Robolectric.buildActivity(SCCTowerActivity.class, intent).setup().get();
        webView = activity.getTowerFragment().getTowerWebView(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String nextStartedActivity() {
        Intent started = shadowOf(app).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void aDfcLinkInThePageOpensTheScreenItNames() {
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "dfc://open/purchaseOrder"));

        assertEquals(PurchaseOrderListActivity.class.getName(), nextStartedActivity());
    }

    @Test
    public void thePagesVinScanOpensTheScannerAndAnswersTheVin() {
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "jockey://event/1?{\"id\":1,\"type\":\"vinScan\",\"payload\":{}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(app).getNextStartedActivity();
        assertEquals(VinScanActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("maintenanceQuery", scan.getStringExtra("vinEnterType"));

        // the scanner's confirm page, opened as the scanner opens it, with the VIN it read
        Intent read = new Intent(app, VinConfirmActivity.class).putExtras(scan).putExtra("vinCode", "LSVAU2180N2183294");
        Robolectric.buildActivity(VinConfirmActivity.class, read).setup().get()
                .findViewById(R.id.lib_scanguy_vin_confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        String answer = shadowOf(webView).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:Jockey && Jockey.triggerCallback(") && answer.contains("LSVAU2180N2183294"));
    }

    @Test
    public void thePagesPaymentOpensTheWalletsPaymentAndAnswersItsResult() {
        // the page's OpenVCBridge event, with the payment route
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "jockey://event/1?{\"id\":2,"
                + "\"type\":\"OpenVCBridge\",\"payload\":{\"protocol\":"
                + "\"dfc://open/payment?amount=100&businessCode=B-1&paymentType=1&sign=s-1\",\"data\":{}}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PayActivity.class.getName(), nextStartedActivity());

        PaymentInfo.getInstance().notifyAllPaymentIsSuccess();
        shadowOf(Looper.getMainLooper()).idle();

        String answer = shadowOf(webView).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:Jockey && Jockey.triggerCallback(")
                && answer.replace("\\\"", "\"").contains("{\"result\":0}"));
    }
}
