package com.lanvitor.fengche.sdk;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.CarBookingActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.OrderListActivity;
import com.lanvitor.fengche.sdk.fcorderlibrary.page.SaleOrderDetailActivity;
import com.lanvitor.fengche.sdk.reportformlibrary.ReportGroupActivity;
import com.lanvitor.fengche.ui.activity.audit.UnAuditedOrderListActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Orders, audits and reports, signed in: the rows and pages show the stored orders, cars and shops. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class OrderAndReportScreensTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = ScreensEndpoints.register();
        CoreEndpoints.install(backend);
        SdkEndpoints.install(backend);
        CarListEndpoints.register();
    }

    @Before
    public void signIn() {
        SdkEndpoints.orders(backend).clear();
        CoreEndpoints.addAccount(backend, "13800000041", "secret41", Collections.<String, Object>singletonMap("store", "S-1"));
        CoreEndpoints.tokens(backend).put("t-41", "13800000041");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-41\",\"loginName\":\"13800000041\","
                + "\"nickName\":\"钱经理\",\"store\":\"S-1\",\"token\":\"t-41\",\"resources\":[\"APP-DATAREPORT-SALE_INDIVIDUAL\"]}", User.class));
    }

    /** The texts a view shows, each followed by "|", once laid out. */
    private static String shown(Activity page) {
        return SdkTesting.shown(page, 6000);
    }

    @SuppressWarnings("unchecked")
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void anOrderRowAndItsDetailShowTheStoredOrder() throws Exception {
        Map<String, Object> order = SdkEndpoints.addOrder(backend, "car_sale_order", "sold", "RESALE", "奥迪A4L 2019款", "李四");
        Map<String, Object> detail = (Map<String, Object>) order.get("detail");
        Map<String, Object> orderVO = (Map<String, Object>) detail.get("orderVO");
        orderVO.put("realPayAmount", "215000");
        orderVO.put("earnest", "5000");
        orderVO.put("salesName", "王销售");
        Map<String, Object> car = (Map<String, Object>) detail.get("carVO");
        car.put("firstLicensePlateDate", "2019-05");
        car.put("mileage", "3.2");

        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        SdkTesting.await(() -> shown(list).contains("奥迪A4L 2019款|"));
        String row = shown(list);
        assertTrue(row, row.contains("|2019-05 | 3.2万公里|"));
        assertTrue(row, row.contains("|定金:  5000元|"));
        assertTrue(row, row.contains("|成交价:  21.5万|"));
        assertTrue(row, row.contains("|新建订单|"));

        // the row's tap (OrderViewHolder.goToItemDetail)
        assertEquals(SaleOrderDetailActivity.class.getName(), SdkTesting.tap(list, list.findViewById(R.id.order_item_car_brand_txt)));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SaleOrderDetailActivity page = Robolectric.buildActivity(SaleOrderDetailActivity.class, opened).setup().get();
        SdkTesting.await(() -> shown(page).contains("李四"));
        String shown = shown(page);
        assertTrue(shown, shown.contains("|21.5 万元|"));
        assertTrue(shown, shown.contains("|5000 元|"));
        assertTrue(shown, shown.contains("|零售|"));
        assertTrue(shown, shown.contains("|0元|"));
        assertTrue(shown, shown.contains("|2019-05|"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void thePendingAuditsAreListed() throws Exception {
        for (String[] sale : new String[][]{{"宝马3系", "张三"}, {"奥迪A4", "李四"}}) {
            // of a car of the user's shop, so the user audits it
            ((Map<String, Object>) ((Map<String, Object>) SdkEndpoints.addOrder(backend, "car_sale_order", "sold", "RESALE", sale[0], sale[1])
                    .get("detail")).get("carVO")).put("store", "S-1");
        }
        UnAuditedOrderListActivity audits = Robolectric.buildActivity(UnAuditedOrderListActivity.class).setup().get();
        SdkTesting.await(() -> shown(audits).contains("宝马3系") && shown(audits).contains("奥迪A4"));
    }

    @Test
    public void aStockCarWithoutAnOrderOpensForANewBooking() throws Exception {
        JsonObject car = CarListEndpoints.addCar(backend, "c-41", "本田雅阁 2018款", "LHGCR2630J8000041", "S-1", "一店", "zaishou", "16.80万");
        car.addProperty("firstLicensePlateDate", "2018-06");
        car.addProperty("mileage", "4.1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarBookingActivity.class)
                .putExtra("car_id", "c-41").putExtra("is_book", true);
        CarBookingActivity booking = Robolectric.buildActivity(CarBookingActivity.class, intent).setup().get();
        SdkTesting.await(() -> shown(booking).contains("本田雅阁 2018款"));
        assertTrue(shown(booking), shown(booking).contains("|2018-06 | 4.1万公里|"));
    }

    @Test
    public void aStockCarsSaleIsDatedAndStoredWithTodaysDate() throws Exception {
        CarListEndpoints.addCar(backend, "c-42", "本田思域 2019款", "LHGFC1630K8000042", "S-1", "一店", "zaishou", "11.80万");
        CarBookingActivity sale = Robolectric.buildActivity(CarBookingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarBookingActivity.class).putExtra("car_id", "c-42")).setup().get();
        // the sale is dated today by the phone's clock, which reads the machine's date
        String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        SdkTesting.await(() -> shown(sale).contains("|出售日期|" + today + "|"));
        ((EditText) sale.findViewById(R.id.car_booking_customer_info_et_name)).setText("孙六");
        ((EditText) sale.findViewById(R.id.car_booking_customer_info_et_phone)).setText("13900000042");
        ((EditText) sale.findViewById(R.id.car_booking_sale_info_et_final_price)).setText("11.5");
        sale.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(() -> !SdkEndpoints.orders(backend).isEmpty());
        Map<?, ?> stored = (Map<?, ?>) ((Map<?, ?>) SdkEndpoints.orders(backend).values().iterator().next().get("detail")).get("orderVO");
        assertEquals(today, stored.get("payTime"));
    }

    @Test
    public void aSaleWithoutOtherFeesSendsItsTotalInYuan() throws Exception {
        CarListEndpoints.addCar(backend, "c-43", "本田飞度 2020款", "LHGGK5830L8000043", "S-1", "一店", "zaishou", "7.80万");
        CarBookingActivity sale = Robolectric.buildActivity(CarBookingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarBookingActivity.class).putExtra("car_id", "c-43")).setup().get();
        SdkTesting.await(() -> shown(sale).contains("本田飞度 2020款"));
        ((EditText) sale.findViewById(R.id.car_booking_customer_info_et_name)).setText("周七");
        ((EditText) sale.findViewById(R.id.car_booking_customer_info_et_phone)).setText("13900000043");
        ((EditText) sale.findViewById(R.id.car_booking_sale_info_et_final_price)).setText("7.5");
        sale.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(() -> !SdkEndpoints.orders(backend).isEmpty());
        Map<?, ?> stored = (Map<?, ?>) ((Map<?, ?>) SdkEndpoints.orders(backend).values().iterator().next().get("detail")).get("orderVO");
        // the price is entered in units of ten thousand; the total is sent in yuan
        String total = String.valueOf(stored.get("totalSaleMoney"));
        assertEquals(total, 0, new BigDecimal("75000").compareTo(new BigDecimal(total)));
    }

    @Test
    public void theGroupReportListsEachShop() throws Exception {
        SdkEndpoints.reportShops(backend).clear();
        SdkEndpoints.addReportShop(backend, "S-1", "一号店", "100", "10", "20", "5");
        SdkEndpoints.addReportShop(backend, "S-2", "二号店", "200", "30", "40", "8");
        ReportGroupActivity report = Robolectric.buildActivity(ReportGroupActivity.class).setup().get();
        SdkTesting.await(() -> shown(report).contains("一号店|") && shown(report).contains("二号店|"));
        assertTrue(shown(report).contains("合计|"));
    }
}
