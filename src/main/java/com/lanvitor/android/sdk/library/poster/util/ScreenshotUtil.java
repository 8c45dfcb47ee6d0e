package com.lanvitor.android.sdk.library.poster.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.webkit.WebView;

/**
 * WebView 截屏
 */
public class ScreenshotUtil {

    /**
     * 按固定宽高比（宽/高）截取 WebView 页面顶部：宽为 WebView 的宽，高为宽除以宽高比。
     * Null when the view is not laid out yet.
     */
    public static Bitmap getWebViewShotBitmapByRatio(WebView webView, double ratio) {
        if (webView == null || ratio <= 0) {
            return null;
        }
        int width = webView.getWidth();
        int height = (int) (width / ratio);
        if (width <= 0 || height <= 0) {
            return null;
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            webView.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }
}
