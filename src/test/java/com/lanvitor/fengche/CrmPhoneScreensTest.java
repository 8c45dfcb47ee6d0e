package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanvitor.fengche.api.audit.AuditApi;
import com.lanvitor.fengche.crm.CustomerScreensTest;
import com.lanvitor.fengche.crm.belongsales.single.view.SellerSingleSelectActivity;
import com.lanvitor.fengche.crm.createcustomer.ChooseSourceActivity;
import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.reminderlibrary.ui.activity.OutDateVisitActivity;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.addcustomerlibrary.activity.follow.CustomerFollowActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.CarBookingActivity;
import com.lanvitor.fengche.ui.activity.audit.AuditedOrderListActivity;
import com.lanvitor.fengche.util.navigator.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import io.realm.Realm;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Customer screens at a phone's size, signed in, opened as the app opens them: the new-customer
 * form, a follow-up from the customer's page, the visit reminders, 我已审批 and the booking's
 * seller picker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks", qualifiers = "w360dp-h640dp-xxhdpi")
public class CrmPhoneScreensTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CoreEndpoints.addAccount(backend, "13800000071", "secret71", Collections.<String, Object>singletonMap("store", "S-71"));
        CoreEndpoints.tokens(backend).put("t-71", "13800000071");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-71\",\"loginName\":\"13800000071\","
                + "\"nickName\":\"郑销售\",\"store\":\"S-71\",\"token\":\"t-71\",\"resources\":[\"ORDER-BOOKING\"]}", User.class));
        // the contact methods the app keeps from its start-up dictionary
        DictModel phone = SingleInstanceUtils.getGsonInstance().fromJson("{\"type\":\"communication-type\",\"code\":\"phone\",\"name\":\"电话\",\"dindex\":1}", DictModel.class);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> {
            r.delete(DictModel.class);
            r.copyToRealm(phone);
        });
        realm.close();
    }

    /** Lays the page out at a phone's size and tells whether the view shows on the screen. */
    static boolean onScreen(Activity page, View view) {
        SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return view.isShown() && view.getHeight() > 0 && at[1] >= 0 && at[1] + view.getHeight() <= 1920;
    }

    /** Scrolls the view's scroll view as a finger would, until the view shows. */
    static View reveal(Activity page, View view) {
        View scroll = view;
        while (!onScreen(page, view) && !(scroll instanceof NestedScrollView || scroll instanceof ScrollView)) {
            scroll = (View) scroll.getParent();
        }
        for (int y = 0; !onScreen(page, view) || !within(view, scroll); y += 200) {
            assertTrue("never shows", y < 5000);
            scroll.scrollTo(0, y);
        }
        return view;
    }

    /** Whether the view stands inside its scroll view's part of the screen (bars beside the scroll view may cover the rest). */
    private static boolean within(View view, View scroll) {
        if (!(scroll instanceof NestedScrollView || scroll instanceof ScrollView)) {
            return true;
        }
        int[] at = new int[2];
        int[] box = new int[2];
        view.getLocationInWindow(at);
        scroll.getLocationInWindow(box);
        return at[1] >= box[1] && at[1] + view.getHeight() <= box[1] + scroll.getHeight();
    }

    /** The shown view whose text holds the words. */
    static View labelled(View root, String words) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void aNewCustomerIsAddedWithNamePhoneAndSource() throws Exception {
        SdkEndpoints.sources(backend).clear();
        SdkEndpoints.addSource(backend, "71", "walkin", "到店");
        SdkEndpoints.addSource(backend, "72", "phone", "来电");
        final Activity form = open("dfc://open/kMouduleName4DFCCRMCreateCustomerVC");
        for (int id : new int[]{R.id.et_name, R.id.et_phone, R.id.ll_source, R.id.tv_submit}) {
            assertTrue(form.getResources().getResourceEntryName(id), onScreen(form, form.findViewById(id)));
        }
        ((EditText) form.findViewById(R.id.et_name)).setText("冯先生");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000071");
        assertEquals(ChooseSourceActivity.class.getName(), SdkTesting.tap(form, form.findViewById(R.id.ll_source)));
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        final Activity picker = Robolectric.buildActivity(ChooseSourceActivity.class, asked.intent).setup().get();
        SdkTesting.await(() -> SdkTesting.shown(picker, 1920).contains("来电"));
        SdkTesting.tap(picker, labelled(picker.findViewById(R.id.recycler_view), "来电"));
        shadowOf(form).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        SdkTesting.await(() -> "来电".equals(((TextView) form.findViewById(R.id.tv_source_text)).getText().toString()));
        SdkTesting.tap(form, reveal(form, labelled(form.findViewById(R.id.contract_record_view), "电话")));

        SdkTesting.tap(form, form.findViewById(R.id.tv_submit));
        SdkTesting.await(() -> String.valueOf(SdkEndpoints.customers(backend).values()).contains("冯先生"));
        assertTrue(String.valueOf(SdkEndpoints.customers(backend).values()).contains("13900000071"));
        SdkTesting.await(form::isFinishing);
    }

    @Test
    public void aFollowUpStoredFromTheCustomersPageShowsInItsRecordsOnReturn() throws Exception {
        CustomersEndpoints.addListedCustomer(backend, "c-71", "陈女士", "13900000072", "A", "u-71", "S-71");
        Activity start = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // as a reminder's row opens its customer
        com.lanvitor.fengche.util.ProtocolJumpUtil.parseProtocolLogicalUtil(start, "dfc://open/customer?customerId=c-71");
        final Activity page = ShopJobsBackendTest.started();
        SdkTesting.await(() -> SdkTesting.shown(page, 1920).contains("陈女士"));
        View follow = page.findViewById(R.id.customer_info_follow);
        assertTrue(onScreen(page, follow));
        assertEquals(CustomerFollowActivity.class.getName(), SdkTesting.tap(page, follow));

        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        final Activity form = Robolectric.buildActivity(CustomerFollowActivity.class, asked.intent).setup().get();
        assertEquals(1, ((ViewGroup) form.findViewById(R.id.follow_scroll_view)).getChildCount());
        assertTrue(onScreen(form, form.findViewById(R.id.tv_submit)));
        ((EditText) form.findViewById(R.id.customer_follow_record_text)).setText("约周末看车");
        SdkTesting.tap(form, reveal(form, labelled(form.findViewById(R.id.customer_follow_contract_record), "电话")));
        SdkTesting.tap(form, form.findViewById(R.id.tv_submit));
        SdkTesting.await(form::isFinishing);
        assertFalse(SdkTesting.shown(page, 1920).contains("约周末看车"));

        shadowOf(page).receiveResult(asked.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        SdkTesting.await(() -> SdkTesting.shown(page, 1920).contains("约周末看车"));
    }

    @Test
    public void theOverdueVisitsBannerShowsAboveTheRemindersAndOpensThem() throws Exception {
        String id = CustomerScreensTest.saveCustomer("褚先生", "13900000073", "u-71");
        CustomerScreensTest.follow(id, "约了昨天回访", System.currentTimeMillis() - 86400000L);
        ProtocolJumpUtil.toVisitRemind(Robolectric.buildActivity(Activity.class).setup().get(), 0);
        final Activity visits = ShopJobsBackendTest.started();
        SdkTesting.await(() -> SdkTesting.shown(visits, 1920).contains("有1条回访提醒已过期"));
        View banner = visits.findViewById(R.id.layout_reminder_root);
        assertTrue(onScreen(visits, banner));
        assertEquals(OutDateVisitActivity.class.getName(), SdkTesting.tap(visits, banner));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theAuditedOrdersShowWithoutTheReloadView() throws Exception {
        for (String car : new String[]{"宝马5系", "奔驰E级"}) {
            Map<String, Object> added = SdkEndpoints.addOrder(backend, "car_sale_order", "sold", "RESALE", car, "卫先生");
            // of a car of the user's shop, so the user audits it
            ((Map<String, Object>) ((Map<String, Object>) added.get("detail")).get("carVO")).put("store", "S-71");
            String order = (String) ((Map<?, ?>) added.get("entity")).get("id");
            RetrofitFactory.getAuditInstance().create(AuditApi.class).operateSaleAudit(Long.valueOf(order), "agree", null).execute();
        }
        ProtocolJumpUtil.toWaitAudit(Robolectric.buildActivity(Activity.class).setup().get(), 0);
        final Activity pending = ShopJobsBackendTest.started();
        assertEquals(AuditedOrderListActivity.class.getName(), SdkTesting.tap(pending, pending.findViewById(R.id.base_toolbar_submit)));
        final Activity audited = ShopJobsBackendTest.started();
        SdkTesting.await(() -> SdkTesting.shown(audited, 1920).contains("宝马5系") && SdkTesting.shown(audited, 1920).contains("奔驰E级"));
        assertFalse(SdkTesting.shown(audited, 1920), SdkTesting.shown(audited, 1920).contains("重新加载"));
    }

    @Test
    public void theBookingsSellerPickerListsEverySeller() throws Exception {
        for (String name : new String[]{"蒋一", "沈二", "韩三", "杨四"}) {
            CustomersEndpoints.addSeller(backend, "s-" + name, name, "销售一部");
        }
        CarListEndpoints.addCar(backend, "c-72", "大众帕萨特 2019款", "LSV0000072", "S-71", "一店", "zaishou", "15.80万");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarBookingActivity.class)
                .putExtra("car_id", "c-72").putExtra("is_book", true);
        final Activity booking = Robolectric.buildActivity(CarBookingActivity.class, intent).setup().get();
        SdkTesting.await(() -> SdkTesting.shown(booking, 1920).contains("大众帕萨特 2019款"));
        View seller = reveal(booking, booking.findViewById(R.id.car_booking_sale_info_ll_sales_consultant));
        assertEquals(SellerSingleSelectActivity.class.getName(), SdkTesting.tap(booking, seller));

        final Activity picker = ShopJobsBackendTest.started();
        SdkTesting.await(() -> SdkTesting.shown(picker, 1920).contains("销售一部"));
        SdkTesting.tap(picker, labelled(picker.getWindow().getDecorView(), "销售一部"));
        SdkTesting.await(() -> SdkTesting.shown(picker, 1920).contains("杨四"));
        for (String name : new String[]{"蒋一", "沈二", "韩三", "杨四"}) {
            assertTrue(name, onScreen(picker, labelled(picker.getWindow().getDecorView(), name)));
        }
    }
}
