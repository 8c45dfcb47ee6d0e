package com.lanvitor.fengche;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lanvitor.android.sdk.wallet.api.model.PayPrepareInfo;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.FinanceAuditEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.statusChip;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in against the stand-in at a phone's size: a sale order's contract check
 * before it is cancelled and its contract's signing; a quality order's payment and a picked car's
 * detection before its warranty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class ContractAndQualityAnswersTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "146", "S-1460", "ORDER-FULL_AMOUNT_CANCLE", "APP-CAR-ORDER_DETAIL", "WEIJIN-PAY-AUTH");
        ShadowToast.reset();
        SdkEndpoints.orders(backend).clear();
        FinanceAuditEndpoints.qualityOrders(backend).clear();
    }

    @After
    public void withoutDetection() {
        LibEndpoints.shop(backend).remove("detection");
    }

    /** A booking of a stock car of the shop, its audit agreed. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> booked(String carId, String car, String buyer) {
        CarListEndpoints.addCar(backend, carId, car, "LSG0000" + carId, "S-1460", "冯记车行", "yiyuding", "14.60万");
        Map<String, Object> order = SdkEndpoints.addOrder(backend, "car_reserve_order", "reserve", "RESALE", car, buyer);
        Map<String, Object> vo = (Map<String, Object>) ((Map<String, Object>) order.get("detail")).get("orderVO");
        vo.put("carId", carId);
        vo.put("auditStatus", "agree");
        ((Map<String, Object>) ((Map<String, Object>) order.get("detail")).get("carVO")).put("id", carId);
        return order;
    }

    /** The order list's row opened: the sale order's detail. */
    private static Activity detail(Activity orders, int row, String buyer) throws Exception {
        text(orders);
        RecyclerView rows = (RecyclerView) orders.findViewById(R.id.item_click_view).getParent().getParent();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the step before started
        }
        rows.getChildAt(row).findViewById(R.id.item_click_view).performClick();
        Activity detail = started();
        SdkTesting.await(() -> text(detail).contains(buyer));
        return detail;
    }

    /** The detail's title 更多 → 取消下单. */
    private static void cancel(Activity detail) throws Exception {
        SdkTesting.await(() -> detail.findViewById(R.id.base_toolbar_submit).isShown());
        detail.findViewById(R.id.base_toolbar_submit).performClick();
        View operations = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(operations, 1920);
        ((View) statusChip(operations, "取消下单").getParent()).performClick();
    }

    /** The intent of the screen the app started next. */
    private static Intent next() throws Exception {
        final Intent[] next = {null};
        SdkTesting.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The list's row that reads the words. */
    private static View row(RecyclerView rows, String words) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (SdkTesting.text(rows.getChildAt(i)).contains(words)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError(words);
    }

    private static boolean dialogSays(String words) {
        Dialog shown = ShadowDialog.getLatestDialog();
        return shown != null && shown.isShowing() && SdkTesting.text(shown.getWindow().getDecorView()).contains(words);
    }

    /**
     * A booking without a contract is cancelled (its car's contract asked before and after);
     * one whose contract is in force is stopped; a contract to sign asks whether the user may sign:
     * not before the real-name certification, then its page opens.
     */
    @Test
    public void aSaleOrdersContractIsCheckedBeforeItIsCancelledOrSigned() throws Exception {
        Map<String, Object> plain = booked("c-1461", "奥迪A4 2020款", "张三");
        Map<String, Object> signed = booked("c-1462", "宝马3系 2019款", "李四");
        SdkEndpoints.addContract(signed, 30);
        SdkEndpoints.addContract(booked("c-1463", "大众帕萨特 2019款", "王五"), 10);
        Activity orders = open("dfc://open/orderList");
        SdkTesting.await(() -> text(orders).contains("大众帕萨特 2019款"));

        cancel(detail(orders, 0, "张三"));
        SdkTesting.await(() -> dialogSays("取消订单的原因"));
        Dialog reasons = ShadowDialog.getLatestDialog();
        ((EditText) reasons.findViewById(R.id.dialog_remark)).setText("客户改买别的车");
        reasons.findViewById(R.id.btn_yes).performClick();
        SdkTesting.await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("cancel", ((Map<?, ?>) plain.get("entity")).get("spec_biz_status"));

        cancel(detail(orders, 1, "李四"));
        SdkTesting.await(() -> dialogSays("存在有效合同"));
        assertEquals("reserve", ((Map<?, ?>) signed.get("entity")).get("spec_biz_status"));

        Activity third = detail(orders, 2, "王五");
        View sign = third.findViewById(R.id.tv_goto_contract);
        assertEquals("立即签署", ((android.widget.TextView) sign).getText().toString());
        sign.performClick();
        SdkTesting.await(() -> dialogSays("签署电子合同前请先完成实名认证"));
        CoreEndpoints.accounts(backend).get("138000000146").user.put("realName", "冯店长");
        sign.performClick();
        Intent page = next();
        assertTrue(page.toUri(0), page.toUri(0).contains("contract-online-h5"));
    }

    /**
     * 去支付 on a quality order holding its payment order opens the payment of its code and
     * amount; 确定 on a car whose detection is recent opens its warranty page, on one detected over
     * 30 days ago tells so.
     */
    @Test
    public void aQualityOrderGoesToItsPaymentAndAPickedCarsDetectionIsChecked() throws Exception {
        FinanceAuditEndpoints.addQualityOrder(backend, 1461, "S-1460", "u-146", 1, "待支付", "奥迪A4L").addProperty("shouldPayPrice", 1980);
        FinanceAuditEndpoints.addQualityOrder(backend, 1462, "S-1460", "u-146", 1, "待支付", "宝马3系").addProperty("shouldPayPrice", 2680);
        Activity orders = open("dfc://open/guaranteeOrderList");
        RecyclerView list = orders.findViewById(R.id.rv_order_list);
        SdkTesting.await(() -> text(orders).contains("宝马3系"));
        SdkTesting.tap(orders, list.getChildAt(1).findViewById(R.id.quality_tv_right_button));
        Intent pay = next();
        PayPrepareInfo payment = (PayPrepareInfo) pay.getSerializableExtra("pay_prepare");
        assertEquals("QP1462 2680", payment.paymentCode + " " + payment.getMoney_amount());

        LibEndpoints.shop(backend).put("detection", 1);
        SimpleDateFormat minute = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (String[] car : new String[][]{{"c-1464", "奥迪Q5 2019款", "3"}, {"c-1465", "丰田凯美瑞 2018款", "40"}}) {
            CarListEndpoints.addCar(backend, car[0], car[1], "LFV000" + car[0], "S-1460", "冯记车行", "zaishou", "28.00");
            LibEndpoints.jxReports(backend).put(car[0], new java.util.LinkedHashMap<>(Collections.<String, Object>singletonMap("orderTimeStr",
                    minute.format(new Date(System.currentTimeMillis() - Long.parseLong(car[2]) * 86400000L)))));
        }
        Activity cars = open("dfc://open/guaranteeCarList");
        RecyclerView rows = cars.findViewById(R.id.quality_rv_order_list);
        SdkTesting.await(() -> text(cars).contains("丰田凯美瑞 2018款"));
        SdkTesting.tap(cars, row(rows, "丰田凯美瑞 2018款"));
        cars.findViewById(R.id.quality_tv_confirm).performClick();
        SdkTesting.await(() -> dialogSays("车辆已超过30天检测有效期"));
        SdkTesting.tap(cars, row(rows, "奥迪Q5 2019款"));
        cars.findViewById(R.id.quality_tv_confirm).performClick();
        Intent warranty = next();
        assertEquals(SCCTowerActivity.class.getName(), warranty.getComponent().getClassName());
        assertTrue(warranty.getStringExtra("url"), warranty.getStringExtra("url").contains("/warranty/ideas/c-1464/1"));
    }
}
