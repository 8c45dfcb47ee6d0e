/*
 * Static helpers that read the full physical screen size, check a string against the platform
 * web-URL pattern, and prune a directory tree. The pruning walks subdirectories recursively and
 * deletes each file whose absolute path is not in the whitelist. After each successful deletion it
 * passes the file name, minus its extension, to Prefs.remove.
 */
package com.lanvitor.android.sdk.dfc.popwindow.utils;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Display;
import android.view.WindowManager;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {

    /**
     * 获取设备的真实尺寸
     * 状态栏和底部菜单栏也计算在内
     *
     * @param context Context
     * @return Point
     */
    @Nullable
    public static Point getRealScreenSize(Context context) {
        // The Point is created before anything can throw, so a later failure returns it unset at
        // 0,0 rather than null.
        Point point = null;
        try {
            point = new Point();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();

            // From API 17, getRealSize reports the whole display, including the bars.
            if (Build.VERSION.SDK_INT >= 17) {
                //新版本
                display.getRealSize(point);
            } else {
                //旧版本
                try {
                    // Older releases reach the raw size by reflection; any lookup or invoke
                    // failure falls back to the display's plain width and height.
                    Method mGetRawW = Display.class.getMethod("getRawWidth");
                    Method mGetRawH = Display.class.getMethod("getRawHeight");
                    point.set(
                            (Integer) mGetRawW.invoke(display),
                            (Integer) mGetRawH.invoke(display)
                    );
                } catch (Exception e) {
                    point.set(display.getWidth(), display.getHeight());
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return point;
    }

    public static boolean checkUrl(String weburl) {
        if (TextUtils.isEmpty(weburl)) {
            return false;
        }
        //android自带的url正则验证
        Pattern pattern = Patterns.WEB_URL;
        Matcher matcher = pattern.matcher(weburl);
        // matches() needs the whole string to fit the pattern, not just a part of it.
        return matcher.matches();
    }

    /**
     * 清除文件下不在白名单内的文件
     *
     * @param path      清除的文件路径
     * @param whiteList 文件白名单
     */
    public static void clearUselessFile(String path, Set<String> whiteList) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        File del_dir = new File(path);
        if (!del_dir.exists()) {
            return;
        }

        // listFiles gives null for a non-directory or an I/O error, which ends the walk here.
        File[] f_arr = del_dir.listFiles();
        if (f_arr == null) {
            return;
        }

        for (File f : f_arr) {
            if (f.isFile()) {
                if (!whiteList.contains(f.getAbsolutePath())) {
                    String name = f.getName();
                    int dot = name.lastIndexOf(".");
                    // The key is the name before the last dot: 'a.b.png' gives 'a.b', while
                    // '.nomedia' (dot at index 0) stays whole.
                    String key = dot > 0 ? name.substring(0, dot) : name;
                    // The key is removed only if the file was actually deleted.
                    if (f.delete()) {
                        Prefs.remove(key);
                    }
                }
            } else if (f.isDirectory()) {
                // Subdirectories are recursed into but never deleted themselves, even when left
                // empty.
                clearUselessFile(f.getAbsolutePath(), whiteList);
            }
        }

    }
}
