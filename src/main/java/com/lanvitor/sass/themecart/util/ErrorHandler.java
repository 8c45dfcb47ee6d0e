/*
 * Routes a response error to the "errorHandler" target with action "open", passing
 * ResponseError.makeRouterParam(error); a null context does nothing.
 */
package com.lanvitor.sass.themecart.util;

import android.content.Context;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;

public class ErrorHandler {
    public static void commonError(Context context, ResponseError error) {
        if (context == null) {
            return;
        }
        Router.start(context, RouteIntent.createWithParams("errorHandler", "open", ResponseError.makeRouterParam(error)));
    }
}
