package com.lanvitor.android.router.core;

import android.content.Context;

/**
 * A parsed route, ready to run. A route whose method returns nothing answers the router id under
 * which a callback was kept (the request code an activity is started with).
 */
public interface Callable<T> extends Router.RouteCommand {

    T call();

    T call(Context context);

    @Override
    T call(Context context, Callback callback);
}
