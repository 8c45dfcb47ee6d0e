package com.lanvitor.fengche;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.cardetail.CarDetailInfoActivity;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.carunion.activity.UnionContactActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.LibsEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * What the stand-in answers the union and market screens, signed in at a phone's size: the union
 * setting's contacts (the shop's people, page after page), the allies' car rows and the special cars
 * with their dates, mileage and prices, a market search row opening its car.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.unionmarket")
public class UnionMarketAnswersTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "71", "S-71");
        LibEndpoints.cars(backend).clear();
        // no contacts kept from an earlier open
        CacheDataUtil.putPrefData("address_book", "[]");
    }

    /** A car as the record screen saves it in the shop, with its plate date, mileage and prices. */
    private static void recorded(String carId, String store, String model, String price, String wholesale) {
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", carId);
        car.put("brandName", "丰田");
        car.put("seriesName", "凯美瑞");
        car.put("model", model);
        car.put("modelName", "2018款 2.0G");
        car.put("store", store);
        car.put("newLanvitorPrice", price);
        car.put("wholesalePrice", wholesale);
        car.put("firstLicensePlateDate", "2018-05");
        car.put("mileage", "4.3");
        LibEndpoints.cars(backend).put(carId, car);
    }

    @Test
    public void theUnionSettingsContactsListTheShopsPeople() throws Exception {
        CoreEndpoints.addAccount(backend, "13900000071", "secret", Collections.<String, Object>singletonMap("store", "S-71"))
                .user.put("nickName", "褚销售");
        CoreEndpoints.addAccount(backend, "13900000072", "secret", Collections.<String, Object>singletonMap("store", "S-72"))
                .user.put("nickName", "卫店长");
        MarketingEndpoints.unionSettings(backend).put("S-71", new LinkedHashMap<String, Object>(Collections.singletonMap("provinceName", "浙江")));
        Activity manage = open("dfc://open/unionManageVC");
        SdkTesting.tap(manage, manage.findViewById(R.id.union_manage_setting));
        Activity setting = started();
        SdkTesting.tap(setting, setting.findViewById(R.id.union_setting_contacts));
        final Activity contacts = started();
        SdkTesting.await(() -> text(contacts).contains("|褚销售|"));
        assertFalse(text(contacts), text(contacts).contains("卫店长") || text(contacts).contains("加载中"));
    }

    @Test
    public void aShopOfMoreThanAPageOfPeopleIsListedWhole() throws Exception {
        CarScreensBackendTest.signIn(backend, "76", "S-76");
        for (int i = 10; i < 40; i++) {
            CoreEndpoints.addAccount(backend, "139000761" + i, "secret", Collections.<String, Object>singletonMap("store", "S-76"));
        }
        // the contacts ask page after page of 30 until one is short
        final RecyclerView list = Robolectric.buildActivity(UnionContactActivity.class).setup().get().findViewById(R.id.union_contact_list);
        SdkTesting.await(() -> list.getAdapter().getItemCount() == 31);
    }

    @Test
    public void theAlliesCarRowsReadTheirPlateDateMileageAndWholesalePrice() throws Exception {
        MarketingEndpoints.unionAllies(backend).put("S-72", new LinkedHashMap<String, Object>(Collections.singletonMap("code", "S-72")));
        recorded("car-72", "S-72", "M-72", "15.80", "14.20");
        Activity market = open("dfc://open/findCarSource");
        SdkTesting.await(() -> text(market).contains("联盟车源|"));
        SdkTesting.tap(market, market.findViewById(R.id.ll_find_car_source_union_car));
        final Activity union = started();
        SdkTesting.await(() -> text(union).contains("丰田 凯美瑞"));
        assertTrue(text(union), text(union).contains("|2018-05  |  4.3万公里|") && text(union).contains("|批发价  14.20万|"));
    }

    @Test
    public void theSpecialCarsOfTheIdsAskedReadTheirDatesMileageAndPrices() throws Exception {
        LibEndpoints.addModel(backend, "B-73", "S-73", "M-73", "2018款 2.0G", 23.98);
        recorded("car-73", "S-71", "M-73", "15.80", "");
        CarListEndpoints.addCar(backend, "c-74", "福特福克斯 2019款", "LVSHCFAE4KF480074", "S-71", "褚记车行", "zaishou", "8.80万")
                .addProperty("newPrice", "12.98");
        Router.start(Robolectric.buildActivity(Activity.class).setup().get(),
                RouteIntent.createWithParams("DFCThemeCart", "open", "carIds", Arrays.asList("car-73", "c-74")));
        final Activity page = started();
        SdkTesting.await(() -> text(page).contains("福特福克斯"));
        String shown = text(page);
        assertTrue(shown, shown.contains("|23.98万|15.80万|") && shown.contains("|12.98万|8.80万|") && shown.contains("|2018-05|4.3万公里|"));
    }

    @Test
    public void aSpecialCarsTagsEndWithItsCityAndDisplacement() throws Exception {
        recorded("car-77", "S-71", "M-77", "9.80", "");
        LibEndpoints.cars(backend).get("car-77").put("city", LibEndpoints.shop(backend).get("cityCode"));
        LibEndpoints.cars(backend).get("car-77").put("engine", "1.5T");
        Router.start(Robolectric.buildActivity(Activity.class).setup().get(),
                RouteIntent.createWithParams("DFCThemeCart", "open", "carIds", Arrays.asList("car-77")));
        final Activity page = started();
        SdkTesting.await(() -> text(page).contains("|4.3万公里|"));
        assertTrue(text(page), text(page).contains("|2018-05|4.3万公里|杭州|1.5T|"));
    }

    @Test
    public void aMarketSearchRowOpensItsCar() throws Exception {
        @SuppressWarnings("unchecked")
        List<Map<String, String>> market = (List<Map<String, String>>) backend.store.get(LibsEndpoints.MARKET_CARS);
        market.add(CarMarketsBackendTest.marketCar("m-75", "b-vw", "大众途观 2017款", "13"));
        Router.start(Robolectric.buildActivity(Activity.class).setup().get(), "scheme://open/carSourceList?isHome=0");
        final Activity list = started();
        SdkTesting.await(() -> text(list).contains("|大众途观 2017款|"));
        ViewGroup rows = list.findViewById(android.R.id.list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (SdkTesting.text(rows.getChildAt(i)).contains("大众途观 2017款")) {
                assertEquals(CarDetailInfoActivity.class.getName(), SdkTesting.tap(list, rows.getChildAt(i)));
            }
        }
        final Activity detail = started();
        SdkTesting.await(() -> text(detail).contains("大众途观 2017款"));
    }
}
