package com.lanvitor.fengche;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * At a phone's size, signed in: a car detail's 内部价 names each inner price, and the 待办 page
 * shows its header and filter above the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.phonelayouts")
public class InnerPriceAndTodoHeaderTest {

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

    private static int y(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }
}
