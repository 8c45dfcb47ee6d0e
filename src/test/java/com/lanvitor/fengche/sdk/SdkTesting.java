package com.lanvitor.fengche.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** What the screen tests share: device-like Retrofit callbacks, waiting for answers, the texts a page shows and a tap where a view shows. */
public final class SdkTesting {

    private SdkTesting() {
    }

    /**
     * On a device Retrofit answers on the main thread; under the JVM it would answer on OkHttp's
     * threads, where the pages' views cannot be touched. Retrofit picks its platform once, from
     * java.vm.name, so the screen tests (in the device-callbacks sandbox: instrumentedPackages in
     * @Config) have it pick Android's before any call; the property is put back at once.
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
        for (long end = System.currentTimeMillis() + 120000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("the page got no answer");
    }

    /** Lays the screen out, touches the middle of the shown view and returns the screen it started. */
    public static String tap(Activity activity, View shown) {
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the screen started before the tap
        }
        View root = activity.getWindow().getDecorView();
        layOut(root, 1920);
        View top = shown;
        while (top.getParent() instanceof View) {
            top = (View) top.getParent();
        }
        if (top != root) {
            // a grid or list made its rows anew for the new width: the shown one is found again
            shown = root.findViewById(shown.getId());
        }
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        float x = at[0] + shown.getWidth() / 2f;
        float y = at[1] + shown.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    /** Lays the view out at a phone's width (1080 px) and the given height (a RecyclerView makes its rows in a layout pass). */
    public static void layOut(View root, int height) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, height);
    }

    /** The texts of the page laid out at a phone's width and the given height, each followed by "|". */
    public static String shown(Activity page, int height) {
        View root = page.getWindow().getDecorView();
        layOut(root, height);
        return text(root);
    }

    /** The texts a view shows, each followed by "|". */
    public static String text(View view) {
        if (view instanceof TextView) {
            return view.isShown() ? ((TextView) view).getText() + "|" : "";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
