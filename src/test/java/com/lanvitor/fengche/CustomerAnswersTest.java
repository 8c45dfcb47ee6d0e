package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.stock.StockAdvice;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.stock.StockCustomerRequestActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The customer screens and the source-car market show what the backend stand-in stores, signed
 * in: the customer demand's shop, the day a customer was added, the dashboard's counts by level,
 * the booking's audit setting and the union's cars.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.customeranswers")
public class CustomerAnswersTest {

    private static final String USER = "{\"id\":\"u-13800000048\",\"loginName\":\"13800000048\",\"nickName\":\"钱销售\",\"store\":\"S-48\","
            + "\"token\":\"t-48\",\"resources\":[\"SHIELD-SALES\",\"APP-USER-MANAGER\",\"UNION-CHECK-ALLYINFO\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        StandInAnswersTest.signIn(backend, USER, "secret48");
        CustomersEndpoints.listedCustomers(backend).clear();
        ShadowToast.reset();
    }

    private static void customer(String id, String name, String level) {
        CustomersEndpoints.addListedCustomer(backend, id, name, "139000000" + id.substring(2), level, "u-13800000048", "S-48");
    }

    @Test
    public void theCustomerDemandNamesTheShopOfItsStockCars() throws Exception {
        customer("k-48", "冯女士", "H");
        CustomersEndpoints.buyDemands(backend).put("bd-k-48", SingleInstanceUtils.getGsonInstance().fromJson("{\"customerId\":\"k-48\","
                + "\"budgetFrom\":15,\"budgetTo\":20,\"brandSeries\":[{\"series\":\"s-48\",\"seriesName\":\"迈腾\"}]}", LinkedHashMap.class));
        CarListEndpoints.addCar(backend, "c-48", "大众迈腾 2019款", "LSV0000048", "S-48", "钱记车行", "zaishou", "18.80万");
        StockAdvice.DataBean group = new StockAdvice.DataBean();
        group.setSeriesCode("s-48");

        final Activity page = Robolectric.buildActivity(StockCustomerRequestActivity.class, new Intent()
                .putExtra("FILTER_TYPE", "series").putExtra("STOCK_ADVICE_MODEL", group)).setup().get();
        SdkTesting.await(() -> text(page).contains("冯女士"));
        assertTrue(text(page), text(page).contains("|钱记车行  |  销售: 钱销售|"));
    }

    @Test
    public void aListedCustomerShowsTheDayItWasAdded() throws Exception {
        customer("k-49", "褚先生", "A");
        final Activity list = open("dfc://open/customerList");
        SdkTesting.await(() -> text(list).contains("褚先生"));
        assertTrue(text(list), text(list).contains("|" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 创建|"));
    }

    @Test
    public void theDashboardCountsTheCustomersByLevel() throws Exception {
        customer("k-50", "卫先生", "H");
        customer("k-51", "蒋女士", "A");
        customer("k-52", "沈先生", "O1");
        final Activity page = open("dfc://open/customerDashboard");
        final TextView dealt = page.findViewById(R.id.tv_customer_success_month_count);
        SdkTesting.await(() -> "本月成交1人".equals(dealt.getText().toString()));
        assertEquals("2", ((TextView) page.findViewById(R.id.tv_customer_in_sale_count)).getText().toString());
        assertEquals("1", ((TextView) page.findViewById(R.id.tv_customer_success_count)).getText().toString());
    }

    @Test
    public void aSaleOfAShopWhoseSalesNeedApprovalIsSubmittedForIt() throws Exception {
        SdkEndpoints.auditSettings(backend).put("S-48/SALE", 1);
        CarListEndpoints.addCar(backend, "c-53", "本田雅阁 2018款", "LHG0000053", "S-48", "钱记车行", "zaishou", "16.80万");
        final Activity booking = open("dfc://open/CarBookingActivity?car_id=c-53");
        SdkTesting.await(() -> text(booking).contains("|提交审批|"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theMarketsUnionTileCountsTheAlliesCars() throws Exception {
        MarketingEndpoints.unionAllies(backend).put("S-54", new LinkedHashMap<String, Object>(Collections.singletonMap("code", "S-54")));
        CarListEndpoints.addCar(backend, "c-54", "丰田凯美瑞 2020款", "LVG0000054", "S-54", "韩记车行", "zaishou", "17.50万");
        final Activity market = open("dfc://open/findCarSource");
        final TextView union = market.findViewById(R.id.tv_find_car_source_union_car_info);
        SdkTesting.await(() -> "盟友共有1辆车源".equals(union.getText().toString()));
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
