package com.lanvitor.fengche;

import android.app.Activity;
import android.widget.EditText;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in at a phone's size: a sale booked in the app and sent to audit offers
 * its sender 撤回审核 under 更多, and another user of the shop the 拒绝 / 同意 bar on its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class SaleOrderAuditorInitiatorAnswersTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    private static void signIn(String user) {
        CarScreensBackendTest.signIn(backend, user, "S-155b", "APP-CAR-ORDER_DETAIL", "ORDER-FULL_AMOUNT_CANCLE", "APP-DATAREPORT-SALE_INDIVIDUAL");
    }

    /** The order list (its route), and the order's detail opened from its row. */
    private static Activity detailFromList(String title) throws Exception {
        Activity list = open("dfc://open/orderList");
        SdkTesting.await(() -> SdkTesting.shown(list, 1920).contains(title));
        SdkTesting.tap(list, list.findViewById(R.id.order_item_car_brand_txt));
        Activity detail = started();
        SdkTesting.await(() -> SdkTesting.shown(detail, 1920).contains("钱十一") && detail.findViewById(R.id.item_order_audit_status_tv) != null);
        return detail;
    }

    /** The sender sees 撤回审核 under 更多 and no audit bar; another user of the shop sees 拒绝 / 同意. */
    @Test
    public void theSenderMayWithdrawAndAnotherUserOfTheShopAudits() throws Exception {
        signIn("1551");
        SdkEndpoints.orders(backend).clear();
        SdkEndpoints.auditSettings(backend).put("S-155b/SALE", 1);
        CarListEndpoints.addCar(backend, "c-155b", "别克英朗 2019款", "LSG0000155B", "S-155b", "周记车行", "zaishou", "8.80万");
        Activity sale = open("dfc://open/CarBookingActivity?car_id=c-155b");
        SdkTesting.await(() -> SdkTesting.shown(sale, 1920).contains("|提交审批|"));
        ((EditText) sale.findViewById(R.id.car_booking_customer_info_et_name)).setText("钱十一");
        ((EditText) sale.findViewById(R.id.car_booking_customer_info_et_phone)).setText("13900000155");
        ((EditText) sale.findViewById(R.id.car_booking_sale_info_et_final_price)).setText("8.5");
        sale.findViewById(R.id.base_toolbar_submit).performClick();
        // the sale's detail opens once it is sent
        Activity mine = started();
        SdkTesting.await(() -> SdkTesting.shown(mine, 1920).contains("钱十一") && mine.findViewById(R.id.item_order_audit_status_tv) != null);
        Map<String, Object> order = SdkEndpoints.orders(backend).values().iterator().next();
        assertEquals("pending", ((Map<?, ?>) ((Map<?, ?>) order.get("detail")).get("orderVO")).get("auditStatus"));
        assertFalse("no bar for the sender", mine.findViewById(R.id.item_order_audit_operate_agree_tv).isShown());
        SdkTesting.tap(mine, mine.findViewById(R.id.base_toolbar_submit));
        String offered = SdkTesting.text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertTrue(offered, offered.contains("撤回审核"));

        signIn("1552");
        Activity theirs = detailFromList("别克英朗 2019款");
        assertTrue("拒绝 shows", CrmPhoneScreensTest.onScreen(theirs, theirs.findViewById(R.id.item_order_audit_operate_refuse_tv)));
        assertTrue("同意 shows", CrmPhoneScreensTest.onScreen(theirs, theirs.findViewById(R.id.item_order_audit_operate_agree_tv)));
    }
}
