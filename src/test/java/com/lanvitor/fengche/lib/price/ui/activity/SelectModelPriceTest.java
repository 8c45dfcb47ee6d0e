package com.lanvitor.fengche.lib.price.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.price.R;
import com.lanvitor.fengche.lib.price.common.PriceLibConstant;
import com.lanvitor.fengche.lib.price.model.detail.ModelPrice;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 价格库: a series' models are listed with their guide prices; the one tapped is handed back. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class SelectModelPriceTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        server = LibEndpoints.install(BackendServer.start());
    }

    private static void model(String code, String name, String price, String series) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("modelCode", code);
        m.put("modelName", name);
        m.put("privce", price);
        m.put("seriesCode", series);
        m.put("year", 2019);
        LibEndpoints.models(server).put(code, m);
    }

    @Before
    public void setUp() {
        LibEndpoints.models(server).clear();
        model("M1", "2019款 330TSI 豪华版", "21.99万", "S-PST");
        model("M2", "2019款 380TSI 旗舰版", "25.99万", "S-PST");
        model("M9", "2019款 1.5L 手动", "9.99万", "S-OTHER");
    }

    private static String texts(View view) {
        StringBuilder into = new StringBuilder();
        if (view instanceof TextView) into.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) into.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return into.toString();
    }

    @Test
    public void theSeriesModelsAreListedAndTheTappedOneReturned() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectModelActivity.class)
                .putExtra(PriceLibConstant.CAR_SERIES_CODE, "S-PST");
        SelectModelActivity page = Robolectric.buildActivity(SelectModelActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) page.findViewById(R.id.lib_price_rv);
        SdkTesting.await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        String shown = texts(list);
        assertTrue(shown, shown.contains("2019款 380TSI 旗舰版") && shown.contains("25.99万"));
        assertTrue(shown, !shown.contains("9.99万"));

        list.getChildAt(1).performClick();

        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        ModelPrice chosen = (ModelPrice) shadowOf(page).getResultIntent().getSerializableExtra("modelPrice");
        assertEquals("M2", chosen.getModelCode());
    }
}
