package com.lanvitor.fengche.ui.activity.findcar;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.FindcarEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 上架到平台: the car's platforms come from the backend, those that know the car's type ticked; the
 * ticked ones are sent with the listing, and a ticked platform whose car type is neither known nor
 * chosen stops the listing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CarOnStoreActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = FindcarEndpoints.install(BackendServer.start());
        System.setProperty(BackendServer.SETTING, backend.url());
        Host.init();
    }

    @Test
    public void theTickedPlatformsAreSentWithTheListing() throws Exception {
        FindcarEndpoints.platforms(backend).put("c-5", platforms());
        CarOnStoreActivity activity = open("c-5");

        // the platform that knows the car's type comes ticked
        activity.findViewById(R.id.btn_sure).performClick();

        final Map<String, List<Map<String, String>>> sent = FindcarEndpoints.operations(backend);
        SdkTesting.await(() -> sent.containsKey("c-5"));
        assertEquals("1", sent.get("c-5").get(0).get("type"));
        String pushInfos = sent.get("c-5").get(0).get("pushInfos");
        assertTrue(pushInfos, pushInfos.contains("\"platformCode\":\"p58\""));
        assertFalse(pushInfos, pushInfos.contains("p-home"));
        SdkTesting.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void aPlatformWithoutACarTypeStopsTheListing() throws Exception {
        FindcarEndpoints.platforms(backend).put("c-6", platforms());
        CarOnStoreActivity activity = open("c-6");

        tick(activity, 1);
        activity.findViewById(R.id.btn_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(FindcarEndpoints.operations(backend).containsKey("c-6"));
        assertFalse(activity.isFinishing());
    }

    private static CarOnStoreActivity open(String carId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarOnStoreActivity.class)
                .putExtra("car_id", carId);
        final CarOnStoreActivity activity = Robolectric.buildActivity(CarOnStoreActivity.class, intent).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        SdkTesting.await(() -> list.getAdapter().getItemCount() == 2);
        return activity;
    }

    private static void tick(CarOnStoreActivity activity, int row) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(row).findViewById(R.id.status_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A platform that knows the car's type (mapped) and one that needs it chosen. */
    private static List<Map<String, Object>> platforms() {
        List<Map<String, Object>> list = new ArrayList<>();
        Map<String, Object> mapped = new LinkedHashMap<>();
        mapped.put("platformCode", "p58");
        mapped.put("platformName", "58同城");
        mapped.put("mapping", true);
        list.add(mapped);
        Map<String, Object> unmapped = new LinkedHashMap<>();
        unmapped.put("platformCode", "p-home");
        unmapped.put("platformName", "二手车之家");
        unmapped.put("mapping", false);
        list.add(unmapped);
        return list;
    }
}
