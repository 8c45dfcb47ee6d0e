package com.lanvitor.fengche.ui.activity.workbench.customer;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.createcustomer.AddCustomerEntryActivity;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The customer search opened from the workbench's customer list: typed text finds the user's
 * customers by name or phone and is kept in the search history; a phone number of nobody known
 * offers to add that customer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CustomerSearchActivityTest {

    private static BackendServer backend;
    private Application app;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CustomersEndpoints.install(BackendServer.start());
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CustomersEndpoints.listedCustomers(backend).clear();
        CustomersEndpoints.addListedCustomer(backend, "c-1", "张三", "13900000001", "H", "s-1", "S-1");
        CustomersEndpoints.addListedCustomer(backend, "c-2", "李四", "13900000002", "A", "s-2", "S-1");
        // the crm lists each customer with its next follow-up as text and colour
        for (java.util.Map<String, Object> customer : CustomersEndpoints.listedCustomers(backend).values()) {
            customer.put("nextFollow", "3天后回访");
            customer.put("color", "#999999");
        }
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\","
                + "\"store\":\"S-1\",\"resources\":[\"APP-TABLE-CREATE_USER\"]}", User.class));
    }

    /** Opens the search as the customer list does and types the text. */
    private CustomerSearchActivity search(String text) {
        Intent intent = new Intent(app, CustomerSearchActivity.class).putExtra("ext_from_customer_list", true);
        CustomerSearchActivity page = Robolectric.buildActivity(CustomerSearchActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.base_toolbar_search_edit)).setText(text);
        return page;
    }

    @Test
    public void typedTextFindsTheCustomerAndIsKeptInTheHistory() throws Exception {
        final CustomerSearchActivity page = search("0002");
        final RecyclerView list = page.findViewById(R.id.recycler_view);
        SdkTesting.await(() -> list.getAdapter().getItemCount() > 0);

        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(CacheDataUtil.getPrefData("searchHistory", "[]").contains("\"0002\""));
    }

    @Test
    public void anUnknownPhoneOffersToAddThatCustomer() throws Exception {
        final CustomerSearchActivity page = search("13911112222");
        final TextView phone = page.findViewById(R.id.customer_search_userId);
        SdkTesting.await(() -> "13911112222".contentEquals(phone.getText()));

        assertEquals(View.VISIBLE, page.findViewById(R.id.customer_search_add_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.recycler_view).getVisibility());
        page.findViewById(R.id.customer_search_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AddCustomerEntryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13911112222", next.getStringExtra("phone_number"));
    }
}
