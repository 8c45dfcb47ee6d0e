package com.lanvitor.fengche.router;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.crm.Navigator;
import com.lanvitor.fengche.crm.customer.CustomerInfoActivityV2;
import com.lanvitor.fengche.insquerywebv.InsQueryWebview;
import com.lanvitor.fengche.maintenancewebv.MaintenanceWebview;
import com.lanvitor.fengche.ui.activity.findcar.CarSourceTypeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pages that routes and the customer lists start are declared, so the system finds them: the
 * insurance and maintenance record pages, and a customer's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RoutedPagesTest {

    private Activity from;

    @Before
    public void setUp() {
        // as on a device: starting a page that is not declared fails
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Intent started() {
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void theInsuranceAndMaintenanceRoutesOpenTheirRecordPages() {
        Router.start(from, "dfc://open/insuranceWebv?url=https%3A%2F%2Fh5%2Fins&recordId=r-1");
        Intent insurance = started();
        assertEquals(InsQueryWebview.class.getName(), insurance.getComponent().getClassName());
        assertEquals("r-1", insurance.getStringExtra("recordId"));

        Router.start(from, "dfc://open/maintenanceWebv?url=https%3A%2F%2Fh5%2Fmt&recordId=r-2");
        assertEquals(MaintenanceWebview.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void theOnSaleTypeSentAsANumberOpensTheOnSaleCarList() {
        CarListRouter.DetailCarList.goCarList(from, "{\"store\":\"S-1\",\"type\":5}");
        Intent list = started();
        assertEquals(CarSourceTypeActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("zaishouAndUp", list.getStringExtra("list_type"));
    }

    @Test
    public void aCustomersDetailOpens() {
        Navigator.toCustomerDetail(from, "c-7");
        Intent detail = started();
        assertEquals(CustomerInfoActivityV2.class.getName(), detail.getComponent().getClassName());
        assertEquals("c-7", detail.getStringExtra("CustomerInfoActivityV2_key_customer_id"));
    }
}
