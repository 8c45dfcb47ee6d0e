package com.lanvitor.fengche;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import com.lanvitor.fengche.eventlibrary.NativeCheckLoginEvent;
import com.lanvitor.fengche.loginlibrary.page.LoginActivity;
import com.lanvitor.fengche.loginlibrary.webview.SwipeTowerActivity;
import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.fengche.sdk.TappedSdkScreensTest;
import com.lanvitor.fengche.sdk.mainmodule.DFBMainActivity;
import com.lanvitor.fengche.sdk.reportformlibrary.ReportGroupActivity;
import com.lanvitor.fengche.ui.activity.MainTabsTest;
import com.lanvitor.fengche.ui.activity.SplashActivity;
import com.lanvitor.fengche.ui.activity.findcar.FindCarActivity;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CoreEndpoints;
import com.lanvitor.stub.backend.LibsEndpoints;
import com.lanvitor.stub.backend.ScreensEndpoints;
import com.lanvitor.stub.backend.SdkEndpoints;
import com.lanvitor.sysmsglib.ui.MsgListActivity;
import com.lanvitor.testing.ChatAppOnDevice;

import de.greenrobot.event.EventBus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app walked by touch on a phone of 360 x 740 dp, from the launcher: the splash hands on to
 * the sign-in, where the user ticks the agreement, types the account and taps 登录; past the swipe
 * check the dealer's main screen shows, whose three tabs are tapped by their indicators, and on
 * each a first entry: a workbench icon, a notice type, a settings row. Each control touched must
 * have a size, lie inside the window and take the touch at its centre (no other view covers it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.phonewalk",
        shadows = {MainTabsTest.RealTabHost.class, MainTabsTest.RealTabSpec.class})
public class PhoneWalkTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        SdkTesting.useDeviceCallbacks();
        BackendServer.start();
    }

    private static Map<String, Object> entry(String key, String value, String... more) {
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put(key, value);
        for (int i = 0; i + 1 < more.length; i += 2) {
            entry.put(more[i], more[i + 1]);
        }
        return entry;
    }

    @Test
    public void fromTheLauncherEveryTabAndItsFirstEntryTakeATouch() throws Exception {
        backend = ScreensEndpoints.register();
        CoreEndpoints.install(backend);
        SdkEndpoints.install(backend);
        LibsEndpoints.register(backend);
        ChatAppOnDevice.install();
        FengCheAppLike.clearAccount();
        CoreEndpoints.addAccount(backend, "13800000740", "secret740", Collections.<String, Object>singletonMap("scSign", 1));
        SdkEndpoints.workbench(backend).put("workbench", Arrays.asList(
                entry("id", "w-740", "icon", backend.url() + "/img/w-740.png", "text", "库存管理", "protocol", "dfc://open/carHome")));
        SdkEndpoints.settingEntries(backend).put("dealer_setting", Collections.singletonList(
                entry("code", "report", "name", "数据报表", "protocol", "dfc://open/ReportGroup", "part", "1")));
        ScreensEndpoints.addMsgType(backend, "order", "订单消息", 2, "订单已付款");

        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        launcher.setClassName(app, app.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name);
        Activity splash = open(launcher);
        assertEquals(SplashActivity.class, splash.getClass());

        Activity login = CarScreensBackendTest.started();
        assertEquals(LoginActivity.class, login.getClass());
        touch(login, view(login, "login_user_protocol_imgv"));
        ((TextView) view(login, "login_phone")).setText("13800000740");
        ((TextView) view(login, "login_password")).setText("secret740");
        touch(login, view(login, "login_sign_in"));

        Activity swipe = CarScreensBackendTest.started();
        assertEquals(SwipeTowerActivity.class, swipe.getClass());
        // the swipe check is a web page's slider: what the page tells the app once it is passed
        String ticket = Uri.parse(swipe.getIntent().getStringExtra(SwipeTowerActivity.URL)).getQueryParameter("ticket");
        EventBus.getDefault().post(new NativeCheckLoginEvent(ticket));
        DFBMainActivity main = (DFBMainActivity) CarScreensBackendTest.started();
        TabWidget tabs = main.mTabHost.getTabWidget();
        swipe.finish();

        SdkTesting.await(() -> TappedSdkScreensTest.shown(main, "库存管理") != null);
        touch(main, main.findViewById(R.id.rl_1));
        assertEquals(FindCarActivity.class.getName(), started());

        touch(main, tabs.getChildTabViewAt(1));
        assertEquals(1, main.mTabHost.getCurrentTab());
        SdkTesting.await(() -> TappedSdkScreensTest.shown(main, "订单消息") != null);
        touch(main, row(TappedSdkScreensTest.shown(main, "订单消息")));
        assertEquals(MsgListActivity.class.getName(), started());

        touch(main, tabs.getChildTabViewAt(2));
        assertEquals(2, main.mTabHost.getCurrentTab());
        SdkTesting.await(() -> TappedSdkScreensTest.shown(main, "数据报表") != null);
        touch(main, row(TappedSdkScreensTest.shown(main, "数据报表")));
        assertEquals(ReportGroupActivity.class.getName(), started());

        touch(main, tabs.getChildTabViewAt(0));
        assertEquals(0, main.mTabHost.getCurrentTab());
    }

    /** Builds and shows the activity an intent starts. */
    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** The class of the last activity started, the ones started before it dropped. */
    private static String started() {
        Intent last = null;
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = next;
        }
        return last == null ? null : last.getComponent().getClassName();
    }

    private static View view(Activity page, String idName) {
        return page.findViewById(page.getResources().getIdentifier(idName, "id", page.getPackageName()));
    }

    /** The clickable row a text lies in. */
    private static View row(View text) {
        View row = text;
        while (!row.isClickable() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * Touches the control's centre through the window, as a finger does: the control must be shown,
     * have a size, lie inside the 360 x 740 dp window, and be the view the touch lands on.
     */
    private static void touch(Activity page, View control) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no control to touch on " + page.getClass().getSimpleName(), control != null);
        String name = name(control);
        assertTrue(name + " is not shown", control.isShown());
        assertTrue(name + " is 0 px: " + control.getWidth() + "x" + control.getHeight(), control.getWidth() > 0 && control.getHeight() > 0);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        Rect place = new Rect(at[0], at[1], at[0] + control.getWidth(), at[1] + control.getHeight());
        DisplayMetrics screen = page.getResources().getDisplayMetrics();
        assertEquals(360 * 3, screen.widthPixels);
        assertEquals(740 * 3, screen.heightPixels);
        assertTrue(name + " lies off the window: " + place, new Rect(0, 0, screen.widthPixels, screen.heightPixels).contains(place));

        View window = page.getWindow().getDecorView();
        float x = place.exactCenterX();
        float y = place.exactCenterY();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        View landed = landed(window);
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the touch at the centre of " + name + " lands on " + name(landed), landed == control);
    }

    /** The view that took the touch going on: the end of the window's chain of touch targets. */
    private static View landed(View window) {
        View view = window;
        while (view instanceof ViewGroup) {
            Object target = ReflectionHelpers.getField(view, "mFirstTouchTarget");
            if (target == null) {
                break;
            }
            view = ReflectionHelpers.getField(target, "child");
        }
        return view;
    }

    private static String name(View view) {
        String id = "";
        try {
            id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            id = " #" + view.getId();
        }
        return view.getClass().getSimpleName() + id + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
    }
}
