package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CrmPhoneScreensTest.labelled;
import static com.lanvitor.fengche.VisitRemindersAndPushTest.laterToday;
import static com.lanvitor.fengche.VisitRemindersAndPushTest.sellerWithVisits;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * At a phone's size: 待办事项 opened from a push, a seller's 今日 count opens his 未回访
 * page (the dashboard's), laid out and read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class PushedVisitListTest {

    private static final long DAY = 24L * 3600 * 1000;

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    /** The pushed 待办事项, its 销售 tab's row for the seller: his 今日 count tapped, the page it starts laid out. */
    private static Activity visitsFromThePush(String seller) throws Exception {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the step before started
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"protocol\":\"dfc://open/businessUndone?msgType=0\"}"));
        Activity untreated = started();
        assertEquals(com.lanvitor.fengche.dashboard.activity.UntreatedActivity.class, untreated.getClass());
        SdkTesting.await(() -> SdkTesting.shown(untreated, 1920).contains("|" + seller + "|"));
        View row = (View) labelled(untreated.findViewById(R.id.recycler_view_follow), seller).getParent();
        SdkTesting.tap(untreated, row.findViewById(R.id.sale_follow_today_need_visit));
        Activity visits = started();
        assertEquals(com.lanvitor.fengche.dashboard.activity.ReturnVisitActivity.class, visits.getClass());
        return visits;
    }

    /** A seller with visits due today and later, and one overdue: rows naming him, counts, banner. */
    @Test
    public void aSellersVisitsOpenedFromThePushedTodoListAreListedWithTheirCounts() throws Exception {
        CarScreensBackendTest.signIn(backend, "17910", "S-17910", "MANAGE-TASK-SALES");
        long now = System.currentTimeMillis();
        sellerWithVisits(backend, "13800017911", "钱销售179", "S-17910", "c-17911-", "周一179,郑三179,吴二179",
                now - 2 * DAY, now + 3 * DAY, laterToday());
        Activity visits = visitsFromThePush("钱销售179");
        SdkTesting.await(() -> SdkTesting.shown(visits, 1920).contains("|郑三179|"));

        String shown = SdkTesting.shown(visits, 1920);
        assertTrue(shown, shown.contains("|钱销售179未回访|") && shown.contains("|有1条回访提醒已过期|"));
        assertTrue(shown, shown.matches("(?s).*\\|今日待回访\\(1\\)\\|.*\\|吴二179\\|销售归属：钱销售179\\|.*"
                + "\\|以后待回访\\(1\\)\\|.*\\|郑三179\\|销售归属：钱销售179\\|.*"));
        assertTrue(shown, !shown.contains("周一179"));
    }

    /** A seller with no visits: his page opens and says so. */
    @Test
    public void aSellerWithNoVisitsOpenedFromThePushedTodoListShowsNone() throws Exception {
        CarScreensBackendTest.signIn(backend, "17920", "S-17920", "MANAGE-TASK-SALES");
        sellerWithVisits(backend, "13800017921", "孙销售179", "S-17920", "c-17921-", "");
        Activity visits = visitsFromThePush("孙销售179");
        SdkTesting.await(() -> SdkTesting.shown(visits, 1920).contains("|暂无回访任务|"));

        String shown = SdkTesting.shown(visits, 1920);
        assertTrue(shown, shown.contains("|孙销售179未回访|") && shown.contains("|今日待回访(0)|以后待回访(0)|")
                && !shown.contains("已过期"));
    }
}
