package com.lanvitor.fengche;

import android.app.Activity;
import android.view.View;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.newsourcecar.CarMarketFilterActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.AllyShareAreaAnswersTest.clicked;
import static com.lanvitor.fengche.AllyShareAreaAnswersTest.page;
import static com.lanvitor.fengche.AllyShareAreaAnswersTest.reading;
import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.statusChip;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Signed in at a phone's size: an ally car's row words a car with no plate
 * date 未上牌 and a recorded car's price in 万; the car list's 联盟车源 page reads each car's plate
 * month and mileage; a car with no price is shared by its name alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class AllyMarketShareRowsAnswersTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "15563", "S-15563", "ACCREDIT-CAR-BASIC", "ACCREDIT-DETAIL-UNION-CAR", "UNION-CHECK-ALLYINFO");
        MarketingEndpoints.unionAllies(backend).clear();
        MarketingEndpoints.unionAllies(backend).put("S-15564", new LinkedHashMap<String, Object>(Collections.singletonMap("code", "S-15564")));
    }

    /** An ally's car as the record form stores it (its price in 万 without the 万). */
    private static void recorded(String id, String series, String price) {
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("carId", id);
        form.put("brandName", "丰田");
        form.put("seriesName", series);
        form.put("modelName", "2018款");
        form.put("store", "S-15564");
        form.put("storeName", "盟友车行");
        form.put("newLanvitorPrice", price);
        LibEndpoints.cars(backend).put(id, form);
    }

    /** Ally cars with no plate date (recorded, listed) read 未上牌, a recorded car its price in 万. */
    @Test
    public void anAllyCarsRowWordsNoPlateDateAndItsPriceInWan() throws Exception {
        recorded("c-15561", "汉兰达", "12.80");
        CarListEndpoints.addCar(backend, "c-15567", "本田飞度 2017款", "LHG0015567", "S-15564", "盟友车行", "zaishou", "5.60万");
        Activity union = open("dfc://open/unionCarList");
        SdkTesting.await(() -> text(union).contains("丰田 汉兰达 2018款") && text(union).contains("本田飞度 2017款"));
        assertTrue(text(union), text(union).contains("|未上牌  |  |") && text(union).contains("|12.80万|") && !text(union).contains("null"));
    }

    /** The car list's 联盟车源 row opens the allies' cars, each reading its plate month and mileage. */
    @Test
    public void theAllyMarketRowsReadPlateMonthAndMileage() throws Exception {
        CarListEndpoints.addCar(backend, "c-15562", "大众帕萨特 2019款", "LSV0015562", "S-15563", "孙记车行", "zaishou", "17.60万");
        // an ally of its own, so the other tests' recorded cars stay out
        MarketingEndpoints.unionAllies(backend).clear();
        MarketingEndpoints.unionAllies(backend).put("S-15566", new LinkedHashMap<String, Object>(Collections.singletonMap("code", "S-15566")));
        JsonObject ally = CarListEndpoints.addCar(backend, "c-15563", "本田雅阁 2020款", "LHG0015563", "S-15566", "盟友车行", "zaishou", "16.80万");
        ally.addProperty("firstLicensePlateDate", "2020-08");
        ally.addProperty("mileage", "3.2");
        Activity list = open("dfc://open/DFCCarList?type=common&status=zaishou&store=S-15563");
        SdkTesting.await(() -> text(list).contains("|联盟车源匹配到1辆车，点击查看|"));
        ((View) statusChip(list.getWindow().getDecorView(), "联盟车源匹配到1辆车，点击查看").getParent()).performClick();
        Activity allies = started();
        assertEquals(CarMarketFilterActivity.class, allies.getClass());
        SdkTesting.await(() -> text(allies).contains("|本田雅阁 2020款|"));
        assertTrue(text(allies), text(allies).contains("|2020年08月|") && text(allies).contains("|3.2万公里|"));
    }

    /** An ally car with no price, tapped, opens its page naming it without a price. */
    @Test
    public void aCarWithNoPriceIsSharedByItsName() throws Exception {
        recorded("c-15565", "卡罗拉", "");
        Activity union = open("dfc://open/unionCarList");
        SdkTesting.await(() -> text(union).contains("丰田 卡罗拉 2018款"));
        clicked(reading(union.getWindow().getDecorView(), "丰田 卡罗拉 2018款"));
        String shown = page(started());
        assertTrue(shown, shown.contains("<li>丰田 卡罗拉 2018款</li>"));
    }
}
