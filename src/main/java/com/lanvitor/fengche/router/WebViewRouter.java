package com.lanvitor.fengche.router;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvitor.fengche.webview.SCCWebViewActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 车辆相关的H5页面 (route "webv_car"): the page of one car, with its share window.
 */
public class WebViewRouter {

    /**
     * The url may come URL-encoded (the intention car list encodes it to pass it as one route
     * value); one that already reads as an address is taken as it is. A carType below 0 is not
     * sent, so the page shows no car operations.
     */
    public static void openSCCWebViewActivity(Context context, int requestCode, String title, String url,
                                              String carId, Integer carType) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, SCCWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url.contains("://") ? url : decode(url));
        intent.putExtra("car_id", carId);
        if (carType != null && carType >= 0) {
            intent.putExtra("car_type", carType);
        }
        intent.putExtra("__RouterId__", requestCode);
        context.startActivity(intent);
    }

    private static String decode(String url) {
        try {
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return url;
        }
    }
}
