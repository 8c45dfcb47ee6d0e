/*
 * Single hook that takes a router uri and its query map and returns the uri to route to, which
 * must not be null.
 */
package com.lanvitor.fengche.util.navigator.interceptor;

import android.support.annotation.NonNull;

import com.lanvitor.android.router.core.Uri;

import java.util.Map;

public interface ProtocolFilter {
    @NonNull
    Uri filterProtocol(@NonNull Uri rUri, Map<String, String> query);
}
