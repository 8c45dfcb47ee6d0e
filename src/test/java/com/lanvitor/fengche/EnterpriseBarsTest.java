package com.lanvitor.fengche;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvitor.fengche.fcwebviewlibrary.activity.SCCTowerActivity;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.loginlibrary.FCLoginRouterUtil;
import com.lanvitor.fengche.model.login.User;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.mainmodule.MainActivity;
import com.lanvitor.stub.backend.BackendServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bars of the enterprise main screen: each tab's bar shows its own views, 消息's 设置 ends nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class EnterpriseBarsTest {

    private static final String USER = "{\"id\":\"u-13800000056\",\"loginName\":\"13800000056\",\"nickName\":\"沈店长\",\"store\":\"S-56\","
            + "\"storeName\":\"沈记车行\",\"token\":\"t-56\",\"resources\":[\"APP-TABLE-CREATE_CAR\",\"APP-CAR-SELECT_SHOP\"]}";
    private static BackendServer backend;
    private MainActivity main;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        StandInAnswersTest.signIn(backend, USER, "secret56");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FCLoginRouterUtil.loginSuccess(home, SingleInstanceUtils.getGsonInstance().fromJson(USER, User.class));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The bar's words as shown at a phone's size (in their room, not squeezed out), each followed by "|". */
    private String bar() {
        SdkTesting.layOut(main.getWindow().getDecorView(), 1920);
        return words(main.findViewById(R.id.base_toolbar));
    }

    public static String words(View view) {
        if (view instanceof TextView) {
            return view.isShown() && view.getWidth() > 0 ? ((TextView) view).getText() + "|" : "";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(words(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void eachTabsBarShowsItsOwnViews() throws Exception {
        main.mTabHost.setCurrentTab(1);
        assertEquals("沈记车行|搜索|录车|", bar());
        main.mTabHost.setCurrentTab(0);
        assertEquals("+|搜索|", bar());
        main.mTabHost.setCurrentTab(2);
        assertEquals("消息|设置|", bar());
    }

    @Test
    public void theHomeBarsReportButtonReadsItsWordForAReporterAndOpensTheReportUnderItsTitleWithItsBack() throws Exception {
        FCLoginRouterUtil.loginSuccess(main, SingleInstanceUtils.getGsonInstance().fromJson(
                USER.replace("APP-CAR-SELECT_SHOP", "APP-DATAREPORT-REPORT"), User.class));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mTabHost.setCurrentTab(1);
        assertEquals("沈记车行|搜索|录车|", bar());
        main.mTabHost.setCurrentTab(0);
        assertEquals("战报|+|搜索|", bar());
        SdkTesting.tap(main, main.findViewById(R.id.base_toolbar_back));
        // the new user's guide, due a second after the splash, may start in the same pass
        List<String> started = new ArrayList<>();
        Intent report = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
            report = SCCTowerActivity.class.getName().equals(next.getComponent().getClassName()) ? next : report;
        }
        assertTrue(started.toString(), started.contains(SCCTowerActivity.class.getName()));
        // the report's bar reads its title, and its back closes it
        SCCTowerActivity page = Robolectric.buildActivity(SCCTowerActivity.class, report).setup().get();
        SdkTesting.layOut(page.getWindow().getDecorView(), 1920);
        assertEquals("战报|", words(page.findViewById(R.id.title_bar)));
        SdkTesting.tap(page, page.getFCTowerTitleBar().getLeftItem());
        assertTrue(page.isFinishing());
    }

    @Test
    public void theMessageTabsSettingEndsNothingAlsoOnAReturn() throws Exception {
        main.mTabHost.setCurrentTab(1);
        main.mTabHost.setCurrentTab(2);
        // no message-settings screen is given: the tap opens nothing and the app goes on
        assertNull(SdkTesting.tap(main, main.findViewById(R.id.btn_setting)));
        main.mTabHost.setCurrentTab(0);
        main.mTabHost.setCurrentTab(2);
        assertEquals("消息|设置|", bar());
        assertNull(SdkTesting.tap(main, main.findViewById(R.id.btn_setting)));
        assertFalse(main.isFinishing());
    }
}
