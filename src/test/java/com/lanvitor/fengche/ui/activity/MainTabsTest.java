package com.lanvitor.fengche.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanvitor.android.sdk.fcwidget.badgeview.FCBadgeTextView;
import com.lanvitor.fengche.EnterpriseBarsTest;
import com.lanvitor.fengche.FengCheAppLike;
import com.lanvitor.fengche.R;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.fengche.ui.activity.tools.AddressBookActivity;
import com.lanvitor.stub.backend.VinEndpoints;
import com.lanvitor.stub.backend.LibsEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;
import com.lanvitor.sysmsglib.SysMsgSdk;
import com.lanvitor.sysmsglib.ui.MsgListActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's notices and settings tabs for a signed-in user: the notices tab lists the
 * message centre's types and puts their unread total on its badge; the settings tab shows the
 * user's profile and only the rows the user's permissions allow; a tapped type opens its messages,
 * and a message's app link its screen; signing out there ends the
 * session on the server and closes the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.lanvitor.fengche.ui.activity", shadows = {MainTabsTest.RealTabHost.class, MainTabsTest.RealTabSpec.class})
public class MainTabsTest {

    /**
     * Robolectric's own TabHost shadow keeps the tab indicators off the TabWidget, where the main
     * screen looks up a tab's badge; this one lets the framework's TabHost run as on a device.
     */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    private static BackendServer backend;
    private MainActivity main;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        backend = VinEndpoints.install();
    }

    @Before
    public void signIn() {
        Map<String, Object> profile = new HashMap<>();
        profile.put("nickName", "王经理");
        profile.put("role", Arrays.asList("店长", "销售"));
        profile.put("potraitUrl", backend.url() + "/img/u-7.png");
        CoreEndpoints.addAccount(backend, "13800000007", "secret7", profile);
        CoreEndpoints.tokens(backend).put("t-7", "13800000007");
        FengCheAppLike.setLoginInfo(SingleInstanceUtils.getGsonInstance().fromJson(
                "{\"id\":\"u-7\",\"loginName\":\"13800000007\",\"store\":\"S-1\",\"token\":\"t-7\",\"resources\":[\"WEIJIN-PAY-AUTH\",\"APP-TABLE-CREATE_CAR\"]}", User.class));
        ((List<?>) backend.store.get(ScreensEndpoints.MSG_TYPES)).clear();
        ((List<?>) backend.store.get(LibsEndpoints.SYS_MSGS)).clear();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A message of the message centre, of a kind, with its card's link. */
    @SuppressWarnings("unchecked")
    private static void addMessage(String id, String type, String title, String link) {
        LibsEndpoints.register(backend);
        JsonObject card = new JsonObject();
        card.addProperty("cardType", "text");
        card.addProperty("title", title);
        card.addProperty("isShowFooter", false);
        card.addProperty("link", link);
        JsonObject message = new JsonObject();
        message.addProperty("id", id);
        message.addProperty("type", type);
        message.addProperty("timeDisplay", "刚刚");
        message.addProperty("isClick", false);
        message.add("cardDef", card);
        List<JsonObject> messages = (List<JsonObject>) backend.store.get(LibsEndpoints.SYS_MSGS);
        messages.clear();
        messages.add(message);
    }

    /** The message list a started intent opens, once its messages came. */
    private static ListView messageList(Intent started) throws Exception {
        assertEquals(MsgListActivity.class.getName(), started.getComponent().getClassName());
        MsgListActivity page = Robolectric.buildActivity(MsgListActivity.class, started).setup().get();
        ListView list = page.findViewById(com.lanvitor.sysmsglib.R.id.lv_msg);
        SdkTesting.await(() -> list.getAdapter().getCount() == 1);
        return list;
    }

    @Test
    public void noticesTabListsTheMessageTypesAndBadgesTheUnread() throws Exception {
        ScreensEndpoints.addMsgType(backend, "order", "订单消息", 3, "订单已付款");
        ScreensEndpoints.addMsgType(backend, "car", "车辆动态", 2, "车辆已上架");

        main.mTabHost.setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView list = main.findViewById(R.id.notice_type_list);
        SdkTesting.await(() -> list.getAdapter().getItemCount() == 2);

        assertEquals(main.getString(R.string.title_activity_car_dynamic), ((TextView) main.findViewById(R.id.base_toolbar_title)).getText().toString());
        FCBadgeTextView badge = main.mTabHost.getTabWidget().getChildTabViewAt(1).findViewById(R.id.main_tab_indicator_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("5", badge.getText().toString());
    }

    @Test
    public void aTappedNoticeTypeOpensItsMessages() throws Exception {
        ScreensEndpoints.addMsgType(backend, "order", "订单消息", 1, "订单已付款");
        addMessage("m-1", "order", "订单已付款", null);

        main.mTabHost.setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        final RecyclerView types = main.findViewById(R.id.notice_type_list);
        SdkTesting.await(() -> types.getChildCount() == 1);
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the main screen opened itself
        }
        types.getChildAt(0).performClick();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("订单消息", started.getStringExtra(MsgListActivity.KEY_TITLE));
        messageList(started);
    }

    @Test
    public void aMessagesAppLinkOpensItsScreen() throws Exception {
        addMessage("m-2", "notice", "通讯录已更新", "dfc://open/companyContacts");
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the main screen opened itself
        }
        SysMsgSdk.openMsgList(main, "notice", 10, "系统消息", false);
        ListView list = messageList(shadowOf(app).getNextStartedActivity());

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        assertEquals(AddressBookActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theWorkbenchBarReadsItsPlusOnEveryReturnAndShowsNoBack() throws Exception {
        for (int tab = 1; tab <= 2; tab++) {
            SdkTesting.tap(main, main.mTabHost.getTabWidget().getChildTabViewAt(tab));
            SdkTesting.tap(main, main.mTabHost.getTabWidget().getChildTabViewAt(0));
            SdkTesting.layOut(main.getWindow().getDecorView(), 1920);
            assertEquals("+|搜索|", EnterpriseBarsTest.words(main.findViewById(R.id.base_toolbar)));
        }
    }

    @Test
    public void settingsTabShowsTheProfileAndOnlyThePermittedRows() throws Exception {
        main.mTabHost.setCurrentTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        final TextView name = main.findViewById(R.id.setting_username);
        SdkTesting.await(() -> name.getText().length() > 0);

        assertEquals("王经理", name.getText().toString());
        assertEquals("店长，销售", ((TextView) main.findViewById(R.id.setting_role)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.setting_wallet_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.setting_account_manager_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.setting_sync_manager_layout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.setting_center_view).getVisibility());
    }

    @Test
    public void signingOutOnTheSettingsTabEndsTheSessionAndClosesTheMainScreen() throws Exception {
        main.mTabHost.setCurrentTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.setting_layout_logout).performClick();
        SdkTesting.await(main::isFinishing);

        assertFalse(CoreEndpoints.tokens(backend).containsKey("t-7"));
        assertFalse(FengCheAppLike.isLogin());
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(shadowOf(app).getNextStartedActivity() != null);
    }
}
