package com.lanvitor.fengche.ui.activity.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.stock.Price;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.ScreensEndpoints;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stock advice's price bands: contiguous bands are saved for the shop and handed back; a band
 * whose end is not above its start is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class StockPriceActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = ScreensEndpoints.register();
    }

    @Before
    public void setUp() {
        ScreensEndpoints.stockConfig(backend).clear();
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\"}", User.class));
    }

    private static Price band(String start, String end) {
        Price price = new Price();
        price.setStartPrice(start);
        price.setEndPrice(end);
        return price;
    }

    private static StockPriceActivity submit(Price... bands) {
        ArrayList<Price> list = new ArrayList<>();
        for (Price band : bands) {
            list.add(band);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockPriceActivity.class)
                .putParcelableArrayListExtra(StockPriceActivity.STOCK_PRICE_LIST, list);
        StockPriceActivity activity = Robolectric.buildActivity(StockPriceActivity.class, intent).setup().get();
        activity.findViewById(R.id.base_toolbar_submit).performClick();
        return activity;
    }

    @Test
    public void contiguousBandsAreSavedAndHandedBack() throws Exception {
        final StockPriceActivity activity = submit(band("0", "5"), band("5", "10"));
        SdkTesting.await(activity::isFinishing);

        JsonObject config = ScreensEndpoints.stockConfig(backend).get("S-1");
        assertEquals("[\"0-5\",\"5-10\"]", config.get("price").toString());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<Price> back = shadowOf(activity).getResultIntent().getParcelableArrayListExtra(StockPriceActivity.STOCK_PRICE_LIST);
        assertEquals("10", back.get(1).getEndPrice());
    }

    @Test
    public void aSaveTheServerDoesNotAnswerIsToldAndTheScreenStays() throws Exception {
        // the server has no answer for the save (an HTTP error, no body)
        backend.on("/pc/car/carstockadviseaction/saveShopConfig.json", req -> null);
        try {
            StockPriceActivity activity = submit(band("0", "5"), band("5", "10"));
            SdkTesting.await(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(activity.isFinishing());
        } finally {
            ScreensEndpoints.register();
        }
    }

    @Test
    public void aBandEndingWhereItStartsIsRefused() {
        StockPriceActivity activity = submit(band("0", "5"), band("5", "5"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入正确的价位段", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(ScreensEndpoints.stockConfig(backend).get("S-1"));
    }
}
