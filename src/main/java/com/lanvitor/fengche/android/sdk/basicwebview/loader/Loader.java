package com.lanvitor.fengche.android.sdk.basicwebview.loader;

import com.lanvitor.fengche.android.sdk.basicwebview.bridge.base.Bridge;

/**
 * Gives the bridge registered under a name, or null when none is.
 */
public interface Loader {
    Bridge bridgeByName(String name);
}
