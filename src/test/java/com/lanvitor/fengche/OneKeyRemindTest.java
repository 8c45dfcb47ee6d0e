package com.lanvitor.fengche;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * At a phone's size, signed in: 待办's 一键提醒 lists the shop's appraisers with the cars they have
 * to visit today and overdue, counted from the stored assessments, and a reminder sent is stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class OneKeyRemindTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "61", "S-61");
        LibEndpoints.cars(backend).clear();
        LibEndpoints.assessments(backend).clear();
        LibEndpoints.assessReminders(backend).clear();
        ShadowToast.reset();
        assessing("car-611", "S-61", "a-611", "钱评估", LocalDate.now());
        assessing("car-612", "S-61", "a-611", "钱评估", LocalDate.now().minusDays(1));
        assessing("car-613", "S-61", "a-611", "钱评估", LocalDate.now().minusDays(3));
        assessing("car-614", "S-61", "a-612", "孙评估", LocalDate.now().minusDays(2));
        assessing("car-615", "S-62", "a-613", "周评估", LocalDate.now());
    }

    /** An assessment in progress, its car 评估中 in the shop, to visit on the day. */
    private static void assessing(String carId, String store, String assessor, String name, LocalDate visit) {
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", carId);
        car.put("status", "assess");
        car.put("store", store);
        LibEndpoints.cars(backend).put(carId, car);
        Map<String, Object> assessment = new LinkedHashMap<>();
        assessment.put("carId", carId);
        assessment.put("assessor", assessor);
        assessment.put("assessorName", name);
        assessment.put("visitTime", visit + " 10:00");
        LibEndpoints.assessments(backend).put("as-" + carId, assessment);
    }

    /** 待办 (评估师) and its 一键提醒, once the appraisers show. */
    private static Activity remindPage() throws Exception {
        final Activity untreated = open("dfc://open/businessUndone?roleType=assess");
        SdkTesting.await(() -> text(untreated).contains("一键提醒"));
        SdkTesting.tap(untreated, untreated.findViewById(R.id.btn_one_key_remind));
        final Activity page = started();
        SdkTesting.await(() -> text(page).contains("孙评估"));
        return page;
    }

    @Test
    public void oneKeyRemindListsTheShopsAppraisersWithTheirCountsFromStoredAssessments() throws Exception {
        String shown = text(remindPage());
        assertTrue(shown, shown.contains("|钱评估|今日待回访1条；过期未回访2条|"));
        assertTrue(shown, shown.contains("|孙评估|今日待回访0条；过期未回访1条|"));
        assertTrue(shown, !shown.contains("周评估") && !shown.contains("加载失败"));
    }

    @Test
    public void aTappedAppraisersTickShowsTicked() throws Exception {
        final Activity page = remindPage();
        SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
        View row = ((RecyclerView) page.findViewById(R.id.remind_recycle)).getChildAt(0);
        ImageView tick = row.findViewById(R.id.item_one_key_remind_check_icon);
        assertTrue(tick.isShown() && tick.getHeight() > 0 && tick.getWidth() < 1080);
        Drawable unticked = tick.getDrawable().getCurrent();
        SdkTesting.tap(page, row);
        assertTrue(tick.isSelected());
        assertNotSame(unticked, tick.getDrawable().getCurrent());
    }

    @Test
    public void aReminderSentIsStoredAndShownWhenTheListOpensAgain() throws Exception {
        final Activity page = remindPage();
        SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
        RecyclerView rows = page.findViewById(R.id.remind_recycle);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if ("孙评估".equals(((TextView) row.findViewById(R.id.item_one_key_remind_name)).getText().toString())) {
                SdkTesting.tap(page, row);
            }
        }
        SdkTesting.tap(page, page.findViewById(R.id.base_toolbar_submit));
        SdkTesting.await(page::isFinishing);
        assertEquals("已发送1条提醒", ShadowToast.getTextOfLatestToast());

        List<Map<String, Object>> sent = new ArrayList<>(LibEndpoints.assessReminders(backend).values());
        assertEquals(1, sent.size());
        assertEquals(Collections.singletonList("a-612"), sent.get(0).get("evalIds"));
        String again = text(remindPage());
        assertTrue(again, again.contains("|孙评估|今日待回访0条；过期未回访1条|最近提醒：" + sent.get(0).get("sendTime") + "|"));
        assertTrue(again, !again.contains("过期未回访2条|最近提醒"));
    }
}
