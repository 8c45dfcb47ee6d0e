package com.lanvitor.fengche.crm.createcustomer;

import android.content.Intent;
import android.widget.EditText;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a customer: a new number opens the new-customer form, a known one the customer's page. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class AddCustomerEntryTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = SdkEndpoints.install(BackendServer.start());
    }

    @Before
    public void setUp() {
        SdkEndpoints.customers(backend).clear();
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\"}", User.class));
    }

    private static Intent next(AddCustomerEntryActivity page, String phone) throws Exception {
        ((EditText) page.findViewById(R.id.add_customer_phone_number)).setText(phone);
        page.findViewById(R.id.add_customer_next).performClick();
        final ShadowActivity shadow = shadowOf(page);
        SdkTesting.await(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    @Test
    public void aNewNumberOpensTheNewCustomerForm() throws Exception {
        AddCustomerEntryActivity page = Robolectric.buildActivity(AddCustomerEntryActivity.class).setup().get();
        Intent form = next(page, "13900000077");
        assertEquals("com.lanvitor.fengche.crm.createcustomer.AddCustomerDetailActivity", form.getComponent().getClassName());
        assertEquals("13900000077", form.getStringExtra("key_phone"));
        assertEquals("S-1", form.getStringExtra("key_shop_code"));
        assertFalse(page.isFinishing());
    }

    @Test
    public void aPastedNumberWithATrailingSpaceReachesTheFormTrimmed() throws Exception {
        AddCustomerEntryActivity page = Robolectric.buildActivity(AddCustomerEntryActivity.class).setup().get();
        Intent form = next(page, "13900000078 ");
        assertEquals("13900000078", form.getStringExtra("key_phone"));
    }

    @Test
    public void aKnownNumberOpensThatCustomer() throws Exception {
        Map<String, Object> customer = new LinkedHashMap<>();
        customer.put("id", "c-7");
        customer.put("customerId", "c-7");
        customer.put("phone", "13900000077");
        SdkEndpoints.customers(backend).put("c-7", customer);

        AddCustomerEntryActivity page = Robolectric.buildActivity(AddCustomerEntryActivity.class).setup().get();
        Intent detail = next(page, "13900000077");
        assertEquals("com.lanvitor.fengche.crm.customer.CustomerInfoActivityV2", detail.getComponent().getClassName());
        assertEquals("c-7", detail.getStringExtra("CustomerInfoActivityV2_key_customer_id"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void anEmptyNumberIsRefused() {
        AddCustomerEntryActivity page = Robolectric.buildActivity(AddCustomerEntryActivity.class).setup().get();
        page.findViewById(R.id.add_customer_next).performClick();
        assertEquals("号码不能为空", ((EditText) page.findViewById(R.id.add_customer_phone_number)).getError().toString());
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
