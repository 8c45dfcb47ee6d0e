package com.lanvitor.fengche.lib.detecting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lanvitor.android.sdk.detecting.R;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.lib.detecting.model.DetectingModel;
import com.lanvitor.fengche.lib.detecting.ui.preview.DetectingPreviewActivity;
import com.lanvitor.fengche.lib.detecting.ui.typing.DetectingActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

/** 检测报告: a car's detecting entry opens its report when one was submitted, else the typing pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DetectingReportTest {

    private BackendServer server;
    private Activity from;

    @Before
    public void setUp() {
        server = LibEndpoints.install(BackendServer.start());
        Host.init();
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void report(String carId, boolean submitted) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("isExist", submitted);
        info.put("carName", "大众 帕萨特 2019款");
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("info", info);
        LibEndpoints.reports(server).put(carId, report);
    }

    private Intent opened() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 3000 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(from).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(10);
            }
        }
        return next;
    }

    @Test
    public void aSubmittedReportIsShown() throws Exception {
        report("car-9", true);

        DetectingSDK.goDetecting(from, "car-9", true, false);
        Intent next = opened();

        assertNotNull(next);
        assertEquals(DetectingPreviewActivity.class.getName(), next.getComponent().getClassName());
        DetectingModel model = next.getParcelableExtra("EXTRA_DETECTING");
        assertEquals("car-9", model.getCarId());
        assertEquals("大众 帕萨特 2019款", model.getCarTit());
        assertEquals(false, DetectingSDK.hasEditPermission());
    }

    @Test
    public void aCarWithoutAReportStartsTheTypingPages() throws Exception {
        report("car-10", false);

        DetectingSDK.goDetecting(from, "car-10", true, true);
        Intent next = opened();

        assertNotNull(next);
        assertEquals(DetectingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("EXTRA_IDX", -1));
    }

    @Test
    public void aReportPartsViewIsBuiltAgainAfterItWasTakenDown() throws Exception {
        Fresco.initialize(RuntimeEnvironment.getApplication());
        DetectingModel model = new DetectingModel();
        model.setCarId("car-11");
        model.setCarTit("大众 帕萨特 2019款");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetectingPreviewActivity.class)
                .putExtra("EXTRA_DETECTING", model).putExtra("EXTRA_IDX", 0);
        DetectingPreviewActivity preview = Robolectric.buildActivity(DetectingPreviewActivity.class, intent).setup().get();
        FragmentManager fragments = preview.getSupportFragmentManager();
        Fragment part = fragments.findFragmentById(R.id.lib_detecting_index_content);

        // Detached and attached again, as the back stack does: the view is built again without
        // onAttach, and it reads the dictionaries.
        fragments.beginTransaction().detach(part).commitNow();
        fragments.beginTransaction().attach(part).commitNow();

        assertNotNull(part.getView());
    }
}
