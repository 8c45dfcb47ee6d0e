package com.lanvitor.fengche.sdk.addcustomerlibrary;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.sdk.addcustomerlibrary.widget.inputcheck.InputCheckHelperFactory;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Creating a customer: the phone is checked when the field loses focus. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CustomerPhoneCheckTest {

    private EditText phone;
    private EditText name;

    @Before
    public void setUp() {
        com.lanvitor.fengche.sdk.SdkTesting.useDeviceCallbacks();
        BackendServer backend = SdkEndpoints.install(BackendServer.start());
        SdkEndpoints.customers(backend).clear();
        Map<String, Object> known = new LinkedHashMap<>();
        known.put("customerId", "c-1");
        known.put("phone", "13800000001");
        known.put("belongSalesName", "王销售");
        SdkEndpoints.customers(backend).put("c-1", known);
        // other test sandboxes start their own backend: the app here talks to this one
        System.setProperty(BackendServer.SETTING, backend.url());
        Host.init();

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout form = new LinearLayout(activity);
        phone = new EditText(activity);
        name = new EditText(activity);
        form.addView(phone);
        form.addView(name);
        activity.setContentView(form);
        InputCheckHelperFactory.bindPhone(phone, activity);
    }

    private PopupWindow leaveThePhoneField(String text) throws Exception {
        phone.requestFocus();
        phone.setText(text);
        name.requestFocus();
        // the check has its answer once its 校验中... dialog is gone
        com.lanvitor.fengche.sdk.SdkTesting.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void aPhoneOfAKnownCustomerIsCleanedAndReported() throws Exception {
        PopupWindow window = leaveThePhoneField("+86 138-0000-0001");

        assertEquals("13800000001", phone.getText().toString());
        assertNotNull(window);
        TextView content = (TextView) window.getContentView().findViewById(R.id.popview_common_prompt_content);
        assertEquals("该客户已存在，归属王销售", content.getText().toString());
    }

    @Test
    public void aNewPhoneShowsNothing() throws Exception {
        PopupWindow window = leaveThePhoneField("139 0000 0002");

        assertEquals("13900000002", phone.getText().toString());
        assertNull(window);
    }
}
