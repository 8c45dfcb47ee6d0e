package com.lanvitor.fengche.dashboard.activity.changesale;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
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

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Changing the customers' sales person: the store's sellers, one picked, the customers given to him. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class ChooseSalerTest {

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
        CustomersEndpoints.staff(backend).clear();
        CustomersEndpoints.addSeller(backend, "s-1", "张三", "一部");
        CustomersEndpoints.addSeller(backend, "s-2", "李四", "一部");
        CustomersEndpoints.listedCustomers(backend).clear();
        CustomersEndpoints.addListedCustomer(backend, "c-1", "王五", "13900000001", "H", "s-1", "S-1");
        CustomersEndpoints.addListedCustomer(backend, "c-2", "赵六", "13900000002", "A", "s-1", "S-1");
        CustomersEndpoints.addListedCustomer(backend, "c-3", "钱七", "13900000003", "A", "s-1", "S-1");
    }

    private static ChooseSalerActivity open(String... customerIds) throws Exception {
        Intent intent = new Intent().putStringArrayListExtra(ChooseSalerActivity.EXT_CUSTOMER_LIST,
                new ArrayList<>(Arrays.asList(customerIds)));
        ChooseSalerActivity page = Robolectric.buildActivity(ChooseSalerActivity.class, intent).setup().get();
        SdkTesting.await(() -> list(page).getChildCount() == 2);
        return page;
    }

    private static RecyclerView list(ChooseSalerActivity page) {
        RecyclerView list = (RecyclerView) page.findViewById(R.id.choose_saler_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String seller(String customerId) {
        return (String) CustomersEndpoints.listedCustomers(backend).get(customerId).get("belongSales");
    }

    @Test
    public void theCustomersGoToTheSellerPicked() throws Exception {
        ChooseSalerActivity page = open("c-1", "c-2");
        assertEquals("李四", ((TextView) list(page).getChildAt(1).findViewById(R.id.item_choose_saler_name)).getText().toString());

        list(page).getChildAt(1).performClick();
        page.submit();
        SdkTesting.await(page::isFinishing);
        assertEquals("s-2", seller("c-1"));
        assertEquals("s-2", seller("c-2"));
        assertEquals("s-1", seller("c-3"));
    }

    @Test
    public void withNoSellerPickedNothingChanges() throws Exception {
        ChooseSalerActivity page = open("c-1");
        page.submit();
        assertFalse(page.isFinishing());
        assertEquals("s-1", seller("c-1"));
    }

    @Test
    public void aSellerTheBackendRefusesKeepsTheScreenOpen() throws Exception {
        ChooseSalerActivity page = open("c-1");
        list(page).getChildAt(0).performClick();
        // the seller leaves the store meanwhile
        CustomersEndpoints.staff(backend).remove("s-1");
        CustomersEndpoints.listedCustomers(backend).get("c-1").put("belongSales", "s-2");
        page.submit();
        Thread.sleep(300);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
        assertEquals("s-2", seller("c-1"));
    }

    @Test
    public void aStoreWithoutSellersShowsTheEmptyState() throws Exception {
        CustomersEndpoints.staff(backend).clear();
        Intent intent = new Intent().putStringArrayListExtra(ChooseSalerActivity.EXT_CUSTOMER_LIST,
                new ArrayList<>(Arrays.asList("c-1")));
        ChooseSalerActivity page = Robolectric.buildActivity(ChooseSalerActivity.class, intent).setup().get();
        final String noData = page.getString(R.string.baselib_error_view_no_data_input);
        // the empty state, not a blank list
        SdkTesting.await(() -> SdkTesting.text(page.findViewById(R.id.choose_saler_empty_layout)).contains(noData));
    }
}
