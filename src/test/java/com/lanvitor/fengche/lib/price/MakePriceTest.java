package com.lanvitor.fengche.lib.price;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.lib.price.interfaces.IGoMainBase;
import com.lanvitor.fengche.lib.price.interfaces.PriceLibBaseInit;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.ui.activity.MakePriceActivity;
import com.lanvitor.fengche.lib.price.ui.activity.MakePriceDetailActivity;
import com.lanvitor.fengche.price.R;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** 定价: an estimate asked for a model, plate date, city and mileage is kept in the user's log. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MakePriceTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = LibEndpoints.install(BackendServer.start());
        LibEndpoints.prices(server).clear();
        Host.init();
        Application app = RuntimeEnvironment.getApplication();
        Fresco.initialize(app);
        PriceLibAppProxy.init(new PriceLibBaseInit() {
            @Override public String getToken() { return "token-1"; }
            @Override public String getUserId() { return "u1"; }
            @Override public String getStoreCode() { return "shop-1"; }
            @Override public String getStoreName() { return "一号店"; }
            @Override public IGoMainBase getGoMain() { return null; }
        });
    }

    private static ChoiceParamsBean passat() {
        ChoiceParamsBean params = new ChoiceParamsBean();
        params.mBrandCode = "B1";
        params.mBrandName = "大众";
        params.mSeriesCode = "S1";
        params.mSeriesName = "帕萨特";
        params.mModelCode = "M1";
        params.mModelName = "2019款 330TSI 豪华版";
        params.mPlateTime = "2019-05";
        params.mProvinceCode = "330000";
        params.mProvinceName = "浙江";
        params.mCityCode = "330100";
        params.mCityName = "杭州";
        return params;
    }

    private MakePriceActivity open(ChoiceParamsBean params, String mile) {
        Intent intent = new Intent().putExtra("key_enter_price_type", MakePriceActivity.KEY_ENTER_TYPE)
                .putExtra("key_choice_params_bean", params);
        MakePriceActivity screen = Robolectric.buildActivity(MakePriceActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.lib_price_et_make_price_mile)).setText(mile);
        screen.findViewById(R.id.lib_price_tv_make_price_go_detail).performClick();
        return screen;
    }

    @Test
    public void anEstimateIsSavedAndItsDetailOpened() throws Exception {
        MakePriceActivity screen = open(passat(), "3.5");

        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(MakePriceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("make_price", detail.getStringExtra("key_enter_price_detail_type"));

        for (int i = 0; i < 3000 && LibEndpoints.prices(server).isEmpty(); i++) {
            Thread.sleep(10);
        }
        assertEquals(1, LibEndpoints.prices(server).size());
        Map<String, Object> estimate = LibEndpoints.prices(server).values().iterator().next();
        assertEquals("M1", estimate.get("modelCode"));
        assertEquals("3.50", estimate.get("mileage"));
        assertEquals("330100", estimate.get("cityCode"));
    }

    @Test
    public void noEstimateWithoutAMileage() throws Exception {
        MakePriceActivity screen = open(passat(), "");

        assertEquals("请输入行驶里程", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        assertTrue(LibEndpoints.prices(server).isEmpty());
    }
}
