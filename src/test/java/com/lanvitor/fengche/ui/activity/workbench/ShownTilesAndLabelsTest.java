package com.lanvitor.fengche.ui.activity.workbench;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.support.design.widget.TabLayout;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.Navigator;
import com.lanvitor.fengche.crm.customer.CustomerInfoActivityV2;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;
import com.lanvitor.fengche.ui.activity.findcar.FindCarActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The stock screen's tiles open their lists from a tap on their label; a customer's buy-car demand shows its labels. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class ShownTilesAndLabelsTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CustomersEndpoints.install(CarListEndpoints.register());
        CarListEndpoints.addCar(backend, "c-t1", "奥迪A4L 2019款", "LFV0002", "S-1", "一店", "zaishou", "22.00万");
    }

    @Before
    public void signIn() {
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\"}", User.class));
    }

    @Test
    public void aStockTileTappedOnItsLabelOpensItsList() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ProtocolJumpUtil.toFindCar(from);
        Intent opened = shadowOf(from).getNextStartedActivity();
        FindCarActivity stock = Robolectric.buildActivity(FindCarActivity.class, opened).setup().get();
        View loading = stock.findViewById(R.id.empty_layout);
        SdkTesting.await(() -> loading.getVisibility() == View.GONE);

        assertEquals(CarSourceTypeActivity.class.getName(), TappedRowsTest.tap(stock, R.id.find_car_item_label));
    }

    @Test
    public void aCustomersBuyCarDemandShowsItsLabels() throws Exception {
        CustomersEndpoints.addListedCustomer(backend, "c-1", "张三", "13900000001", "H", "u-1", "S-1");
        Map<String, Object> demand = new LinkedHashMap<>();
        demand.put("id", "bd-1");
        demand.put("customerId", "c-1");
        demand.put("colorName", Arrays.asList("白色"));
        demand.put("gearboxName", "自动");
        CustomersEndpoints.buyDemands(backend).put("bd-1", demand);

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator.toCustomerDetail(from, "c-1");
        CustomerInfoActivityV2 page = Robolectric.buildActivity(CustomerInfoActivityV2.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ((TabLayout) page.findViewById(R.id.customer_info_tabs)).getTabAt(0).select();
        ViewGroup labels = page.findViewById(R.id.customer_info_demand_labels);
        SdkTesting.await(() -> labels.getChildCount() == 2);

        assertEquals("白色", ((TextView) labels.getChildAt(0)).getText().toString());
        assertEquals("自动", ((TextView) labels.getChildAt(1)).getText().toString());
    }
}
