package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.fengche.crm.createcustomer.AddCustomerDetailActivity;
import com.lanvitor.fengche.crm.createcustomer.ChooseSourceActivity;
import com.lanvitor.fengche.crm.customer.FollowedCustomerActivity;
import com.lanvitor.fengche.router.ReminderRouter;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.follow.CustomerFollowActivity;
import com.lanvitor.fengche.ui.activity.SplashActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

import static com.lanvitor.fengche.CrmPhoneScreensTest.labelled;
import static com.lanvitor.fengche.CrmPhoneScreensTest.reveal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * At a phone's size, signed in as a seller: the contact methods the
 * app's start loads title a follow-up's row, a source picked on the add form reads its name on the
 * customer's page, the crm's new-customer form names its fields, and 已回访 filtered to B级 lists a B customer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CustomerDictionaryAndSourceTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() throws Exception {
        // the contact methods, loaded as the app's start loads its dictionary (SplashActivity, to its next screen)
        CoreEndpoints.dictionary(backend).removeIf(entry -> "communication-type".equals(entry.get("type")));
        ScreensEndpoints.addDict(backend, "communication-type", "phone", "电话");
        ScreensEndpoints.addDict(backend, "communication-type", "arrive", "到店");
        ScreensEndpoints.addDict(backend, "communication-type", "wechat", "微信");
        Activity start = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SdkTesting.await(start::isFinishing);
        CarScreensBackendTest.signIn(backend, "16810", "S-16810", "APP-TABLE-CREATE_USER", "SHIELD-SALES");
    }

    /** 写跟进 微信 on a customer's page: its 跟进记录 row is titled 微信. */
    @Test
    public void aFollowUpIsTitledByTheContactMethodTheStartLoaded() throws Exception {
        CustomersEndpoints.addListedCustomer(backend, "c-16811", "卫先生", "13916810011", "A", "u-16810", "S-16810");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the start opened
        }
        com.lanvitor.fengche.util.ProtocolJumpUtil.parseProtocolLogicalUtil(Robolectric.buildActivity(FragmentActivity.class).setup().get(),
                "dfc://open/customer?customerId=c-16811");
        Activity page = CarScreensBackendTest.started();
        SdkTesting.await(() -> SdkTesting.shown(page, 3000).contains("卫先生"));
        assertEquals(CustomerFollowActivity.class.getName(), SdkTesting.tap(page, page.findViewById(R.id.customer_info_follow)));
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        Activity form = Robolectric.buildActivity(CustomerFollowActivity.class, asked.intent).setup().get();
        ((EditText) form.findViewById(R.id.customer_follow_record_text)).setText("加了微信，发了车况");
        SdkTesting.tap(form, reveal(form, labelled(form.findViewById(R.id.customer_follow_contract_record), "微信")));
        SdkTesting.tap(form, reveal(form, form.findViewById(R.id.tv_submit)));
        SdkTesting.await(form::isFinishing);
        shadowOf(page).receiveResult(asked.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        SdkTesting.await(() -> SdkTesting.shown(page, 3000).contains("|跟进|"));
        String shown = SdkTesting.shown(page, 3000);
        assertTrue(shown, shown.contains("|跟进|微信|加了微信，发了车况|"));
    }

    /** 新增客户 with source 网络 (its picker code web,16812, kept as web): the customer's page reads 来源:网络. */
    @Test
    public void aSourcePickedOnTheAddFormReadsItsNameOnThePage() throws Exception {
        SdkEndpoints.sources(backend).clear();
        SdkEndpoints.addSource(backend, "16812", "web,16812", "网络");
        Activity form = CarScreensBackendTest.open("dfc://open/kMouduleName4DFCCRMCreateCustomerVC");
        ((EditText) form.findViewById(R.id.et_name)).setText("魏先生");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13916810012");
        assertEquals(ChooseSourceActivity.class.getName(), SdkTesting.tap(form, form.findViewById(R.id.ll_source)));
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(ChooseSourceActivity.class, asked.intent).setup().get();
        SdkTesting.await(() -> SdkTesting.shown(picker, 1920).contains("网络"));
        SdkTesting.tap(picker, labelled(picker.findViewById(R.id.recycler_view), "网络"));
        shadowOf(form).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        SdkTesting.tap(form, reveal(form, labelled(form.findViewById(R.id.contract_record_view), "电话")));
        SdkTesting.tap(form, form.findViewById(R.id.tv_submit));
        SdkTesting.await(form::isFinishing);

        // the customer saved, as a reminder's row opens it
        String id = null;
        for (Map<String, Object> customer : SdkEndpoints.customers(backend).values()) {
            id = "13916810012".equals(customer.get("phone")) ? String.valueOf(customer.get("customerId")) : id;
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the save opened
        }
        com.lanvitor.fengche.util.ProtocolJumpUtil.parseProtocolLogicalUtil(Robolectric.buildActivity(FragmentActivity.class).setup().get(),
                "dfc://open/customer?customerId=" + id);
        Activity page = CarScreensBackendTest.started();
        TextView source = page.findViewById(R.id.customer_head_info_source);
        SdkTesting.await(() -> source.isShown() && "来源:网络".contentEquals(source.getText()));
    }

    /** The crm's new-customer form, as 手动添加 opens it for a new number: 姓名 and 来源 in its empty fields. */
    @Test
    public void theCrmNewCustomerFormNamesItsEmptyFields() {
        Activity form = Robolectric.buildActivity(AddCustomerDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AddCustomerDetailActivity.class).putExtra(AddCustomerDetailActivity.KEY_PHONE, "13916810013")
                .putExtra(AddCustomerDetailActivity.KEY_SHOP_CODE, "S-16810")).setup().get();
        assertEquals("姓名", String.valueOf(((TextView) form.findViewById(R.id.et_name)).getHint()));
        assertEquals("来源", String.valueOf(((TextView) form.findViewById(R.id.tv_source_text)).getHint()));
    }

    /** 已回访 filtered to B级 lists the seller's B customer, not its A one. */
    @Test
    public void theFollowedListFilteredToALevelListsItsCustomers() throws Exception {
        CustomersEndpoints.addListedCustomer(backend, "c-16815", "柏先生", "13916810015", "B", "u-16810", "S-16810");
        CustomersEndpoints.addListedCustomer(backend, "c-16816", "安先生", "13916810016", "A", "u-16810", "S-16810");
        ReminderRouter.ReminderToFollowedCustomer.toFollowedCustomer(Robolectric.buildActivity(FragmentActivity.class).setup().get(), "u-16810");
        FollowedCustomerActivity list = (FollowedCustomerActivity) CarScreensBackendTest.started();
        SdkTesting.await(() -> SdkTesting.shown(list, 1920).contains("安先生"));
        // 筛选, as its header's filter opens it
        list.chooseCondition();
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup levels = filter.getContentView().findViewById(R.id.customer_condition_levels_group);
        assertEquals("B级", ((TextView) levels.getChildAt(3)).getText().toString());
        levels.getChildAt(3).performClick();
        filter.getContentView().findViewById(R.id.customer_condition_confirm).performClick();

        SdkTesting.await(() -> !SdkTesting.shown(list, 1920).contains("安先生") && SdkTesting.shown(list, 1920).contains("柏先生"));
    }
}
