package com.lanvitor.android.sdk.wallet.utils;

import android.app.Activity;
import android.os.Bundle;

/** Screens that take part in the wallet's back-stack routing answer whether a route may go on. */
public final class BackStackHelper {

    public interface OnRouteListener {
        boolean onRoute(Class<? extends Activity> fromActivity, Class<? extends Activity> currActivity, boolean hasArgs, Bundle args);
    }

    private BackStackHelper() {
    }
}
