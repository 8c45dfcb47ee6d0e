package com.lanvitor.fengche.ui.activity.vin;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvitor.android.sdk.scanguy.ScanGuySDK;
import com.lanvitor.android.sdk.scanguy.vin.common.ScanguyVinConstant;
import com.lanvitor.android.sdk.scanguy.vin.view.VinConfirmActivity;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.car.CarLibAppProxy;
import com.lanvitor.fengche.lib.car.model.assess.CarInforModel;
import com.lanvitor.fengche.lib.car.view.CreateAssessActivity;
import com.lanvitor.fengche.lib.car.view.RecordCarActivity;
import com.lanvitor.fengche.model.Car;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.third.VinScanDoGoMain;
import com.lanvitor.fengche.ui.activity.workbench.appraiser.AppraiserRecordActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.VinEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * VIN entry from the scanner: the VIN confirmed on the scanner's confirm page is looked up in the
 * stock, then in the price library; without a match the no-result page offers to go on with an
 * assessment (or, for a car-recording user, a car record) carrying the VIN.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class VinEntryTest {

    private static final String VIN = "LSVNV2182E2100001";
    private static BackendServer backend;
    private Application app;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = VinEndpoints.install();
        LibEndpoints.install(backend);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        LibEndpoints.cars(backend).clear();
        VinEndpoints.vinPrefixes(backend).clear();
        CarLibAppProxy.getCarInfoMap().remove("CREATE_CAR");
        CarLibAppProxy.getCarInfoMap().remove("RECORD_CAR");
        signIn(0);
        // as the assessment screen sets the scanner up
        ScanGuySDK.getInstance(app).setIVinScanOperator(new VinScanDoGoMain());
    }

    private static void signIn(int scSign) {
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\","
                + "\"store\":\"S-1\",\"storeName\":\"一号店\",\"location\":\"上海 上海\",\"scSign\":" + scSign + "}", User.class));
    }

    /** The scanner's confirm page with the VIN as read, corrected by hand and confirmed. */
    private VinConfirmActivity confirm(String typed) {
        Intent intent = new Intent(app, VinConfirmActivity.class)
                .putExtra(ScanguyVinConstant.ENTER_TYPE_SCANGUY_VIN, ScanguyVinConstant.ENTER_TYPE_SCAN)
                .putExtra(ScanguyVinConstant.VIN_CODE, "LSVNV2182E21000");
        VinConfirmActivity page = Robolectric.buildActivity(VinConfirmActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.lib_scanguy_vin_confirm_et)).setText(typed);
        page.findViewById(R.id.lib_scanguy_vin_confirm_btn).performClick();
        return page;
    }

    private Intent awaitStarted() throws Exception {
        final Intent[] next = {null};
        SdkTesting.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void addCar(String carId) {
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("carId", carId);
        car.put("vinNumber", VIN);
        car.put("modelName", "朗逸 1.6L");
        LibEndpoints.cars(backend).put(carId, car);
    }

    @Test
    public void anUnknownVinLeadsThroughTheNoResultPageToAnAssessmentWithTheVin() throws Exception {
        confirm("LSVN V218 2E21 00001");
        Intent empty = awaitStarted();
        assertEquals(VinScanEmptyActivity.class.getName(), empty.getComponent().getClassName());
        assertEquals(VIN, empty.getStringExtra("vinCode"));

        VinScanEmptyActivity page = Robolectric.buildActivity(VinScanEmptyActivity.class, empty).setup().get();
        Button keep = page.findViewById(R.id.keep_save_assess_record_btn);
        assertEquals("仍保存为评估记录", keep.getText().toString());
        keep.performClick();
        // ButterKnife's click debouncing lets clicks through again on the next looper turn
        shadowOf(Looper.getMainLooper()).idle();

        Intent assess = shadowOf(app).getNextStartedActivity();
        assertEquals(CreateAssessActivity.class.getName(), assess.getComponent().getClassName());
        assertEquals("S-1", assess.getStringExtra("STORE_ID"));
        assertEquals(VIN, ((CarInforModel) CarLibAppProxy.getCarInfoMap().get("CREATE_CAR")).getVinNumber());
    }

    @Test
    public void aCarRecordingUserGoesOnToRecordTheCar() {
        signIn(1);
        Intent intent = new Intent(app, VinScanEmptyActivity.class).putExtra("vinCode", VIN);
        VinScanEmptyActivity page = Robolectric.buildActivity(VinScanEmptyActivity.class, intent).setup().get();
        Button keep = page.findViewById(R.id.keep_save_assess_record_btn);
        assertEquals("【录入车辆】跳转发车页面", keep.getText().toString());
        keep.performClick();
        // ButterKnife's click debouncing lets clicks through again on the next looper turn
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(RecordCarActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(VIN, ((CarInforModel) CarLibAppProxy.getCarInfoMap().get("RECORD_CAR")).getVinNumber());
        assertNull(CarLibAppProxy.getCarInfoMap().get("CREATE_CAR"));
    }

    @Test
    public void aVinOfSeveralStockCarsListsThem() throws Exception {
        addCar("car-1");
        addCar("car-2");
        confirm(VIN);
        Intent list = awaitStarted();

        assertEquals(AppraiserRecordActivity.class.getName(), list.getComponent().getClassName());
        ArrayList<Car> cars = list.getParcelableArrayListExtra("CAR_LIST");
        assertEquals(2, cars.size());
        assertEquals("car-1", cars.get(0).getId());
        // the list shows each car with its picture (none recorded: an empty address)
        AppraiserRecordActivity page = Robolectric.buildActivity(AppraiserRecordActivity.class, list).setup().get();
        RecyclerView rows = page.findViewById(R.id.recycler_view_visit);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertEquals("朗逸 1.6L", ((TextView) rows.getChildAt(0).findViewById(R.id.car_brand)).getText().toString());
    }

    @Test
    public void aVinShorterThanSeventeenIsRefusedOnTheConfirmPage() {
        VinConfirmActivity page = confirm("LSVNV2182E21000");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("未满17位,请对照检查", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
