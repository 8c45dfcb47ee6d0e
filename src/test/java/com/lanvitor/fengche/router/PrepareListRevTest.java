package com.lanvitor.fengche.router;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.ui.activity.workbench.prepare.PrepareListActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CarListEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The prepare-list route opens the prepare list showing the cars its filters select. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class PrepareListRevTest {

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        System.setProperty(BackendServer.SETTING, BackendServer.start().url());
    }

    private static JsonObject car(String id, String model, String status, String reorganizeStatus) {
        JsonObject car = new JsonObject();
        car.addProperty("id", id);
        car.addProperty("modelName", model);
        car.addProperty("status", status);
        car.addProperty("reorganizeStatus", reorganizeStatus);
        car.addProperty("evalEvaluatorId", "A7");
        car.addProperty("imageBig", "https://img.example/" + id + ".jpg");
        return car;
    }

    @Test
    public void theRouteOpensThePrepareListWithItsFilters() throws Exception {
        BackendServer server = CarListEndpoints.register();
        System.setProperty(BackendServer.SETTING, server.url());
        Host.init();
        CarListEndpoints.list(server, CarListEndpoints.PREPARE_CARS).add(car("c1", "大众 帕萨特", "zaishou", "to_reorganize"));
        CarListEndpoints.list(server, CarListEndpoints.PREPARE_CARS).add(car("c2", "本田 雅阁", "zaishou", "finish_reorganize"));
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\",\"token\":\"t-1\"}", User.class));

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PrepareListRev.RouterPrepareList.openPrepareList(from, "zaishou", "to_reorganize", null, "A7", "王五", "dashboard");
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(PrepareListActivity.class.getName(), started.getComponent().getClassName());

        PrepareListActivity page = Robolectric.buildActivity(PrepareListActivity.class, started).setup().get();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.rv_prepare_list);
        long end = System.currentTimeMillis() + 30000;
        while (list.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("大众 帕萨特", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_car_prepare_brand)).getText().toString());
    }
}
