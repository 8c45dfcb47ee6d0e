package com.lanvitor.sdk.webv.capture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.webkit.WebView;

/** Pictures of a web view's content. */
public class CaptureUtils {

    /**
     * The area (x, y, width, height in pixels of the page as shown) of the web view; a width or
     * height of 0 takes the rest of the view. Null when the area is empty.
     */
    public static Bitmap getWebViewCapture(WebView webView, int x, int y, int width, int height) {
        int viewWidth = webView.getWidth();
        int viewHeight = webView.getHeight();
        if (viewWidth <= 0 || viewHeight <= 0) {
            return null;
        }
        Bitmap whole = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        webView.draw(new Canvas(whole));
        int left = Math.max(0, Math.min(x, viewWidth));
        int top = Math.max(0, Math.min(y, viewHeight));
        int w = width > 0 ? Math.min(width, viewWidth - left) : viewWidth - left;
        int h = height > 0 ? Math.min(height, viewHeight - top) : viewHeight - top;
        if (w <= 0 || h <= 0) {
            return null;
        }
        return Bitmap.createBitmap(whole, left, top, w, h);
    }
}
