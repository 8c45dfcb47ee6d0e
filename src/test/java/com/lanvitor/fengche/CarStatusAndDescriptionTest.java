package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.fengche.lib.base.model.dict.DictModel;
import com.lanvitor.fengche.lib.base.model.dict.DictType;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.findcar.CarDetailActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import io.realm.Realm;

import static com.lanvitor.fengche.CarScreensBackendTest.menu;
import static com.lanvitor.fengche.CarScreensBackendTest.statusChip;
import static com.lanvitor.fengche.CarScreensBackendTest.text;
import static com.lanvitor.fengche.CarScreensBackendTest.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A car's detail shows the status changed from its 更多 and the description saved from its 描述 row. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.lanvitor.fengche.carscreens", "com.lanvitor.fengche.lib.car.view", "com.lanvitor.fengche.third"})
public class CarStatusAndDescriptionTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    /** A car on sale as the record screen saves it in the shop, its detail opened as the app opens it. */
    private static CarDetailActivity detailOf(String carId) {
        if (!LibEndpoints.cars(backend).containsKey(carId)) {
            Map<String, Object> car = new LinkedHashMap<>();
            car.put("carId", carId);
            car.put("brand", "B179");
            car.put("brandName", "大众179");
            car.put("series", "S179");
            car.put("model", "M179");
            car.put("modelName", "2019款 280TSI");
            car.put("store", "S-179");
            car.put("newLanvitorPrice", "18.00");
            car.put("mileage", "2.5");
            car.put("firstLicensePlateDate", "2019-05");
            LibEndpoints.cars(backend).put(carId, car);
        }
        return Robolectric.buildActivity(CarDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class)
                .putExtra("car_id", carId)).setup().get();
    }

    /** 更多 → 修改状态 → 维修中179 → 确定: back on the detail, its status tag reads 维修中179 at a tag's size. */
    @Test
    public void theStatusChangedFromTheDetailShowsOnItOnReturn() throws Exception {
        CarScreensBackendTest.signIn(backend, "179", "S-179", "APP-CAR_DETAIL-BASE");
        CoreEndpoints.addDictionaryEntry(backend, "USER_CAR_STATUS", "1791", "维修中179");
        // the dictionary as the app keeps its copy
        Realm.init(RuntimeEnvironment.getApplication());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        DictModel status = new DictModel();
        status.setType(DictType.USER_CAR_STATUS.toString());
        status.setCode("1791");
        status.setName("维修中179");
        realm.copyToRealm(status);
        realm.commitTransaction();
        final CarDetailActivity detail = detailOf("car-1791");
        View window = menu(detail);
        ShadowActivity shown = shadowOf(detail);
        while (shown.getNextStartedActivityForResult() != null) {
            // what the detail started before
        }
        touch(window, (View) statusChip(window, "修改状态").getParent());
        ShadowActivity.IntentForResult asked = shown.getNextStartedActivityForResult();
        assertEquals(CarDetailActivity.MODIFY_STOCK_STATUS, asked.requestCode);
        Activity page = Robolectric.buildActivity(Class.forName(asked.intent.getComponent().getClassName()).asSubclass(Activity.class), asked.intent).setup().get();
        SdkTesting.tap(page, (View) statusChip(page.findViewById(R.id.recycler_view), "维修中179").getParent());
        SdkTesting.tap(page, page.findViewById(R.id.submit));
        SdkTesting.await(page::isFinishing);

        shown.receiveResult(asked.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        SdkTesting.await(() -> text(detail).contains("|维修中179|"));
        View tag = (View) statusChip(detail.findViewById(R.id.car_detail_car_status), "维修中179").getParent();
        assertTrue(tag.getWidth() + "x" + tag.getHeight(), tag.getWidth() > 0 && tag.getHeight() > 0);
    }

    /** 描述 → 一键生成 → 保存: the detail's 描述 row reads the saved description. */
    @Test
    public void theDescriptionSavedFromTheDetailShowsOnIt() throws Exception {
        CarScreensBackendTest.signIn(backend, "179", "S-179", "APP-CAR_DETAIL-BASE");
        LibEndpoints.addModel(backend, "B179", "S179", "M179", "2019款 280TSI", 18.99);
        final CarDetailActivity detail = detailOf("car-1792");
        final TextView described = detail.findViewById(R.id.car_detail_describe_value);
        SdkTesting.await(() -> "未录入".equals(described.getText().toString()));
        // the row opens the car's 车辆描述 page, whose 编辑 opens the app's editor for the car
        assertTrue(SdkTesting.tap(detail, CrmPhoneScreensTest.reveal(detail, detail.findViewById(R.id.car_detail_describe))).endsWith("SCCTowerActivity"));
        Activity describe = CarScreensBackendTest.open("dfc://open/carDesEdit?carId=car-1792&brand=B179&series=S179&model=M179&mileage=2.5&content="
                + "&firstLicensePlateDate=2019-05");
        String made = "2019年5月上牌的2019款 280TSI，表显里程2.5万公里，车况良好，欢迎到店看车。";
        SdkTesting.await(() -> {
            describe.findViewById(R.id.carlib_tv_generate).performClick();
            return made.equals(((TextView) describe.findViewById(R.id.carlib_et_text)).getText().toString());
        });
        describe.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(describe::isFinishing);

        final CarDetailActivity again = detailOf("car-1792");
        final TextView shownAgain = again.findViewById(R.id.car_detail_describe_value);
        SdkTesting.await(() -> made.equals(shownAgain.getText().toString()));
    }
}
