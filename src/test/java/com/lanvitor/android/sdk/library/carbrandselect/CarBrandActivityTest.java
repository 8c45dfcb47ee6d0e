package com.lanvitor.android.sdk.library.carbrandselect;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lanvitor.android.sdk.library.carbrandselect.widget.CascadeRecyclerView;
import com.lanvitor.android.sdk.library.carbrandselect.widget.EmptyLayout;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.AndroidEndpoints;
import com.lanvitor.stub.backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class CarBrandActivityTest {

    private static BackendServer server;

    @BeforeClass
    public static void backend() {
        SdkTesting.useDeviceCallbacks();
        server = AndroidEndpoints.register(BackendServer.start());
        Map<String, Object> byType = new HashMap<>();
        byType.put("tangeche", Arrays.asList(brand("A", "奥迪", "audi"), brand("B", "华晨宝马 宝马", "bmw"), brand("B", "奔驰", "benz")));
        server.store.put(AndroidEndpoints.BRANDS, byType);
    }

    private static Map<String, Object> brand(String initials, String name, String code) {
        Map<String, Object> brand = new LinkedHashMap<>();
        brand.put("initials", initials);
        brand.put("name", name);
        brand.put("code", code);
        return brand;
    }

    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView text = (TextView) (row instanceof TextView ? row : row.findViewById(R.id.tv_content));
            rows.add(text.getText().toString());
        }
        return rows;
    }

    private static void tap(RecyclerView list, View target) {
        int[] at = new int[2];
        target.getLocationOnScreen(at);
        int[] listAt = new int[2];
        list.getLocationOnScreen(listAt);
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            event.offsetLocation(-listAt[0], -listAt[1]);
            list.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theBrandsLoadUnderTheirInitialsAndATappedBrandIsChosen() throws Exception {
        final CarBrandActivity page = Robolectric.buildActivity(CarBrandActivity.class).setup().get();
        CascadeRecyclerView cascade = (CascadeRecyclerView) page.findViewById(R.id.crv_special_car_brand);
        final RecyclerView brands = cascade.getLevelView(0);
        SdkTesting.await(() -> brands.getAdapter() != null && brands.getChildCount() > 0);

        // "any brand" first, a header for each initial, a name of two words keeps its second
        assertEquals(Arrays.asList("#", "不限品牌", "A", "奥迪", "B", "宝马", "奔驰"), rows(brands));

        tap(brands, brands.getChildAt(5).findViewById(R.id.tv_content));

        assertTrue(page.isFinishing());
    }

    @Test
    public void aFailedLoadShowsTheErrorToRetryFrom() throws Exception {
        server.on("/api/car/carsearchapi/getBrandList.json", req -> null);
        try {
            final CarBrandActivity page = Robolectric.buildActivity(CarBrandActivity.class).setup().get();
            final EmptyLayout empty = (EmptyLayout) page.findViewById(R.id.empty_layout);
            SdkTesting.await(() -> !page.getString(R.string.carbrand_select_error_view_loading).equals(empty.tv.getText().toString()));

            assertEquals(View.VISIBLE, empty.getVisibility());
            assertEquals(0, ((CascadeRecyclerView) page.findViewById(R.id.crv_special_car_brand)).getLevelView(0).getChildCount());
        } finally {
            AndroidEndpoints.register(server);
        }
    }
}
