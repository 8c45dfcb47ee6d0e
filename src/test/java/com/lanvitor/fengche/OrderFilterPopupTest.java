package com.lanvitor.fengche;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.lanvitor.fengche.sdk.SdkTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.SdkEndpoints;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import static com.lanvitor.fengche.AllyShareAreaAnswersTest.reading;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * At a phone's size (1080x1920), signed in: the order list's 筛选 popup scrolls its
 * sections in the height below the header and keeps 确定 on screen, so 预订单 → 确定 filters the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", instrumentedPackages = "com.lanvitor.fengche.devicecallbacks")
public class OrderFilterPopupTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = CarScreensBackendTest.installed();
    }

    @Before
    public void signIn() {
        CarScreensBackendTest.signIn(backend, "179", "S-179");
    }

    /** The view's top and bottom on the screen. */
    private static int[] onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new int[]{at[1], at[1] + view.getHeight()};
    }

    /** A finger's touch on the popup: down at the first point, then moved to each next one a second later, and lifted there. */
    private static void touch(View popup, float x, float... ys) {
        long now = SystemClock.uptimeMillis();
        popup.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            popup.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000L * i, MotionEvent.ACTION_MOVE, x, ys[i], 0));
        }
        popup.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000L * ys.length, MotionEvent.ACTION_UP, x, ys[ys.length - 1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 筛选 (全部 picked) → the sections scrolled up to 预订单 → 预订单 → 确定 on screen → the list holds the two 预订单. */
    @Test
    public void theFilterScrollsToReservationsAndItsConfirmFiltersTheList() throws Exception {
        Map<String, Map<String, Object>> before = new LinkedHashMap<>(SdkEndpoints.orders(backend));
        SdkEndpoints.orders(backend).clear();
        SdkEndpoints.addOrder(backend, "car_reserve_order", "reserve", "RESALE", "预订179-1", "买家179");
        SdkEndpoints.addOrder(backend, "car_sale_order", "sold", "RESALE", "销售179-2", "买家179");
        SdkEndpoints.addOrder(backend, "car_reserve_order", "reserve", "RESALE", "预订179-3", "买家179");
        try {
            final Activity orders = CarScreensBackendTest.open("dfc://open/orderList");
            SdkTesting.await(() -> SdkTesting.shown(orders, 1920).contains("|销售179-2|"));
            SdkTesting.tap(orders, orders.findViewById(R.id.order_list_choice_layout));
            final PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(filter.isShowing());
            View popup = filter.getContentView().getRootView();
            View reserve = reading(filter.getContentView().findViewById(R.id.order_type_grid), "预订单");
            View yes = filter.getContentView().findViewById(R.id.yes);
            // the sections dragged up until 预订单 shows above 确定
            for (int drags = 0; onScreen(reserve)[1] > Math.min(onScreen(yes)[0], 1920) && drags < 10; drags++) {
                touch(popup, 540, 1200, 1000, 800);
            }
            assertTrue("预订单 at " + onScreen(reserve)[0], onScreen(reserve)[0] >= onScreen(popup)[0]
                    && onScreen(reserve)[1] <= Math.min(onScreen(yes)[0], 1920));
            CarScreensBackendTest.touch(popup, reserve);

            int[] yesAt = onScreen(yes);
            assertTrue("确定 " + yes.getWidth() + "x" + yes.getHeight() + " at " + yesAt[0],
                    yes.getWidth() == 1080 && yes.getHeight() > 0 && yesAt[1] <= 1920);
            CarScreensBackendTest.touch(popup, yes);
            assertFalse(filter.isShowing());
            SdkTesting.await(() -> {
                String shown = SdkTesting.shown(orders, 1920);
                return shown.contains("|共2条筛选结果|") && shown.contains("|预订179-1|") && shown.contains("|预订179-3|")
                        && !shown.contains("|销售179-2|");
            });
        } finally {
            SdkEndpoints.orders(backend).clear();
            SdkEndpoints.orders(backend).putAll(before);
        }
    }
}
