package com.lanvitor.fengche;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.statusChip;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in at a phone's size: a sale sent to audit is not on its sender's 待审批;
 * another user of the shop finds it there, agrees it from its detail (同意 → 确定), and its 审核历史
 * then lists that user's 审批通过.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class SaleAuditListAndHistoryAnswersTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    private static void signIn(String user) {
        CarScreensBackendTest.signIn(backend, user, "S-159e", "APP-CAR-ORDER_DETAIL", "ORDER-FULL_AMOUNT_CANCLE", "APP-DATAREPORT-SALE_INDIVIDUAL");
    }

    @Test
    public void onlyAnotherUserOfTheShopAuditsTheSaleAndItsHistoryListsTheStep() throws Exception {
        signIn("1591");
        SdkEndpoints.orders(backend).clear();
        SdkEndpoints.purchaseOrders(backend).clear();
        SdkEndpoints.auditSettings(backend).put("S-159e/SALE", 1);
        CarListEndpoints.addCar(backend, "c-159e", "雪佛兰科鲁兹 2018款", "LSG0000159E", "S-159e", "卫记车行", "zaishou", "6.80万");
        Activity sale = open("dfc://open/CarBookingActivity?car_id=c-159e");
        SdkTesting.await(() -> SdkTesting.shown(sale, 1920).contains("|提交审批|"));
        ((EditText) sale.findViewById(R.id.car_booking_customer_info_et_name)).setText("韩十二");
        ((EditText) sale.findViewById(R.id.car_booking_customer_info_et_phone)).setText("13900000159");
        ((EditText) sale.findViewById(R.id.car_booking_sale_info_et_final_price)).setText("6.5");
        sale.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(() -> !SdkEndpoints.orders(backend).isEmpty());
        Map<?, ?> orderVO = (Map<?, ?>) ((Map<?, ?>) SdkEndpoints.orders(backend).values().iterator().next().get("detail")).get("orderVO");
        Activity mine = open("dfc://open/waitaudit");
        SdkTesting.await(() -> SdkTesting.shown(mine, 1920).contains("暂无待我审批"));

        signIn("1592");
        CoreEndpoints.accounts(backend).get("1380000001592").user.put("nickName", "卫店长");
        Activity theirs = open("dfc://open/waitaudit");
        SdkTesting.await(() -> SdkTesting.shown(theirs, 1920).contains("雪佛兰科鲁兹 2018款"));
        SdkTesting.tap(theirs, theirs.findViewById(R.id.sale_root_view));
        Activity detail = started();
        SdkTesting.await(() -> SdkTesting.shown(detail, 1920).contains("韩十二") && detail.findViewById(R.id.item_order_audit_operate_agree_tv) != null);
        SdkTesting.tap(detail, detail.findViewById(R.id.item_order_audit_operate_agree_tv));
        SdkTesting.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !"确定".contentEquals(((TextView) view).getText()));
        found.get(0).performClick();
        SdkTesting.await(() -> "agree".equals(orderVO.get("auditStatus")));

        // 更多 → 审核历史
        SdkTesting.tap(detail, detail.findViewById(R.id.base_toolbar_submit));
        SdkTesting.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        View operations = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(operations, 1920);
        ((View) statusChip(operations, "审核历史").getParent()).performClick();
        Activity history = started();
        SdkTesting.await(() -> SdkTesting.shown(history, 1920).contains("|卫店长|审批通过|"));
    }
}
