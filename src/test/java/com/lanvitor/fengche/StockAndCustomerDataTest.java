package com.lanvitor.fengche;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CustomersEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * What the backend stand-in stores, read signed in at a phone's size: the customer dashboard's
 * arrival tiles counting the customers on sale, a sold car's sale day in the stock advice, and a
 * car's plate date and shop on its detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class StockAndCustomerDataTest {

    private static final String USER = "{\"id\":\"u-13800000057\",\"loginName\":\"13800000057\",\"nickName\":\"郑销售\",\"store\":\"S-57\","
            + "\"token\":\"t-57\",\"resources\":[\"SHIELD-SALES\"]}";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        StandInAnswersTest.signIn(backend, USER, "secret57");
    }

    /** A car the record screen saved in the shop: a 福特 of the series, first plated in May 2018. */
    private static Map<String, Object> recorded(String carId, String store, String seriesName) {
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", carId);
        car.put("brand", "B57");
        car.put("brandName", "福特");
        car.put("series", "S57-" + seriesName);
        car.put("seriesName", seriesName);
        car.put("modelName", "2018款 EcoBoost 180");
        car.put("store", store);
        car.put("newLanvitorPrice", "15.60");
        car.put("firstLicensePlateDate", "2018-05");
        car.put("mileage", "4.3");
        LibEndpoints.cars(backend).put(carId, car);
        return car;
    }

    @Test
    public void theOnSaleTilesAddUpToTheCustomersOnSale() throws Exception {
        String[][] customers = {{"H", "0"}, {"A", "0"}, {"B", "1"}, {"H", "3"}, {"O1", "1"}, {"O2", "0"}, {"I", "2"}, {"O1", "0"}};
        for (int i = 0; i < customers.length; i++) {
            CustomersEndpoints.addListedCustomer(backend, "k-57" + i, "客户" + i, "1390000057" + i, customers[i][0], "u-13800000057", "S-57");
            CustomersEndpoints.listedCustomers(backend).get("k-57" + i).put("arriveTimes", Integer.parseInt(customers[i][1]));
        }
        final Activity page = open("dfc://open/customerDashboard");
        final TextView onSale = page.findViewById(R.id.tv_customer_in_sale_count);
        SdkTesting.await(() -> "4".contentEquals(onSale.getText()));
        assertEquals("2|1|1", ((TextView) page.findViewById(R.id.tv_no_arrive_count)).getText() + "|"
                + ((TextView) page.findViewById(R.id.tv_one_arrive_count)).getText() + "|" + ((TextView) page.findViewById(R.id.tv_more_arrive_count)).getText());
    }

    @Test
    public void aSoldCarReadsItsSaleDay() throws Exception {
        Map<String, Object> car = recorded("car-570001", "S-57", "福睿斯");
        car.put("status", "yishou");
        // sold yesterday, within the shop's cycle
        long saled = System.currentTimeMillis() / 1000 - 86400;
        car.put("saledTime", String.valueOf(saled));
        final Activity detail = StandInAnswersTest.adviceOf("福睿斯");
        ((TabLayout) detail.findViewById(R.id.stock_tb_detail)).getTabAt(1).select();
        SdkTesting.await(() -> text(detail).contains("|成交价|15.60万|"));
        assertTrue(text(detail), text(detail).contains(" | " + new SimpleDateFormat("yyyy年MM月dd日").format(new java.util.Date(saled * 1000)) + "出售|"));
    }

    @Test
    public void aCarsDetailReadsItsPlateDateAndItsShopsOwnCarIsOwn() throws Exception {
        recorded("car-570002", "S-57", "蒙迪欧");
        final Activity own = open("dfc://open/carDetail?carId=car-570002");
        SdkTesting.await(() -> text(own).contains("上牌"));
        assertTrue(text(own), text(own).contains("|2018年05月上牌 | 4.3万公里 |") && text(own).contains("|车辆轨迹|"));

        recorded("car-570003", "S-57b", "蒙迪欧");
        final Activity other = open("dfc://open/carDetail?carId=car-570003");
        SdkTesting.await(() -> text(other).contains("上牌"));
        assertFalse(text(other), text(other).contains("|车辆轨迹|"));
    }
}
