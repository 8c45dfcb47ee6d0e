package com.lanvitor.fengche.lib.car.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.R;
import com.lanvitor.fengche.lib.car.UploadCarService;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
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

import java.util.LinkedHashMap;
import java.util.Map;

/** 编辑车辆: a car in stock opened on the record screen is saved back with the field changed. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.lib.car.view")
public class EditCarTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        server = LibEndpoints.install(BackendServer.start());
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        UploadCarService uploads = Robolectric.buildService(UploadCarService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, UploadCarService.class), uploads.onBind(new Intent()));
        FengCheAppLike.setLoginInfo(new Gson().fromJson(
                "{id:'u1',loginName:'dealer',token:'token-1',store:'S001',resources:['ACCREDIT-CAR-BASIC']}", User.class));
        LibEndpoints.cars(server).clear();
        Map<String, Object> stored = new LinkedHashMap<>();
        stored.put("carId", "car-3");
        stored.put("vinNumber", "LSVAM4187C2184847");
        stored.put("brand", "B1");
        stored.put("mileage", "3.2");
        LibEndpoints.cars(server).put("car-3", stored);

        // what the car's detail hands the edit screen: the car as it is
        CarInforModel car = new CarInforModel();
        car.setCarId("car-3");
        car.setVinNumber("LSVAM4187C2184847");
        car.setBrand("B1");
        car.setBrandName("大众");
        car.setSeries("S1");
        car.setSeriesName("帕萨特");
        car.setModel("M1");
        car.setModelName("2019款 330TSI 豪华版");
        car.setColor("C01");
        car.setColorName("白色");
        car.setIsNewCar("0");
        car.setMileage("3.2");
        car.setFirstLicensePlateDate("2019-06");
        CarLibAppProxy.getCarInfoMap().put("RECORD_CAR", car);
    }

    @Test
    public void theChangedMileageIsSavedOnTheCar() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordCarActivity.class)
                .putExtra("IS_EDIT_CAR_IN", true);
        RecordCarActivity screen = Robolectric.buildActivity(RecordCarActivity.class, intent).setup().get();
        EditText mileage = (EditText) screen.findViewById(R.id.record_car_et_millage);
        assertEquals("3.2", mileage.getText().toString());
        mileage.setText("4.5");

        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.record_car_rl_submit).performClick();

        Map<String, Object> car = LibEndpoints.cars(server).get("car-3");
        try {
            SdkTesting.await(() -> "4.5".equals(car.get("mileage")));
        } catch (AssertionError e) {
            throw new AssertionError(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " / " + car);
        }
        assertEquals("LSVAM4187C2184847", car.get("vinNumber"));
        assertEquals(1, LibEndpoints.cars(server).size());
    }
}
