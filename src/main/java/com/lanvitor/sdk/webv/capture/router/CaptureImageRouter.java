/*
 * Captures a rectangle of the current WebView as a bitmap, saves it to a file and reports the
 * result through a router callback. The one static method fills in missing arguments, optionally
 * waits, scales the page coordinates by screen density, and crops the bitmap through CaptureUtils.
 * It then saves the bitmap with BitmapUtils. Every path ends in Router.invokeCallback with a map
 * holding "success" (0 or 1) and either a "message" or a "filePath" URI.
 */
package com.lanvitor.sdk.webv.capture.router;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebView;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.sdk.webv.capture.BitmapUtils;
import com.lanvitor.sdk.webv.capture.CaptureTowerPlugin;
import com.lanvitor.sdk.webv.capture.CaptureUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class CaptureImageRouter {

    /**
     * 区域截图接口
     */
    public static void openSCCWebImageCapture(int callbackId, Float x, Float y, Float width, Float height, Integer delay) {
        // Null coordinates and sizes become zero; a zero width or height is passed to the capture
        // helper unchanged.
        if (x == null) {
            x = 0f;
        }
        if (y == null) {
            y = 0f;
        }
        if (width == null) {
            width = 0f;
        }
        if (height == null) {
            height = 0f;
        }
        // A missing delay defaults to 200 ms, and a zero or negative delay skips the sleep; the
        // sleep blocks the calling thread.
        if (delay == null) {
            delay = 200;
        }

        if (delay > 0) {
            try {
                Thread.sleep(delay);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        Map<String, Object> result = new HashMap<>();
        // 获取当前的 WebView
        WebView webView = CaptureTowerPlugin.getCurrentWebView();
        if (webView == null) {
            result.put("success", 0);
            result.put("message", "WebView为空");
        } else {
            // JS 传来的数字需要根据 DensityDpi 进行转换
            DisplayMetrics dm = webView.getContext().getResources().getDisplayMetrics();
            Log.i("SCCWebImageCapture", "DensityDpi: " + dm.density + ", X: " + x + ", Y: " + y + ", Width: " + width + ", Height: " + height);
            // Page values are multiplied by density, e.g. x = 10 at density 2.75 becomes 27.5 and
            // is later truncated to 27 by intValue.
            x *= dm.density;
            y *= dm.density;
            width *= dm.density;
            height *= dm.density;
            // 只对非整数 DensityDpi 进行兼容
            if (dm.density % 1 != 0) {
                y += 1;
                height -= 1;
            }
            Log.i("SCCWebImageCapture", dm.toString());
            Log.i("SCCWebImageCapture", "DensityDpi: " + dm.density + ", X: " + x + ", Y: " + y + ", Width: " + width + ", Height: " + height);
            Log.i("SCCWebImageCapture", "DensityDpi: " + dm.density + ", X: " + x.intValue() + ", Y: " + y.intValue() + ", Width: " + width.intValue() + ", Height: " + height.intValue());
            Bitmap bitmap = CaptureUtils.getWebViewCapture(webView, x.intValue(), y.intValue(), width.intValue(), height.intValue());
            if (bitmap == null) {
                result.put("success", 0);
                result.put("message", "截图失败");
            } else {
                String bitmapSummary = "Width: " + bitmap.getWidth() + ", Height: " + bitmap.getHeight() + ", Size: " + bitmap.getByteCount();
				String filePath = new BitmapUtils(webView.getContext()).savePicture(bitmap);
                Log.i("SCCWebImageCapture", "FilePath = " + filePath + ", " + bitmapSummary);
                result.put("success", 1);
                // 以 URI 形式返回文件路径
                result.put("filePath", new File(filePath).toURI());
            }
        }
        // Reached on every branch, so the caller gets exactly one callback whether capture
        // succeeded or failed.
        Router.invokeCallback(callbackId, result);
    }

}
