package com.lanvitor.fengche.carunion.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.carunion.adapter.UnionTradeAdapter;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.marketing.MarketingTesting;
import com.lanvitor.fengche.model.login.User;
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

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The union's trade circle (联盟商圈): the allies' posts newest first, and one chosen ally's. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class UnionTradeCircleTest {

    private BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        System.setProperty(BackendServer.SETTING, BackendServer.start().url());
    }

    @Before
    public void setUp() {
        backend = MarketingTesting.backend();
        MarketingEndpoints.unionZonePosts(backend).clear();
        post("p1", "S2", "城西车商", "新到一台帕萨特", "2026-12-01 10:00");
        post("p2", "S3", "城南二手车", "急售凯美瑞", "2026-12-03 09:00");
        post("p3", "S2", "城西车商", "宝马X3 准新车", "2026-12-02 15:00");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\"}", User.class));
    }

    private void post(String id, String shop, String shopName, String content, String date) {
        Map<String, Object> post = new LinkedHashMap<>();
        post.put("id", id);
        post.put("carId", "car-" + id);
        post.put("shopCode", shop);
        post.put("shopName", shopName);
        post.put("shopLogo", backend.url() + "/logo/" + shop + ".png");
        post.put("content", content);
        post.put("dateCreate", date);
        post.put("visitNum", 3);
        post.put("hitUserNum", 1);
        post.put("photoList", Arrays.asList(backend.url() + "/pic/" + id + ".jpg"));
        MarketingEndpoints.unionZonePosts(backend).put(id, post);
    }

    @Test
    public void theAlliesPostsAreListedAndOneAllyIsChosen() throws Exception {
        final UnionTradeCircleActivity page = Robolectric.buildActivity(UnionTradeCircleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UnionTradeCircleActivity.class)).setup().get();
        final UnionTradeAdapter posts = (UnionTradeAdapter) ((RecyclerView) page.findViewById(R.id.rv_union_trade_list)).getAdapter();
        MarketingTesting.await(() -> posts.getIndexEntity(2) != null);
        assertEquals("急售凯美瑞", posts.getIndexEntity(0).getContent());
        assertEquals("新到一台帕萨特", posts.getIndexEntity(2).getContent());

        // the filter: the allies to choose from, then only the chosen one's posts
        page.submit();
        Intent choose = shadowOf(page).getNextStartedActivity();
        assertEquals(ChooseUnionActivity.class.getName(), choose.getComponent().getClassName());
        Intent chosen = new Intent()
                .putExtra("ChooseUnion.EXTRA_UNION_SHOP_CHOOSE_INFO_CODE", "S2")
                .putExtra("ChooseUnion.EXTRA_UNION_SHOP_CHOOSE_UNION_NAME", "城西车商");
        shadowOf(page).receiveResult(choose, Activity.RESULT_OK, chosen);
        MarketingTesting.await(() -> posts.getIndexEntity(2) == null && posts.getIndexEntity(1) != null);
        assertEquals("宝马X3 准新车", posts.getIndexEntity(0).getContent());
        assertEquals("城西车商", posts.getIndexEntity(1).getShopName());
        assertNull(posts.getIndexEntity(2));
    }
}
