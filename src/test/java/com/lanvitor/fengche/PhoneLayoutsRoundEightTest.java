package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.lanvitor.android.sdk.scanguy.ScanGuySDK;
import com.lanvitor.android.sdk.scanguy.vin.common.ScanguyVinConstant;
import com.lanvitor.android.sdk.scanguy.vin.view.VinConfirmActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.third.VinScanDoGoMain;
import com.lanvitor.fengche.ui.activity.workbench.appraiser.AppraiserRecordActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * At a phone's size, signed in: a car detail's 内部价 names each inner price, the 待办 page shows
 * its header and filter above the list, and the cars matched by a scanned VIN fill the width below
 * their tip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.phonelayouts")
public class PhoneLayoutsRoundEightTest {

    private static final String VIN = "LSVNV2182E2105801";
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "58", "S-58", "APP-TABLE-GUANJIA", "APP-CAR_DETAIL-SELLER_PRICE", "APP-CAR_DETAIL-MANAGER_PRICE",
                "APP-CAR_DETAIL-BATCH_PRICE", "APP-CAR_DETAIL-BUY_PRICE");
        LibEndpoints.cars(backend).clear();
        LibEndpoints.assessments(backend).clear();
    }

    private static Map<String, Object> car(String carId) {
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", carId);
        car.put("vinNumber", VIN);
        car.put("modelName", "朗逸 1.6L");
        car.put("store", "S-58");
        LibEndpoints.cars(backend).put(carId, car);
        return car;
    }

    @Test
    public void innerPriceNamesEachPriceBeforeItsValue() throws Exception {
        Map<String, Object> car = car("car-580001");
        car.put("saleFloorPrice", "30.00");
        car.put("managerPrice", "29.50");
        car.put("wholesalePrice", "29.00");
        final Activity detail = open("dfc://open/carDetail?carId=car-580001");
        final View inner = detail.findViewById(R.id.car_detail_internal_price);
        SdkTesting.await(() -> CrmPhoneScreensTest.onScreen(detail, CrmPhoneScreensTest.reveal(detail, inner)));

        SdkTesting.tap(detail, inner);
        SdkTesting.await(() -> text(detail).contains("|销售底价|"));
        String shown = text(detail);
        assertTrue(shown, shown.contains("|总成本|-万|批发价|29.00万|采购价|-万|经理底价|29.50万|销售底价|30.00万|线上批发价|-万|"));
    }

    @Test
    public void theUntreatedPageShowsItsHeaderAndFilterAboveTheList() throws Exception {
        car("car-580002").put("status", "assess");
        Map<String, Object> assessment = new LinkedHashMap<>();
        assessment.put("carId", "car-580002");
        assessment.put("assessor", "a-581");
        assessment.put("assessorName", "钱评估");
        assessment.put("visitTime", LocalDate.now() + " 10:00");
        LibEndpoints.assessments(backend).put("as-58", assessment);

        final Activity untreated = open("dfc://open/businessUndone");
        SdkTesting.await(() -> text(untreated).contains("钱评估"));
        SdkTesting.layOut(untreated.getWindow().getDecorView(), 1920);
        View header = untreated.findViewById(R.id.tv_header_remind_info);
        View filter = untreated.findViewById(R.id.ll_task_type);
        View list = untreated.findViewById(R.id.recycler_view_follow);
        assertTrue(header.getHeight() > 0 && filter.getHeight() > 0);
        assertTrue(y(header) < y(filter) && y(filter) + filter.getHeight() <= y(list));
        assertTrue(text(untreated), text(untreated).contains("|1名评估师有未回访车辆|一键提醒|全部|"));

        SdkTesting.tap(untreated, filter);
        PopupWindow choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(choices != null && choices.isShowing());
    }

    @Test
    public void aVinOfTwoStockCarsListsThemFullWidthBelowTheTip() throws Exception {
        car("car-580003");
        car("car-580004");
        // as the scan screen sets the scanner up; the VIN read is confirmed on the scanner's confirm page
        ScanGuySDK.getInstance(RuntimeEnvironment.getApplication()).setIVinScanOperator(new VinScanDoGoMain());
        VinConfirmActivity confirm = Robolectric.buildActivity(VinConfirmActivity.class, new Intent(RuntimeEnvironment.getApplication(), VinConfirmActivity.class)
                .putExtra(ScanguyVinConstant.ENTER_TYPE_SCANGUY_VIN, ScanguyVinConstant.ENTER_TYPE_SCAN)
                .putExtra(ScanguyVinConstant.VIN_CODE, VIN)).setup().get();
        SdkTesting.tap(confirm, confirm.findViewById(R.id.lib_scanguy_vin_confirm_btn));

        final Activity list = started();
        assertEquals(AppraiserRecordActivity.class, list.getClass());
        SdkTesting.await(() -> text(list).contains("|匹配到以下车辆|"));
        SdkTesting.layOut(list.getWindow().getDecorView(), 1920);
        RecyclerView rows = list.findViewById(R.id.recycler_view_visit);
        View tip = list.findViewById(R.id.appraiser_record_tips);
        assertEquals(2, rows.getChildCount());
        assertEquals(1080, rows.getChildAt(0).getWidth());
        assertTrue(y(tip) + tip.getHeight() <= y(rows.getChildAt(0)));
    }

    private static int y(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
