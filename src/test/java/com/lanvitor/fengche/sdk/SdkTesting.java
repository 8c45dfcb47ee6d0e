package com.lanvitor.fengche.sdk;

import android.os.Looper;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** What the sdk part's screen tests share: device-like Retrofit callbacks and waiting for answers. */
public final class SdkTesting {

    private SdkTesting() {
    }

    /**
     * On a device Retrofit answers on the main thread; under the JVM it would answer on OkHttp's
     * threads, where the pages' views cannot be touched. Retrofit picks its platform once, from
     * java.vm.name, so the screen tests (in their own sandbox: instrumentedPackages in @Config)
     * have it pick Android's before any call; the property is put back at once.
     */
    public static void useDeviceCallbacks() {
        String vm = System.getProperty("java.vm.name");
        try {
            System.setProperty("java.vm.name", "Dalvik");
            Class<?> platform = Class.forName("retrofit2.Platform", true, SdkTesting.class.getClassLoader());
            Method get = platform.getDeclaredMethod("get");
            get.setAccessible(true);
            String chosen = get.invoke(null).getClass().getName();
            if (!chosen.endsWith("Android")) {
                throw new IllegalStateException("Retrofit's platform was chosen before the sdk screen tests: " + chosen);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Runs the main looper until the condition holds (answers arrive from the backend thread). */
    public static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("the page got no answer");
    }
}
