package com.fenvetix.cashier;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fenvetix.android.swiper.adapter.QV30E_Adapter;
import com.fenvetix.cashier.config.AppConfig;
import com.fenvetix.cashier.swiper.device.DeviceManager;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.CashierEndpoints;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.concurrent.Callable;

/** Shared set-up of the cashier tests: the backend stand-in, an opened reader, a bank card. */
final class CashierTestSupport {
    static final String KSN = "KSN-QV30E-0001";
    static final String PAN = "6222021234567890123";
    static final String PIN = "123456";

    private CashierTestSupport() {
    }

    static BackendServer backend() {
        BackendServer server = CashierEndpoints.register(BackendServer.start());
        server.store.remove("cashier");
        AppConfig.appContext = RuntimeEnvironment.getApplication();
        AppConfig.clear();
        return server;
    }

    /** A plugged reader the backend has opened, and a card with 500.00 on it. */
    static BackendServer readerAndCard() {
        BackendServer server = backend();
        QV30E_Adapter.plug(KSN);
        CashierEndpoints.openReader(server, KSN);
        CashierEndpoints.addCard(server, PAN, PIN, 50000);
        return server;
    }

    static void tearDown() {
        DeviceManager.getInstance().release();
        QV30E_Adapter.unplug();
    }

    static QV30E_Adapter.Card swipedCard() {
        return new QV30E_Adapter.Card(PAN, "2812", "ZHANG SAN", "201", false);
    }

    static <T extends Activity> T start(Class<T> cls, Serializable transInfo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        intent.putExtra("trans_info", transInfo);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Runs the main looper and waits for the cashier's worker threads until the condition holds. */
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached");
    }

    /** The activity the given one started last, or null. */
    static Intent started(Activity activity) {
        return shadowOf(activity).peekNextStartedActivity();
    }
}
