/*
 * Builds DFC protocol URLs for the router: one shows a toast with the given text, the other opens
 * the car photo browser.
 */
package com.lanvitor.fengche.router;

import android.content.Context;

import com.google.gson.Gson;
import com.lanvitor.android.router.core.Callable;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.basiclibrary.AppInstance;
import com.lanvitor.fengche.basiclibrary.MapBuilder;
import com.lanvitor.fengche.basiclibrary.RouterUrlMaker;

import java.util.List;

public class CarPicRouter {

    public static void toast(String info) {
        // Uses the app-wide instance as context, so callers need no Context of their own.
        Router.start(AppInstance.INSTANCE, RouterUrlMaker.makeDfcProtocol("handle", "FCToast",
                new MapBuilder().and("info", info)
        ));
    }

    public static void browsePicFromWebView(Context context, int index, boolean enableDelete, List<String> picData, final Callback callback) {
        // All values travel as strings: for index 2, delete off and ["a.jpg"], the keys get "2",
        // "false" and the JSON array text.
        String url = RouterUrlMaker.makeDfcProtocolOpen("browseCarPhoto",
                new MapBuilder().and("car_pic_index", String.valueOf(index))
                        .and("browse_pic_enable_delete", String.valueOf(enableDelete))
                        .and("car_pic_data", new Gson().toJson(picData))
        );
        Callable callable = Router.parse(url);
        // Any exception from parsing or calling the route is printed and not rethrown to the
        // caller.
        try {
            callable.call(context, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
