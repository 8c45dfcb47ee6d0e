package com.vhall.vhalllive;

import android.app.Activity;
import android.util.DisplayMetrics;

/** Screen measures the preview views fit themselves to. */
public class GestureUtils {

    /** The screen's size in pixels. */
    public static class Screen {
        public int widthPixels;
        public int heightPixels;
        public int densityDpi;
        public float density;
    }

    public static Screen getScreenPix(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Screen screen = new Screen();
        screen.widthPixels = metrics.widthPixels;
        screen.heightPixels = metrics.heightPixels;
        screen.densityDpi = metrics.densityDpi;
        screen.density = metrics.density;
        return screen;
    }
}
