package com.lanvitor.fengche.android.sdk.basicwebview.bridge.base;

import android.support.annotation.NonNull;

/**
 * A native handler a web page can call by name; the web view fragment keeps its bridges by this
 * name (see Loader#bridgeByName).
 */
public interface Bridge {
    @NonNull
    String nameOfBridge();
}
