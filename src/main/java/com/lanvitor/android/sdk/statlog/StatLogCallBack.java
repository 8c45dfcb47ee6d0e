/*
 * Callback that receives a context and an event name, with a parameter map that may be null.
 */
package com.lanvitor.android.sdk.statlog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Map;

public interface StatLogCallBack {
    void onLog(@NonNull Context context, @NonNull String event, @Nullable Map<String, String> params);
}
