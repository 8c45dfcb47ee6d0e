package com.lanvitor.fengche.channel.yellowpage;

import android.app.Activity;
import android.app.Application;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.channel.yellowpage.model.YPGroup;
import com.lanvitor.fengche.channel.yellowpage.view.SelectMarketLayout;
import com.lanvitor.fengche.marketing.MarketingTesting;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibsEndpoints;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The yellow page's market choice (黄页选择地区): the located city first, then the provinces by their
 * index letter from the area service; a tapped province is handed on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class SelectMarketTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = LibsEndpoints.register(MarketingTesting.backend());
    }

    @SuppressWarnings("unchecked")
    private static void provinces() {
        List<LibsEndpoints.Area> areas = (List<LibsEndpoints.Area>) backend.store.get(LibsEndpoints.AREAS);
        areas.clear();
        areas.add(new LibsEndpoints.Area("B", "110000", "北京").city("110100", "北京"));
        areas.add(new LibsEndpoints.Area("Z", "330000", "浙江").city("330100", "杭州"));
    }

    private static List<String> groups(ExpandableListView list) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        List<String> groups = new ArrayList<>();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            YPGroup group = (YPGroup) adapter.getGroup(i);
            groups.add(group.groupName() + ":" + group.items().get(0).itemName());
        }
        return groups;
    }

    @Test
    public void theLocatedCityComesBeforeTheProvinces() throws Exception {
        provinces();
        BDLocation here = new BDLocation();
        here.setProvince("浙江省");
        here.setCity("杭州市");
        LocationClient.setLastKnown(here);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SelectMarketLayout layout = new SelectMarketLayout(activity);
        final List<YPGroup.YPItem> chosen = new ArrayList<>();
        final boolean[] loaded = {false};
        layout.setSelectMarketCallback(new SelectMarketLayout.SelectMarketCallback() {
            @Override
            public void onSelectItem(YPGroup.YPItem ypItem) {
                chosen.add(ypItem);
            }

            @Override
            public void onFinishLoading() {
                loaded[0] = true;
            }
        });
        activity.setContentView(layout);
        MarketingTesting.await(() -> loaded[0]);

        ExpandableListView list = layout.findViewById(R.id.shop_list_view);
        assertEquals("[当前定位城市:杭州, B:北京, Z:浙江]", groups(list).toString());

        // a tap on a province hands it on (flat rows: each group's header, then its one child)
        list.performItemClick(null, 5, 0);
        assertEquals("330000", chosen.get(0).itemId());
        assertEquals("浙江", chosen.get(0).itemName());
    }
}
