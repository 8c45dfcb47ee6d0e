package com.lanvitor.android.sdk.shareaction.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Where the share images are kept (a folder in the app's cache), and the page in front, which
 * the platforms that open their app from a page (QQ) share from.
 */
public class ShareImgStoreUtil {
    private static File sImgDir;
    private static WeakReference<Activity> sFrontActivity = new WeakReference<>(null);
    private static Application sTrackedApp;

    public static void initImgStore(Context context) {
        sImgDir = new File(context.getCacheDir(), "share_img");
        if (!sImgDir.exists()) {
            sImgDir.mkdirs();
        }
        Context app = context.getApplicationContext();
        if (app instanceof Application && app != sTrackedApp) {
            sTrackedApp = (Application) app;
            ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    sFrontActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    sFrontActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (sFrontActivity.get() == activity) {
                        sFrontActivity = new WeakReference<>(null);
                    }
                }
            });
        }
    }

    public static File getImgDir(Context context) {
        if (sImgDir == null) {
            initImgStore(context);
        }
        return sImgDir;
    }

    /** The page in front, or null. */
    public static Activity getFrontActivity() {
        return sFrontActivity.get();
    }
}
