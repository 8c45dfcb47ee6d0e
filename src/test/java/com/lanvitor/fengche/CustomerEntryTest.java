package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.crm.CustomerScreensTest;
import com.lanvitor.fengche.crm.customer.CustomerInfoActivityV2;
import com.lanvitor.fengche.crm.createcustomer.AddCustomerDetailActivity;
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

import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A customer added by a user without the seller's permission, on its page, signed in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CustomerEntryTest {

    private static final String USER = "{\"id\":\"u-13800000049\",\"loginName\":\"13800000049\",\"nickName\":\"孔店长\",\"store\":\"S-49\","
            + "\"token\":\"t-49\",\"resources\":[\"APP-USER-MANAGER\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        StandInAnswersTest.signIn(backend, USER, "secret49");
        CustomersEndpoints.listedCustomers(backend).clear();
    }

    @Test
    public void aCustomerLeftForAllocationShowsNoSellerOnItsPage() throws Exception {
        // the add form sends "be_allocated" as the seller of a user without SHIELD-SALES
        String id = CustomerScreensTest.saveCustomer("严先生", "13900000049", "be_allocated");
        // as the add screen opens a customer whose number it finds
        final Activity page = Robolectric.buildActivity(CustomerInfoActivityV2.class, new Intent(RuntimeEnvironment.getApplication(),
                CustomerInfoActivityV2.class).putExtra(CustomerInfoActivityV2.KEY_CUSTOMER_ID, id)).setup().get();
        final TextView seller = page.findViewById(R.id.customer_head_info_seller);
        SdkTesting.await(() -> text(page).contains("严先生"));
        assertEquals("销售:无", seller.getText().toString());
    }

    @Test
    public void theNewCustomersSellerPickerListsTheShopsSellers() throws Exception {
        CustomersEndpoints.addStaff(backend, "13800000149", "冯销售", "sell");
        // as the entry opens the form for a new number
        AddCustomerDetailActivity form = Robolectric.buildActivity(AddCustomerDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AddCustomerDetailActivity.class).putExtra(AddCustomerDetailActivity.KEY_PHONE, "13900000149")
                .putExtra(AddCustomerDetailActivity.KEY_SHOP_CODE, "S-49")).setup().get();
        form.findViewById(R.id.ll_sold_belong_to).performClick();
        final View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.await(() -> {
            SdkTesting.layOut(picker, 1920);
            // the form's own two choices, then the shop's seller
            return SdkTesting.text(picker).matches(".*暂不归属\\|.*销售经理\\|.*冯销售\\|.*");
        });
    }
}
