package com.lanvitor.fengche.crm.belongsales;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.crm.belongsales.multi.SellerMultiSelectContract;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerMultiSelectConfig;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerMultiSelectDataParser;
import com.lanvitor.fengche.crm.belongsales.multi.data.SellerSelectNode;
import com.lanvitor.fengche.crm.belongsales.multi.data.TreeNodeTranslateUtils;
import com.lanvitor.fengche.crm.belongsales.multi.presenter.SellerMultiSelectPresenter;
import com.lanvitor.fengche.crm.belongsales.multi.view.SellerMultiSelectAdapter;
import com.lanvitor.fengche.crm.belongsales.single.view.SellerFlatListFragment;
import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.addcustomerlibrary.common.enums.SellerSingleSelectType;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CustomersEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Choosing sellers: the store's sellers by department, the earlier choice restored, and the group rules of picking. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class SellerPickerTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = CustomersEndpoints.install(BackendServer.start());
    }

    @Before
    public void setUp() {
        CustomersEndpoints.staff(backend).clear();
        CustomersEndpoints.addSeller(backend, "s-1", "张三", "一部");
        CustomersEndpoints.addSeller(backend, "s-2", "李四", "一部");
        CustomersEndpoints.addSeller(backend, "s-3", "王五", "二部");
    }

    /** The picker's page as the presenter sees it: the choice made before, and the tree it gets. */
    static class Page implements SellerMultiSelectContract.View {
        final List<String> cachedSellers;
        final List<String> cachedGroups;
        SellerSelectNode root;

        Page(List<String> cachedSellers, List<String> cachedGroups) {
            this.cachedSellers = cachedSellers;
            this.cachedGroups = cachedGroups;
        }

        @Override
        public void loadDataSuccess(@Nullable SellerSelectNode node) {
            root = node;
        }

        @Override
        public void loadFail(ResponseError error) {
        }

        @Override
        public List<String> getCachedSellerIds() {
            return cachedSellers;
        }

        @Override
        public List<String> getCachedGroupIds() {
            return cachedGroups;
        }

        @Override
        public void setPresenter(SellerMultiSelectContract.Presenter presenter) {
        }
    }

    private static SellerSelectNode load(List<String> cachedSellers, List<String> cachedGroups) throws Exception {
        SellerMultiSelectConfig config = new SellerMultiSelectConfig(SellerMultiSelectConfig.PAGE_TYPE_NATIVE,
                new ArrayList<String>(), SellerMultiSelectConfig.RESULT_MIX_GROUP_SELLER, cachedSellers, cachedGroups, 0,
                SellerMultiSelectConfig.ROLE_SELLER, "shop-1", "一店", false, null, "选择销售", false, 50, null);
        final Page page = new Page(cachedSellers, cachedGroups);
        new SellerMultiSelectPresenter(page, config).loadSellerData();
        SdkTesting.await(() -> page.root != null);
        return page.root;
    }

    private static List<String> ids(List<SellerSelectNode> nodes) {
        List<String> ids = new ArrayList<>();
        for (SellerSelectNode node : nodes) {
            ids.add(node.getId());
        }
        return ids;
    }

    @Test
    public void theSellersComeByDepartmentWithTheEarlierChoiceSelected() throws Exception {
        SellerSelectNode root = load(new ArrayList<>(Collections.singletonList("s-2")),
                new ArrayList<>(Collections.singletonList("二部")));

        assertEquals("全部", root.getName());
        assertEquals(3, root.getCount());
        assertEquals(Arrays.asList("一部", "二部"), ids(root.getChildren()));
        assertFalse(root.getChildren().get(0).isSelected());
        assertTrue(root.getChildren().get(1).isSelected());

        List<SellerSelectNode> groups = new ArrayList<>();
        List<SellerSelectNode> sellers = new ArrayList<>();
        SellerMultiSelectDataParser.parseMixGroupAndSellerResult(root, groups, sellers);
        assertEquals(Collections.singletonList("二部"), ids(groups));
        assertEquals(Collections.singletonList("s-2"), ids(sellers));
        assertEquals(Arrays.asList("s-2", "s-3"), ids(TreeNodeTranslateUtils.getItemSelectList(root)));
    }

    @Test
    public void pickingEverySellerOfTheListPicksAll() throws Exception {
        SellerSelectNode root = load(new ArrayList<String>(), new ArrayList<String>());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        SellerMultiSelectAdapter adapter = new SellerMultiSelectAdapter();
        list.setAdapter(adapter);
        host.setContentView(list);
        adapter.setData(root);

        // the rows: 全部, 一部, 二部; opening 一部 shows its two sellers below it
        layout(list);
        assertEquals(3, list.getChildCount());
        list.getChildAt(1).findViewById(R.id.image_drop).performClick();
        layout(list);
        assertEquals(5, list.getChildCount());

        list.getChildAt(2).performClick();   // 张三
        list.getChildAt(3).performClick();   // 李四: all of 一部
        assertTrue(root.getChildren().get(0).isSelected());
        assertFalse(root.isSelected());

        list.getChildAt(4).performClick();   // 二部: now everyone
        assertTrue(root.isSelected());
        List<SellerSelectNode> groups = new ArrayList<>();
        List<SellerSelectNode> sellers = new ArrayList<>();
        SellerMultiSelectDataParser.parseMixGroupAndSellerResult(root, groups, sellers);
        assertTrue(groups.isEmpty() && sellers.isEmpty());   // "all" is sent as no filter at all

        list.getChildAt(3).performClick();   // 李四 out again: neither 一部 nor all
        assertFalse(root.getChildren().get(0).isSelected());
        assertFalse(root.isSelected());
        assertEquals(Arrays.asList("s-1", "s-3"), ids(TreeNodeTranslateUtils.getItemSelectList(root)));
    }

    @Test
    public void theFlatListsOwnFactoryShowsTheSellers() throws Exception {
        Object made = SellerFlatListFragment.create(SellerSingleSelectType.TYPE_CREATE_CUSTOMER_CHOOSE_SELLER_ONLY,
                new ArrayList<String>(), "s-2");
        assertEquals(SellerFlatListFragment.class, made.getClass());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, (Fragment) made).commitNow();
        SdkTesting.await(() -> SdkTesting.shown(host, 1920).contains("|张三|"));
    }

    private static void layout(RecyclerView list) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
