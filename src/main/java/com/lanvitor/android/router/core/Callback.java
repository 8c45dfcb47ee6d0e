package com.lanvitor.android.router.core;

import java.util.Map;

/**
 * Receives what a routed page or method hands back through {@link Router#invokeCallback}.
 */
public interface Callback {
    void onResult(Map<String, Object> result);
}
