package com.lanvitor.fengche.crm.createcustomer;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.BuyCarDemand;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CustomersEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Completing the imported customers' info: each card filled in and all sent at once. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CompleteCustomerInfoTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CustomersEndpoints.install(BackendServer.start());
    }

    @Before
    public void setUp() {
        CustomersEndpoints.completed(backend).clear();
        // the store's follow-up setting: the visit date may be changed, an A-level customer is visited in 3 days
        CacheDataUtil.putPrefData("CustomerFollowConfigModel", "{\"allowUpdate\":\"1\",\"aDefaultVisitTime\":\"3\"}");
    }

    private static CompleteCustomerInfoActivity open(String customers) {
        Intent intent = new Intent()
                .putExtra(CompleteCustomerInfoActivity.KEYS_CUSTOMERS, customers)
                .putExtra(CompleteCustomerInfoActivity.KEYS_IMPORT_RESULT, "{\"id\":\"imp-1\",\"totalNum\":3,\"failNum\":1}")
                .putExtra(CompleteCustomerInfoActivity.KEY_FROM_CUSTOMER_LIST, true);
        return Robolectric.buildActivity(CompleteCustomerInfoActivity.class, intent).setup().get();
    }

    private static final String TWO = "[{\"name\":\"张三\",\"phone\":\"13900000011\"},{\"name\":\"李四\",\"phone\":\"13900000012\"}]";

    private static RecyclerView cards(Activity page) {
        RecyclerView list = (RecyclerView) page.findViewById(R.id.complete_customer_info_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return view.getVisibility() == View.VISIBLE && ((TextView) view).getText().toString().contains(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> sent(String phone, String part) {
        return (Map<String, Object>) CustomersEndpoints.completed(backend).get(phone).get(part);
    }

    @Test
    public void theCardsFilledInAreSentTogether() throws Exception {
        CompleteCustomerInfoActivity page = open(TWO);
        assertTrue(shows(page.findViewById(R.id.complete_customer_info_tips_view), "您已成功导入2名客户，1名客户已存在"));
        assertEquals(2, cards(page).getChildCount());
        assertEquals("李四", ((TextView) cards(page).getChildAt(1).findViewById(R.id.complete_customer_info_name)).getText().toString());

        // the first customer's source, picked on the source screen
        cards(page).getChildAt(0).findViewById(R.id.complete_customer_info_source).performClick();
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals(CustomerSourceActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("source", new BottomChooseGroupAdapter.ViewModel("朋友介绍", "src-friend")));

        page.submit();
        SdkTesting.await(page::isFinishing);
        assertEquals(2, CustomersEndpoints.completed(backend).size());
        assertEquals("src-friend", sent("13900000011", "customer").get("source"));
        assertEquals("朋友介绍", sent("13900000011", "customer").get("sourceName"));
        assertEquals("李四", sent("13900000012", "customer").get("name"));
    }

    @Test
    public void aLevelChosenSetsTheStoresVisitDelay() throws Exception {
        CompleteCustomerInfoActivity page = open(TWO);
        ViewGroup levels = (ViewGroup) cards(page).getChildAt(0).findViewById(R.id.complete_customer_info_levels);
        assertEquals(7, levels.getChildCount());
        levels.getChildAt(1).performClick();   // A级

        page.submit();
        SdkTesting.await(page::isFinishing);
        Map<String, Object> follow = sent("13900000011", "follow");
        assertEquals("A级", follow.get("levelName"));
        assertEquals("buyer_A_level", follow.get("customerLevel"));
        long visit = ((Number) follow.get("returnVisitDate")).longValue();
        // three days on from the app's clock (the test clock of the Robolectric sandbox)
        long threeDays = 3L * 24 * 3600 * 1000;
        assertEquals(threeDays, visit - org.robolectric.shadows.ShadowSystem.currentTimeMillis(), 60 * 1000);
    }

    @Test
    public void aBudgetTypedTheWrongWayRoundIsTurnedBeforeSending() throws Exception {
        CompleteCustomerInfoActivity page = open(TWO);
        BuyCarDemand demand = new BuyCarDemand();
        demand.setBudgetFrom(200000);
        demand.setBudgetTo(50000);
        ((CompleteCustomerInfoAdapter) cards(page).getAdapter()).getData(0).setBuyCarDemand(demand);

        page.submit();
        SdkTesting.await(page::isFinishing);
        Map<String, Object> sentDemand = sent("13900000011", "buyCarDemand");
        assertEquals(50000, ((Number) sentDemand.get("budgetFrom")).intValue());
        assertEquals(200000, ((Number) sentDemand.get("budgetTo")).intValue());
    }

    @Test
    public void aRefusedUploadKeepsThePageOpen() throws Exception {
        CompleteCustomerInfoActivity page = open("[{\"name\":\"无号码\"}]");
        page.submit();
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
        assertTrue(CustomersEndpoints.completed(backend).isEmpty());
    }
}
