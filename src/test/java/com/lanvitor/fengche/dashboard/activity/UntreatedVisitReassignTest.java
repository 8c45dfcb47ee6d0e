package com.lanvitor.fengche.dashboard.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.dashboard.activity.changesale.ChooseSalerActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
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

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A seller's overdue visits: the list, and the customers picked handed on to be given to another seller. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.dashboard")
public class UntreatedVisitReassignTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CustomersEndpoints.install(BackendServer.start());
    }

    @Before
    public void setUp() {
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\"}", User.class));
        CustomersEndpoints.listedCustomers(backend).clear();
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        addCustomer("c-1", "张三", "s-1", now - 3 * day);
        addCustomer("c-2", "李四", "s-1", now - day);
        addCustomer("c-3", "王五", "s-1", now + day);   // not due yet
        addCustomer("c-4", "赵六", "s-2", now - day);   // another seller's
    }

    private static void addCustomer(String id, String name, String seller, long returnVisit) {
        CustomersEndpoints.addListedCustomer(backend, id, name, "1390000000" + id.substring(2), "H", seller, "S-1");
        CustomersEndpoints.listedCustomers(backend).get(id).put("returnVisitDate", returnVisit);
    }

    private static RecyclerView list(android.app.Activity page) {
        RecyclerView list = (RecyclerView) page.findViewById(R.id.out_date_visit_customer_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static ReassignActivity reassign() {
        Intent intent = new Intent().putExtra(ReassignActivity.EXT_SALE_ID, "s-1");
        return Robolectric.buildActivity(ReassignActivity.class, intent).setup().get();
    }

    @Test
    public void theOverdueVisitsOfTheSellerLeadToReassigning() throws Exception {
        Intent intent = new Intent().putExtra(UntreatedVisitActivity.EXT_SALE_ID, "s-1").putExtra("title", "王销售");
        UntreatedVisitActivity visits = Robolectric.buildActivity(UntreatedVisitActivity.class, intent).setup().get();
        SdkTesting.await(() -> list(visits).getChildCount() == 2);
        assertEquals("王销售过期未回访", title(visits));

        visits.submit();
        Intent next = shadowOf(visits).getNextStartedActivity();
        assertEquals(ReassignActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s-1", next.getStringExtra(ReassignActivity.EXT_SALE_ID));
    }

    @Test
    public void theCustomersPickedGoToTheSellerChooser() throws Exception {
        ReassignActivity page = reassign();
        SdkTesting.await(() -> list(page).getChildCount() == 2);
        // the longest overdue first: 张三, then 李四
        list(page).getChildAt(1).performClick();
        assertEquals("已选择1名客户", title(page));

        page.submit();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ChooseSalerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("c-2"), next.getStringArrayListExtra(ChooseSalerActivity.EXT_CUSTOMER_LIST));
    }

    @Test
    public void withNoCustomerPickedNothingIsHandedOn() throws Exception {
        ReassignActivity page = reassign();
        SdkTesting.await(() -> list(page).getChildCount() == 2);
        list(page).getChildAt(0).performClick();
        list(page).getChildAt(0).performClick();
        page.submit();
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aSellerWithNothingOverdueShowsAnEmptyList() throws Exception {
        Intent intent = new Intent().putExtra(UntreatedVisitActivity.EXT_SALE_ID, "s-3");
        UntreatedVisitActivity visits = Robolectric.buildActivity(UntreatedVisitActivity.class, intent).setup().get();
        SdkTesting.await(() -> visits.findViewById(R.id.out_date_visit_customer_empty_layout).isClickable());
        assertEquals(0, list(visits).getChildCount());
    }

    private static String title(android.app.Activity page) {
        return ((TextView) page.findViewById(R.id.base_toolbar_title)).getText().toString();
    }
}
