package com.lanvitor.sdk.webv.capture;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;

import com.lanvitor.sdk.webv.capture.tower.AbsTowerEmulation;
import com.lanvitor.sdk.webv.capture.tower.interfaces.SubscribeCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The web page's area capture ("SCCWebImageCapture" bridge) for the web view in front: the page
 * gives x, y, width and height in its own units, the answer is {"success": 1, "filePath"} or
 * {"success": 0, "message"}.
 */
public class CaptureTowerPlugin {
    public static final String BRIDGE_CAPTURE = "SCCWebImageCapture";

    private static WeakReference<WebView> sWebView = new WeakReference<>(null);

    public static void onCreate(WebView webView, final AbsTowerEmulation<?> emulation) {
        sWebView = new WeakReference<>(webView);
        emulation.subscribe(BRIDGE_CAPTURE, new SubscribeCallback() {
            @Override
            public void call(Map<String, String> data) {
                emulation.setResult(BRIDGE_CAPTURE, capture(data));
            }
        });
    }

    public static void onDestroy() {
        sWebView = new WeakReference<>(null);
    }

    public static WebView getCurrentWebView() {
        return sWebView.get();
    }

    private static Map<String, Object> capture(Map<String, String> data) {
        Map<String, Object> result = new HashMap<>();
        WebView webView = getCurrentWebView();
        if (webView == null) {
            result.put("success", 0);
            result.put("message", "WebView为空");
            return result;
        }
        float density = webView.getContext().getResources().getDisplayMetrics().density;
        Bitmap bitmap = CaptureUtils.getWebViewCapture(webView,
                (int) (number(data, "x") * density), (int) (number(data, "y") * density),
                (int) (number(data, "width") * density), (int) (number(data, "height") * density));
        String path = bitmap != null ? new BitmapUtils(webView.getContext()).savePicture(bitmap) : null;
        if (path == null) {
            result.put("success", 0);
            result.put("message", "截图失败");
        } else {
            result.put("success", 1);
            result.put("filePath", new File(path).toURI().toString());
        }
        return result;
    }

    private static float number(Map<String, String> data, String key) {
        String value = data != null ? data.get(key) : null;
        if (TextUtils.isEmpty(value)) {
            return 0f;
        }
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
