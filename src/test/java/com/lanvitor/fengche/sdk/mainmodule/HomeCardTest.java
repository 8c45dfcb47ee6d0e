package com.lanvitor.fengche.sdk.mainmodule;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.sdk.mainmodule.car.adapter.TitleGridAdapter;
import com.lanvitor.fengche.sdk.mainmodule.network.api.PiebridgeApi;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.BadgeDTO;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.BadgeModel;
import com.lanvitor.fengche.sdk.mainmodule.network.model.home.IconTextModel;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** Home, the number card: the server's icons with their badge counts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HomeCardTest {

    private PiebridgeApi api;

    private static Map<String, Object> icon(String id, String text, String subText) {
        Map<String, Object> icon = new LinkedHashMap<>();
        icon.put("id", id);
        icon.put("text", text);
        icon.put("subText", subText);
        return icon;
    }

    @Before
    public void setUp() {
        BackendServer backend = SdkEndpoints.install(BackendServer.start());
        SdkEndpoints.homeCards(backend).clear();
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", "shuzi-1");
        card.put("cardType", "shuzi");
        card.put("display", true);
        card.put("numColumn", 2);
        card.put("icons", Arrays.asList(icon("todo", "待办", ""), icon("follow", "待跟进", "今日")));
        SdkEndpoints.homeCards(backend).add(card);
        SdkEndpoints.badges(backend).put("follow", 3);
        // other test sandboxes start their own backend: the app here talks to this one
        System.setProperty(BackendServer.SETTING, backend.url());
        Host.init();
        api = RetrofitFactory.getPieBridgeInstance().create(PiebridgeApi.class);
    }

    @Test
    public void theNumberCardShowsEachIconWithItsBadge() throws Exception {
        List<IconTextModel> cards = api.getIconText("dfc").execute().body().getData();
        IconTextModel card = cards.get(0);
        BadgeDTO badges = api.getBadge("todo,follow").execute().body().getData();
        Map<String, BadgeModel> badgeMap = new HashMap<>();
        for (BadgeModel badge : badges.getBadgeList()) {
            badgeMap.put(badge.getId(), badge);
        }

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TitleGridAdapter adapter = new TitleGridAdapter(activity);
        adapter.addIcons(card.getIcons());
        adapter.setBadgeMap(badgeMap);
        FrameLayout parent = new FrameLayout(activity);

        View todo = adapter.getView(0, null, parent);
        View follow = adapter.getView(1, null, parent);
        assertEquals("待办", text(todo, R.id.item_title_grid_label));
        assertEquals("", text(todo, R.id.item_title_grid_num));
        assertEquals(View.GONE, todo.findViewById(R.id.item_title_grid_subtext).getVisibility());
        assertEquals("3", text(follow, R.id.item_title_grid_num));
        assertEquals("今日", text(follow, R.id.item_title_grid_subtext));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
