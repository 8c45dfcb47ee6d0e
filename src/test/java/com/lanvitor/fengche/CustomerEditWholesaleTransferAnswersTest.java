package com.lanvitor.fengche;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.crm.Navigator;
import com.lanvitor.fengche.crm.createcustomer.ModifyCustomerInfoActivity;
import com.lanvitor.fengche.crm.customer.CustomerInfoActivityV2;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.statusChip;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in at a phone's size: a customer's 编辑 saves its new name, and
 * the wholesale price saved with 含过户费 reads so on the wholesale manager and its next 编辑.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CustomerEditWholesaleTransferAnswersTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "155", "S-155", "INVENTORY-WARNING-ALL");
        ShadowToast.reset();
    }

    /** The customer page's 编辑, a new name and 保存: the page reads the new name. */
    @Test
    public void theCustomersEditSavesItsNewName() throws Exception {
        CustomersEndpoints.addListedCustomer(backend, "c-1551", "卫先生", "13900001551", "A", "u-155", "S-155");
        CustomersEndpoints.listedCustomers(backend).get("c-1551").put("source", "src-1551");
        CustomersEndpoints.listedCustomers(backend).get("c-1551").put("sourceName", "朋友介绍");
        Navigator.toCustomerDetail(Robolectric.buildActivity(Activity.class).setup().get(), "c-1551");
        CustomerInfoActivityV2 page = (CustomerInfoActivityV2) started();
        TextView name = page.findViewById(R.id.customer_head_info_name);
        SdkTesting.await(() -> "卫先生".contentEquals(name.getText()));

        while (shadowOf(page).getNextStartedActivityForResult() != null) {
            // the starts before 编辑 (the page's own)
        }
        SdkTesting.tap(page, CrmPhoneScreensTest.reveal(page, page.findViewById(R.id.customer_head_info_modify)));
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        ModifyCustomerInfoActivity edit = Robolectric.buildActivity(ModifyCustomerInfoActivity.class, asked.intent).setup().get();
        ((EditText) edit.findViewById(R.id.customer_more_info_name)).setText("卫志明");
        edit.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(edit::isFinishing);

        shadowOf(page).receiveResult(asked.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        SdkTesting.await(() -> "卫志明".contentEquals(name.getText()));
        assertEquals("卫志明", CustomersEndpoints.listedCustomers(backend).get("c-1551").get("user_name"));
    }

    /** 发布 of a warned car → 编辑 with 含过户费 ticked: the manager reads 包含过户费 and the next 编辑 has it ticked. */
    @Test
    public void theWholesalePriceWithTheTransferFeeReadsSo() throws Exception {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("store", "S-155");
        profile.put("nickName", "卫批发");
        CoreEndpoints.addAccount(backend, "13900001559", "secret", profile);
        CarListEndpoints.addCar(backend, "car-1551", "大众朗逸 2018款", "LSVAA0000J1551551", "S-155", "车行", "zaishou", "8.80万")
                .addProperty("carStockDay", "120");
        ActivityController<? extends Activity> managed = AssessConfigWholesaleAnswersTest.wholesaleManager("大众朗逸 2018款");
        SdkTesting.tap(managed.get(), managed.get().findViewById(R.id.tv_edit));
        Activity edit = started();
        SdkTesting.tap(edit, edit.findViewById(R.id.rl_whole_contact));
        Activity contacts = started();
        SdkTesting.await(() -> text(contacts).contains("|卫批发|13900001559|"));
        ((View) statusChip(contacts.getWindow().getDecorView(), "卫批发").getParent()).performClick();
        shadowOf(edit).receiveResult(contacts.getIntent(), Activity.RESULT_OK, shadowOf(contacts).getResultIntent());
        ((EditText) edit.findViewById(R.id.et_whole_price)).setText("75000");
        ((CheckBox) edit.findViewById(R.id.cb_contain_fee)).setChecked(true);
        edit.findViewById(R.id.btn_whole_save).performClick();
        SdkTesting.await(edit::isFinishing);

        // back on the manager, which reads the car again
        managed.pause().stop().restart().resume();
        SdkTesting.await(() -> text(managed.get()).contains("|7.50万元(包含过户费)|"));
        SdkTesting.tap(managed.get(), managed.get().findViewById(R.id.tv_edit));
        Activity again = started();
        assertTrue(((CheckBox) again.findViewById(R.id.cb_contain_fee)).isChecked());
    }
}
