package com.lanvitor.android.sdk.scanguy;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.EditText;

import com.lanvitor.android.sdk.scanguy.vin.VinBroadcastReceiver;
import com.lanvitor.android.sdk.scanguy.vin.common.ScanguyVinConstant;
import com.lanvitor.android.sdk.scanguy.vin.view.VinConfirmActivity;
import com.lanvitor.stub.backend.AndroidEndpoints;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScanResultTest {

    /** The host side of a scan: records where the scanner sends the user. */
    static class Operator implements ScanGuySDK.IScanOperator {
        final List<String> calls = new ArrayList<>();
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final String host = System.getProperty(BackendServer.SETTING);

        public String getQueryURL() { return host + "/pc/car/carqrcodeaction/getCarIdByQRCode.json?qrcodeUrl="; }
        public String getVerifyURL() { return host + "/pc/car/carqrcodeaction/verifyCarId.json?checkId="; }
        public String getToken() { return "t"; }
        public Activity getActivity() { return activity; }
        public void goCarDetail(boolean isProtocol, String key) { calls.add("car " + isProtocol + " " + key); }
        public void goWebView(String url) { calls.add("web " + url); }
        public void goProtocol(String url) { calls.add("route " + url); }
        public boolean isDefaultQrScan() { return true; }
        public String getAppScheme() { return "dfc"; }
    }

    private static void waitFor(List<String> calls, int n) throws InterruptedException {
        for (int i = 0; i < 500 && calls.size() < n; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void scannedCodeReachesTheHostOperator() throws Exception {
        BackendServer server = AndroidEndpoints.register(BackendServer.start());
        ((Map<String, String>) server.store.computeIfAbsent(AndroidEndpoints.QR_CARS, k -> new java.util.HashMap<>()))
                .put("https://qr.example/c/77", "77");
        ((List<String>) server.store.computeIfAbsent(AndroidEndpoints.OWN_CARS, k -> new ArrayList<>())).add("77");
        Operator operator = new Operator();
        ScanGuySDK sdk = ScanGuySDK.getInstance(RuntimeEnvironment.getApplication()).setIScanOperator(operator);

        sdk.parseCode("dfc://open/carDetail?carId=5");
        sdk.parseCode("https://qr.example/c/77");
        waitFor(operator.calls, 2);
        sdk.parseCode("https://qr.example/unknown");
        waitFor(operator.calls, 3);

        assertEquals("route dfc://open/carDetail?carId=5", operator.calls.get(0));
        assertEquals("car true 77", operator.calls.get(1));
        assertEquals("web https://qr.example/unknown", operator.calls.get(2));
    }

    @Test
    public void confirmedVinReachesTheCallerThatAskedForIt() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> vins = new ArrayList<>();
        VinBroadcastReceiver receiver = new VinBroadcastReceiver();
        receiver.setCallback(intent -> vins.add(intent.getStringExtra(ScanguyVinConstant.VIN_CODE)));
        caller.registerReceiver(receiver, new IntentFilter(ScanguyVinConstant.INTENT_ACTION_MAKE_PRICE));

        VinConfirmActivity confirm = Robolectric.buildActivity(VinConfirmActivity.class, new Intent()
                .putExtra(ScanguyVinConstant.ENTER_TYPE_SCANGUY_VIN, ScanguyVinConstant.ENTER_TYPE_MAKE_PRICE)
                .putExtra(ScanguyVinConstant.VIN_CODE, "LSVAU2180N2183294")).setup().get();
        // the user corrects the recognised code: spaces are dropped, more than 17 characters cut
        ((EditText) confirm.findViewById(R.id.lib_scanguy_vin_confirm_et)).setText("LSVAU 2180N 2183295X");
        confirm.findViewById(R.id.lib_scanguy_vin_confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(java.util.Collections.singletonList("LSVAU2180N2183295"), vins);
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void tooShortVinIsRefusedAndNothingIsSent() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> vins = new ArrayList<>();
        VinBroadcastReceiver receiver = new VinBroadcastReceiver();
        receiver.setCallback(intent -> vins.add(intent.getStringExtra(ScanguyVinConstant.VIN_CODE)));
        caller.registerReceiver(receiver, new IntentFilter(ScanguyVinConstant.INTENT_ACTION_MAKE_PRICE));

        VinConfirmActivity confirm = Robolectric.buildActivity(VinConfirmActivity.class, new Intent()
                .putExtra(ScanguyVinConstant.ENTER_TYPE_SCANGUY_VIN, ScanguyVinConstant.ENTER_TYPE_MAKE_PRICE)
                .putExtra(ScanguyVinConstant.VIN_CODE, "LSVAU2180")).setup().get();
        confirm.findViewById(R.id.lib_scanguy_vin_confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(vins.isEmpty());
        assertTrue(!confirm.isFinishing());
    }
}
