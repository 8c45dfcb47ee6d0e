package com.lanvitor.fengche.router;

import android.content.Context;

import com.lanvitor.android.router.core.Router;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 切换到新版车辆列表 (route "SwitchCarList"): the old list's search, as JSON, becomes the props of
 * the React Native car list (the same page NewDFCCarListRouter opens).
 */
public class SwitchCarListRouter {

    public static void switchCarList(Context context, String params) {
        String props;
        try {
            props = URLEncoder.encode(params, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            props = params;
        }
        Router.start(context, "dfc://open/reactnative?module=dfc_carList&props=" + props);
    }
}
