package com.lanvitor.fengche.ui.activity.workbench.prepare;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The appraiser picker, left for another screen and come back to, still hands back the appraiser tapped. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class AppraiserSelectActivityTest {

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        System.setProperty(BackendServer.SETTING, BackendServer.start().url());
    }

    @Test
    public void theAppraiserIsPickedAfterComingBack() throws Exception {
        BackendServer server = CarListEndpoints.register();
        System.setProperty(BackendServer.SETTING, server.url());
        Host.init();
        CarListEndpoints.list(server, CarListEndpoints.APPRAISERS).clear();
        CarListEndpoints.list(server, CarListEndpoints.APPRAISERS).add(SingleInstanceUtils.getGsonInstance().fromJson(
                "{id:'a-1',nickname:'老陈'}", JsonObject.class));
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\",\"token\":\"t-1\"}", User.class));

        ActivityController<AppraiserSelectActivity> page = Robolectric.buildActivity(AppraiserSelectActivity.class).setup();
        final RecyclerView list = page.get().findViewById(R.id.appraiser_select_rv);
        SdkTesting.await(() -> list.getAdapter().getItemCount() == 2);
        page.pause().stop().restart().start().resume();

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(page.get()).getResultCode());
        assertEquals("a-1", shadowOf(page.get()).getResultIntent().getStringExtra(AppraiserSelectActivity.APPRAISER_ID));
    }
}
