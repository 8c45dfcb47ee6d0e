package com.lanvitor.fengche.crm.customer;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Commenting on a customer: the comment is kept on the customer, an empty one is not sent. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CustomerCommentTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CustomersEndpoints.install(BackendServer.start());
    }

    @Before
    public void setUp() {
        CustomersEndpoints.comments(backend).clear();
        CustomersEndpoints.addListedCustomer(backend, "c-1", "张三", "13900000001", "H", "s-1", "S-1");
    }

    private static CustomerCommentActivity open() {
        Intent intent = new Intent().putExtra("userId", "c-1").putExtra("remindName", "小王");
        return Robolectric.buildActivity(CustomerCommentActivity.class, intent).setup().get();
    }

    @Test
    public void aCommentIsKeptOnTheCustomer() throws Exception {
        final CustomerCommentActivity page = open();
        ((EditText) page.findViewById(R.id.et_input)).setText("周末带家人来看车");
        page.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals(1, CustomersEndpoints.comments(backend).get("c-1").size());
        assertEquals("周末带家人来看车", CustomersEndpoints.comments(backend).get("c-1").get(0).get("comment"));
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        CustomerCommentActivity page = open();
        ((EditText) page.findViewById(R.id.et_input)).setText("   ");
        page.findViewById(R.id.base_toolbar_submit).performClick();
        assertFalse(page.isFinishing());
        assertNull(CustomersEndpoints.comments(backend).get("c-1"));
    }
}
