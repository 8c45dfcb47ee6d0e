package com.lanvitor.fengche.marketing;

import android.os.Looper;

import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.MarketingEndpoints;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** What the marketing tests share: the backend stand-in with the marketing handlers, and waiting for answers. */
public final class MarketingTesting {

    private MarketingTesting() {
    }

    /** Starts the backend (once per sandbox), points every service host at it. */
    public static BackendServer backend() {
        BackendServer backend = MarketingEndpoints.install(BackendServer.start());
        // other test sandboxes start their own backend: the app here talks to this one
        System.setProperty(BackendServer.SETTING, backend.url());
        Host.init();
        return backend;
    }

    /** Runs the main looper until the condition holds (answers come back from the IO threads). */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no answer came");
    }
}
