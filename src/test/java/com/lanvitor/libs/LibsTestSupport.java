package com.lanvitor.libs;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.lanvitor.InitLib.HostModel;
import com.lanvitor.InitLib.Lib;
import com.lanvitor.stub.backend.BackendServer;
import com.lanvitor.stub.backend.LibsEndpoints;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in with the libraries' handlers and points the libraries at it. */
final class LibsTestSupport {

    private LibsTestSupport() {
    }

    static BackendServer backend() {
        BackendServer server = LibsEndpoints.register(BackendServer.start());
        afterLastTap();
        final String base = System.getProperty(BackendServer.SETTING) + "/";
        Lib.init(new Lib.HostInitInterface() {
            @Override
            public HostModel getHostModel() {
                return new HostModel(base);
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        com.lanvitor.android.sdk.sdkbase.Sdk.init(
                new com.lanvitor.android.sdk.sdkbase.HostInfo(app, "dafengche", "dfc",
                        com.lanvitor.android.sdk.sdkbase.BuildType.PROD),
                new com.lanvitor.android.sdk.sdkbase.Sdk.LazyPattern() {
                    @Override
                    public com.lanvitor.android.sdk.sdkbase.AccountInfo getAccountInfo() {
                        return new com.lanvitor.android.sdk.sdkbase.AccountInfo("user-1", "token-1", "shop-1", "13800000000", null);
                    }
                }, base);
        com.lanvitor.baselib.Sdk.init(app, base,
                new com.lanvitor.baselib.Sdk.LazyInitial() {
                    @Override
                    public String getToken() {
                        return "token-1";
                    }

                    @Override
                    public String getShopNo() {
                        return "shop-1";
                    }

                    @Override
                    public String getUserId() {
                        return "user-1";
                    }
                });
        // the app's start sets up the image loader that the lists' rows use
        if (!com.nostra13.universalimageloader.core.ImageLoader.getInstance().isInited()) {
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(
                    com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(app));
        }
        return server;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Clears the libraries' double-tap guard (a tap within 300 ms of the last one is dropped). It keeps
     * the last tap's time in a static, and the sandbox clock starts again with each test, so a tap of
     * an earlier test in the same sandbox would otherwise block this test's taps.
     */
    static void afterLastTap() {
        forgetLastTap(com.lanvitor.baselib.util.CommonUtils.class);
        forgetLastTap(com.lanvitor.areaselectlibray.utils.CommonUtils.class);
    }

    /** The guard's copies (base library, area selection) each keep lastClickTime and lastClickViewId. */
    private static void forgetLastTap(Class<?> guard) {
        try {
            java.lang.reflect.Field time = guard.getDeclaredField("lastClickTime");
            java.lang.reflect.Field view = guard.getDeclaredField("lastClickViewId");
            time.setAccessible(true);
            view.setAccessible(true);
            time.setLong(null, 0L);
            view.setInt(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first button under root showing the text. */
    static Button button(View root, String text) {
        if (root instanceof Button && text.contentEquals(((TextView) root).getText())) {
            return (Button) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button b = button(group.getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }
}
