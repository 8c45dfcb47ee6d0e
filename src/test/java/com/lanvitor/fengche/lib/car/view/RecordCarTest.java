package com.lanvitor.fengche.lib.car.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.lib.base.view.CarBrandSelectActivity;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.UploadCarService;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.view.assess.ColorSelectActivity;
import com.lanvitor.fengche.model.findcar.Brand;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibEndpoints;

import com.lanvitor.fengche.sdk.SdkTesting;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;


/** 记车入库: a car entered on the record screen is saved to the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class RecordCarTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        server = LibEndpoints.install(BackendServer.start());
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The photo upload service the screen binds to, as the system would start it.
        UploadCarService uploads = Robolectric.buildService(UploadCarService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, UploadCarService.class), uploads.onBind(new Intent()));
        LibEndpoints.cars(server).clear();
        FengCheAppLike.setLoginInfo(new Gson().fromJson(
                "{id:'u1',loginName:'dealer',token:'token-1',store:'S001',resources:['ACCREDIT-CAR-BASIC']}", User.class));
        CarLibAppProxy.getCarInfoMap().put("RECORD_CAR", new CarInforModel());
    }

    private static SelectEvent model(String brand, String series, String model) {
        SelectEvent event = new SelectEvent();
        event.setBrand(brand("B1", brand));
        event.setSeries(brand("S1", series));
        event.setModel(brand("M1", model));
        return event;
    }

    private static Brand brand(String code, String name) {
        Brand b = new Brand();
        b.setCode(code);
        b.setName(name);
        return b;
    }

    /** A tap, with the main thread let run first (the bindings let one tap through per frame). */
    private static void click(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    /** Fills what the form needs before it can be saved: VIN, new car, mileage, model and colour. */
    private RecordCarActivity fillCar(String vin) {
        RecordCarActivity screen = Robolectric.buildActivity(RecordCarActivity.class, new Intent()).setup().get();
        ((EditText) screen.findViewById(R.id.record_car_et_vin_code)).setText(vin);
        ((RadioButton) screen.findViewById(R.id.rb_create_record_car_new_type_2)).setChecked(true);
        ((EditText) screen.findViewById(R.id.record_car_et_millage)).setText("0.5");

        click(screen, R.id.record_car_ll_brand_type);
        Intent toBrands = shadowOf(screen).getNextStartedActivity();
        assertEquals(CarBrandSelectActivity.class.getName(), toBrands.getComponent().getClassName());
        shadowOf(screen).receiveResult(toBrands, Activity.RESULT_OK,
                new Intent().putExtra("car_type", model("大众", "帕萨特", "2019款 330TSI 豪华版")));

        click(screen, R.id.record_car_ll_car_color);
        Intent toColors = shadowOf(screen).getNextStartedActivity();
        assertEquals(ColorSelectActivity.class.getName(), toColors.getComponent().getClassName());
        shadowOf(screen).receiveResult(toColors, Activity.RESULT_OK,
                new Intent().putExtra("DICT_CODE", "C01").putExtra("DICT_NAME", "白色"));
        return screen;
    }

    private Map<String, Object> awaitSavedCar() throws InterruptedException {
        for (int i = 0; i < 3000 && LibEndpoints.cars(server).isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return LibEndpoints.cars(server).isEmpty() ? null : LibEndpoints.cars(server).values().iterator().next();
    }

    @Test
    public void aRecordedCarIsSavedWithItsVinAndModel() throws Exception {
        // The model's guide price in the library is the car's 新车价
        LibEndpoints.addModel(server, "B1", "S1", "M1", "2019款 330TSI 豪华版", 22.59);
        RecordCarActivity screen = fillCar("LSVAM4187C2184847");
        final CarInforModel picked = org.robolectric.util.ReflectionHelpers.getField(screen, "carInfo");
        SdkTesting.await(() -> "22.59".equals(picked.getPriceGuide()));
        assertEquals("22.59", ((EditText) screen.findViewById(R.id.record_car_et_market_price)).getText().toString());

        click(screen, R.id.record_car_rl_submit);
        Map<String, Object> car = awaitSavedCar();

        assertNotNull("the car reached the backend", car);
        assertEquals("LSVAM4187C2184847", car.get("vinNumber"));
        assertEquals("B1", car.get("brand"));
        assertEquals("M1", car.get("model"));
        assertEquals("C01", car.get("color"));
        assertEquals("1", car.get("isNewCar"));
        assertEquals("22.59", car.get("priceGuide"));
    }

    @Test
    public void aVinThatIsNot17CharactersLongIsRefused() throws Exception {
        RecordCarActivity screen = fillCar("LSVAM4187");

        click(screen, R.id.record_car_rl_submit);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("VIN码长度必须是17位", ShadowToast.getTextOfLatestToast());
        assertTrue(LibEndpoints.cars(server).isEmpty());
    }

    @Test
    public void aFailedLoanPlanKeepsTheModelsConfiguration() throws Exception {
        LibEndpoints.addModel(server, "B1", "S1", "M1", "2019款 330TSI 豪华版", 22.59);
        // the loan plan of the 展厅价 cannot be worked out
        server.on("/pc/car/carPriceAction/getCalcMortgageInfo.json",
                req -> "{\"success\":false,\"code\":\"500\",\"message\":\"分期方案计算失败\",\"data\":null}");
        RecordCarActivity screen = fillCar("LSVAM4187C2184847");
        final CarInforModel picked = org.robolectric.util.ReflectionHelpers.getField(screen, "carInfo");
        SdkTesting.await(() -> picked.mConfigParam != null);

        final EditText exhibition = org.robolectric.util.ReflectionHelpers.getField(screen, "mEtExhibitionPrice");
        exhibition.setText("20");
        exhibition.getOnFocusChangeListener().onFocusChange(exhibition, false);
        final Dialog loading = org.robolectric.util.ReflectionHelpers.getField(screen, "loadingDialog");
        SdkTesting.await(() -> !loading.isShowing() || picked.mConfigParam == null);

        assertNotNull("the model's configuration is kept", picked.mConfigParam);
        assertFalse("the loading dialog is closed", loading.isShowing());
    }
}
