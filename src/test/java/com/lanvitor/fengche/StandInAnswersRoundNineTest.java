package com.lanvitor.fengche;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanvitor.android.sdk.wallet.WalletTesting;
import com.lanvitor.android.sdk.wallet.widgets.gridpasswordview.GridPasswordView;
import com.lanvitor.fengche.reminderlibrary.ui.activity.OutDateVisitActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.mainmodule.MainActivity;
import com.lanvitor.fengche.util.ProtocolJumpUtil;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.WalletEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.opened;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Signed in, at a phone's size: the split payment page's record of a balance payment, the overdue
 * visits' arrivals and a car detail's 总成本, as the stand-in stores them.
 */
@RunWith(RobolectricTestRunner.class)
// the app registers its local receivers once a process, on the first test's application: the split payment goes first
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.answers")
public class StandInAnswersRoundNineTest {

    private static final String PASSWORD = "135790";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = WalletEndpoints.register(CarScreensBackendTest.installed());
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "91", "S-91", "WEIJIN-PAY-AUTH", "APP-CAR_DETAIL-SELLER_PRICE", "APP-CAR_DETAIL-MANAGER_PRICE",
                "APP-CAR_DETAIL-BATCH_PRICE", "APP-CAR_DETAIL-BUY_PRICE");
        backend.store.remove("wallet");
        LibEndpoints.cars(backend).clear();
        CustomersEndpoints.listedCustomers(backend).clear();
        WalletTesting.forgetLastClick();
    }

    @Test
    public void aBalancePaymentsRecordReadsItsMethodAndState() throws Exception {
        WalletEndpoints.Wallet wallet = WalletEndpoints.wallet(backend);
        wallet.availableCents = 500000;
        wallet.encryptedPassword = WalletTesting.encrypted(PASSWORD);
        Map<String, Object> order = WalletEndpoints.addOrder(backend, "DFC-91", 300000, "dafengche");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProtocolJumpUtil.parseProtocolLogicalUtil(main, "dfc://open/carOrderDetail?orderCode=DFC-91&roleType=buyer");
        final Activity detail = started();
        WalletTesting.waitUntil(() -> text(detail).contains("|待付款|"));
        SdkTesting.tap(detail, detail.findViewById(com.lanvitor.sdk.transaction.R.id.action_pay));
        ActivityController<? extends Activity> parts = opened();
        final Activity split = parts.get();
        WalletTesting.waitUntil(() -> text(split).contains("|3000.00|"));
        ((EditText) split.findViewById(R.id.et_amount)).setText("3000");
        SdkTesting.tap(split, split.findViewById(R.id.tv_to_pay));

        final Activity pay = started();
        final RecyclerView methods = pay.findViewById(R.id.listView);
        WalletTesting.waitUntil(() -> methods.getAdapter().getItemCount() > 1 && text(pay).contains("|钱包余额|"));
        for (int i = 0; i < methods.getChildCount(); i++) {
            if (SdkTesting.text(methods.getChildAt(i)).contains("|钱包余额|")) {
                SdkTesting.tap(pay, methods.getChildAt(i));
            }
        }
        WalletTesting.forgetLastClick();
        SdkTesting.tap(pay, pay.findViewById(R.id.tv_submit));
        WalletTesting.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.gpv_pay_password) != null);
        ((GridPasswordView) ShadowDialog.getLatestDialog().findViewById(R.id.gpv_pay_password)).setPassword(PASSWORD);
        WalletTesting.waitUntil(() -> "paid".equals(order.get("status")) && pay.isFinishing());

        parts.pause().resume();
        WalletTesting.waitUntil(() -> split.findViewById(R.id.view_separate_orders_pay_success).getVisibility() == View.VISIBLE
                && text(split).contains("|流水号" + order.get("trade_code") + "|"));
        String shown = SdkTesting.shown(split, 1920);
        assertTrue(shown, shown.contains("|云途钱包支付3,000元|"));
        assertTrue(shown, shown.contains("|支付成功|"));
        assertFalse(shown, shown.contains("null"));
    }

    @Test
    public void overdueVisitsReadEachCustomersArrivals() throws Exception {
        long yesterday = System.currentTimeMillis() - 86400000L;
        CustomersEndpoints.addListedCustomer(backend, "k-911", "秦先生", "13900000911", "A", "u-91", "S-91");
        CustomersEndpoints.addListedCustomer(backend, "k-913", "尤女士", "13900000913", "B", "u-91", "S-91");
        CustomersEndpoints.listedCustomers(backend).get("k-911").put("arriveTimes", 1);
        CustomersEndpoints.listedCustomers(backend).get("k-913").put("arriveTimes", 3);
        CustomersEndpoints.listedCustomers(backend).get("k-911").put("returnVisitDate", yesterday);
        CustomersEndpoints.listedCustomers(backend).get("k-913").put("returnVisitDate", yesterday - 86400000L);

        final Activity visits = open("dfc://open/vistRemind");
        SdkTesting.await(() -> SdkTesting.shown(visits, 1920).contains("秦先生") && SdkTesting.shown(visits, 1920).contains("尤女士"));
        String shown = SdkTesting.shown(visits, 1920);
        assertTrue(shown, shown.contains("到店1次") && shown.contains("到店3次"));

        View banner = visits.findViewById(R.id.layout_reminder_root);
        assertEquals(OutDateVisitActivity.class.getName(), SdkTesting.tap(visits, banner));
        final Activity overdue = started();
        SdkTesting.await(() -> SdkTesting.shown(overdue, 1920).contains("秦先生") && SdkTesting.shown(overdue, 1920).contains("尤女士"));
        shown = SdkTesting.shown(overdue, 1920);
        assertTrue(shown, shown.contains("到店1次") && shown.contains("到店3次"));
    }

    @Test
    public void aCarsInnerPriceShowsItsTotalCost() throws Exception {
        // a car of the shop, bought for 11.80万 and costing 125000元 in all
        JsonObject car = CarListEndpoints.addCar(backend, "car-910001", "大众朗逸 1.6L", "LSVNV2182E2109101", "S-91", "九店", "zaishou", "13.80万");
        car.addProperty("purchasePrice", "11.80");
        car.addProperty("totalCost", "125000");
        final Activity detail = open("dfc://open/carDetail?carId=car-910001");
        final View inner = detail.findViewById(R.id.car_detail_internal_price);
        SdkTesting.await(() -> CrmPhoneScreensTest.onScreen(detail, CrmPhoneScreensTest.reveal(detail, inner)));

        SdkTesting.tap(detail, inner);
        // the prices show once their answer is read
        SdkTesting.await(() -> text(detail).contains("|采购价|11.80万|"));
        String shown = text(detail);
        assertTrue(shown, shown.contains("|总成本|12.50万|"));
    }
}
