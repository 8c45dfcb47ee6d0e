package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.lib.car.view.DynamicConfigActivty;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.MarketingEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in at a phone's size: the stock warning's shop-wide funds lists,
 * a car's 检测 row without a report, and another shop's car configuration left as it was.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class FundsDetectionConfigAnswersTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "150", "S-150a", "APP-CAR_DETAIL-BASE", "CAR-INSPECT", "INVENTORY-WARNING-ALL");
        ShadowToast.reset();
    }

    private static Map<String, Object> fundsCar(String id, String name, String shop, String evalId) {
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("id", id);
        car.put("modelName", name);
        car.put("shopCode", shop);
        car.put("module", "在售");
        car.put("evalId", evalId);
        MarketingEndpoints.warningCars(backend).put(id, car);
        return car;
    }

    /** 资金利用率's 在库车辆 lists the shop's cars in stock, whoever appraised them, and no other shop's. */
    @Test
    public void theFundRateListsTheShopsCarsInStock() throws Exception {
        fundsCar("car-1501", "朗逸 2018款 1.5L", "S-150a", null);
        fundsCar("car-1502", "帕萨特 2019款 330TSI", "S-150a", "a-150");
        fundsCar("car-1503", "凯美瑞 2018款 2.0G", "S-150b", null);
        Activity warning = open("dfc://open/StockWarning");
        SdkTesting.tap(warning, warning.findViewById(R.id.ll_stock_warning_fund_rate));
        Activity rate = started();
        SdkTesting.await(() -> text(rate).contains("朗逸 2018款 1.5L") && text(rate).contains("帕萨特 2019款 330TSI"));
        assertFalse(text(rate), text(rate).contains("凯美瑞 2018款 2.0G") || text(rate).contains("暂无数据"));
    }

    /** A car with no check-up report reads 未检测 on its detail, and 检测 starts one for a user who may inspect. */
    @Test
    public void aCarWithoutAReportStartsItsCheckUp() throws Exception {
        CarListEndpoints.addCar(backend, "car-1504", "别克英朗 2018款", "LSGAA0000J1501504", "S-150a", "车行", "zaishou", "8.80万");
        LibEndpoints.reports(backend).remove("car-1504");
        Activity detail = open("dfc://open/carDetail?carId=car-1504");
        View row = detail.findViewById(R.id.car_detail_detecting);
        SdkTesting.await(() -> "未检测".contentEquals(((TextView) detail.findViewById(R.id.car_detail_detecting_value)).getText()));
        assertTrue(row.isEnabled());
        SdkTesting.tap(detail, CrmPhoneScreensTest.reveal(detail, row));
        SdkTesting.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        String opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName();
        assertTrue(opened, opened.endsWith(".DetectingActivity"));
    }

    /** 保存 of another shop's car's configuration is refused; its 车辆配置 reads as before. */
    @Test
    public void anotherShopsCarsConfigurationIsNotSaved() throws Exception {
        LibEndpoints.addModel(backend, "b-bk", "s-bk", "md-1505", "英朗 2018款 15N", 11.99);
        CarListEndpoints.addCar(backend, "car-1505", "别克英朗 2018款", "LSGAA0000J1501505", "S-150b", "车行", "zaishou", "8.80万")
                .addProperty("modelCode", "md-1505");
        // the editor 车辆配置's 编辑 opens, for the other shop's car
        Activity editor = Robolectric.buildActivity(DynamicConfigActivty.class, new Intent(RuntimeEnvironment.getApplication(), DynamicConfigActivty.class)
                .putExtra(DynamicConfigActivty.CARID, "car-1505")).setup().get();
        SdkTesting.await(() -> editor.findViewById(R.id.et_content_edit) != null && editor.findViewById(R.id.et_content_edit).isShown());
        ((EditText) editor.findViewById(R.id.et_content_edit)).setText("7");
        editor.findViewById(R.id.base_toolbar_submit).performClick();
        // refused (the car library's error route words a server code for no one): the saving dialog goes, the editor stays open
        SdkTesting.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(editor.isFinishing());

        Activity config = open("dfc://open/CarDetailParameterConfig?carId=car-1505");
        SdkTesting.await(() -> text(config).contains("|英朗 2018款 15N|车型|"));
        assertFalse(text(config), text(config).contains("|7|座位数|"));
    }
}
