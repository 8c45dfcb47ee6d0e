package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CustomersEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.ZoneId;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CrmPhoneScreensTest.labelled;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * At a phone's size: 回访提醒's rows and counts for a seller, 一键提醒's sellers with
 * their visits, and 待办事项 opened from a push.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class VisitRemindersAndPushTest {

    private static final long DAY = 24L * 3600 * 1000;

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    /** The shop's only seller, with a customer whose return visit is due at the time given. */
    static void sellerWithVisits(BackendServer backend, String phone, String name, String store, String customerId, String customer, long... due) {
        CustomersEndpoints.staff(backend).values().removeIf(person -> "sell".equals(person.get("role")));
        CustomersEndpoints.addStaff(backend, phone, name, "sell");
        for (int i = 0; i < due.length; i++) {
            String id = customerId + i;
            CustomersEndpoints.addListedCustomer(backend, id, customer.split(",")[i], "1390" + id.replaceAll("\\D", ""), "A", phone, store);
            CustomersEndpoints.listedCustomers(backend).get(id).put("returnVisitDate", due[i]);
        }
    }

    /** Later today: half way from now to midnight. */
    static long laterToday() {
        long now = System.currentTimeMillis();
        return now + (LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - now) / 2;
    }

    /**
     * 待办事项's 销售 tab → the seller's 今日 count opens his 未回访: the visits due today and
     * later as rows naming him, their counts, and the banner counting the overdue one.
     */
    @Test
    public void aSellersVisitsDueTodayAndLaterAreListedWithTheirCounts() throws Exception {
        CarScreensBackendTest.signIn(backend, "17410", "S-17410", "MANAGE-TASK-SALES");
        long now = System.currentTimeMillis();
        sellerWithVisits(backend, "13800017411", "钱销售174", "S-17410", "c-17411-", "周一174,郑三174,吴二174",
                now - 2 * DAY, now + 3 * DAY, laterToday());
        Activity untreated = open("dfc://open/businessUndone");
        SdkTesting.await(() -> SdkTesting.shown(untreated, 1920).contains("|钱销售174|"));
        View row = (View) labelled(untreated.findViewById(R.id.recycler_view_follow), "钱销售174").getParent();
        SdkTesting.tap(untreated, row.findViewById(R.id.sale_follow_today_need_visit));
        Activity visits = started();
        SdkTesting.await(() -> SdkTesting.shown(visits, 1920).contains("|郑三174|"));

        String shown = SdkTesting.shown(visits, 1920);
        assertTrue(shown, shown.contains("|钱销售174未回访|") && shown.contains("|有1条回访提醒已过期|"));
        assertTrue(shown, shown.matches("(?s).*\\|今日待回访\\(1\\)\\|.*\\|吴二174\\|销售归属：钱销售174\\|.*"
                + "\\|以后待回访\\(1\\)\\|.*\\|郑三174\\|销售归属：钱销售174\\|.*"));
        assertTrue(shown, !shown.contains("周一174"));
    }

    /** 一键提醒 lists the seller holding overdue customers, and when he was last reminded. */
    @Test
    public void oneKeyRemindListsTheSellerWithOverdueCustomers() throws Exception {
        CarScreensBackendTest.signIn(backend, "17420", "S-17420", "MANAGE-TASK-SALES");
        long now = System.currentTimeMillis();
        sellerWithVisits(backend, "13800017421", "小王174", "S-17420", "c-17421-", "冯一174,陈二174", now - DAY, now - 3 * DAY);
        Activity untreated = open("dfc://open/businessUndone");
        SdkTesting.await(() -> SdkTesting.shown(untreated, 1920).contains("|小王174|"));
        SdkTesting.tap(untreated, untreated.findViewById(R.id.btn_one_key_remind));
        Activity remind = started();
        SdkTesting.await(() -> SdkTesting.shown(remind, 1920).contains("|小王174|今日未回访0条；过期未回访2条|"));

        SdkTesting.tap(remind, labelled(remind.findViewById(R.id.remind_recycle), "小王174"));
        SdkTesting.tap(remind, remind.findViewById(R.id.base_toolbar_submit));
        SdkTesting.await(remind::isFinishing);
        Object sent = CustomersEndpoints.remindSales(backend).get("13800017421").get("lastSendTime");
        SdkTesting.tap(untreated, untreated.findViewById(R.id.btn_one_key_remind));
        Activity again = started();
        SdkTesting.await(() -> SdkTesting.shown(again, 1920).contains("|小王174|今日未回访0条；过期未回访2条|最近提醒：" + sent + "|"));
    }

    /** 待办事项 opened from a push: a seller's 今日 count opens his visits. */
    @Test
    public void aSellersCountOnThePushedTodoListOpensHisVisits() throws Exception {
        CarScreensBackendTest.signIn(backend, "17430", "S-17430", "MANAGE-TASK-SALES");
        sellerWithVisits(backend, "13800017431", "孙销售174", "S-17430", "c-17431-", "李四174", laterToday());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the step before started
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"protocol\":\"dfc://open/businessUndone?msgType=0\"}"));
        Activity untreated = started();
        assertEquals(com.lanvitor.fengche.dashboard.activity.UntreatedActivity.class, untreated.getClass());
        SdkTesting.await(() -> SdkTesting.shown(untreated, 1920).contains("|孙销售174|"));

        View row = (View) labelled(untreated.findViewById(R.id.recycler_view_follow), "孙销售174").getParent();
        assertEquals(com.lanvitor.fengche.dashboard.activity.ReturnVisitActivity.class.getName(),
                SdkTesting.tap(untreated, row.findViewById(R.id.sale_follow_today_need_visit)));
    }
}
