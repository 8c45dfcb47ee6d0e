package com.lanvitor.fengche;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.FinanceAuditEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.statusChip;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static com.lanvitor.fengche.CrmPhoneScreensTest.onScreen;
import static com.lanvitor.fengche.CrmPhoneScreensTest.reveal;
import static com.lanvitor.fengche.ShopChancesAndOrdersAnswersTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in at a phone's size as a 个人车商 (shop type 1): a booking's
 * 编辑 keeps every rebate sent, a fresh purchase reads 否 for 是否内部采购 and 是否有替代车, the older
 * order list's rows read the stock car's listed price, and the quality pages' 确定 and rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class OrderRebatesQualityRowsTest {

    private static final String USER = "{\"id\":\"u-149b\",\"loginName\":\"138000149\",\"nickName\":\"路店长\",\"store\":\"S-149b\","
            + "\"storeName\":\"路记车行\",\"storeType\":1,\"token\":\"t-149b\",\"resources\":[\"SHIELD-SALES\",\"APP-CAR-ORDER_DETAIL\","
            + "\"ORDER-FULL_AMOUNT_CANCLE\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        StandInAnswersTest.signIn(backend, USER, "secret149");
        ShadowToast.reset();
    }

    /** A sold or booked order of the stock car, as the server holds it. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> ordered(String businessType, String status, String carId, String car, String buyer) {
        Map<String, Object> order = SdkEndpoints.addOrder(backend, businessType, status, "RESALE", car, buyer);
        Map<String, Object> detail = (Map<String, Object>) order.get("detail");
        detail.put("carVO", row("id", carId, "store", "S-149b", "carAllName", car));
        ((Map<String, Object>) detail.get("orderVO")).putAll(row("carId", carId, "buyerPhone", "13912341491", "realPayAmount", "168000",
                "salesId", "u-149b", "salesName", "路店长", "auditStatus", "agree", "reserveTime", "2026-12-01", "payTime", "2026-12-01"));
        return order;
    }

    /** 编辑车辆 of a booking with 厂家返利 held: 金融返利 typed in reads 2/2, and after 保存 its detail reads both. */
    @Test
    @SuppressWarnings("unchecked")
    public void aBookingsEditKeepsEveryRebateSent() throws Exception {
        SdkEndpoints.orders(backend).clear();
        LibEndpoints.addCustomizedField(backend, "rebatePolicy", "R1", "厂家返利");
        LibEndpoints.addCustomizedField(backend, "rebatePolicy", "R2", "金融返利");
        CarListEndpoints.addCar(backend, "c-1491", "大众帕萨特 2019款", "LSV0001491", "S-149b", "路记车行", "yiyuding", "16.80万");
        Map<String, Object> order = ordered("car_reserve_order", "reserve", "c-1491", "大众帕萨特 2019款", "周八");
        ((Map<String, Object>) order.get("detail")).put("rebateList",
                new ArrayList<>(Collections.singletonList(row("policyCode", "R1", "policyName", "厂家返利", "rebatePrice", "3000"))));
        String detailUrl = "dfc://open/fengche_offline_order?orderId=" + ((Map<?, ?>) order.get("entity")).get("id");
        Activity shown = open(detailUrl);
        SdkTesting.await(() -> text(shown).contains("|厂家返利  3000元\n|"));
        SdkTesting.await(() -> shown.findViewById(R.id.base_toolbar_submit) != null && shown.findViewById(R.id.base_toolbar_submit).isShown());
        shown.findViewById(R.id.base_toolbar_submit).performClick();
        View operations = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(operations, 1920);
        ((View) statusChip(operations, "编辑车辆").getParent()).performClick();
        Activity edit = started();
        SdkTesting.await(() -> edit.findViewById(R.id.car_booking_other_info_ll_rebate_policy).isShown());
        SdkTesting.tap(edit, reveal(edit, edit.findViewById(R.id.car_booking_other_info_ll_rebate_policy)));
        Activity rebates = started();
        SdkTesting.await(() -> text(rebates).contains("|3000|厂家返利||金融返利|"));
        List<View> values = new ArrayList<>();
        collect(rebates.getWindow().getDecorView(), values);
        ((EditText) values.get(1)).setText("1500");
        rebates.findViewById(R.id.base_toolbar_submit).performClick();
        assertEquals("2/2", ((TextView) edit.findViewById(R.id.car_booking_other_info_tv_rebate_policy)).getText().toString());
        edit.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(edit::isFinishing);
        Activity again = open(detailUrl);
        SdkTesting.await(() -> text(again).contains("|厂家返利  3000元\n金融返利  1500元\n|"));
    }

    /** The rebate page's value boxes, in order. */
    private static void collect(View view, List<View> values) {
        if (view.getId() == R.id.rebate_policy_et_value) {
            values.add(view);
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            collect(((android.view.ViewGroup) view).getChildAt(i), values);
        }
    }

    /** A fresh purchase of the shop reads 否 for 是否内部采购 and 是否有替代车. */
    @Test
    public void aFreshPurchaseIsNeitherInnerNorWithAReplacement() throws Exception {
        CarListEndpoints.addCar(backend, "c-1492", "丰田凯美瑞 2019款", "LTV0001492", "S-149b", "路记车行", "zaishou", "15.60万");
        Object purchase = SdkEndpoints.addPurchaseOrder(backend, "c-1492", "吴女士", "13912341492", 143000).get("purchaseId");
        Activity bought = open("dfc://open/purchaseAuditDetail?orderId=" + purchase);
        SdkTesting.await(() -> bought.findViewById(R.id.item_purchase_order_is_adopt_tv) != null
                && onScreen(bought, reveal(bought, bought.findViewById(R.id.item_purchase_order_is_adopt_tv))));
        assertEquals("否", ((TextView) bought.findViewById(R.id.item_purchase_order_is_adopt_tv)).getText().toString());
        assertTrue(onScreen(bought, reveal(bought, bought.findViewById(R.id.item_purchase_order_is_change_newcar_tv))));
        assertEquals("否", ((TextView) bought.findViewById(R.id.item_purchase_order_is_change_newcar_tv)).getText().toString());
    }

    /** The older order list's row of an order whose car part holds no price reads its stock car's 网络标价. */
    @Test
    @SuppressWarnings("unchecked")
    public void theOlderOrderListsRowReadsItsStockCarsPrice() throws Exception {
        SdkEndpoints.orders(backend).clear();
        CarListEndpoints.addCar(backend, "c-1493", "宝马X1 2020款", "LBV1493", "S-149b", "路记车行", "yishou", "22.50万");
        ordered("car_sale_order", "sold", "c-1493", "宝马X1 2020款", "王五");
        Activity orders = open("dfc://open/orderList");
        SdkTesting.await(() -> text(orders).contains("|宝马X1 2020款|"));
        assertTrue(text(orders), text(orders).contains("|网络标价:  22.50万|"));
    }

    /**
     * The quality car list of five cars keeps 确定 on screen, its rows read their plate month
     * and mileage; the quality order list's rows read their car's price and their scheme's fee.
     */
    @Test
    public void theQualityPagesKeepTheirConfirmAndReadTheirCarsAndSchemes() throws Exception {
        for (int i = 4; i <= 8; i++) {
            com.google.gson.JsonObject car = CarListEndpoints.addCar(backend, "c-149" + i, "奥迪Q5 201" + i + "款", "LFV000149" + i, "S-149b", "路记车行", "zaishou", "28.00");
            car.addProperty("firstLicensePlateDate", "201" + i + "-05");
            car.addProperty("mileage", "3." + i);
        }
        Activity cars = open("dfc://open/guaranteeCarList");
        SdkTesting.await(() -> text(cars).contains("奥迪Q5 2018款"));
        assertTrue(onScreen(cars, cars.findViewById(R.id.quality_tv_confirm)));
        assertTrue(text(cars), text(cars).contains("|2014-05 | 3.4万公里|"));

        FinanceAuditEndpoints.qualityOrders(backend).clear();
        com.google.gson.JsonObject order = FinanceAuditEndpoints.addQualityOrder(backend, 1494, "S-149b", "u-149b", 1, "待支付", "奥迪Q5 2014款");
        order.addProperty("carId", "c-1494");
        order.addProperty("schemeName", "基础保障");
        order.addProperty("schemePrice", 1980);
        Activity orders = open("dfc://open/guaranteeOrderList");
        SdkTesting.await(() -> text(orders).contains("奥迪Q5 2014款"));
        RecyclerView list = orders.findViewById(R.id.rv_order_list);
        String row = SdkTesting.text(list.getChildAt(0));
        assertTrue(row, row.contains("|28.0 万|") && row.contains("|基础保障 : 1980 元|"));
    }
}
