package com.lanvitor.fengche.carunion.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.basiclibrary.utils.io.CacheDataUtil;
import com.lanvitor.fengche.carunion.adapter.UnionSearchResultAdapter;
import com.lanvitor.fengche.carunion.ui.UnionRecommendStoreView;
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

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The car union (车商联盟): searching shops by name, applying to one with a note (the search then
 * shows it as applied), adding a partner from the shops recommended in the chosen province, and no
 * application once the shop has as many allies as allowed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class UnionSearchApplyTest {

    private BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        System.setProperty(BackendServer.SETTING, BackendServer.start().url());
    }

    @Before
    public void setUp() {
        backend = MarketingTesting.backend();
        MarketingEndpoints.unionShops(backend).clear();
        MarketingEndpoints.unionApplications(backend).clear();
        MarketingEndpoints.unionAllies(backend).clear();
        shop("S2", "城西车商", "330000");
        shop("S3", "城南二手车", "330000");
        shop("S4", "苏州车行", "320000");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance()
                .fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\",\"store\":\"S-1\"}", User.class));
    }

    private void shop(String code, String name, String province) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("shopName", name);
        info.put("linkMan", "张经理");
        info.put("linkPhone", "13900000000");
        info.put("shopAddress", "杭州");
        info.put("shopDesc", "诚信经营");
        info.put("onSaleCar", "35");
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("shopCode", code);
        shop.put("shopName", name);
        shop.put("province", province);
        shop.put("type", 2);
        shop.put("shopInfoDto", info);
        MarketingEndpoints.unionShops(backend).put(code, shop);
    }

    private static UnionSearchResultActivity search(String words) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnionSearchResultActivity.class)
                .putExtra("UnionSearchActivity.EXTRA_UNION_SEARCH_KEY_WORDS", words);
        return Robolectric.buildActivity(UnionSearchResultActivity.class, intent).setup().get();
    }

    private static View applyButton(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.union_store_item_order_union);
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void aShopFoundByNameIsAskedToBecomeAnAlly() throws Exception {
        final UnionSearchResultActivity page = search("城西");
        final RecyclerView list = (RecyclerView) page.findViewById(R.id.rv_union_search_result);
        final UnionSearchResultAdapter results = (UnionSearchResultAdapter) list.getAdapter();
        MarketingTesting.await(() -> results.getDataList().size() == 1);
        assertEquals("S2", results.getDataList().get(0).getShopCode());

        applyButton(list).performClick();
        final Intent[] asked = new Intent[1];
        MarketingTesting.await(() -> (asked[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(UnionApplyForActivity.class.getName(), asked[0].getComponent().getClassName());

        UnionApplyForActivity apply = Robolectric.buildActivity(UnionApplyForActivity.class, asked[0]).setup().get();
        ((EditText) apply.findViewById(R.id.union_apply_for_input)).setText("一起做杭州的车源");
        apply.findViewById(R.id.union_apply_for_store_submit).performClick();
        MarketingTesting.await(apply::isFinishing);
        assertEquals("一起做杭州的车源", MarketingEndpoints.unionApplications(backend).get("S2").get("memo"));
        assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());

        // back on the search: the shop shows as applied
        shadowOf(page).receiveResult(asked[0], Activity.RESULT_OK, shadowOf(apply).getResultIntent());
        assertEquals(0, results.getDataList().get(0).getType());
    }

    @Test
    public void noApplicationOnceTheAlliesAreFull() throws Exception {
        for (int i = 0; i < MarketingEndpoints.ALLY_LIMIT; i++) {
            Map<String, Object> ally = new LinkedHashMap<>();
            ally.put("code", "A" + i);
            ally.put("name", "盟友" + i);
            MarketingEndpoints.unionAllies(backend).put("A" + i, ally);
        }
        final UnionSearchResultActivity page = search("城南");
        final RecyclerView list = (RecyclerView) page.findViewById(R.id.rv_union_search_result);
        final UnionSearchResultAdapter results = (UnionSearchResultAdapter) list.getAdapter();
        MarketingTesting.await(() -> results.getDataList().size() == 1);

        applyButton(list).performClick();
        idle();
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(MarketingEndpoints.unionApplications(backend).isEmpty());
    }

    @Test
    public void applyingToAnUnknownShopKeepsThePageOpen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnionApplyForActivity.class)
                .putExtra("UnionApplyForActivity.EXTRA_UNION_TARGET_ShopCode", "S9");
        UnionApplyForActivity apply = Robolectric.buildActivity(UnionApplyForActivity.class, intent).setup().get();
        apply.findViewById(R.id.union_apply_for_store_submit).performClick();
        idle();
        assertFalse(apply.isFinishing());
        assertTrue(MarketingEndpoints.unionApplications(backend).isEmpty());
    }

    @Test
    public void aPartnerIsAddedFromTheChosenProvincesShops() throws Exception {
        CacheDataUtil.putPrefData("UnionSearchByLocationActivity.PRE_UNION_LOCATION_SELECTED",
                "{\"provinceCode\":\"330000\",\"provinceName\":\"浙江\"}");
        final UnionAddPartnerActivity page = Robolectric.buildActivity(UnionAddPartnerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UnionAddPartnerActivity.class)).setup().get();
        final UnionRecommendStoreView recommended = (UnionRecommendStoreView) page.findViewById(
                R.id.union_add_partner_recommend_store_location_level);
        MarketingTesting.await(() -> recommended.getDataList() != null && recommended.getDataList().size() == 2);
        assertEquals(View.VISIBLE, recommended.getVisibility());
        assertEquals("S2", recommended.getDataList().get(0).getShopCode());

        recommended.getUnionItemView(1).findViewById(R.id.union_store_item_order_union).performClick();
        final Intent[] asked = new Intent[1];
        MarketingTesting.await(() -> (asked[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(UnionApplyForActivity.class.getName(), asked[0].getComponent().getClassName());
        assertEquals("S3", asked[0].getStringExtra("UnionApplyForActivity.EXTRA_UNION_TARGET_ShopCode"));

        UnionApplyForActivity apply = Robolectric.buildActivity(UnionApplyForActivity.class, asked[0]).setup().get();
        ((EditText) apply.findViewById(R.id.union_apply_for_input)).setText("想和贵店结盟");
        apply.findViewById(R.id.union_apply_for_store_submit).performClick();
        MarketingTesting.await(apply::isFinishing);
        assertEquals("想和贵店结盟", MarketingEndpoints.unionApplications(backend).get("S3").get("memo"));
    }

    @Test
    public void aLongShopNameOpensTheApplicationCutToSixtyCharacters() throws Exception {
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson("{\"id\":\"u-1\",\"loginName\":\"13800000001\","
                + "\"store\":\"S-1\",\"storeName\":\"杭州市西湖区文三路大风车二手车经纪有限公司第一分公司城西旗舰店暨精品准新车展示与金融服务中心\","
                + "\"nickName\":\"销售主管张先生\"}", User.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnionApplyForActivity.class)
                .putExtra("UnionApplyForActivity.EXTRA_UNION_TARGET_ShopCode", "S2");
        UnionApplyForActivity apply = Robolectric.buildActivity(UnionApplyForActivity.class, intent).setup().get();
        EditText note = (EditText) apply.findViewById(R.id.union_apply_for_input);
        assertEquals(60, note.getText().length());
        assertTrue(note.getText().toString().startsWith("我是杭州市西湖区"));
        assertEquals(60, note.getSelectionEnd());
    }

    @Test
    public void theCompleteButtonStaysAfterAProvinceIsPicked() throws Exception {
        CacheDataUtil.putPrefData("UnionSearchByLocationActivity.PRE_UNION_LOCATION_SELECTED",
                "{\"provinceCode\":\"330000\",\"provinceName\":\"浙江\"}");
        final UnionAddPartnerActivity page = Robolectric.buildActivity(UnionAddPartnerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UnionAddPartnerActivity.class)
                        .putExtra("UnionAddPartnerActivity.EXTRA_UNION_ADD_SHOW_DONE", true)).setup().get();
        final UnionRecommendStoreView recommended = (UnionRecommendStoreView) page.findViewById(
                R.id.union_add_partner_recommend_store_location_level);
        MarketingTesting.await(() -> recommended.getDataList() != null && recommended.getDataList().size() == 2);
        final View complete = page.findViewById(R.id.base_toolbar_submit);
        assertEquals(View.VISIBLE, complete.getVisibility());

        page.findViewById(R.id.union_add_partner_location_search_view).performClick();
        Intent location = shadowOf(page).getNextStartedActivity();
        assertEquals(UnionSearchByLocationActivity.class.getName(), location.getComponent().getClassName());
        // the location search saves the chosen province and answers OK without data
        CacheDataUtil.putPrefData("UnionSearchByLocationActivity.PRE_UNION_LOCATION_SELECTED",
                "{\"provinceCode\":\"320000\",\"provinceName\":\"江苏\"}");
        shadowOf(page).receiveResult(location, Activity.RESULT_OK, null);
        MarketingTesting.await(() -> recommended.getDataList() != null && recommended.getDataList().size() == 1
                && "S4".equals(recommended.getDataList().get(0).getShopCode()));
        assertEquals(View.VISIBLE, complete.getVisibility());
    }
}
