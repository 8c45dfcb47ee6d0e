package com.lanvitor.testing;

import android.os.Looper;
import android.os.SystemClock;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedMessageQueue;

/**
 * Test classes share a sandbox (SharedSandboxConfig), so what one test leaves must not reach the
 * next test, of this class or another. Before each test (Robolectric calls this, META-INF/services):
 * the requests that earlier tests sent are let finish, and what their answers posted to the main
 * looper after it was reset is dropped; ButterKnife's tap guard, which turns itself off with each
 * tap until the main looper runs its re-enabling post, is turned on again. In every run (the start and
 * the separately run classes too) the sandbox clock, which Robolectric has just reset near the epoch
 * and which the app packages' System time reads, is set to the machine's date and time, as a phone's
 * clock reads, before the application and the test start.
 */
public class SharedSandboxReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        if (Looper.getMainLooper() != null) {
            awaitRequests();
            ((ShadowPausedMessageQueue) Shadow.extract(Looper.getMainLooper().getQueue())).reset();
        }
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits (up to 10 s) until no thread is in an OkHttp call or a Retrofit answer. */
    private static void awaitRequests() {
        long end = System.nanoTime() + 10_000_000_000L;
        while (System.nanoTime() < end && requesting()) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static boolean requesting() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread()) {
                continue;
            }
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith("okhttp3.RealCall") || frame.getClassName().startsWith("retrofit2.")) {
                    return true;
                }
            }
        }
        return false;
    }
}
