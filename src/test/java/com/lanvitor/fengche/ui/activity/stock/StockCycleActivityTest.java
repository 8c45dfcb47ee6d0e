package com.lanvitor.fengche.ui.activity.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.ScreensEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stock advice's sale cycle: the settings screen shows the shop's cycle, the cycle screen saves
 * a new one for the shop and hands it back to be shown; a cycle the server refuses keeps the screen
 * open and the old cycle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class StockCycleActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = ScreensEndpoints.register();
    }

    @Before
    public void setUp() {
        ScreensEndpoints.stockConfig(backend).clear();
        JsonObject config = new JsonObject();
        config.addProperty("cycle", "30");
        config.addProperty("group", "全部店铺");
        ScreensEndpoints.stockConfig(backend).put("S-1", config);
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\"}", User.class));
    }

    /** The settings screen with the shop's settings loaded, and the cycle screen its cycle row opens. */
    private StockCycleActivity openCycleFrom(StockSettingsActivity settings) throws Exception {
        final TextView cycle = settings.findViewById(R.id.stock_tv_cycle);
        SdkTesting.await(() -> "30天".contentEquals(cycle.getText()));
        settings.findViewById(R.id.stock_rl_set_cycle).performClick();
        Intent open = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(StockCycleActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(StockCycleActivity.class, open).setup().get();
    }

    @Test
    public void aNewCycleIsSavedForTheShopAndShownOnTheSettings() throws Exception {
        StockSettingsActivity settings = Robolectric.buildActivity(StockSettingsActivity.class).setup().get();
        final StockCycleActivity cycle = openCycleFrom(settings);
        EditText days = cycle.findViewById(R.id.stock_et_cycle);
        assertEquals("30", days.getText().toString());

        days.setText("45");
        cycle.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(cycle::isFinishing);

        assertEquals("45", ScreensEndpoints.stockConfig(backend).get("S-1").get("cycle").getAsString());
        shadowOf(settings).receiveResult(new Intent(settings, StockCycleActivity.class),
                Activity.RESULT_OK, shadowOf(cycle).getResultIntent());
        assertEquals("45天", ((TextView) settings.findViewById(R.id.stock_tv_cycle)).getText().toString());
    }

    @Test
    public void aCycleTheServerRefusesKeepsTheScreenAndTheOldCycle() throws Exception {
        StockSettingsActivity settings = Robolectric.buildActivity(StockSettingsActivity.class).setup().get();
        final StockCycleActivity cycle = openCycleFrom(settings);
        ((EditText) cycle.findViewById(R.id.stock_et_cycle)).setText("0");
        cycle.findViewById(R.id.base_toolbar_submit).performClick();
        SdkTesting.await(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(cycle.isFinishing());
        assertEquals("30", ScreensEndpoints.stockConfig(backend).get("S-1").get("cycle").getAsString());
    }
}
