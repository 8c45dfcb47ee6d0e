package com.lanvitor.fengche.lib.car.detect;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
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

import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.sdk.SdkTesting.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 检测报告 and 检测失败原因: the JX detection screens opened through their routes show the server's report. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class JXDetectionTest {

    @BeforeClass
    public static void answerOnTheMainThread() {
        SdkTesting.useDeviceCallbacks();
    }

    private BackendServer server;

    @Before
    public void setUp() {
        server = LibEndpoints.install(BackendServer.start());
        Host.init();
        LibEndpoints.detectBodies(server).clear();
        LibEndpoints.jxReports(server).clear();
    }

    private static Map<String, Object> photo(String code, String name, boolean reject, String rejectMsg) {
        Map<String, Object> photo = new LinkedHashMap<>();
        photo.put("photoCode", code);
        photo.put("photoName", name);
        photo.put("reject", reject);
        photo.put("rejectMsg", rejectMsg);
        return photo;
    }

    private void savedBody(String itemId, String bodyCode, Object... photos) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("carId", "car-7");
        body.put("reportItemId", itemId);
        body.put("bodyCode", bodyCode);
        body.put("photoInfoDtoList", java.util.Arrays.asList(photos));
        LibEndpoints.detectBodies(server).put(itemId, body);
    }

    /** Opens the route's address and builds the screen it starts. */
    private static <T extends Activity> T open(Class<T> screen, String address) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.start(from, address);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    private static String texts(View view) {
        StringBuilder into = new StringBuilder();
        if (view instanceof TextView) into.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) into.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return into.toString();
    }

    private static String shown(Activity page) {
        return texts(page.getWindow().getDecorView());
    }

    @Test
    public void theReportShowsItsAssessmentsAndWhichBodiesAreDone() throws Exception {
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("carId", "car-7");
        report.put("reportCode", "JX20261213");
        report.put("orderTimeStr", "2026-12-13 10:00");
        report.put("outward", "外观无划痕");
        report.put("inner", "内饰整洁");
        report.put("electr", "电器正常");
        LibEndpoints.jxReports(server).put("car-7", report);
        savedBody("item-1", "carBody");

        ReportInfoActivity page = open(ReportInfoActivity.class, "dfc://open/openJXDetection?carId=car-7&smallBusiness=1");

        // the report and the bodies' states come in two answers
        await(() -> shown(page).contains("JX20261213") && shown(page).contains("查定采集|已完成|"));
        String shown = shown(page);
        assertTrue(shown, shown.contains("2026-12-13 10:00|外观无划痕|内饰整洁|电器正常|"));
        assertTrue(shown, shown.contains("查定采集|已完成|"));
        assertTrue(shown, shown.contains("正前(车头)|未完成|"));
    }

    @Test
    public void theRejectionListsOnlyTheTurnedDownPhotosWithTheirReasons() throws Exception {
        savedBody("item-1", "carBody",
                photo("CB1", "左前45度", true, "照片模糊"),
                photo("CB4", "安全带", false, ""));

        RejectInfoActivity page = open(RejectInfoActivity.class, "dfc://open/JXDetectionReject?carId=car-7");

        await(() -> shown(page).contains("照片模糊"));
        String shown = shown(page);
        assertTrue(shown, shown.contains("左前45度|照片模糊|"));
        assertTrue(shown, !shown.contains("安全带"));
        // the slot for an added photo is offered when the car has none
        assertTrue(shown, shown.contains("附加（选填）"));
    }
}
