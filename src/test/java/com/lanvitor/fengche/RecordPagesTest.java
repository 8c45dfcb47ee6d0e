package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.RecordsEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The record pages a VIN query leads to (维保记录, 出险记录) open with what the stand-in holds of the
 * record: the notice of the car it was bound to and its refund message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class RecordPagesTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    private static Map<String, Object> record(String carId, String brandName) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("carId", carId);
        record.put("brandName", brandName);
        return record;
    }

    /** The page the route opens for the record, as the query's web page opens it. */
    private static Activity open(String route, String recordId) throws Exception {
        CarScreensBackendTest.signIn(backend, "61", "S-61");
        return CarScreensBackendTest.open("dfc://open/" + route + "?url=" + Uri.encode(backend.url() + "/h5/" + route)
                + "&recordId=" + recordId);
    }

    /** The texts of the dialog showing last. */
    private static String dialog() throws Exception {
        SdkTesting.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View shown = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        SdkTesting.layOut(shown, 1920);
        return SdkTesting.text(shown);
    }

    /** Taps the button of the dialog showing last that reads the label. */
    private static void tap(String label) {
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(label, found.get(0).isShown());
        found.get(0).performClick();
    }

    /** The page's 更多 window once the record is loaded, laid out. */
    private static View more(Activity page) throws Exception {
        SdkTesting.await(() -> ReflectionHelpers.getField(page, "operationWindow") != null);
        page.findViewById(R.id.saas_basic_webview_titlebar_more_item).performClick();
        SdkTesting.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        View shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(shown, 1920);
        return shown;
    }

    /** The window's entry that reads the label, null when none does. */
    private static View item(View window, String label) {
        ArrayList<View> found = new ArrayList<>();
        window.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : (View) found.get(0).getParent();
    }

    /** The car the page opened the car detail of, as the app opens it (its module's props name the car). */
    private static Object openedCar() throws Exception {
        SdkTesting.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
        assertEquals("dfc_carDetail", RNManager.getInstance().getComponentName());
        return RNManager.getInstance().getProps().get("carId");
    }

    @Test
    public void aMaintenanceRecordShowsTheCarItWasBoundToAndOpensIt() throws Exception {
        Map<String, Object> record = record("car-61", "宝马");
        record.put("autoRelate", true);
        RecordsEndpoints.maintenanceRecords(backend).put("m-61", record);

        open("maintenanceWebv", "m-61");
        assertEquals("绑定提示|已和同vin码相同的车辆自动绑定|查看车辆|确定|", dialog());
        tap("查看车辆");
        assertEquals("car-61", openedCar());
    }

    @Test
    public void anInsuranceRecordShowsItsBindNoticeThenItsRefundMessage() throws Exception {
        Map<String, Object> record = record("car-62", "奥迪");
        record.put("autoBind", true);
        record.put("refundMsg", "查询无结果，已退款10元");
        RecordsEndpoints.insuranceRecords(backend).put("i-62", record);

        open("insuranceWebv", "i-62");
        assertEquals("绑定提示|已和同vin码相同的车辆自动绑定|查看车辆|确定|", dialog());
        tap("查看车辆");
        assertEquals("car-62", openedCar());
        assertEquals("退款提示|查询无结果，已退款10元|确定|", dialog());
    }

    @Test
    public void moreUnlinksTheRecordsCarSoItsNextLoadOffersLinkingOne() throws Exception {
        RecordsEndpoints.maintenanceRecords(backend).put("m-63", record("car-63", "大众"));
        item(more(open("maintenanceWebv", "m-63")), "移入挂靠车库").performClick();
        SdkTesting.await(() -> RecordsEndpoints.maintenanceRecords(backend).get("m-63").get("carId") == null);
        assertNotNull(item(more(open("maintenanceWebv", "m-63")), "移入挂靠客户"));
    }

    /** An unlink the server refuses (the record is gone) is reported as failed, and the window still offers unlinking. */
    @Test
    public void anUnlinkTheServerRefusesKeepsTheRecordLinked() throws Exception {
        RecordsEndpoints.maintenanceRecords(backend).put("m-192", record("car-192", "大众"));
        Activity page = open("maintenanceWebv", "m-192");
        View window = more(page);
        RecordsEndpoints.maintenanceRecords(backend).remove("m-192");
        item(window, "移入挂靠车库").performClick();
        SdkTesting.await(() -> "解除关联失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(item(more(page), "移入挂靠车库"));
    }

    /** A record the stand-in does not hold is answered without data: the page stays open without its more window. */
    @Test
    public void aMaintenanceRecordAnsweredWithoutDataLeavesThePageOpen() throws Exception {
        Activity page = open("maintenanceWebv", "m-188");
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) RetrofitFactory.getMirrorInstance().callFactory()).dispatcher();
        SdkTesting.await(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
        assertEquals(null, ReflectionHelpers.getField(page, "operationWindow"));
    }
}
