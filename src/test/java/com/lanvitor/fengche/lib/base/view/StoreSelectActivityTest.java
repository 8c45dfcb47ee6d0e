package com.lanvitor.fengche.lib.base.view;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.lib.base.R;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class StoreSelectActivityTest {

    /** 选择门店: the shop tapped under its city goes back as store_id and store_name. */
    @Test
    public void theChosenShopGoesBack() throws Exception {
        SdkTesting.useDeviceCallbacks();
        BackendServer backend = CoreEndpoints.install(BackendServer.start());
        CoreEndpoints.cityShops(backend).clear();
        CoreEndpoints.addShop(backend, "310100", "上海", "s-1", "浦东店");
        CoreEndpoints.addShop(backend, "320500", "苏州", "s-2", "园区店");
        CoreEndpoints.addShop(backend, "320500", "苏州", "s-3", "吴中店");
        Host.init();
        StoreSelectActivity activity = Robolectric.buildActivity(StoreSelectActivity.class).setup().get();

        ListTaps.tap((RecyclerView) activity.findViewById(R.id.baselib_store_city_list), "苏州");
        ListTaps.tap((RecyclerView) activity.findViewById(R.id.baselib_store_list), "吴中店");

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("s-3", shadow.getResultIntent().getStringExtra("store_id"));
        assertEquals("吴中店", shadow.getResultIntent().getStringExtra("store_name"));
    }
}
