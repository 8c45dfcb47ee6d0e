package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lanvitor.android.sdk.channelfactory.ChannelFactory;
import com.lanvitor.fengche.crm.follow.CustomerFollowActivity;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;
import com.lanvitor.fengche.loginlibrary.dict.OnDictionaryResultExe;
import com.lanvitor.fengche.loginlibrary.dict.PrimaryDictionaryExecutor;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.ConfigFinder;
import com.lanvitor.fengche.ui.activity.MainTabsTest;
import com.lanvitor.fengche.util.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import static com.lanvitor.fengche.CrmPhoneScreensTest.labelled;
import static com.lanvitor.fengche.CrmPhoneScreensTest.reveal;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * At a phone's size, signed in: the follow-up that a customer's page opens after
 * a call (电话 → 打电话 → back) shows each of its rows, starts with 电话 chosen, and is stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class FollowAfterCallTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() throws Exception {
        CarScreensBackendTest.signIn(backend, "60", "S-60");
        // the contact methods, as the app's start loads its dictionary
        CoreEndpoints.dictionary(backend).clear();
        for (String[] method : new String[][]{{"wechat", "微信"}, {"phone", "电话"}, {"arrive", "到店"}}) {
            CoreEndpoints.addDictionaryEntry(backend, "communication-type", method[0], method[1]);
        }
        final Object[] answer = {null};
        PrimaryDictionaryExecutor.getInstance(0L).startDictionaryJobAction(new OnDictionaryResultExe() {
            public void onRealmExeSuccess(long dictId) { answer[0] = "kept"; }
            public void onRealmExeFail(long dictId, ResponseError error) { answer[0] = error; }
        });
        SdkTesting.await(() -> answer[0] != null);
        assertEquals("kept", answer[0]);
        CustomersEndpoints.follows(backend).clear();
        CustomersEndpoints.addListedCustomer(backend, "c-60", "冯先生", "13900000060", "A", "u-60", "S-60");
    }

    /** The edition stays the process's after a dealer's sign-in: the other tests' screens are the enterprise ones. */
    @After
    public void enterpriseEdition() {
        ChannelFactory.getInstance(RuntimeEnvironment.getApplication()).setChannel(ChannelFactory.CHANNEL_DFC_ENTERPRISE);
    }

    /** The customer's page as the app opens it: 电话 → 打电话, the call made, then back: the follow-up it opens. */
    private static Activity followAfterCall() throws Exception {
        // as a reminder's row opens its customer
        ProtocolJumpUtil.parseProtocolLogicalUtil(Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get(),
                "dfc://open/customer?customerId=c-60");
        ActivityController<? extends Activity> controller = CarScreensBackendTest.opened();
        final Activity customer = controller.get();
        SdkTesting.await(() -> SdkTesting.shown(customer, 1920).contains("冯先生"));
        SdkTesting.tap(customer, customer.findViewById(R.id.customer_info_title_phone));
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(popup, 1920);
        assertTrue(SdkTesting.text(popup), SdkTesting.text(popup).contains("139 0000 0060|打电话|"));
        popup.findViewById(R.id.tel_or_sms).performClick();
        final Intent[] dial = {null};
        SdkTesting.await(() -> (dial[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals("tel:13900000060", String.valueOf(dial[0].getData()));
        assertEquals("13900000060", SdkEndpoints.phoneRecords(backend).get(SdkEndpoints.phoneRecords(backend).size() - 1).get("phone"));
        // the dialer comes and goes
        controller.pause().stop().restart().resume();
        Activity follow = CarScreensBackendTest.started();
        assertEquals(CustomerFollowActivity.class, follow.getClass());
        return follow;
    }

    private static Map<String, Object> stored() throws Exception {
        SdkTesting.await(() -> !CustomersEndpoints.follows(backend).isEmpty());
        return CustomersEndpoints.follows(backend).get(0);
    }

    @Test
    public void everyRowOfTheFollowUpAfterACallShowsAndTheChoicesTappedAreStored() throws Exception {
        Activity follow = followAfterCall();
        View record = follow.findViewById(R.id.customer_follow_contract_record);
        ((EditText) reveal(follow, follow.findViewById(R.id.customer_follow_record_text))).setText("电话沟通，周六到店");
        reveal(follow, follow.findViewById(R.id.customer_follow_record_images));
        SdkTesting.tap(follow, reveal(follow, labelled(record, "到店")));
        SdkTesting.tap(follow, reveal(follow, labelled(record, "B级")));
        reveal(follow, follow.findViewById(R.id.customer_follow_remind_content));
        // the appraiser's part (检车) is for SHIELD-APPRAISER users only
        assertFalse(follow.findViewById(R.id.customer_follow_assess_choose_car).isShown());
        SdkTesting.tap(follow, follow.findViewById(R.id.base_toolbar_submit));

        Map<String, Object> stored = stored();
        assertEquals("c-60", stored.get("customerId"));
        assertEquals("电话沟通，周六到店", stored.get("text"));
        assertEquals("arrive", stored.get("communicationType"));
        assertEquals("buyer_B_level", stored.get("customerLevel"));
        SdkTesting.await(follow::isFinishing);
    }

    @Test
    public void theFollowUpAfterACallStartsWithThePhoneChosenAndKeepsIt() throws Exception {
        Activity follow = followAfterCall();
        View record = follow.findViewById(R.id.customer_follow_contract_record);
        assertTrue(reveal(follow, labelled(record, "电话")).isSelected());
        ((EditText) follow.findViewById(R.id.customer_follow_record_text)).setText("打过电话了");
        SdkTesting.tap(follow, follow.findViewById(R.id.base_toolbar_submit));

        assertEquals("phone", stored().get("communicationType"));
    }

    /** The next visit's date reads with its word. */
    @Test
    public void theFollowUpAfterACallNamesTheNextVisitsDate() throws Exception {
        Activity follow = followAfterCall();
        View row = reveal(follow, follow.findViewById(R.id.customer_follow_remind_layout));
        // the date comes with the customer's level
        SdkTesting.await(() -> SdkTesting.text(row).length() > "下次回访||".length());
        assertTrue(SdkTesting.text(row), SdkTesting.text(row).startsWith("下次回访|"));
    }

    /**
     * A dealer signed in, the main screen fetches the shop's customer settings, so the
     * customer page's 跟进 form dates the next visit of a B customer three days on, and stores it.
     */
    @Test
    @Config(shadows = {MainTabsTest.RealTabHost.class, MainTabsTest.RealTabSpec.class})
    public void aDealersFollowUpDatesTheNextVisitByTheShopsSettings() throws Exception {
        SdkEndpoints.followUpSet(backend).put("hDefaultVisitTime", "1");
        SdkEndpoints.followUpSet(backend).put("bDefaultVisitTime", "3");
        CarScreensBackendTest.signIn(backend, "60", "S-60", "SHIELD-SALES");
        RecordCarLabelsTest.dealerMainScreen();
        SdkTesting.await(() -> "3".equals(ConfigFinder.getCustomerFollowConfig().getbDefaultVisitTime()));

        ProtocolJumpUtil.parseProtocolLogicalUtil(Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get(),
                "dfc://open/customer?customerId=c-60");
        final Activity customer = CarScreensBackendTest.started();
        SdkTesting.await(() -> SdkTesting.shown(customer, 1920).contains("冯先生"));
        SdkTesting.tap(customer, customer.findViewById(R.id.customer_info_follow));
        Activity follow = CarScreensBackendTest.started();
        View record = follow.findViewById(R.id.customer_follow_contract_record);
        SdkTesting.tap(follow, reveal(follow, labelled(record, "电话")));
        SdkTesting.tap(follow, reveal(follow, labelled(record, "B级")));
        Calendar due = Calendar.getInstance();
        due.add(Calendar.DAY_OF_YEAR, 3);
        String day = new SimpleDateFormat("yyyy/M/d").format(due.getTime());
        String shown = SdkTesting.text(reveal(follow, follow.findViewById(R.id.customer_follow_remind_layout)));
        assertTrue(shown, shown.startsWith("下次回访|" + day));
        ((EditText) follow.findViewById(R.id.customer_follow_record_text)).setText("周六看车");
        SdkTesting.tap(follow, follow.findViewById(R.id.tv_submit));

        assertEquals(day, new SimpleDateFormat("yyyy/M/d").format(new Date(((Number) stored().get("returnVisitDate")).longValue())));
    }
}
