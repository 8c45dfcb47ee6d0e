package com.lanvitor.fengche.lib.hscroll.router;

import android.app.Activity;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import java.util.HashMap;
import java.util.Map;

/**
 * Hands a confirmed brand, series and model to the page that asked for it, through the routes the
 * car and price libraries register (hscrollRouterProcessCarlib, hscrollRouterProcessPrice), under
 * the keys those routes declare.
 */
public class HsScrollRouterSend {
    /** Page type 1: the car library's record page; 2: the price library's result; else its home. */
    public static void goOtherPage(Activity activity, Map<String, Object> params, int pageType) {
        if (pageType == 1) {
            Router.start(activity, RouteIntent.createWithParams("hscrollRouterProcessCarlib", "hscrollRouterSetCarlibResult", params));
        } else if (pageType == 2) {
            Router.start(activity, RouteIntent.createWithParams("hscrollRouterProcessPrice", "hscrollRouterSetPricelibResult", params));
        } else {
            Router.start(activity, RouteIntent.createWithParams("hscrollRouterProcessPrice", "hscrollRouterPriceHome", params));
        }
    }

    public static Map<String, Object> setJumpParams(String brandCode, String brandName, String seriesCode, String seriesName,
                                                    String modelCode, String modelName, String carModels, String vinCode) {
        // the routes need every key: a part not known (a direct pick has no VIN) goes as ""
        Map<String, Object> params = new HashMap<>();
        params.put("brand", orEmpty(brandCode));
        params.put("brandName", orEmpty(brandName));
        params.put("series", orEmpty(seriesCode));
        params.put("seriesName", orEmpty(seriesName));
        params.put("model", orEmpty(modelCode));
        params.put("modelName", orEmpty(modelName));
        params.put("models", orEmpty(carModels));
        params.put("vin", orEmpty(vinCode));
        return params;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    public static Map<String, Object> setJumpParamsForDFCScanResult(String p0, String p1, String p2, String p3, String p4, String p5) {
        return null;
    }
}
