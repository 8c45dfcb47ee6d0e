package com.lanvitor.fengche;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.android.sdk.fcadapter.FCAdapter;
import com.lanvitor.fengche.clipboard.util.ClipBoardUtil;
import com.lanvitor.fengche.crm.CustomerScreensTest;
import com.lanvitor.fengche.crm.customer.CustomerInfoActivityV2;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.model.stock.StockAdvice;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.stock.StockCustomerRequestActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Screens that showed other than what was stored, each opened from the app's start signed in, with
 * the data put in as the app's own requests do: the audit list's pages, a visit's overdue days, the
 * customer's follow-up records, a spread event's application, a copied VIN's car status and the
 * stock advice's customer demand.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.storedanswers")
public class StoredAnswersTest {

    private static final long DAY = 86400000L;
    /** The signed-in seller, as the app and the backend's account know it. */
    private static final String USER = "{\"id\":\"u-13800000039\",\"loginName\":\"13800000039\",\"nickName\":\"周销售\",\"store\":\"S-39\","
            + "\"token\":\"t-39\",\"resources\":[\"Activities_promote_registration\",\"SHIELD-SALES\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CoreEndpoints.addAccount(backend, "13800000039", "secret39", SingleInstanceUtils.getGsonInstance().fromJson(USER, LinkedHashMap.class));
        CoreEndpoints.tokens(backend).put("t-39", "13800000039");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson(USER, User.class));
    }

    private static String shown(Activity page) {
        return SdkTesting.shown(page, 6000);
    }

    private static RecyclerView list(View view) {
        RecyclerView found = view instanceof RecyclerView && view.isShown() ? (RecyclerView) view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = list(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theAuditListShowsEachPendingOrderOnce() throws Exception {
        for (String title : new String[]{"宝马3系 2019款", "奥迪A4L 2019款", "奔驰C级 2019款"}) {
            Map<String, Object> order = SdkEndpoints.addOrder(backend, "car_sale_order", "sold", "RESALE", title, "张三");
            // of a car of the user's shop, so the user audits it
            ((Map<String, Object>) ((Map<String, Object>) order.get("detail")).get("carVO")).put("store", "S-39");
        }
        final Activity audits = open("dfc://open/waitaudit");
        // each shown last row asks for the next page, until one comes back empty
        SdkTesting.await(() -> shown(audits).contains("奔驰C级 2019款") && !((FCAdapter<?>) list(audits.getWindow().getDecorView()).getAdapter()).isLoadMoreEnable());
        String shown = shown(audits);
        assertEquals(shown, 3, shown.split("\\|销售单审核\\|").length - 1);
    }

    @Test
    public void aVisitSetTwoDaysAgoIsTwoDaysOverdue() throws Exception {
        String id = CustomerScreensTest.saveCustomer("吴先生", "13900000391", "u-13800000039");
        CustomerScreensTest.follow(id, "约了前天回访", System.currentTimeMillis() - 2 * DAY);
        final Activity customers = open("dfc://open/customerList");
        SdkTesting.await(() -> shown(customers).contains("吴先生"));
        String shown = shown(customers);
        assertTrue(shown, shown.contains("|过期2天|"));
    }

    @Test
    public void aStoredFollowUpIsAmongTheCustomersRecords() throws Exception {
        String id = CustomerScreensTest.saveCustomer("郑先生", "13900000392", "u-13800000039");
        CustomerScreensTest.follow(id, "电话沟通，周末到店看车", 0);
        final CustomerInfoActivityV2 page = Robolectric.buildActivity(CustomerInfoActivityV2.class,
                new Intent().putExtra(CustomerInfoActivityV2.KEY_CUSTOMER_ID, id)).setup().get();
        SdkTesting.await(() -> shown(page).contains("郑先生"));
        ((TabLayout) page.findViewById(R.id.customer_info_tabs)).getTabAt(2).select();
        SdkTesting.await(() -> shown(page).contains("电话沟通，周末到店看车"));
    }

    @Test
    public void anAppliedEventsDetailShowsTheContactAppliedWith() throws Exception {
        Map<String, Object> event = SingleInstanceUtils.getGsonInstance().fromJson("{\"activityId\":\"E39\",\"activityTitle\":\"春季车展\","
                + "\"activityBeginTime\":\"2027.03.01\",\"activityEndTime\":\"2027.03.07\",\"activityStatus\":2,\"checkStatus\":4,\"isAgree\":1,"
                + "\"activityDetailsImage\":\"https://h5.example/e39\",\"contactPerson\":\"林店长\",\"contactPhone\":\"13922223333\"}", LinkedHashMap.class);
        MarketingEndpoints.spreadEvents(backend).put("E39", event);

        final Activity detail = open("dfc://open/activityAdvertisingActivityDetail?id=E39");
        // 报名 applies the event the detail's answer brought
        SdkTesting.await(() -> detail.findViewById(R.id.btn_apply).isEnabled() && "立即报名".contentEquals(((TextView) detail.findViewById(R.id.btn_apply)).getText()));
        detail.findViewById(R.id.btn_apply).performClick();
        final Activity apply = CarScreensBackendTest.started();
        ((EditText) apply.findViewById(R.id.et_contact_person)).setText("林大军");
        ((EditText) apply.findViewById(R.id.et_contact_phone)).setText("13922225555");
        apply.findViewById(R.id.btn_apply).performClick();
        SdkTesting.await(apply::isFinishing);

        final Activity applied = open("dfc://open/activityAdvertisingApplyDetail?id=E39");
        TextView contact = applied.findViewById(R.id.tv_event_contact);
        SdkTesting.await(() -> contact.getText().length() > 0);
        assertEquals("联系人：林大军 13922225555", contact.getText().toString());
    }

    @Test
    public void aCopiedStockVinShowsItsCarsStatusInWords() throws Exception {
        CarListEndpoints.addCar(backend, "c-39", "丰田凯美瑞 2020款", "LVGBE40K8LG000039", "S-39", "三九店", "zaishou", "18.80万");
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).setText("车架号LVGBE40K8LG000039");
        ClipBoardUtil.getInstance().start();
        final Activity dialog = CarScreensBackendTest.started();
        assertEquals("车辆状态： 在售", ((TextView) dialog.findViewById(R.id.tv_clip_borad_vin_status)).getText().toString());
    }

    @Test
    public void theStockAdvicesCustomerDemandNamesEachCustomersSeller() throws Exception {
        String id = CustomerScreensTest.saveCustomer("冯先生", "13900000393", "u-13800000039");
        // the customer's buy demand, as the demand page saves it
        CustomersEndpoints.buyDemands(backend).put("bd-" + id, SingleInstanceUtils.getGsonInstance().fromJson("{\"customerId\":\"" + id
                + "\",\"budgetFrom\":15,\"budgetTo\":20,\"brandSeries\":[{\"series\":\"s-39\",\"seriesName\":\"凯美瑞\"}]}", LinkedHashMap.class));
        StockAdvice.DataBean group = new StockAdvice.DataBean();
        group.setSeriesCode("s-39");

        final Activity page = Robolectric.buildActivity(StockCustomerRequestActivity.class, new Intent()
                .putExtra("FILTER_TYPE", "series").putExtra("STOCK_ADVICE_MODEL", group)).setup().get();
        SdkTesting.await(() -> shown(page).contains("冯先生"));
        String shown = shown(page);
        assertTrue(shown, shown.contains("销售: 周销售|"));
    }
}
