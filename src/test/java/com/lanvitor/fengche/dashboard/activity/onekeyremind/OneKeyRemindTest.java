package com.lanvitor.fengche.dashboard.activity.onekeyremind;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CustomersEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Follow-up reminders: the sellers with customers to visit, and a reminder sent to the ones picked. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class OneKeyRemindTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CustomersEndpoints.install(BackendServer.start());
    }

    @Before
    public void setUp() {
        CustomersEndpoints.remindSales(backend).clear();
        CustomersEndpoints.remindsSent(backend).clear();
        CustomersEndpoints.staff(backend).values().removeIf(person -> "sell".equals(person.get("role")));
        addSeller("s-174-1", "王销售", 3, 12);
        addSeller("s-174-2", "李销售", 0, 1);
    }

    /** A seller of the shop with customers to visit later today and customers overdue. */
    private static void addSeller(String id, String name, int today, int overdue) {
        CustomersEndpoints.addStaff(backend, id, name, "sell");
        long now = System.currentTimeMillis();
        long laterToday = now + (LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - now) / 2;
        for (int i = 0; i < today + overdue; i++) {
            String customer = "c-174-" + id + "-" + i;
            CustomersEndpoints.addListedCustomer(backend, customer, "客户174-" + i, "1390174" + id.substring(id.length() - 1) + i, "A", id, "S-174");
            CustomersEndpoints.listedCustomers(backend).get(customer).put("returnVisitDate", i < today ? laterToday : now - 24L * 3600 * 1000);
        }
    }

    private static RecyclerView list(Activity page) {
        RecyclerView list = (RecyclerView) page.findViewById(R.id.one_key_remind_recycler_view);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void theSellersPickedAreReminded() throws Exception {
        final OneKeyRemindActivity page = Robolectric.buildActivity(OneKeyRemindActivity.class).setup().get();
        SdkTesting.await(() -> list(page).getChildCount() == 2);
        RecyclerView list = list(page);
        assertEquals("王销售", ((TextView) list.getChildAt(0).findViewById(R.id.item_one_key_remind_name)).getText().toString());
        assertEquals("今日未回访3条；过期未回访12条",
                ((TextView) list.getChildAt(0).findViewById(R.id.item_one_key_remind_content)).getText().toString());

        // nothing picked: nothing is sent
        page.submit();
        assertTrue(CustomersEndpoints.remindsSent(backend).isEmpty());

        list.getChildAt(1).performClick();
        page.submit();
        SdkTesting.await(page::isFinishing);
        assertEquals(Arrays.asList(Arrays.asList("s-174-2")), CustomersEndpoints.remindsSent(backend));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void aSecondTapTakesTheSellerOutAgain() throws Exception {
        final OneKeyRemindActivity page = Robolectric.buildActivity(OneKeyRemindActivity.class).setup().get();
        SdkTesting.await(() -> list(page).getChildCount() == 2);
        list(page).getChildAt(0).performClick();
        list(page).getChildAt(0).performClick();
        page.submit();
        assertTrue(CustomersEndpoints.remindsSent(backend).isEmpty());
        assertFalse(page.isFinishing());
    }
}
