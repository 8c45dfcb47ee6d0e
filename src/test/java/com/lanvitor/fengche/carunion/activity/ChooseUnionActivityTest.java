package com.lanvitor.fengche.carunion.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.UnionConst;
import com.lanvitor.fengche.marketing.MarketingTesting;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.MarketingEndpoints;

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

/**
 * Union car source, its union choice (联盟选择): the allies come from the union service, after
 * "全部"; the one tapped goes back to the car source list as the ally whose cars are searched.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class ChooseUnionActivityTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = MarketingTesting.backend();
    }

    @Before
    public void startPictures() {
        // the app's start initializes Fresco: the list's loading row, shown until a page comes, is a drawee
        Fresco.initialize(RuntimeEnvironment.getApplication());
    }

    private static void ally(String code, String name, String city) {
        Map<String, Object> ally = new LinkedHashMap<>();
        ally.put("code", code);
        ally.put("name", name);
        ally.put("city", city);
        MarketingEndpoints.unionAllies(backend).put(code, ally);
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_union_name)).getText().toString();
    }

    @Test
    public void theAlliesAreListedAndTheTappedOneGoesBack() throws Exception {
        MarketingEndpoints.unionAllies(backend).clear();
        ally("S1", "城东车商", "杭州");
        ally("S2", "城西车商", "宁波");

        final ChooseUnionActivity page = Robolectric.buildActivity(ChooseUnionActivity.class,
                new Intent().putExtra(UnionConst.EXTRA_UNION_SHOP_CHOOSE_INFO_CODE, "S2")).setup().get();
        final RecyclerView list = page.findViewById(R.id.rv_my_union_list);
        MarketingTesting.await(() -> list.getChildCount() >= 3);
        assertEquals("全部", name(list, 0));
        assertEquals("城东车商", name(list, 1));
        assertEquals("城西车商", name(list, 2));

        list.getChildAt(1).findViewById(R.id.ll_union_name).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("S1", shadowOf(page).getResultIntent().getStringExtra(UnionConst.EXTRA_UNION_SHOP_CHOOSE_INFO_CODE));
    }

    @Test
    public void aUnionWithoutShopsIsLeftOutAndTheOthersListed() throws Exception {
        // the first union has no shops (yet); the second has one
        backend.on("/manage/getAllyListForSel.json", request -> "{\"success\":true,\"code\":\"0\",\"message\":\"\",\"data\":["
                + "{\"city\":\"温州\",\"shopList\":[]},"
                + "{\"city\":\"杭州\",\"shopList\":[{\"code\":\"S1\",\"name\":\"城东车商\"}]}]}");
        final ChooseUnionActivity page;
        final RecyclerView list;
        try {
            page = Robolectric.buildActivity(ChooseUnionActivity.class, new Intent()).setup().get();
            list = page.findViewById(R.id.rv_my_union_list);
            MarketingTesting.await(() -> list.getChildCount() >= 2);
        } finally {
            MarketingEndpoints.install(backend);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("全部", name(list, 0));
        assertEquals("城东车商", name(list, 1));
        assertEquals("杭州", ((TextView) list.getChildAt(1).findViewById(R.id.tv_union_location)).getText().toString());
    }
}
