package com.lanvitor.fengche.marketing.view.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lanvitor.fengche.R;
import com.lanvitor.fengche.marketing.MarketingTesting;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.JumpEndpoints;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Binding the shop's official account: the QR code is shown and the status asked until the user decides. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindLoginActivityTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = JumpEndpoints.install(MarketingTesting.backend());
        JumpEndpoints.binding(backend).clear();
        JumpEndpoints.binding(backend).put("qrcodeUrl", backend.url() + "/files/auth-qrcode.png");
    }

    private static Map<String, Object> status(String status, String message) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("status", status);
        s.put("message", message);
        return s;
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no answer came");
    }

    private static BindLoginActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindLoginActivity.class);
        intent.putExtra(BindLoginActivity.EXTRA_FROM, 16);
        return Robolectric.buildActivity(BindLoginActivity.class, intent).setup().get();
    }

    @Test
    public void theShopIsBoundOnceTheUserHasAuthorised() throws Exception {
        List<Map<String, Object>> statuses = new ArrayList<>(Arrays.asList(
                status("0", "等待授权"), status("0", "等待授权"), status("2", "绑定成功")));
        JumpEndpoints.binding(backend).put("statuses", statuses);

        final BindLoginActivity page = open();
        await(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals(1, statuses.size());
    }

    @Test
    public void anAccountBoundElsewhereShowsTheReasonAndStopsAsking() throws Exception {
        JumpEndpoints.binding(backend).put("statuses", new ArrayList<>(Arrays.asList(
                status("3", "该公众号已被其他商家授权绑定"))));

        final BindLoginActivity page = open();
        final TextView message = (TextView) page.findViewById(R.id.tv_bind_message);
        await(() -> "该公众号已被其他商家授权绑定".equals(message.getText().toString()));
        assertFalse(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        assertFalse(page.isFinishing());
    }
}
