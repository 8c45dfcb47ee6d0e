package com.lanvitor.fengche;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.fcnetwork.res.ResponseError;
import com.lanvitor.fengche.loginlibrary.dict.OnDictionaryResultExe;
import com.lanvitor.fengche.loginlibrary.dict.PrimaryDictionaryExecutor;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.follow.CustomerFollowActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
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

import static com.lanvitor.fengche.CrmPhoneScreensTest.labelled;
import static com.lanvitor.fengche.CrmPhoneScreensTest.reveal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * At a phone's size, signed in as a seller: a customer added with its
 * source reads 来源 on its page, and a follow-up's 跟进记录 row is titled by its way of contact.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CustomerSourceAndTrackTitleTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() throws Exception {
        CarScreensBackendTest.signIn(backend, "165", "S-165", "APP-TABLE-CREATE_USER", "SHIELD-SALES");
        // the contact methods, as the app's start loads its dictionary
        CoreEndpoints.dictionary(backend).removeIf(entry -> "communication-type".equals(entry.get("type")));
        CoreEndpoints.addDictionaryEntry(backend, "communication-type", "phone", "电话");
        CoreEndpoints.addDictionaryEntry(backend, "communication-type", "arrive", "到店");
        final Object[] answer = {null};
        PrimaryDictionaryExecutor.getInstance(0L).startDictionaryJobAction(new OnDictionaryResultExe() {
            public void onRealmExeSuccess(long dictId) { answer[0] = "kept"; }
            public void onRealmExeFail(long dictId, ResponseError error) { answer[0] = error; }
        });
        SdkTesting.await(() -> answer[0] != null);
        assertEquals("kept", answer[0]);
    }

    /** 手动添加 with source 网络: the customer's page it opens reads 来源:网络. */
    @Test
    public void aCustomerAddedWithItsSourceReadsItOnItsPage() throws Exception {
        SdkEndpoints.sources(backend).clear();
        SdkEndpoints.addSource(backend, "1651", "walkin", "到店");
        SdkEndpoints.addSource(backend, "1652", "web", "网络");
        Activity entry = CarFormsPhoneTest.workbenchEntry(R.id.popview_workbench_add);
        ((EditText) entry.findViewById(R.id.add_customer_phone_number)).setText("13900001651");
        SdkTesting.tap(entry, entry.findViewById(R.id.add_customer_next));
        Activity form = CarScreensBackendTest.started();
        SdkTesting.tap(form, form.findViewById(R.id.ll_source));
        CrmScrollsTest.pick("网络");
        SdkTesting.tap(form, reveal(form, labelled(form.findViewById(R.id.contract_record_view), "电话")));
        SdkTesting.tap(form, form.findViewById(R.id.base_toolbar_submit));

        Activity page = CarScreensBackendTest.started();
        TextView source = page.findViewById(R.id.customer_head_info_source);
        SdkTesting.await(() -> source.isShown() && "来源:网络".contentEquals(source.getText()));
    }

    /** 写跟进 电话 with a text: its 跟进记录 row is titled 电话 and reads the text once. */
    @Test
    public void aFollowUpsTrackIsTitledByItsWayOfContact() throws Exception {
        CustomersEndpoints.addListedCustomer(backend, "c-1655", "吕先生", "13900001655", "A", "u-165", "S-165");
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the steps before started
        }
        com.lanvitor.fengche.util.ProtocolJumpUtil.parseProtocolLogicalUtil(Robolectric.buildActivity(FragmentActivity.class).setup().get(),
                "dfc://open/customer?customerId=c-1655");
        Activity page = CarScreensBackendTest.started();
        SdkTesting.await(() -> SdkTesting.shown(page, 3000).contains("吕先生"));
        assertEquals(CustomerFollowActivity.class.getName(), SdkTesting.tap(page, page.findViewById(R.id.customer_info_follow)));
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        Activity form = Robolectric.buildActivity(CustomerFollowActivity.class, asked.intent).setup().get();
        ((EditText) form.findViewById(R.id.customer_follow_record_text)).setText("到店看了奥迪A4L，下周再约");
        SdkTesting.tap(form, reveal(form, labelled(form.findViewById(R.id.customer_follow_contract_record), "电话")));
        SdkTesting.tap(form, reveal(form, form.findViewById(R.id.tv_submit)));
        SdkTesting.await(form::isFinishing);
        shadowOf(page).receiveResult(asked.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());

        SdkTesting.await(() -> SdkTesting.shown(page, 3000).contains("|跟进|"));
        String shown = SdkTesting.shown(page, 3000);
        assertTrue(shown, shown.contains("|跟进|电话|到店看了奥迪A4L，下周再约|"));
    }
}
