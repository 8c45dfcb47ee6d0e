/*
 * Draws a view hierarchy into a bitmap and writes it as a JPEG to one fixed file in the marketing
 * directory. The file methods return that path, or an empty string when writing throws. The
 * ScrollView variant draws the full content into a new bitmap. The View and Activity variants
 * compress the view's drawing cache. Every file method overwrites the same file, so a caller must
 * use the path before the next capture.
 */
package com.lanvitor.fengche.marketing.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ScrollView;

import com.lanvitor.fengche.marketing.manager.FileManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ScreenshotUtil {

    /**
     * Resolved once, when the class is initialised, so FileManager must already be able to supply
     * the marketing directory.
     */
    public static final String PIC_SAVE_PATH = getImageTmpPath("screenshot");

    private ScreenshotUtil() {

    }

    public static String getScreenshotFile(ScrollView scrollView) {
        File file = null;
        Bitmap bitmap = getScreenshotBitmap(scrollView);
        try {
            file = new File(PIC_SAVE_PATH);
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            } finally {
                bos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        // Writing errors have already returned an empty string here, so this branch only checks
        // that the file actually exists.
        if (file != null && file.exists()) {
            return PIC_SAVE_PATH;
        } else {
            return "";
        }
    }

    public static Bitmap getScreenshotBitmap(ScrollView scrollView) {
        // Adding up the child heights gives the full content height, not just the visible
        // viewport. This lets the whole scrolled content be drawn.
        final int h = scrollView.getChildCount();
        int height = 0;
        for (int i = 0; i < h; i++) {
            height += scrollView.getChildAt(i).getHeight();
        }
        // RGB_565 takes two bytes per pixel and has no alpha channel, so transparent areas come
        // out opaque.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height,
                Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * @param rootView 需要截图的Rootview
     */
    public static String getScreenshotFile(View rootView) {

        // The drawing cache must be enabled before getDrawingCache is read. It is turned off again
        // on both the failure path and the success path.
        rootView.setDrawingCacheEnabled(true);
        try {
            File file = new File(PIC_SAVE_PATH);
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            try {
                rootView.getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 80, bos);
                bos.flush();
            } finally {
                bos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            rootView.setDrawingCacheEnabled(false);
            return "";
        }
        rootView.setDrawingCacheEnabled(false);
        // Returns the path when writing did not throw.
        return PIC_SAVE_PATH;
    }

    /**
     * @param activity 需要截取当前屏幕的Activity
     */
    public static String getScreenshotFile(Activity activity) {

        // The decor view is the window's top-level view, so the capture covers the whole activity
        // window, not a single child.
        View rootView = activity.getWindow().getDecorView();
        rootView.setDrawingCacheEnabled(true);
        try {
            File file = new File(PIC_SAVE_PATH);
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            try {
                rootView.getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 80, bos);
                bos.flush();
            } finally {
                bos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            rootView.setDrawingCacheEnabled(false);
            return "";
        }
        rootView.setDrawingCacheEnabled(false);
        return PIC_SAVE_PATH;
    }

    /**
     * Builds "<marketing dir>/<name>.jpg". For example, "screenshot" gives ".../screenshot.jpg".
     */
    public static String getImageTmpPath(String name) {
        return FileManager.getInstance().getMarketingDir().getAbsolutePath() +
                File.separator + name + ".jpg";
    }
}
