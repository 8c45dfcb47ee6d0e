package com.lanvitor.fengche;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.stockwarning.SWActivity;
import com.lanvitor.fengche.trademarket.ContactChooseActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;
import com.lanvitor.stub.backend.LibsEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.lanvitor.fengche.CarScreensBackendTest.open;
import static com.lanvitor.fengche.CarScreensBackendTest.started;
import static com.lanvitor.fengche.CarScreensBackendTest.statusChip;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in at a phone's size: an assessment from a source car, a car's
 * configuration edited by its shop, and the wholesale contact picked from the shop's staff.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class AssessConfigWholesaleAnswersTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "146", "S-146", "SHIELD-APPRAISER", "ACCREDIT-CAR-BASIC", "INVENTORY-WARNING-ALL");
        ShadowToast.reset();
    }

    /** 去评估 of a market car fills the form with that car; saved without its mileage, the form asks for it. */
    @Test
    @SuppressWarnings("unchecked")
    public void anAssessmentFromASourceCarTakesTheCarsData() throws Exception {
        List<Map<String, String>> market = (List<Map<String, String>>) backend.store.get(LibsEndpoints.MARKET_CARS);
        market.removeIf(car -> car.get("car_id").startsWith("m-146"));
        for (String[] car : new String[][]{{"m-1461", "md-1461", "朗逸 2018款 1.5L", "LSVAA0000J1461461"}, {"m-1462", "md-1462", "途观L 2019款 330TSI", "LSVAA0000K1461462"}}) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("car_id", car[0]);
            row.put("brand_code", "b-vw");
            row.put("series_code", "s-" + car[1]);
            row.put("model_code", car[1]);
            row.put("model", car[2]);
            row.put("vin", car[3]);
            row.put("price", "15");
            market.add(row);
            LibEndpoints.addModel(backend, "b-vw", "s-" + car[1], car[1], car[2], 20.0);
        }
        int held = LibEndpoints.cars(backend).size();
        CarScreensBackendTest.uploadService();
        Activity assess = open("dfc://open.present/createNewAssess?huoyuanCarId=m-1462");
        SdkTesting.await(() -> "途观L 2019款 330TSI".contentEquals(((TextView) assess.findViewById(R.id.tv_create_assess_base_info_brand)).getText()));
        assertEquals("LSVAA0000K1461462", ((EditText) assess.findViewById(R.id.et_create_assess_base_info_vin)).getText().toString());

        assess.findViewById(R.id.carlib_create_assess_car_save).performClick();
        SdkTesting.await(() -> "请输入表显里程".equals(String.valueOf(((EditText) assess.findViewById(R.id.et_create_assess_base_info_mile)).getError())));
        assertEquals(held, LibEndpoints.cars(backend).size());
        market.removeIf(car -> car.get("car_id").startsWith("m-146"));
    }

    /** 车辆配置 of the shop's own car offers 编辑, whose 保存 keeps the values it shows next; another shop's car offers none. */
    @Test
    public void theShopEditsItsOwnCarsConfiguration() throws Exception {
        LibEndpoints.addModel(backend, "b-bk", "s-bk", "md-1463", "英朗 2018款 15N", 11.99);
        for (String[] car : new String[][]{{"car-1463", "S-146"}, {"car-1464", "S-999"}}) {
            CarListEndpoints.addCar(backend, car[0], "别克英朗 2018款", "LSGAA0000J" + car[0].substring(4) + "000", car[1], "车行", "zaishou", "8.80万")
                    .addProperty("modelCode", "md-1463");
        }
        Activity others = open("dfc://open/CarDetailParameterConfig?carId=car-1464");
        SdkTesting.await(() -> text(others).contains("|英朗 2018款 15N|车型|"));
        assertTrue(text(others), !text(others).contains("|编辑|"));

        Activity config = open("dfc://open/CarDetailParameterConfig?carId=car-1463");
        TextView edit = config.findViewById(R.id.base_toolbar_submit);
        SdkTesting.await(() -> edit.isShown() && "编辑".contentEquals(edit.getText()));
        edit.performClick();
        Activity editor = started();
        SdkTesting.await(() -> editor.findViewById(R.id.et_content_edit) != null && editor.findViewById(R.id.et_content_edit).isShown());
        ((EditText) editor.findViewById(R.id.et_content_edit)).setText("5");
        editor.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(editor::isFinishing);

        Activity again = open("dfc://open/CarDetailParameterConfig?carId=car-1463");
        SdkTesting.await(() -> text(again).contains("|5|座位数|"));
    }

    /** 发布 of a warned car → 编辑 → 批发联系人 lists the shop's staff; the pick is saved with the price (none typed: the form asks for it). */
    @Test
    public void theWholesaleContactIsPickedFromTheShopsStaffAndSaved() throws Exception {
        String[][] staff = {{"13900001461", "王批发", "S-146"}, {"13900001462", "李经理", "S-146"}, {"13900001463", "赵外店", "S-999"}};
        for (String[] person : staff) {
            Map<String, Object> profile = new LinkedHashMap<>();
            profile.put("store", person[2]);
            profile.put("nickName", person[1]);
            CoreEndpoints.addAccount(backend, person[0], "secret", profile);
        }
        CarListEndpoints.addCar(backend, "car-1465", "别克英朗 2018款", "LSGAA0000J1461465", "S-146", "车行", "zaishou", "8.80万")
                .addProperty("carStockDay", "120");
        ActivityController<? extends Activity> managed = wholesaleManager("别克英朗 2018款");
        SdkTesting.tap(managed.get(), managed.get().findViewById(R.id.tv_edit));
        Activity edit = started();
        SdkTesting.tap(edit, edit.findViewById(R.id.rl_whole_contact));
        Activity contacts = started();
        SdkTesting.await(() -> text(contacts).contains("|王批发|13900001461|") && text(contacts).contains("|李经理|13900001462|"));
        assertTrue(text(contacts), !text(contacts).contains("赵外店"));
        ((View) statusChip(contacts.getWindow().getDecorView(), "王批发").getParent()).performClick();
        shadowOf(edit).receiveResult(contacts.getIntent(), Activity.RESULT_OK, shadowOf(contacts).getResultIntent());
        SdkTesting.await(() -> text(edit).contains("|王批发 13900001461|"));

        edit.findViewById(R.id.btn_whole_save).performClick();
        assertEquals("请填写批发价", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_whole_price)).setText("7.5");
        edit.findViewById(R.id.btn_whole_save).performClick();
        SdkTesting.await(edit::isFinishing);
        Activity shown = Robolectric.buildActivity(managed.get().getClass(), managed.get().getIntent()).setup().get();
        SdkTesting.await(() -> text(shown).contains("王批发 13900001461"));
    }

    /** 批发联系人 lists the shop's staff even when one of them has no nickname. */
    @Test
    public void aStaffMemberWithoutANicknameLeavesTheWholesaleContactsListed() throws Exception {
        String[][] staff = {{"13900001901", "", "S-146"}, {"13900001902", "周销售", "S-146"}};
        for (String[] person : staff) {
            Map<String, Object> profile = new LinkedHashMap<>();
            profile.put("store", person[2]);
            profile.put("nickName", person[1]);
            CoreEndpoints.addAccount(backend, person[0], "secret", profile);
        }
        Activity contacts = Robolectric.buildActivity(ContactChooseActivity.class,
                ContactChooseActivity.newIntence(RuntimeEnvironment.getApplication(), "")).setup().get();
        SdkTesting.await(() -> text(contacts).contains("|周销售|13900001902|"));
        assertTrue(text(contacts), text(contacts).contains("|13900001901|"));
    }

    /** Stock warning → 发到批发市场 of the shop's warned car (by name) → its wholesale manager, once it reads 未上架. */
    static ActivityController<? extends Activity> wholesaleManager(String carName) throws Exception {
        Activity warning = Robolectric.buildActivity(SWActivity.class).setup().get();
        SdkTesting.tap(warning, warning.findViewById(R.id.ll_stock_warning_prepare));
        Activity list = started();
        SdkTesting.await(() -> text(list).contains(carName));
        SdkTesting.tap(list, statusChip(list.getWindow().getDecorView(), "发到批发市场"));
        ActivityController<? extends Activity> managed = CarScreensBackendTest.opened();
        SdkTesting.await(() -> text(managed.get()).contains("未上架"));
        return managed;
    }
}
