/*
 * Keeps React Native callbacks by string key so native code can answer a JS call later:
 * addRNCallback stores one, replacing any with the same key, and invokeRNCallback calls it with
 * null as the first argument and the data as a WritableMap. Empty keys and null callbacks are
 * ignored; an unknown key does nothing.
 */
package com.lanvitor.fengche.marketing.manager;

import android.text.TextUtils;

import com.facebook.react.bridge.Callback;
import com.lanvitor.fengche.rnlibrary.router.RnDataConvert;

import java.util.HashMap;
import java.util.Map;

public class RNCallbackManager {

    private static final RNCallbackManager instance = new RNCallbackManager();

    private final HashMap<String, Callback> callbacks;

    private RNCallbackManager() {
        callbacks = new HashMap<>();
    }

    public static RNCallbackManager getInstance() {
        return instance;
    }

    public void addRNCallback(String key, Callback callback) {
        if (TextUtils.isEmpty(key) || callback == null) {
            return;
        }
        callbacks.put(key, callback);
    }

    public void removeRNCallback(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        callbacks.remove(key);
    }

    public void invokeRNCallback(String key, Map<String, Object> data) {
        Callback callback = callbacks.get(key);
        if (callback != null) {
            callback.invoke(null, RnDataConvert.toWritableMap(data));
            // Removed after use because a React Native callback may be invoked only once.
            callbacks.remove(key);
        }
    }
}
