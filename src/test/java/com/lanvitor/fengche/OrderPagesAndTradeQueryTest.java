package com.lanvitor.fengche;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.ui.BaseActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CashierEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * At a phone's size, signed in: the order list, scrolled to its end, shows its load-more
 * row and brings the next page; the cashier's 交易查询 lists every trade again on 全部 after another
 * type, and reads its dates as dates.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class OrderPagesAndTradeQueryTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CashierEndpoints.register(CarScreensBackendTest.installed());
    }

    @Before
    public void signIn() {
        StandInAnswersTest.signIn(backend, "{\"id\":\"u-13800000175\",\"loginName\":\"13800000175\",\"nickName\":\"钱一七五\",\"store\":\"S-175\","
                + "\"token\":\"t-175\",\"resources\":[\"WEIJIN-PAY-AUTH\",\"APP-CAR-ORDER_DETAIL\"]}", "secret175");
        backend.store.remove("cashier");
        AppConfig.appContext = RuntimeEnvironment.getApplication();
        AppConfig.clear();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** A trade of today in the cashier's records. */
    private static void trade(String sid, String type, String cents) throws Exception {
        CashierEndpoints.state(backend).trades.add(new JSONObject().put("sid", sid).put("dealTypeName", type).put("dealAmount", cents)
                .put("dealDateTime", new SimpleDateFormat("yyyyMMdd").format(new Date()) + "090000")
                .put("paymentAccount", "622202******0175").put("status", "SUCCESS").put("posStatus", "RECEIVE_SUCCESS"));
    }

    /** With 23 orders, 订单 scrolled to its end shows 加载中... and then the 11th order. */
    @Test
    public void theOrderListScrolledToItsEndLoadsTheNextPage() throws Exception {
        SdkEndpoints.orders(backend).clear();
        List<Map<String, Object>> made = new ArrayList<>();
        for (int i = 1; i <= 23; i++) {
            made.add(SdkEndpoints.addOrder(backend, "car_sale_order", "sold", "RESALE", "订单175-" + (100 + i), "买家175"));
        }
        try {
            final Activity orders = CarScreensBackendTest.open("dfc://open/orderList");
            final RecyclerView list = orders.findViewById(R.id.recycler_view);
            SdkTesting.await(() -> SdkTesting.shown(orders, 1920).contains("|订单175-101|"));
            SdkTesting.await(() -> {
                list.scrollBy(0, 600);
                return SdkTesting.shown(orders, 1920).contains("|订单175-111|");
            });
        } finally {
            SdkEndpoints.orders(backend).values().removeAll(made);
        }
    }

    /** 交易查询 (全部), then 转账, then 全部 again: both trades are listed, not the no-record picture. */
    @Test
    public void allAfterAnotherTypeListsEveryTrade() throws Exception {
        trade("17501", "收款", "17501");
        trade("17502", "转账", "17502");
        final Activity result = CashierJobsTest.queried();
        final ListView list = result.findViewById(((BaseActivity) result).getId("record_detail_list"));
        SdkTesting.tap(result, result.findViewById(((BaseActivity) result).getId("layout_trans")));
        CashierJobsTest.await(() -> list.getAdapter().getCount() == 1);

        SdkTesting.tap(result, result.findViewById(((BaseActivity) result).getId("layout_all")));
        CashierJobsTest.await(() -> list.getAdapter().getCount() == 2);
        assertEquals(View.GONE, result.findViewById(((BaseActivity) result).getId("no_record_icon")).getVisibility());
    }

    /** 交易查询 of today reads today's date as yyyy/MM/dd 至 yyyy/MM/dd and lists today's trade. */
    @Test
    public void theResultPageReadsItsDates() throws Exception {
        trade("17503", "收款", "17503");
        final Activity result = CashierJobsTest.queried();
        String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        String shown = SdkTesting.shown(result, 1920);
        assertTrue(shown, shown.contains("|" + today + " 至 " + today + "|"));
        assertEquals(1, ((ListView) result.findViewById(((BaseActivity) result).getId("record_detail_list"))).getAdapter().getCount());
    }
}
