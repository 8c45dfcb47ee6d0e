package com.lanvitor.fengche;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.workbench.customer.order.OrderNewInfoActivity;
import com.lanvitor.newsourcecar.CarMarketFilterActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.LibsEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;
import com.lanvitor.stub.backend.ShareEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in at a phone's size: a car list's union row lists the allies'
 * cars, a customer's matched count its series' cars, the older order detail its car's listed price,
 * and 微店 its shop's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class AllyMatchedOrderShopAnswersTest {

    private static final String USER = "{\"id\":\"u-144\",\"loginName\":\"13800000144\",\"nickName\":\"韩店长\",\"store\":\"S-144\","
            + "\"storeName\":\"韩记车行\",\"token\":\"t-144\",\"resources\":[\"CRM-USER-DEMAND\",\"APP-CAR-ORDER_DETAIL\",\"UNION-CHECK-ALLYINFO\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        StandInAnswersTest.signIn(backend, USER, "secret144");
        ShadowToast.reset();
    }

    /** A stock car of the shop, of the series given (and its brand). */
    private static void car(String id, String name, String store, String status, String series) {
        com.google.gson.JsonObject car = CarListEndpoints.addCar(backend, id, name, "LVIN" + id, store, "S-144".equals(store) ? "韩记车行" : "盟友车行", status, "16.80万");
        car.addProperty("series", "s144-" + series);
        car.addProperty("brand", "b144-" + series);
    }

    /** Waits until the page shows the words (failing, it tells what it shows). */
    private static void shows(Activity page, String words) throws Exception {
        try {
            SdkTesting.await(() -> text(page).contains(words));
        } catch (AssertionError e) {
            throw new AssertionError(words + " not in " + text(page));
        }
    }

    /** A car list's 联盟车源 row opens the market page on the allies' cars on sale, not the market's. */
    @Test
    @SuppressWarnings("unchecked")
    public void theUnionRowListsTheAlliesCars() throws Exception {
        car("c-1441", "大众帕萨特 2019款", "S-144", "zaishou", "passat5");
        car("c-1442", "本田雅阁 2020款", "S-144b", "zaishou", "accord5");
        car("c-1443", "丰田凯美瑞 2019款", "S-144b", "zaishou", "camry5");
        car("c-1444", "日产天籁 2018款", "S-144b", "yishou", "teana5");
        Map<String, String> market = new LinkedHashMap<>();
        market.put("car_id", "m-1441");
        market.put("model", "起亚K5 2019款");
        market.put("price", "12");
        ((List<Map<String, String>>) backend.store.get(LibsEndpoints.MARKET_CARS)).add(market);
        MarketingEndpoints.unionAllies(backend).clear();
        MarketingEndpoints.unionAllies(backend).put("S-144b", new LinkedHashMap<String, Object>(Collections.singletonMap("code", "S-144b")));
        Activity list = open("dfc://open/DFCCarList?type=common&status=zaishou&store=S-144");
        shows(list, "|联盟车源匹配到2辆车，点击查看|");
        // the row, at the list's end
        ((View) CarScreensBackendTest.statusChip(list.getWindow().getDecorView(), "联盟车源匹配到2辆车，点击查看").getParent()).performClick();
        Activity allies = started();
        assertEquals(CarMarketFilterActivity.class, allies.getClass());
        SdkTesting.await(() -> text(allies).contains("|本田雅阁 2020款|") && text(allies).contains("|丰田凯美瑞 2019款|"));
        assertTrue(text(allies), text(allies).contains("|共有2条车源信息|") && text(allies).contains("|本田雅阁 2020款||16.80|") && !text(allies).contains("起亚K5"));
    }

    /** A customer's 买车需求 count of the shop's cars opens those cars of its series only. */
    @Test
    public void theMatchedCountOpensTheSeriesCars() throws Exception {
        CustomersEndpoints.addListedCustomer(backend, "k-1445", "韩先生", "13900001445", "H", "u-144", "S-144");
        Map<String, Object> wanted = new LinkedHashMap<>();
        wanted.put("brand", "b144-accord6");
        wanted.put("series", "s144-accord6");
        wanted.put("seriesName", "雅阁");
        Map<String, Object> demand = new LinkedHashMap<>();
        demand.put("customerId", "k-1445");
        demand.put("brandSeries", Collections.singletonList(wanted));
        CustomersEndpoints.buyDemands(backend).put("bd-k-1445", demand);
        car("c-1445", "本田雅阁 2020款", "S-144", "zaishou", "accord6");
        car("c-1446", "本田雅阁 2018款", "S-144", "zaishou", "accord6");
        car("c-1447", "大众帕萨特 2019款", "S-144", "zaishou", "passat6");
        car("c-1448", "本田雅阁 2019款", "S-144c", "zaishou", "accord6");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        com.lanvitor.fengche.crm.Navigator.toCustomerDetail(from, "k-1445");
        Activity customer = Robolectric.buildActivity(com.lanvitor.fengche.crm.customer.CustomerInfoActivityV2.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ((TabLayout) customer.findViewById(R.id.customer_info_tabs)).getTabAt(0).select();
        shows(customer, "|雅阁|2|3|");
        ArrayList<View> cells = new ArrayList<>();
        customer.getWindow().getDecorView().findViewsWithText(cells, "2", View.FIND_VIEWS_WITH_TEXT);
        cells.removeIf(cell -> !"2".contentEquals(((TextView) cell).getText()));
        SdkTesting.tap(customer, cells.get(0));
        Activity cars = started();
        SdkTesting.await(() -> text(cars).contains("|本田雅阁 2018款|") && text(cars).contains("|共2辆|"));
        assertTrue(text(cars), text(cars).contains("|本田雅阁 2020款|") && !text(cars).contains("帕萨特") && !text(cars).contains("2019款"));
    }

    /** The older order detail reads its stock car's listed price where its car part holds none. */
    @Test
    @SuppressWarnings("unchecked")
    public void theOlderOrderDetailReadsItsStockCarsPrice() throws Exception {
        SdkEndpoints.orders(backend).clear();
        CarListEndpoints.addCar(backend, "c-1449", "宝马X1 2020款", "LBV1449", "S-144", "韩记车行", "yiyuding", "22.50万");
        for (String[] made : new String[][]{{"奥迪A4 2019款", "李四", "30.8"}, {"宝马X1 2020款", "王五", null}}) {
            Map<String, Object> detail = (Map<String, Object>) SdkEndpoints.addOrder(backend, "fengche_offline_order", "sold", "RESALE", made[0], made[1]).get("detail");
            if (made[2] == null) {
                ((Map<String, Object>) detail.get("orderVO")).put("carId", "c-1449");
                ((Map<String, Object>) detail.get("carVO")).put("id", "c-1449");
            } else {
                ((Map<String, Object>) detail.get("carVO")).put("salePrice", made[2]);
            }
        }
        com.lanvitor.fengche.util.ProtocolJumpUtil.parseProtocolLogicalUtil(
                Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().get(), "dfc://open/orderList");
        Activity orders = started();
        SdkTesting.await(() -> text(orders).contains("|宝马X1 2020款|"));
        RecyclerView rows = (RecyclerView) orders.findViewById(R.id.item_click_view).getParent().getParent();
        StringBuilder opened = new StringBuilder();
        for (int row = 0; row < 2; row++) {
            SdkTesting.tap(orders, rows.getChildAt(row).findViewById(R.id.item_click_view));
            Activity detail = started();
            assertEquals(OrderNewInfoActivity.class, detail.getClass());
            SdkTesting.await(() -> text(detail).contains("款|网络标价："));
            opened.append(text(detail));
        }
        assertTrue(opened.toString(), opened.toString().contains("|宝马X1 2020款|网络标价：22.50万|") && opened.toString().contains("|奥迪A4 2019款|网络标价：30.8万|"));
    }

    /** 微店 loads its shop's page (its name and cars on sale), and its share window's texts come without a toast. */
    @Test
    public void theMicroShopLoadsItsShopsPage() throws Exception {
        car("c-1450", "大众帕萨特 2019款", "S-144", "zaishou", "passat8");
        car("c-1451", "本田雅阁 2020款", "S-144", "zaishou", "accord8");
        car("c-1452", "丰田凯美瑞 2019款", "S-144", "yishou", "camry8");
        int asked = ShareEndpoints.copywritingRequests(backend).size();
        SCCTowerActivity page = (SCCTowerActivity) open("dfc://open/weidianVC");
        String url = shadowOf(page.getTowerFragment().getTowerWebView(page)).getLastLoadedUrl();
        assertEquals(backend.url() + "/share/shop/S-144", url);
        String shown = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next();
        assertTrue(shown, shown.contains("<title>韩记车行</title>") && shown.contains("大众帕萨特 2019款 16.80万")
                && shown.contains("本田雅阁 2020款") && !shown.contains("凯美瑞"));
        SdkTesting.await(() -> ShareEndpoints.copywritingRequests(backend).size() > asked);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
