package com.lanvitor.sdk.wallet.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * 图片工具：上传前判断文件是否图片、压缩图片（CommonRestClient.uploadFile 所用）。
 */
public class PhotoUtils {

    /** A path whose name ends as a picture's does. */
    public static boolean isImage(String path) {
        String name = path == null ? "" : path.toLowerCase(Locale.US);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                || name.endsWith(".webp") || name.endsWith(".bmp");
    }

    /**
     * Writes the picture as a JPEG of the given quality into the app's cache folder and returns its
     * path; the original path when it cannot be decoded or written.
     */
    public static String compressImage(Context context, String path, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        File out = new File(context.getCacheDir(), "compressed_" + new File(path).getName() + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os)) {
                return path;
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
        }
    }
}
