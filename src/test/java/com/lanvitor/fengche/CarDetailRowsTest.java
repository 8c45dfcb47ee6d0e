package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A car detail's rows read their words and the stand-in's values, and open their pages. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.lanvitor.fengche.carscreens", "com.lanvitor.fengche.lib.car.view", "com.lanvitor.fengche.third"})
public class CarDetailRowsTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    /** The page the detail's row opens, shown. */
    private static Activity open(CarDetailActivity detail, String row) throws Exception {
        SdkTesting.tap(detail, CrmPhoneScreensTest.reveal(detail, detail.findViewById(detail.getResources().getIdentifier(row, "id", detail.getPackageName()))));
        return CarScreensBackendTest.started();
    }

    @Test
    public void theRowsReadTheirWordsAndTheCarsValuesAndOpenTheirPages() throws Exception {
        CarScreensBackendTest.signIn(backend, "98", "S-98", "APP-CAR_DETAIL-BASE", "ACCREDIT-DETAIL-UNION-KUAIPAI", "CAR-INSPECT",
                "ACCREDIT-DETAIL-REORGANIZE-RECORD", "ACCREDIT-DETAIL-CAR-RECORD", "ACCREDIT-DETAIL-PLATFORM-BROWSE", "ACCREDIT-DETAIL-PURCHASE-ORDER-ALL");
        JsonObject car = CarListEndpoints.addCar(backend, "car-981", "宝马3系 2019款", "LBV0000981", "S-98", "九八车行", "zaishou", "25.80万");
        car.addProperty("viewTimes", "5");
        car.addProperty("shareTimes", "2");
        car.addProperty("reorganizeStatus", "in_reorganize");
        car.addProperty("modelCode", "M981");
        car.addProperty("plateTime", "2018-03");
        car.addProperty("mile", "4.2");
        LibEndpoints.addModel(backend, "B981", "S981", "M981", "2019款 325Li", 31.99);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("isExist", true);
        info.put("carName", "宝马3系 2019款");
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("info", info);
        // a slight scratch on the front bumper
        CarMarketsBackendTest.exteriorWithTheFrontBumper(backend);
        Map<String, Object> damage = new LinkedHashMap<>();
        damage.put("damageCode", "wg0101");
        damage.put("damageOptionId", "11");
        report.put("damageRecords", Collections.singletonList(damage));
        LibEndpoints.reports(backend).put("car-981", report);

        // a customer wanting the car: 看车 counts and lists them
        com.lanvitor.stub.backend.CustomersEndpoints.addListedCustomer(backend, "cu-981", "冯先生", "13800000981", "A", "13800000098", "S-98");
        Map<String, Object> wanted = new LinkedHashMap<>();
        wanted.put("carId", "car-981");
        wanted.put("customerId", "cu-981");
        com.lanvitor.stub.backend.CustomersEndpoints.intentionCars(backend).put("ic-981", wanted);

        final CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class).putExtra("car_id", "car-981")).setup().get();
        SdkTesting.await(() -> CarScreensBackendTest.text(detail).contains("|营销数据|浏览5次 分享2次|")
                && CarScreensBackendTest.text(detail).contains("1处损伤"));
        String shown = CarScreensBackendTest.text(detail);
        for (String row : new String[]{"|看车|1人|", "|整备|整备中|", "|订单|未录入|", "|采购|未录入|", "|批发|未上架|", "|快拍|未上拍|"}) {
            assertTrue(row + " in " + shown, shown.contains(row));
        }
        assertTrue(shown, shown.contains("|车辆配置|") && !shown.contains("详细配置"));

        String[][] pages = {{"car_detail_attention", "NewCarNoteActivity"}, {"car_detail_reorganize", "PrepareDetailActivity"},
                {"car_detail_purchase", "PurchaseOrderDetailActivity"}, {"car_detail_detecting", "DetectingPreviewActivity"}};
        for (String[] page : pages) {
            View row = detail.findViewById(detail.getResources().getIdentifier(page[0], "id", detail.getPackageName()));
            SdkTesting.tap(detail, CrmPhoneScreensTest.reveal(detail, row));
            // 检测 asks for the car's report first
            SdkTesting.await(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            String opened = started.getComponent().getClassName();
            assertTrue(page[0] + " opened " + opened, opened.endsWith(page[1]));
            if (opened.endsWith("DetectingPreviewActivity")) {
                // the report's damage under its area
                final Activity preview = Robolectric.buildActivity(Class.forName(opened).asSubclass(Activity.class), started).setup().get();
                SdkTesting.await(() -> CarScreensBackendTest.text(preview).contains("|前保险杠|") && CarScreensBackendTest.text(preview).contains("|划痕 轻微|"));
            }
        }
        // 看车 lists the customer; 整备 shows the preparation and its editor stores it
        final Activity viewers = open(detail, "car_detail_attention");
        SdkTesting.await(() -> CarScreensBackendTest.text(viewers).contains("冯先生"));
        final Activity prepare = open(detail, "car_detail_reorganize");
        SdkTesting.await(() -> CarScreensBackendTest.text(prepare).contains("整备中") && CarScreensBackendTest.text(prepare).contains("|2018年03月|4.20万公里|"));

        Intent edit = new Intent(RuntimeEnvironment.getApplication(), com.lanvitor.fengche.ui.activity.workbench.prepare.PrepareEditActivity.class)
                .putExtra("car_id", "car-981");
        // an item's cost typed and a technician of the shop picked, read back with the 合计
        com.lanvitor.stub.backend.CustomersEndpoints.addStaff(backend, "13900000981", "吴技师", "sell");
        org.robolectric.shadows.ShadowAlertDialog.reset();
        final Activity editor = Robolectric.buildActivity(com.lanvitor.fengche.ui.activity.workbench.prepare.PrepareEditActivity.class, edit).setup().get();
        SdkTesting.await(() -> CarScreensBackendTest.text(editor).contains("宝马3系 2019款"));
        ((android.widget.EditText) editor.findViewById(R.id.et_prepare_edit_price)).setText("800");
        // the technicians come with the form: a tap lists them once they are there
        SdkTesting.await(() -> {
            if (org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() == null) {
                editor.findViewById(R.id.tv_prepare_edit_technician).performClick();
            }
            return org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        org.robolectric.shadows.ShadowAlertDialog technicians = org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
        technicians.clickOnItem(java.util.Arrays.asList(technicians.getItems()).indexOf("吴技师"));
        editor.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(editor::isFinishing);
        final Activity prepared = open(detail, "car_detail_reorganize");
        SdkTesting.await(() -> CarScreensBackendTest.text(prepared).contains("|800元|"));
        assertTrue(CarScreensBackendTest.text(prepared), CarScreensBackendTest.text(prepared).contains("|合计：800元|")
                && CarScreensBackendTest.text(prepared).contains("|整备师:  吴技师|"));
        // 批发 opens the wholesale manager of the car, not yet on shelf
        final Activity wholesale = open(detail, "car_detail_wholesale_attention");
        SdkTesting.await(() -> CarScreensBackendTest.text(wholesale).contains("未上架") && CarScreensBackendTest.text(wholesale).contains("2018/03 | 4.20万公里"));

        // 车辆配置 lists the car's model's configuration
        assertTrue(SdkTesting.tap(detail, CrmPhoneScreensTest.reveal(detail, detail.findViewById(R.id.car_detail_car_config_info)))
                .endsWith("ShowCarConfigListActivity"));
        final Activity config = CarScreensBackendTest.started();
        SdkTesting.await(() -> CarScreensBackendTest.text(config).contains("2019款 325Li") && CarScreensBackendTest.text(config).contains("31.99"));
    }
}
