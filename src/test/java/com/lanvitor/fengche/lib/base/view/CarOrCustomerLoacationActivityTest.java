package com.lanvitor.fengche.lib.base.view;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.lib.base.R;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CarOrCustomerLoacationActivityTest {

    @Before
    public void backend() {
        SdkTesting.useDeviceCallbacks();
        BackendServer backend = CoreEndpoints.install(BackendServer.start());
        CoreEndpoints.places(backend).clear();
        CoreEndpoints.addPlace(backend, null, "310000", "上海");
        CoreEndpoints.addPlace(backend, null, "320000", "江苏");
        CoreEndpoints.addPlace(backend, "320000", "320100", "南京");
        CoreEndpoints.addPlace(backend, "320000", "320500", "苏州");
        Host.init();
    }

    /** 车辆所在地: the province and city picked go back to the caller. */
    @Test
    public void theChosenProvinceAndCityGoBack() throws Exception {
        CarOrCustomerLoacationActivity activity = Robolectric.buildActivity(CarOrCustomerLoacationActivity.class).setup().get();

        ListTaps.tap((RecyclerView) activity.findViewById(R.id.baselib_province_list), "江苏");
        ListTaps.tap((RecyclerView) activity.findViewById(R.id.baselib_city_list), "苏州");

        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("320000", shadow.getResultIntent().getStringExtra("province_code"));
        assertEquals("江苏", shadow.getResultIntent().getStringExtra("province_name"));
        assertEquals("320500", shadow.getResultIntent().getStringExtra("city_code"));
        assertEquals("苏州", shadow.getResultIntent().getStringExtra("city_name"));
    }

    /** A province row recycled for another province after a choice still takes that other province. */
    @Test
    public void aRecycledProvinceRowTakesItsNewProvince() throws Exception {
        CarOrCustomerLoacationActivity activity = Robolectric.buildActivity(CarOrCustomerLoacationActivity.class).setup().get();
        RecyclerView provinces = (RecyclerView) activity.findViewById(R.id.baselib_province_list);

        ListTaps.tap(provinces, "上海");
        // the row that shows 上海 is bound again for 江苏, as scrolling does with a recycled row
        RecyclerView.ViewHolder row = provinces.findViewHolderForAdapterPosition(0);
        provinces.getAdapter().bindViewHolder(row, 1);
        row.itemView.performClick();
        ListTaps.tap((RecyclerView) activity.findViewById(R.id.baselib_city_list), "苏州");

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("320000", shadow.getResultIntent().getStringExtra("province_code"));
        assertEquals("320500", shadow.getResultIntent().getStringExtra("city_code"));
    }
}
