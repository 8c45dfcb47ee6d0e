package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvitor.fengche.adapter.CarIdMatchedAdapter;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.SaleOrderDetailActivity;
import com.lanvitor.fengche.ui.activity.findcar.CarIdMatchedActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.FinanceAuditEndpoints;
import com.lanvitor.stub.backend.FindcarEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.statusChip;
import static com.lanvitor.fengche.CarScreensBackendTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in at a phone's size: the older order list's empty view where its rows were; a
 * booking sold by another user is that user's sale; 质保订单's 支付状态 filter; a car's 匹配客户 headers
 * and their filters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class OrdersQualityAndMatchedFiltersTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    private static void signIn(String user, String shop, String name) {
        CarScreensBackendTest.signIn(backend, user, shop, "APP-CAR-ORDER_DETAIL", "ORDER-FULL_AMOUNT_CANCLE", "APP-DATAREPORT-SALE_INDIVIDUAL");
        CoreEndpoints.accounts(backend).get("138000000" + user).user.put("nickName", name);
    }

    /** A booking of the shop's car, approved, sent by the user (its applicant). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> booked(String carId, String car, String shop, String business, String user, String name) {
        CarListEndpoints.addCar(backend, carId, car, "LSG000" + carId, shop, "褚记车行", "yiyuding", "9.80万");
        Map<String, Object> order = SdkEndpoints.addOrder(backend, business, "reserve", "RESALE", car, "卫十四");
        Map<String, Object> detail = (Map<String, Object>) order.get("detail");
        detail.put("carVO", new LinkedHashMap<>(Collections.singletonMap("store", shop)));
        ((Map<String, Object>) detail.get("carVO")).put("id", carId);
        ((Map<String, Object>) detail.get("carVO")).put("carAllName", car);
        Map<String, Object> vo = (Map<String, Object>) detail.get("orderVO");
        vo.put("carId", carId);
        vo.put("buyerName", "卫十四");
        vo.put("buyerPhone", "13900000169");
        vo.put("realPayAmount", "96000");
        vo.put("auditStatus", "agree");
        vo.put("applicantId", "138000000" + user);
        vo.put("applicantName", name);
        return order;
    }

    /** 筛选 → 已售出 with only a booking held reads 暂无数据 below the filter bar, over the list's place. */
    @Test
    public void theOlderListsEmptyViewLiesWhereItsRowsWere() throws Exception {
        signIn("1691", "S-169a", "陈店员");
        SdkEndpoints.orders(backend).clear();
        booked("c-169a", "奇瑞瑞虎 2019款", "S-169a", "fengche_offline_order", "1691", "陈店员");
        // as the older router opens it
        com.lanvitor.fengche.util.ProtocolJumpUtil.parseProtocolLogicalUtil(
                Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get(), "dfc://open/orderList");
        Activity orders = started();
        SdkTesting.await(() -> SdkTesting.shown(orders, 1920).contains("|奇瑞瑞虎 2019款|"));
        SdkTesting.tap(orders, orders.findViewById(R.id.order_list_choice_layout));
        View choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(choices, 1920);
        touch(choices, statusChip(choices, "线下订单"));
        SdkTesting.layOut(choices, 1920);
        touch(choices, choices.findViewById(R.id.ll_orderstate_rootview));
        Activity states = started();
        SdkTesting.await(() -> SdkTesting.shown(states, 1920).contains("|已售出|"));
        SdkTesting.tap(states, (View) statusChip(states.findViewById(R.id.rv_order_state_list), "已售出").getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        shadowOf(orders).receiveResult(states.getIntent(), shadowOf(states).getResultCode(), shadowOf(states).getResultIntent());
        touch(choices, choices.findViewById(R.id.yes));
        SdkTesting.await(() -> SdkTesting.shown(orders, 1920).contains("暂无数据"));

        View empty = orders.findViewById(R.id.empty_layout);
        View rows = orders.findViewById(R.id.fragment_container_order_list);
        assertTrue("the empty view lies over the list, after it", empty.getParent() == rows.getParent()
                && ((android.view.ViewGroup) empty.getParent()).indexOfChild(empty) > ((android.view.ViewGroup) empty.getParent()).indexOfChild(rows));
        assertTrue("the empty view lies below the filter bar", at(empty).top >= at(orders.findViewById(R.id.header_parent)).bottom);
        assertTrue("the empty view covers the list", at(empty).contains(at(rows)));
    }

    /** 李店长 sells 小王's booking; the sale awaiting approval is 李店长's, so 小王 is offered it. */
    @Test
    public void aBookingSoldByAnotherUserIsThatUsersSale() throws Exception {
        SdkEndpoints.orders(backend).clear();
        SdkEndpoints.auditSettings(backend).put("S-169b/SALE", 1);
        signIn("1692", "S-169b", "小王");
        Map<String, Object> order = booked("c-169b", "吉利博越 2018款", "S-169b", "car_reserve_order", "1692", "小王");

        signIn("1693", "S-169b", "李店长");
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), SaleOrderDetailActivity.class)
                .putExtra("order_id", Long.parseLong(String.valueOf(((Map<?, ?>) order.get("entity")).get("id"))));
        Activity detail = Robolectric.buildActivity(SaleOrderDetailActivity.class, opened).setup().get();
        SdkTesting.await(() -> detail.findViewById(R.id.base_toolbar_submit) != null && detail.findViewById(R.id.base_toolbar_submit).isShown());
        detail.findViewById(R.id.base_toolbar_submit).performClick();
        View operations = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(operations, 1920);
        ((View) statusChip(operations, "出售").getParent()).performClick();
        Activity sell = started();
        SdkTesting.await(() -> SdkTesting.shown(sell, 6000).contains("|提交审批|"));
        sell.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(() -> "sold".equals(((Map<?, ?>) order.get("entity")).get("spec_biz_status")));

        signIn("1692", "S-169b", "小王");
        Activity audits = open("dfc://open/waitaudit");
        SdkTesting.await(() -> SdkTesting.shown(audits, 1920).contains("吉利博越 2018款"));
        assertEquals("李店长", ((TextView) audits.findViewById(R.id.audit_order_applicant_tv)).getText().toString());
    }

    /** 支付状态 → 保障中 lists the shop's order under guarantee. */
    @Test
    public void thePayStatusFilterListsTheOrdersOfTheStatus() throws Exception {
        signIn("1694", "S-169c", "蒋店员");
        FinanceAuditEndpoints.qualityOrders(backend).clear();
        FinanceAuditEndpoints.addQualityOrder(backend, 1691, "S-169c", "u-1694", 1, "待支付", "长安CS75 2019款");
        FinanceAuditEndpoints.addQualityOrder(backend, 1692, "S-169c", "u-1694", 2, "保障中", "哈弗H6 2018款");
        Activity orders = open("dfc://open/guaranteeOrderList");
        SdkTesting.await(() -> SdkTesting.shown(orders, 1920).contains("长安CS75 2019款"));
        SdkTesting.tap(orders, orders.findViewById(R.id.ll_pay_status));
        View states = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(states, 1920);
        touch(states, statusChip(states, "保障中"));
        SdkTesting.await(() -> SdkTesting.shown(orders, 1920).contains("哈弗H6 2018款") && !SdkTesting.shown(orders, 1920).contains("长安CS75 2019款"));
    }

    /** A customer matched to a car: its level (letter; none when null) and when last followed (days ago). */
    private static Map<String, Object> customer(String id, String name, String level, int daysAgo) {
        Map<String, Object> customer = new LinkedHashMap<>();
        customer.put("id", id);
        customer.put("user_name", name);
        customer.put("level", level);
        customer.put("follow_time", System.currentTimeMillis() / 1000 - daysAgo * 86400L);
        return customer;
    }

    private static CarIdMatchedActivity matched(String carId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarIdMatchedActivity.class).putExtra("car_id", carId);
        return Robolectric.buildActivity(CarIdMatchedActivity.class, intent).setup().get();
    }

    /** The headers read the preselected options with a down arrow, and 售中客户 opens its filter. */
    @Test
    public void theMatchedCustomersHeadersReadTheirPresetsAndOpen() throws Exception {
        signIn("1695", "S-169d", "杨店员");
        FindcarEndpoints.matchedCustomers(backend).put("c-169d", new ArrayList<>(Collections.singletonList(customer("k-169d", "朱先生", "A", 1))));
        CarIdMatchedActivity page = matched("c-169d");
        SdkTesting.await(() -> SdkTesting.shown(page, 1920).contains("朱先生"));
        String shown = SdkTesting.shown(page, 1920);
        assertTrue(shown, shown.contains("|售中客户|") && shown.contains("|近三个月跟进|"));
        assertTrue("the arrows show", ((TextView) page.findViewById(R.id.header_customer_type_arrow)).getText().length() > 0
                && ((TextView) page.findViewById(R.id.header_followed_time_arrow)).getText().length() > 0);
        SdkTesting.tap(page, page.findViewById(R.id.header_customer_type));
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("售中客户 opens its filter", filter != null && filter.isShowing());
    }

    /** H级, followed within three months, keeps only the H customer followed lately. */
    @Test
    public void theMatchedCustomersAreFilteredByLevelAndFollowTime() throws Exception {
        signIn("1696", "S-169e", "秦店员");
        List<Map<String, Object>> customers = new ArrayList<>();
        customers.add(customer("k-169e1", "许先生", "H", 2));
        customers.add(customer("k-169e2", "何女士", "H", 120));
        customers.add(customer("k-169e3", "吕先生", "A", 2));
        customers.add(customer("k-169e4", "施女士", null, 2));
        FindcarEndpoints.matchedCustomers(backend).put("c-169e", customers);
        CarIdMatchedActivity page = matched("c-169e");
        CarIdMatchedAdapter rows = (CarIdMatchedAdapter) ((android.support.v7.widget.RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter();
        SdkTesting.await(() -> SdkTesting.shown(page, 1920).contains("许先生"));
        SdkTesting.tap(page, page.findViewById(R.id.header_customer_type));
        View levels = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(levels, 1920);
        touch(levels, statusChip(levels, "H级"));
        SdkTesting.await(() -> rows.getDataSize() == 1 && "许先生".equals(rows.getItem(0).getName()));
    }

    /** Where the view lies in its window. */
    private static Rect at(View view) {
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        return new Rect(xy[0], xy[1], xy[0] + view.getWidth(), xy[1] + view.getHeight());
    }
}
