package com.lanvitor.fengche;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.statusChip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in at a phone's size: a purchase's 审批记录 lists the audit agreed
 * in the app; a sale order's 拒绝 / 同意 bar shows below its detail; 撤回审核 withdraws the pending
 * audit; the status row names the order's state, before and after 取消下单.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class OrderAuditDetailAnswersTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "149", "S-149a", "APP-CAR-ORDER_DETAIL", "ORDER-FULL_AMOUNT_CANCLE", "ACCREDIT-DETAIL-PURCHASE-ORDER-ALL");
        CoreEndpoints.accounts(backend).get("138000000149").user.put("nickName", "郑店长");
        SdkEndpoints.orders(backend).clear();
        SdkEndpoints.purchaseOrders(backend).clear();
    }

    /** The button of the shown dialog with the words. */
    private static void tapInDialog(String words) throws Exception {
        SdkTesting.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !words.contentEquals(((TextView) view).getText()));
        found.get(0).performClick();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> orderVO(Map<String, Object> order) {
        return (Map<String, Object>) ((Map<String, Object>) order.get("detail")).get("orderVO");
    }

    /** The order list (its route), and the order's detail opened from its row. */
    private static Activity detailFromList(String title) throws Exception {
        Activity list = open("dfc://open/orderList");
        SdkTesting.await(() -> SdkTesting.shown(list, 1920).contains(title));
        SdkTesting.tap(list, list.findViewById(R.id.order_item_car_brand_txt));
        Activity detail = started();
        SdkTesting.await(() -> SdkTesting.shown(detail, 1920).contains("销售订单") && detail.findViewById(R.id.item_order_audit_status_tv) != null);
        return detail;
    }

    /** 更多 → the operation with the words. */
    private static void operate(Activity detail, String words) {
        SdkTesting.tap(detail, detail.findViewById(R.id.base_toolbar_submit));
        View operations = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(operations, 1920);
        ((View) statusChip(operations, words).getParent()).performClick();
    }

    /** A purchase agreed in 待审核 opens its 审批记录 from its detail, which lists the step. */
    @Test
    public void aPurchaseAgreedInTheAppIsInItsAuditHistory() throws Exception {
        SdkEndpoints.auditSettings(backend).put("S-149a/PURCHASE", 1);
        CarListEndpoints.addCar(backend, "c-149a", "丰田卡罗拉 2020款", "LTV000149A", "S-149a", "郑记车行", "zaishou", "9.80万");
        Map<String, Object> purchase = SdkEndpoints.addPurchaseOrder(backend, "c-149a", "孙先生", "13912340149", 92000);
        Activity audits = open("dfc://open/waitaudit");
        SdkTesting.await(() -> SdkTesting.shown(audits, 1920).contains("丰田卡罗拉 2020款"));
        SdkTesting.tap(audits, audits.findViewById(R.id.agree_tv));
        tapInDialog("确认");
        SdkTesting.await(() -> "agree".equals(purchase.get("auditStatus")));

        Activity list = open("dfc://open/purchaseOrder");
        SdkTesting.await(() -> SdkTesting.shown(list, 1920).contains("丰田卡罗拉 2020款"));
        SdkTesting.tap(list, (View) statusChip(list.findViewById(R.id.purchase_order_rv_list), "丰田卡罗拉 2020款").getParent());
        Activity detail = started();
        SdkTesting.await(() -> SdkTesting.shown(detail, 1920).contains("孙先生"));
        SdkTesting.tap(detail, detail.findViewById(R.id.tv_purchase_order_audit_history));
        Activity history = started();
        SdkTesting.await(() -> SdkTesting.shown(history, 1920).contains("|郑店长|审批通过|"));
    }

    /** A sale order waiting for the user's audit shows 拒绝 and 同意 on the screen; 同意 agrees it. */
    @Test
    @SuppressWarnings("unchecked")
    public void aPendingSaleOrdersAuditBarShowsBelowItsDetail() throws Exception {
        Map<String, Object> order = SdkEndpoints.addOrder(backend, "car_sale_order", "sold", "RESALE", "本田思域 2020款", "钱七");
        // of a car of the user's shop, so the user audits it
        ((Map<String, Object>) ((Map<String, Object>) order.get("detail")).get("carVO")).put("store", "S-149a");
        Activity detail = detailFromList("本田思域 2020款");
        SdkTesting.await(() -> SdkTesting.shown(detail, 1920).contains("钱七"));
        assertTrue("拒绝 shows", CrmPhoneScreensTest.onScreen(detail, detail.findViewById(R.id.item_order_audit_operate_refuse_tv)));
        assertTrue("同意 shows", CrmPhoneScreensTest.onScreen(detail, detail.findViewById(R.id.item_order_audit_operate_agree_tv)));
        SdkTesting.tap(detail, detail.findViewById(R.id.item_order_audit_operate_agree_tv));
        tapInDialog("确定");
        SdkTesting.await(() -> "agree".equals(orderVO(order).get("auditStatus")));
    }

    /** 更多 → 撤回审核 → 确定 withdraws the pending audit; 更多 then offers 退车, no 撤回审核. */
    @Test
    @SuppressWarnings("unchecked")
    public void undoAuditWithdrawsThePendingAudit() throws Exception {
        Map<String, Object> order = SdkEndpoints.addOrder(backend, "car_sale_order", "sold", "RESALE", "大众朗逸 2021款", "冯八");
        ((Map<String, Object>) order.get("detail")).put("isInitiator", true);
        Activity detail = detailFromList("大众朗逸 2021款");
        operate(detail, "撤回审核");
        tapInDialog("确定");
        SdkTesting.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("undo", orderVO(order).get("auditStatus"));
        SdkTesting.tap(detail, detail.findViewById(R.id.base_toolbar_submit));
        String offered = SdkTesting.text(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertFalse(offered, offered.contains("撤回审核"));
        assertTrue(offered, offered.contains("退车"));
    }

    /** A booking's status row shows 已预订, and 已取消 after 取消下单. */
    @Test
    public void theStatusRowNamesTheOrdersState() throws Exception {
        Map<String, Object> order = SdkEndpoints.addOrder(backend, "car_reserve_order", "reserve", "RESALE", "日产轩逸 2019款", "褚九");
        orderVO(order).put("auditStatus", "agree");
        Activity detail = detailFromList("日产轩逸 2019款");
        TextView status = detail.findViewById(R.id.item_order_audit_status_tv);
        SdkTesting.await(() -> "已预订".contentEquals(status.getText()));
        operate(detail, "取消下单");
        SdkTesting.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.dialog_remark)).setText("客户改期");
        reason.findViewById(R.id.btn_yes).performClick();
        SdkTesting.await(() -> "已取消".contentEquals(((TextView) detail.findViewById(R.id.item_order_audit_status_tv)).getText()));
        assertEquals("cancel", ((Map<?, ?>) order.get("entity")).get("spec_biz_status"));
    }
}
