package com.lanvitor.fengche.lib.car.presenter;

import android.app.Activity;
import android.os.Looper;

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

import java.util.Map;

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
}
