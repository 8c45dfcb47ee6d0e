/*
 * Receives a log event: the Context, the converted type id, and optional parameters that may be
 * null.
 */
package com.lanvitor.baselib.logger;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Map;

/**
 * User log callback
 */
public interface UserLogCallback {
    void onLog(@NonNull Context context, @NonNull String typeId, @Nullable Map<String, String> params);
}
