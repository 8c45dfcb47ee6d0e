package com.lanvitor.fengche.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.widget.EditText;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.customer.CustomerInfoActivityV2;
import com.lanvitor.fengche.crm.demand.ModifyBuyCarDemandActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CustomersEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A buy-car budget with a decimal, saved from the customer's page, reads as typed there. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CustomerBudgetDecimalTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CustomersEndpoints.install(BackendServer.start());
    }

    @Test
    public void aBudgetOfTwelvePointThreeReadsSoOnTheCustomerPage() throws Exception {
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\","
                + "\"store\":\"S-1\",\"resources\":[\"APP-USER-MANAGER\",\"CRM-USER-DEMAND\"]}", User.class));
        CustomersEndpoints.addListedCustomer(backend, "c-1", "张三", "13900000001", "H", "u-1", "S-1");
        Map<String, Object> demand = new LinkedHashMap<>();
        demand.put("id", "bd-1");
        demand.put("customerId", "c-1");
        demand.put("budgetFrom", 100000);
        demand.put("budgetTo", 150000);
        CustomersEndpoints.buyDemands(backend).put("bd-1", demand);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.toCustomerDetail(from, "c-1");
        CustomerInfoActivityV2 page = Robolectric.buildActivity(CustomerInfoActivityV2.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ((TabLayout) page.findViewById(R.id.customer_info_tabs)).getTabAt(0).select();
        SdkTesting.await(() -> SdkTesting.shown(page, 5000).contains("|10-15万|"));
        page.findViewById(R.id.customer_info_demand_buy_modify).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(page).getNextStartedActivityForResult().intent;
        ModifyBuyCarDemandActivity modify = Robolectric.buildActivity(ModifyBuyCarDemandActivity.class, asked).setup().get();
        ((EditText) modify.findViewById(R.id.et_lower_price)).setText("12.3");
        ((EditText) modify.findViewById(R.id.et_upper_price)).setText("18");
        modify.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(modify::isFinishing);
        shadowOf(page).receiveResult(asked, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());

        SdkTesting.await(() -> !SdkTesting.shown(page, 5000).contains("|10-15万|"));
        assertTrue(SdkTesting.shown(page, 5000), SdkTesting.shown(page, 5000).contains("|12.3-18万|"));
    }
}
