/*
 * Captures a WebView's whole page into a bitmap, writes bitmaps out as full-quality JPEG (to a
 * given path or through BitmapUtils.savePicture), and checks whether a path decodes to an image.
 * Each method is static and stands alone, with no shared state. Failures are reported as a null
 * bitmap or a false result, and are not thrown. Only isShotBitmapCompressed recycles the bitmap it
 * writes, so its caller must not draw that bitmap afterwards.
 */
package com.lanvitor.fengche.lib.poster.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.webkit.WebView;

import com.lanvitor.fengche.lib.base.util.BitmapUtils;
import com.lanvitor.fengche.sdk.io.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PosterBitmapUtils {

    /**
     * 返回webview的截图
     */
    public static Bitmap getWebViewShotBitmap(WebView webView) {
        if (webView == null) {
            return null;
        }

        Bitmap bitmap = null;
        int width = webView.getWidth();
        // The height is the page's content height times the current zoom, so the shot covers the
        // whole scrollable page and not only the visible area. For example, content height 2000 at
        // scale 1.5 gives a 3000-pixel-tall bitmap.
        int height = (int) (webView.getContentHeight() * webView.getScale());
        // A view that has not been laid out, or a page with no content, gives zero here;
        // createBitmap would throw on that, so null is returned first.
        if (width <= 0 || height <= 0) {
            return null;
        } else {
            try {
                // RGB_565 stores two bytes per pixel and has no alpha, so a 1080x3000 shot takes
                // about 6.5 MB.
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                webView.draw(canvas);
            } catch (Exception | OutOfMemoryError e) {
                // OutOfMemoryError is caught as well, because very tall pages can exceed the heap;
                // the caller then gets null.
                bitmap = null;
            }
        }

        return bitmap;
    }

    /**
     * Returns false only when the file cannot be opened or closing fails. The boolean from
     * compress is not checked, so true means the stream opened and closed.
     */
    public static boolean isShotBitmapCompressed(Bitmap shotBitmap, String path) {
        FileOutputStream fos = null;
        try {
            File file = new File(path);
            fos = new FileOutputStream(file);
            shotBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // Recycling frees the pixel memory right after writing; the caller's reference becomes
            // unusable.
            if (!shotBitmap.isRecycled()) {
                shotBitmap.recycle();
            }
        } catch (FileNotFoundException e) {
            return false;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Requires FileUtils.isSDCanWrite() first, then flushes explicitly. An IOException while
     * opening or flushing gives false. The bitmap stays usable for the caller.
     */
    public static boolean isSavedBitmapToCache(Bitmap bitmap, String path) {
        if (!FileUtils.isSDCanWrite()) {
            return false;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            return false;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Performs the same JPEG write as isSavedBitmapToCache, but without the writability check.
     */
    public static boolean saveBitmapToCache(Bitmap bitmap, String path) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            if (!bitmap.isRecycled()) {
                bitmap.isRecycled();
            }
        } catch (IOException e) {
            return false;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Encodes the bitmap to JPEG in memory, then hands the bytes to BitmapUtils.savePicture, which
     * decides where they are stored.
     */
    public static boolean isSavedPosterPic(Context context, Bitmap bitmap) {
        if (!FileUtils.isSDCanWrite()) {
            return false;
        }
        ByteArrayOutputStream stream = null;
        BitmapUtils bitmapUtils = new BitmapUtils(context);
        try {
            stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            bitmapUtils.savePicture(stream.toByteArray());
        } catch (IOException e) {
            return false;
        } finally {
            try {
                if (stream != null) {
                    stream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Decodes the entire image just to test it, then recycles the result. A null or empty path
     * gives false, and so does a file that exists but cannot be decoded.
     */
    public static boolean isExitBitmap(String path){
        if(TextUtils.isEmpty(path)){
            return false;
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if(bitmap == null || bitmap.isRecycled()){
                return false;
            }else {
                bitmap.recycle();
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

}
