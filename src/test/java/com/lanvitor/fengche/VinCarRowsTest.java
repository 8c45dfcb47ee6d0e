package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.sdk.scanguy.ScanGuySDK;
import com.lanvitor.android.sdk.scanguy.vin.common.ScanguyVinConstant;
import com.lanvitor.android.sdk.scanguy.vin.view.VinConfirmActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.third.VinScanDoGoMain;
import com.lanvitor.fengche.ui.activity.workbench.appraiser.AppraiserRecordActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * At a phone's size, signed in: the stock cars a scanned VIN matches are listed below their tip as
 * rows of the screen's width with their picture beside their words, several to the screen, each
 * with the plate date, mileage and price its car is stored with.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class VinCarRowsTest {

    private static final String VIN = "LSVNV2182E2106101";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "61", "S-61");
        LibEndpoints.cars(backend).clear();
    }

    private static Map<String, Object> car(String carId) {
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", carId);
        car.put("vinNumber", VIN);
        car.put("modelName", "朗逸 1.6L");
        LibEndpoints.cars(backend).put(carId, car);
        return car;
    }

    private static Activity scanned() throws Exception {
        ScanGuySDK.getInstance(RuntimeEnvironment.getApplication()).setIVinScanOperator(new VinScanDoGoMain());
        VinConfirmActivity confirm = Robolectric.buildActivity(VinConfirmActivity.class, new Intent(RuntimeEnvironment.getApplication(), VinConfirmActivity.class)
                .putExtra(ScanguyVinConstant.ENTER_TYPE_SCANGUY_VIN, ScanguyVinConstant.ENTER_TYPE_SCAN)
                .putExtra(ScanguyVinConstant.VIN_CODE, VIN)).setup().get();
        SdkTesting.tap(confirm, confirm.findViewById(R.id.lib_scanguy_vin_confirm_btn));
        final Activity list = started();
        assertEquals(AppraiserRecordActivity.class, list.getClass());
        SdkTesting.await(() -> text(list).contains("|匹配到以下车辆|"));
        return list;
    }

    @Test
    public void aVinsStockCarsAreRowsWithThePictureBesideTheWordsSeveralToTheScreen() throws Exception {
        for (int i = 1; i <= 4; i++) {
            car("car-61000" + i);
        }
        Activity list = scanned();
        SdkTesting.layOut(list.getWindow().getDecorView(), 1920);
        RecyclerView rows = list.findViewById(R.id.recycler_view_visit);
        assertEquals(4, rows.getChildCount());
        // below the tip, each row the screen's width
        View tip = list.findViewById(R.id.appraiser_record_tips);
        assertTrue(y(tip) + tip.getHeight() <= y(rows.getChildAt(0)));
        assertEquals(1080, rows.getChildAt(0).getWidth());
        View last = rows.getChildAt(3);
        assertTrue(y(last) + last.getHeight() <= 1920);
        View row = rows.getChildAt(0);
        View picture = row.findViewById(R.id.car_image);
        View name = row.findViewById(R.id.car_brand);
        assertTrue(x(picture) + picture.getWidth() <= x(name) && y(name) < y(picture) + picture.getHeight());
        assertFalse(row.findViewById(R.id.custom_view_match_action).isShown());
    }

    @Test
    public void aCarStoredWithPlateDateMileageAndPriceShowsThemInItsVinRow() throws Exception {
        Map<String, Object> stored = car("car-610011");
        stored.put("firstLicensePlateDate", "2019-06");
        stored.put("mileage", "3.2");
        stored.put("newLanvitorPrice", "32.00");
        car("car-610012");
        String shown = text(scanned());
        assertTrue(shown, shown.contains("|朗逸 1.6L|2019-06|3.2万公里|"));
        assertTrue(shown, shown.contains("|网络标价|32.00万|"));
    }

    /** A sold car's VIN row reads its sale date, and shows the car's own status as its chip. */
    @Test
    public void aSoldCarsVinRowReadsItsSaleDateAndItsOwnStatus() throws Exception {
        CoreEndpoints.addDictionaryEntry(backend, "USER_CAR_STATUS", "7", "维修中");
        Map<String, Object> sold = car("car-610021");
        sold.put("status", "yishou");
        long saled = System.currentTimeMillis() / 1000 - 86400;
        sold.put("saledTime", String.valueOf(saled));
        sold.put("userDefinedStatus", "7");
        car("car-610022");
        String shown = text(scanned());
        String date = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(saled * 1000));
        assertTrue(shown, shown.contains("|出售时间:" + date + "|") && shown.contains("|维修中|"));
    }

    /**
     * Scrolled down past sold cars, a row reused for a car on sale shows its 网络标价's
     * value again.
     */
    @Test
    public void aRowReusedForACarOnSaleAfterASoldOneShowsItsPrice() throws Exception {
        for (int i = 1; i <= 12; i++) {
            Map<String, Object> stored = car("car-6100" + (30 + i));
            if (i <= 6) {
                stored.put("status", "yishou");
                stored.put("saledTime", String.valueOf(System.currentTimeMillis() / 1000 - 86400));
            } else {
                stored.put("newLanvitorPrice", "32.00");
            }
        }
        Activity list = scanned();
        SdkTesting.layOut(list.getWindow().getDecorView(), 1920);
        RecyclerView rows = list.findViewById(R.id.recycler_view_visit);
        assertEquals(12, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 20000);
        SdkTesting.layOut(list.getWindow().getDecorView(), 1920);
        View last = rows.getChildAt(rows.getChildCount() - 1);
        assertEquals(11, rows.getChildAdapterPosition(last));
        assertEquals("网络标价", ((TextView) last.findViewById(R.id.car_network_appraise_price)).getText().toString());
        TextView price = last.findViewById(R.id.car_network_appraise_price_value);
        assertTrue("the reused row hides its price", price.isShown());
        assertEquals("32.00万", price.getText().toString());
    }

    private static int x(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    private static int y(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
