package com.lanvitor.fengche;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.stockwarning.SWActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.LinkedHashMap;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.statusChip;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertTrue;

/**
 * Signed in at a phone's size: 库存预警's rows read the car's price, plate
 * month and mileage; the allies' market row of a car with no price reads no lone 万.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class StockWarningRowsAnswersTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "159", "S-159", "INVENTORY-WARNING-ALL", "ACCREDIT-CAR-BASIC", "ACCREDIT-DETAIL-UNION-CAR", "UNION-CHECK-ALLYINFO");
    }

    /** The stock warning → 库存预警 lists the warned car with its price, plate month and mileage. */
    @Test
    public void aWarnedCarsRowReadsItsPricePlateMonthAndMileage() throws Exception {
        JsonObject car = CarListEndpoints.addCar(backend, "c-1591", "别克君威 2019款", "LSGAA0000K1591591", "S-159", "车行", "zaishou", "12.80万");
        car.addProperty("carStockDay", "120");
        car.addProperty("firstLicensePlateDate", "2019-06");
        car.addProperty("mileage", "4.5");
        Activity warning = Robolectric.buildActivity(SWActivity.class).setup().get();
        SdkTesting.tap(warning, warning.findViewById(R.id.ll_stock_warning_prepare));
        Activity list = started();
        SdkTesting.await(() -> text(list).contains("别克君威 2019款"));
        assertTrue(text(list), text(list).contains("|12.80万|") && text(list).contains("|2019-06|") && text(list).contains("|4.5万公里|"));
    }

    /** The car list's 联盟车源 row opens the allies' cars; one with no price reads no lone 万. */
    @Test
    public void anAllyCarWithNoPriceReadsNoLoneWan() throws Exception {
        CarListEndpoints.addCar(backend, "c-1592", "大众帕萨特 2019款", "LSV0001592", "S-159", "车行", "zaishou", "17.60万");
        MarketingEndpoints.unionAllies(backend).clear();
        MarketingEndpoints.unionAllies(backend).put("S-1593", new LinkedHashMap<String, Object>(Collections.singletonMap("code", "S-1593")));
        CarListEndpoints.addCar(backend, "c-1593", "本田雅阁 2020款", "LHG0001593", "S-1593", "盟友车行", "zaishou", "");
        Activity list = open("dfc://open/DFCCarList?type=common&status=zaishou&store=S-159");
        SdkTesting.await(() -> text(list).contains("|联盟车源匹配到1辆车，点击查看|"));
        ((View) statusChip(list.getWindow().getDecorView(), "联盟车源匹配到1辆车，点击查看").getParent()).performClick();
        Activity allies = started();
        SdkTesting.await(() -> text(allies).contains("|本田雅阁 2020款|"));
        assertTrue(text(allies), !text(allies).contains("万"));
    }
}
