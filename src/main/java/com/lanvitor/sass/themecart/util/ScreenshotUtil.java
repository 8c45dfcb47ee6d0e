/*
 * Draws a ScrollView's full content, a single view or an activity window into a JPEG file, and
 * returns the file's path, or "" on failure. Every method writes to the same fixed file,
 * screenshot.jpg in the FileManager marketing directory. Each call therefore overwrites the last
 * one, and a returned path only holds the newest image.
 */
package com.lanvitor.sass.themecart.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ScrollView;

import com.lanvitor.sass.themecart.manager.FileManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ScreenshotUtil {
    /**
     * Computed once when the class loads, so FileManager must be able to supply its marketing
     * directory by the time ScreenshotUtil is first used.
     */
    public static final String PIC_SAVE_PATH = ScreenshotUtil.getImageTmpPath("screenshot");

    private ScreenshotUtil() {
    }

    /**
     * 生成并获取ScrollView的截图存放路径.
     */
    public static String getScreenshotFile(ScrollView scrollView) {

        // Covers the full scrolled content, not just the part that is visible on screen.
        Bitmap bitmap = getScreenshotBitmap(scrollView);
        File file = null;
        try {
            file = new File(PIC_SAVE_PATH);
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            } finally {
                // The stream is closed in the inner finally, so it closes even when compress or
                // flush throws; the outer catch then returns "".
                bos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        // The path is returned only when the file exists after writing.
        if (file != null && file.exists()) {
            return PIC_SAVE_PATH;
        } else {
            return "";
        }
    }

    public static Bitmap getScreenshotBitmap(ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap;
        // 获取scrollview实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        scrollView.draw(new Canvas(bitmap));
        return bitmap;
    }


    /**
     * 生成并获取某个view的截图
     */
    public static String getScreenshotFile(View view) {
        // The drawing cache must be on for getDrawingCache to return a bitmap, and it is turned
        // off again on both the success and failure paths.
        view.setDrawingCacheEnabled(true); // 打开绘图缓存
        try {
            // 保存为临时文件
            File tmpFile = new File(PIC_SAVE_PATH);
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(tmpFile));
            // 压缩为jpg
            try {
                // Single views and windows are saved at JPEG quality 80, while the ScrollView path
                // uses 100.
                view.getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 80, bos);
                bos.flush();
            } finally {
                bos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The cache is turned off before the early return, so a failed write leaves the view
            // as it found it.
            view.setDrawingCacheEnabled(false);
            return "";
        }
        view.setDrawingCacheEnabled(false); // 关闭绘图缓存

        return PIC_SAVE_PATH;
    }

    /**
     * 生成并获取某个Activity的截图
     */
    public static String getScreenshotFile(Activity mActivity) {
        // The decor view is the window's top-level view, so the capture covers the whole window
        // rather than only the content layout.
        View view = mActivity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true); // 打开绘图缓存
        try {
            // 保存为临时文件
            File tmpFile = new File(PIC_SAVE_PATH);
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(tmpFile));
            // 压缩为jpg
            try {
                view.getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 80, bos);
                bos.flush();
            } finally {
                bos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            view.setDrawingCacheEnabled(false);
            return "";
        }
        view.setDrawingCacheEnabled(false); // 关闭绘图缓存

        return PIC_SAVE_PATH;
    }


    /**
     * Builds the marketing directory path plus the title plus ".jpg"; for example, "screenshot"
     * becomes ".../screenshot.jpg".
     */
    public static String getImageTmpPath(String title) {
        File imageDir = FileManager.getInstance().getMarketingDir();
        return imageDir.getAbsolutePath() + File.separator + title + ".jpg";
    }
}
