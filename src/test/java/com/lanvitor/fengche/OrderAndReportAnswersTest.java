package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.SaleOrderDetailActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.statusChip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in against the stand-in at a phone's size: a sale order's 编辑
 * and 售出 with its loan figures; the older order detail's 取消, 退车 and photos, and the older
 * list's state filter; purchase orders; the fast order's code; coupons; reports.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.orderanswers")
public class OrderAndReportAnswersTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "91", "S-91", "ORDER-FULL_AMOUNT_CANCLE", "APP-DATAREPORT-SALE_INDIVIDUAL", "APP-CAR-ORDER_DETAIL", "ACCREDIT-DETAIL-PURCHASE-ORDER-ALL");
        // the stand-in's account is the one signed in: its id and name
        com.lanvitor.stub.backend.CoreEndpoints.accounts(backend).get("13800000091").user.put("id", "u-91");
        com.lanvitor.stub.backend.CoreEndpoints.accounts(backend).get("13800000091").user.put("nickName", "冯店长");
        ShadowToast.reset();
        SdkEndpoints.orders(backend).clear();
    }

    /** A booking of the stock car in the shop, approved, for the buyer at the price (元). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> booked(String carId, String car, String business, String buyer, String price) {
        CarListEndpoints.addCar(backend, carId, car, "LSG00000" + carId, "S-91", "孔记车行", "yiyuding", "14.60万");
        Map<String, Object> order = SdkEndpoints.addOrder(backend, business, "reserve", "RESALE", car, buyer);
        Map<String, Object> detail = (Map<String, Object>) order.get("detail");
        detail.put("carVO", new LinkedHashMap<>(Collections.singletonMap("store", "S-91")));
        ((Map<String, Object>) detail.get("carVO")).put("id", carId);
        ((Map<String, Object>) detail.get("carVO")).put("carAllName", car);
        Map<String, Object> vo = (Map<String, Object>) detail.get("orderVO");
        vo.put("carId", carId);
        vo.put("buyerName", buyer);
        vo.put("buyerPhone", "13912340091");
        vo.put("realPayAmount", price);
        vo.put("earnest", "5000");
        vo.put("reserveTime", "2024/05/01");
        vo.put("salesId", "u-91");
        vo.put("salesName", "冯销售");
        vo.put("auditStatus", "agree");
        return order;
    }

    private static String id(Map<String, Object> order) {
        return String.valueOf(((Map<?, ?>) order.get("entity")).get("id"));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> vo(Map<String, Object> order) {
        return (Map<String, Object>) ((Map<String, Object>) order.get("detail")).get("orderVO");
    }

    /** The sale order's detail, its title's 更多 → the operation of the words. */
    private static Activity operate(Activity detail, String words) throws Exception {
        SdkTesting.await(() -> detail.findViewById(R.id.base_toolbar_submit) != null && detail.findViewById(R.id.base_toolbar_submit).isShown());
        detail.findViewById(R.id.base_toolbar_submit).performClick();
        View operations = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(operations, 1920);
        ((View) statusChip(operations, words).getParent()).performClick();
        return started();
    }

    /** A booking's 编辑 keeps the new deposit; its 售出 on a loan plan figures the loan and sells the car. */
    @Test
    public void aBookingIsEditedAndSoldOnALoanPlan() throws Exception {
        Map<String, Object> order = booked("c-91", "别克君威 2019款", "car_reserve_order", "李四", "146000");
        List<Map<String, Object>> plans = new ArrayList<>();
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("id", 7);
        plan.put("solutionName", "工行车贷");
        plan.put("minDownPaymentPercentage", 30);
        plan.put("interestRate12", 4.8);
        plan.put("interestRate24", 5.4);
        plan.put("interestRate36", 6.0);
        plans.add(plan);
        SdkEndpoints.loanSolutions(backend).put("S-91", plans);
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), SaleOrderDetailActivity.class).putExtra("order_id", Long.parseLong(id(order)));
        Activity detail = Robolectric.buildActivity(SaleOrderDetailActivity.class, opened).setup().get();
        SdkTesting.await(() -> SdkTesting.shown(detail, 6000).contains("李四"));

        Activity edit = operate(detail, "编辑车辆");
        final EditText earnest = edit.findViewById(R.id.car_booking_sale_info_et_earnest_money);
        SdkTesting.await(() -> "14.60".equals(((TextView) edit.findViewById(R.id.car_booking_sale_info_et_final_price)).getText().toString()));
        earnest.setText("8000");
        edit.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(edit::isFinishing);
        SdkTesting.await(() -> SdkTesting.shown(detail, 6000).contains("|8000 元|"));

        Activity sell = operate(detail, "出售");
        SdkTesting.await(() -> SdkTesting.shown(sell, 6000).contains("车辆销售"));
        SdkTesting.tap(sell, CrmPhoneScreensTest.reveal(sell, sell.findViewById(R.id.car_booking_sale_info_rb_payment_type_1)));
        int[] rows = {R.id.car_booking_sale_info_et_mortgage_plan_auto, R.id.car_booking_sale_info_et_first_pay_ratio_auto, R.id.car_booking_sale_info_et_mortgage_age_auto};
        String[] picks = {"工行车贷", "40%", "36期"};
        for (int i = 0; i < rows.length; i++) {
            SdkTesting.tap(sell, CrmPhoneScreensTest.reveal(sell, sell.findViewById(rows[i])));
            Activity options = started();
            SdkTesting.layOut(options.getWindow().getDecorView(), 1920);
            ((View) statusChip(options.findViewById(R.id.recycler_view), picks[i]).getParent()).performClick();
        }
        final TextView monthly = sell.findViewById(R.id.car_booking_sale_info_et_mortgage_month_pay_auto);
        SdkTesting.await(() -> monthly.getText().length() > 0);
        assertEquals("58400 87600 2665", ((TextView) sell.findViewById(R.id.car_booking_sale_info_et_mortgage_first_pay_auto)).getText() + " "
                + ((TextView) sell.findViewById(R.id.car_booking_sale_info_et_mortgage_pay_auto)).getText() + " " + monthly.getText());
        sell.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(() -> "sold".equals(((Map<?, ?>) order.get("entity")).get("spec_biz_status")));
        assertEquals("yishou", CarListEndpoints.find(backend, "c-91").get("status").getAsString());
        assertEquals("58400", vo(order).get("downPayments"));
    }

    /** The older order pages' screen of the route, as the older router opens it. */
    private static Activity older(String protocol) throws Exception {
        com.lanvitor.fengche.util.ProtocolJumpUtil.parseProtocolLogicalUtil(
                Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get(), protocol);
        return started();
    }

    /** The older order detail's operation of the words: its reason dialog filled and confirmed. */
    private static void undo(Activity detail, int operation, String remark) throws Exception {
        SdkTesting.tap(detail, detail.findViewById(operation));
        android.app.Dialog reasons = ShadowDialog.getLatestDialog();
        ((EditText) reasons.findViewById(R.id.dialog_remark)).setText(remark);
        reasons.findViewById(R.id.btn_yes).performClick();
    }

    /**
     * The older list's 订单状态 keeps the bookings; a booking's 取消订单 and a sale's 退车
     * are stored; 订单照片 → 保存 keeps a picture from the album.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void theOlderOrdersAreFilteredByStateCancelledReturnedAndPhotographed() throws Exception {
        Map<String, Object> booking = booked("c-92", "奥迪A4 2020款", "fengche_offline_order", "李四", "226000");
        Map<String, Object> sale = booked("c-93", "宝马3系 2019款", "fengche_offline_order", "王五", "258000");
        ((Map<String, Object>) sale.get("entity")).put("spec_biz_status", "sold");
        final Activity orders = older("dfc://open/orderList");
        SdkTesting.await(() -> SdkTesting.shown(orders, 1920).contains("|奥迪A4 2020款|") && SdkTesting.shown(orders, 1920).contains("|宝马3系 2019款|"));
        SdkTesting.tap(orders, orders.findViewById(R.id.order_list_choice_layout));
        View choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(choices, 1920);
        CarScreensBackendTest.touch(choices, statusChip(choices, "线下订单"));
        SdkTesting.layOut(choices, 1920);
        CarScreensBackendTest.touch(choices, choices.findViewById(R.id.ll_orderstate_rootview));
        final Activity states = started();
        SdkTesting.await(() -> SdkTesting.shown(states, 1920).contains("|已预订|已售出|已取消|"));
        SdkTesting.tap(states, (View) statusChip(states.findViewById(R.id.rv_order_state_list), "已预订").getParent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        shadowOf(orders).receiveResult(states.getIntent(), shadowOf(states).getResultCode(), shadowOf(states).getResultIntent());
        CarScreensBackendTest.touch(choices, choices.findViewById(R.id.yes));
        SdkTesting.await(() -> SdkTesting.shown(orders, 1920).contains("|奥迪A4 2020款|") && !SdkTesting.shown(orders, 1920).contains("|宝马3系 2019款|"));

        SdkTesting.tap(orders, orders.findViewById(R.id.item_click_view));
        final Activity booked = started();
        SdkTesting.await(() -> SdkTesting.shown(booked, 1920).contains("|已预订|"));
        undo(booked, R.id.order_operation_gray, "客户改买别的车");
        SdkTesting.await(() -> SdkTesting.shown(booked, 1920).contains("|已取消|"));
        assertEquals("已取消订单", ShadowToast.getTextOfLatestToast());
        assertEquals("zaishou", CarListEndpoints.find(backend, "c-92").get("status").getAsString());

        final Activity sold = older("dfc://open/fengche_offline_order?orderId=" + id(sale));
        SdkTesting.await(() -> SdkTesting.shown(sold, 1920).contains("|已售出|"));
        undo(sold, R.id.order_item_operation_gray_return, "车况不符");
        SdkTesting.await(() -> "已退车".equals(ShadowToast.getTextOfLatestToast()) && SdkTesting.shown(sold, 1920).contains("|已取消|"));
        SdkTesting.tap(sold, sold.findViewById(R.id.order_photo_layout));
        final Activity photos = started();
        final android.widget.GridView grid = photos.findViewById(R.id.order_photo_grid);
        SdkTesting.layOut(photos.getWindow().getDecorView(), 1920);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Activity album = started();
        Intent request = shadowOf(album).getNextStartedActivityForResult().intent;
        android.net.Uri picture = android.net.Uri.parse("content://media/external/images/93");
        shadowOf(album.getContentResolver()).registerInputStream(picture, new java.io.ByteArrayInputStream(new byte[]{9, 3}));
        shadowOf(album).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picture));
        SdkTesting.await(() -> ((com.lanvitor.fengche.adapter.order.OrderGridViewAdapter) grid.getAdapter()).getList().get(0).getPictureBig() != null);
        photos.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(photos::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        shadowOf(sold).receiveResult(photos.getIntent(), shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
        SdkTesting.await(() -> sold.findViewById(R.id.order_info_photos_image_1).isShown() && !sold.findViewById(R.id.order_info_photos_image_2).isShown());
    }

    /** The view within that reads just the words. */
    private static View worded(View within, String words) {
        ArrayList<View> found = new ArrayList<>();
        within.findViewsWithText(found, words, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (words.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        throw new AssertionError(words);
    }

    /** The audit row (of the pending list) that shows the words, its button of the id tapped. */
    private static void audit(Activity audits, String words, int button) throws Exception {
        SdkTesting.await(() -> SdkTesting.shown(audits, 1920).contains(words));
        View row = statusChip(audits.findViewById(R.id.order_list_rv), words);
        while (row.findViewById(button) == null) {
            row = (View) row.getParent();
        }
        // a tap apart from the one before (not taken for its second tap)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SdkTesting.tap(audits, row.findViewById(button));
    }

    /**
     * 采购订单 lists the shop's purchase orders; a row's detail is edited and saved; the
     * pending list agrees to one and refuses the other (with its reason, once missing); a car's
     * 采购 row opens its order.
     */
    @Test
    public void thePurchaseOrdersAreListedEditedAndAudited() throws Exception {
        SdkEndpoints.auditSettings(backend).put("S-91/PURCHASE", 1);
        CarListEndpoints.addCar(backend, "c-94", "大众帕萨特 2018款", "LSV0000094", "S-91", "孔记车行", "zaishou", "12.80万");
        CarListEndpoints.addCar(backend, "c-95", "丰田凯美瑞 2019款", "LTV0000095", "S-91", "孔记车行", "zaishou", "15.60万");
        SdkEndpoints.purchaseOrders(backend).clear();
        SdkEndpoints.addPurchaseOrder(backend, "c-94", "周先生", "13912340094", 118000);
        SdkEndpoints.addPurchaseOrder(backend, "c-95", "吴女士", "13912340095", 143000);
        final Activity list = open("dfc://open/purchaseOrder");
        SdkTesting.await(() -> SdkTesting.shown(list, 1920).contains("共2条筛选结果"));
        String rows = SdkTesting.shown(list, 1920);
        assertTrue(rows, rows.contains("|丰田凯美瑞 2019款|") && rows.contains("|采购价：14.30万|") && rows.contains("|车主：周先生 | 评估师：-|"));

        SdkTesting.tap(list, (View) statusChip(list.findViewById(R.id.purchase_order_rv_list), "大众帕萨特 2018款").getParent());
        final Activity detail = started();
        SdkTesting.await(() -> SdkTesting.shown(detail, 6000).contains("周先生"));
        SdkTesting.tap(detail, detail.findViewById(R.id.tv_purchase_order_edit));
        Activity edit = started();
        ((EditText) edit.findViewById(R.id.purchase_order_edit_purchase_info_et_earnest_money)).setText("3000");
        ((EditText) edit.findViewById(R.id.purchase_order_edit_customer_info_et_name)).setText("周建国");
        edit.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(edit::isFinishing);
        SdkTesting.await(() -> SdkTesting.shown(detail, 6000).contains("周建国"));

        final Activity audits = open("dfc://open/waitaudit");
        audit(audits, "大众帕萨特 2018款", R.id.agree_tv);
        worded(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        SdkTesting.await(() -> !SdkTesting.shown(audits, 1920).contains("大众帕萨特 2018款"));
        assertEquals("agree", SdkEndpoints.purchaseOrders(backend).values().iterator().next().get("auditStatus"));
        for (String reason : new String[]{"", "价格偏高"}) {
            ShadowToast.reset();
            audit(audits, "丰田凯美瑞 2019款", R.id.refuse_tv);
            Activity refusal = started();
            ((EditText) refusal.findViewById(R.id.activity_refuse_audit_reason_et)).setText(reason);
            refusal.findViewById(R.id.base_toolbar_submit).performClick();
            shadowOf(audits).receiveResult(refusal.getIntent(), shadowOf(refusal).getResultCode(), shadowOf(refusal).getResultIntent());
            SdkTesting.await(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals(reason.isEmpty() ? "操作失败，请重试或刷新列表" : "审批已拒绝", ShadowToast.getTextOfLatestToast());
        }

        final Activity car = Robolectric.buildActivity(com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity.class).putExtra("car_id", "c-95")).setup().get();
        SdkTesting.await(() -> SdkTesting.shown(car, 6000).contains("待付款"));
        SdkTesting.tap(car, CrmPhoneScreensTest.reveal(car, car.findViewById(R.id.car_detail_purchase)));
        final Activity purchase = started();
        SdkTesting.await(() -> SdkTesting.shown(purchase, 6000).contains("吴女士"));
    }

    /** 快速下单 shows the car's name and its code, of the car of the route and the salesperson. */
    @Test
    public void theFastOrderShowsTheCarsCode() throws Exception {
        CarListEndpoints.addCar(backend, "c-96", "别克GL8 2021款", "LSG0000096", "S-91", "孔记车行", "zaishou", "26.80万");
        final Activity deal = open("dfc://open/placeOrder?carId=c-96");
        SdkTesting.await(() -> SdkTesting.shown(deal, 1920).contains("|别克GL8 2021款|"));
        // the code's picture: the car's and the salesperson's, a picture the stand-in draws
        java.util.regex.Matcher uri = java.util.regex.Pattern.compile("uri=([^,}]+)").matcher(
                String.valueOf(((com.facebook.drawee.view.SimpleDraweeView) deal.findViewById(R.id.sdv_deal_qr_code)).getController()));
        assertTrue(uri.find() && uri.group(1).endsWith("carId=c-96&salespersonId=u-91"));
        assertTrue(javax.imageio.ImageIO.read(new java.net.URL(uri.group(1))).getWidth() > 0);
    }

    /** A coupon's card shows its shop, value and code; the title's menu → 领取链接 opens the share panel with its link. */
    @Test
    public void aCouponsCardIsSharedByItsReceiveLink() throws Exception {
        com.lanvitor.stub.backend.MarketingEndpoints.addCoupon(backend, "cp-97", "到店保养券", 200, "孔记车行");
        final Activity coupon = open("dfc://open/dfc_coupons_share?couponUid=cp-97");
        SdkTesting.await(() -> SdkTesting.shown(coupon, 1920).contains("|到店保养券|"));
        assertTrue(SdkTesting.shown(coupon, 1920).contains("|孔记车行|200|"));
        coupon.findViewById(R.id.base_toolbar_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        SdkTesting.layOut(menu.getContentView(), 1920);
        ((View) worded(menu.getContentView(), "领取链接").getParent()).performClick();
        SdkTesting.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != menu);
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        SdkTesting.layOut(panel, 1920);
        assertEquals("到店保养券|微信好友|朋友圈|QQ好友|QQ空间|取消|", SdkTesting.text(panel));
    }

    /** The screen of the route, once it shows each of the words. */
    private static Activity shows(String route, String... words) throws Exception {
        final Activity page = open(route);
        SdkTesting.await(() -> {
            String shown = SdkTesting.shown(page, 6000);
            for (String word : words) {
                if (!shown.contains(word)) {
                    return false;
                }
            }
            return true;
        });
        return page;
    }

    /**
     * The report's car and customer lists (plain, unmatched, and an index's detail), the
     * purchase and sales figures of the shop's people, the new-retail sold orders and the personal
     * targets, from the cars, customers and orders the stand-in holds.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void theReportsListAndFigureWhatTheShopHolds() throws Exception {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        for (String[] made : new String[][]{{"c-97", "雪佛兰迈锐宝 2018款", "zaishou"}, {"c-98", "日产天籁 2019款", "yishou"}}) {
            com.google.gson.JsonObject car = CarListEndpoints.addCar(backend, made[0], made[1], "LSG00000" + made[0], "S-91", "孔记车行", made[2], "13.80万");
            car.addProperty("assessor", "13800000091");
            car.addProperty("series", "s-" + made[0]);
            car.addProperty("createTime", String.valueOf(System.currentTimeMillis() / 1000));
            car.addProperty("saledTime", String.valueOf(System.currentTimeMillis() / 1000));
        }
        Map<String, Object> sale = booked("c-98", "日产天籁 2019款", "car_sale_order", "郑七", "138000");
        ((Map<String, Object>) sale.get("entity")).put("spec_biz_status", "sold");
        com.lanvitor.stub.backend.CustomersEndpoints.addListedCustomer(backend, "k-97", "郑七", "13912340097", "O1", "u-91", "S-91");
        com.lanvitor.stub.backend.CustomersEndpoints.addListedCustomer(backend, "k-98", "冯八", "13912340098", "A", "u-91", "S-91");
        SdkEndpoints.targets(backend).put("sale/u-91", 4);
        SdkEndpoints.targets(backend).put("assess/u-91", 5);

        String range = "&begin=" + today + "&end=" + today;
        shows("dfc://open/reportCarList?store=S-91&type=4&isFromAssess=1&seller=u-91" + range, "|日产天籁 2019款|");
        shows("dfc://open/unMatchedCarList?store=S-91", "|雪佛兰迈锐宝 2018款|");
        shows("dfc://open/reportCarList?field=soldCars&type=4&shopCode=S-91&startDate=" + today + "&endDate=" + today, "|日产天籁 2019款|");
        shows("dfc://open/reportUserList?store=S-91&type=5", "|郑七|");
        shows("dfc://open/unMatchedUserList?store=S-91", "|冯八|");
        shows("dfc://open/reportUserList?field=newUsers&type=1&shopCode=S-91&startDate=" + today + "&endDate=" + today, "|郑七|", "|冯八|");
        shows("dfc://open/openReportDetailDataActivity?type=assess&store=S-91&start=" + today + "&end=" + today, "|冯店长|");
        shows("dfc://open/openReportDetailDataActivity?type=seller&store=S-91&start=" + today + "&end=" + today, "|冯店长|||2|0|1|0|0|13.8|0|0|4|");
        shows("dfc://open/reportOrderList?type=1&shopCode=S-91&field=retailSold", "|日产天籁 2019款|");
        shows("dfc://open/reportSallerPersonal?url=" + android.net.Uri.encode(backend.url() + "/h5/personal"), "|1/4辆|");
        shows("dfc://open/reportPurchasePersonal?url=" + android.net.Uri.encode(backend.url() + "/h5/personal"), "|2/5辆|");
        // a report web page's goToDetailData of the sellers: the older detail page
        Map<Object, Object> asked = new java.util.HashMap<>();
        asked.put("type", "seller");
        asked.put("store", "S-91");
        asked.put("start", today);
        asked.put("end", today);
        new com.lanvitor.fengche.handler.tower.TDetailDataHandler(Robolectric.buildActivity(Activity.class).setup().get()).perform(asked);
        final Activity sellers = started();
        SdkTesting.await(() -> SdkTesting.shown(sellers, 6000).contains("|冯店长|2|||0|||1|||"));
    }
}
