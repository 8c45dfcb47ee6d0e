package com.lanvitor.android.router.core;

import android.content.Context;
import android.util.Log;

/**
 * What parsing answers when a route can't be run: calling it only logs the cause.
 */
public class ExceptionCallable implements Callable<Object> {

    private final Exception cause;

    public ExceptionCallable(Exception cause) {
        this.cause = cause;
    }

    public Exception getCause() {
        return cause;
    }

    @Override
    public Object call() {
        return call(null, null);
    }

    @Override
    public Object call(Context context) {
        return call(context, null);
    }

    @Override
    public Object call(Context context, Callback callback) {
        Log.w(Router.TAG, "route not called: " + cause, cause);
        return null;
    }
}
