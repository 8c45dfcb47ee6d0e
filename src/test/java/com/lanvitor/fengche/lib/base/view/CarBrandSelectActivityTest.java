package com.lanvitor.fengche.lib.base.view;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.event.findcar.SelectEvent;
import com.lanvitor.fengche.lib.base.R;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CarBrandSelectActivityTest {

    @Before
    public void backend() {
        SdkTesting.useDeviceCallbacks();
        BackendServer backend = BackendServer.start();
        CoreEndpoints.install(backend);
        LibEndpoints.install(backend);
        CoreEndpoints.brands(backend).clear();
        CoreEndpoints.series(backend).clear();
        LibEndpoints.models(backend).clear();
        CoreEndpoints.addBrand(backend, "b-audi", "奥迪", "A");
        CoreEndpoints.addBrand(backend, "b-bmw", "宝马", "B");
        CoreEndpoints.addSeries(backend, "b-bmw", "s-x5", "宝马X5");
        CoreEndpoints.addSeries(backend, "b-audi", "s-a4", "奥迪A4");
        LibEndpoints.addModel(backend, "b-bmw", "s-x5", "m-x5-2020", "2020款 xDrive40i", 700000);
        Host.init();
    }

    /** 录车 (enter type 1): brand, series and model are picked and go back as "car_type". */
    @Test
    public void recordCarGetsTheChosenBrandSeriesAndModel() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CarBrandSelectActivity.class);
        intent.putExtra(BaseLibConstant.CAR_BRAND_ENTERTYPE, 1);
        ActivityController<CarBrandSelectActivity> controller = Robolectric.buildActivity(CarBrandSelectActivity.class, intent).setup();
        CarBrandSelectActivity activity = controller.get();
        RecyclerView brands = (RecyclerView) activity.findViewById(R.id.baselib_brand_list);
        RecyclerView levels = (RecyclerView) activity.findViewById(R.id.baselib_brand_level_list);

        ListTaps.tap(brands, "宝马");
        ListTaps.tap(levels, "宝马X5");
        ListTaps.tap(levels, "2020款 xDrive40i");

        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        SelectEvent chosen = shadow.getResultIntent().getParcelableExtra("car_type");
        assertEquals("b-bmw", chosen.getBrand().getCode());
        assertEquals("s-x5", chosen.getSeries().getCode());
        assertEquals("m-x5-2020", chosen.getModel().getCode());
        assertEquals("2020款 xDrive40i", chosen.getModel().getName());
    }

    /** A list filter (enter type 0) may stop at "不限车系": the brand alone goes back. */
    @Test
    public void filterMayStopAtTheBrand() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CarBrandSelectActivity.class);
        intent.putExtra(BaseLibConstant.CAR_BRAND_ENTERTYPE, 0);
        CarBrandSelectActivity activity = Robolectric.buildActivity(CarBrandSelectActivity.class, intent).setup().get();
        RecyclerView brands = (RecyclerView) activity.findViewById(R.id.baselib_brand_list);
        RecyclerView levels = (RecyclerView) activity.findViewById(R.id.baselib_brand_level_list);

        ListTaps.tap(brands, "奥迪");
        ListTaps.tap(levels, "不限车系");

        SelectEvent chosen = shadowOf(activity).getResultIntent().getParcelableExtra("car_type");
        assertEquals("b-audi", chosen.getBrand().getCode());
        assertNull(chosen.getSeries());
        assertNull(chosen.getModel());
    }
}
