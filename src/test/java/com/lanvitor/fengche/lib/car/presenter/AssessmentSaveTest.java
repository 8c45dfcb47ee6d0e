package com.lanvitor.fengche.lib.car.presenter;

import android.app.Activity;
import android.os.Looper;

import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 评估: the assessment screen's save keeps the assessment on the server and hands back its car. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class AssessmentSaveTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        server = LibEndpoints.install(BackendServer.start());
    }

    @Before
    public void setUp() {
        LibEndpoints.assessments(server).clear();
    }

    @Test
    public void aSavedAssessmentGivesItsCarBack() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        new CreateAssessHelper(screen).saveData(false,
                "{\"brand\":\"大众\",\"series\":\"帕萨特\",\"vin\":\"LSVAA4182E2123456\",\"assessPrice\":\"12.5\"}", 0);

        SdkTesting.await(screen::isFinishing);
        Map<String, Object> saved = LibEndpoints.assessments(server).values().iterator().next();
        assertEquals("LSVAA4182E2123456", saved.get("vin"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(saved.get("carId"), shadowOf(screen).getResultIntent().getStringExtra("carId"));
        assertTrue(LibEndpoints.cars(server).containsKey(String.valueOf(saved.get("carId"))));
    }

    @Test
    public void anAssessmentWithoutItsModelIsNotKept() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        new CreateAssessHelper(screen).saveData(false, "{\"vin\":\"LSVAA4182E2123456\"}", 0);

        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(screen.isFinishing());
        assertTrue(LibEndpoints.assessments(server).isEmpty());
    }

    @Test
    public void aRefusedAssessmentLetsTheScreenGoOn() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        new CreateAssessHelper(screen).saveData(false, "{\"vin\":\"LSVAA4182E2123456\"}", 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // the loading dialog goes once the server has refused it
        SdkTesting.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
        assertTrue(LibEndpoints.assessments(server).isEmpty());
    }

    @Test
    public void aCarWithItsSellersPhoneIsLoaded() throws Exception {
        Map<String, Object> stored = new LinkedHashMap<>();
        stored.put("carId", "car-186");
        stored.put("vinNumber", "LSVAA4182E2123456");
        stored.put("sellerName", "王先生");
        stored.put("sellerPhone", "13800138000");
        LibEndpoints.cars(server).put("car-186", stored);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        final AtomicReference<CarInforModel> got = new AtomicReference<>();
        new CreateAssessHelper(screen).getCarInfo("car-186", got::set);

        SdkTesting.await(() -> got.get() != null);
        assertEquals("13800138000", got.get().getSellerPhone().toString());
        assertEquals("王先生", got.get().getSellerName());
    }
}
