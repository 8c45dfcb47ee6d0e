/*
 * Configuration contract that FCNetwork implements: header extras plus extra interceptors, a trace
 * plugin, and a deprecated call supplying a prebuilt OkHttpClient.
 */
package com.lanvitor.fengche.fcnetwork;

import android.support.annotation.NonNull;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public interface IFCNetworkConfig {
    void fcNetworkConfig(@NonNull IHeaderExtra extra, List<Interceptor> extraInterceptors);

    void configServerTracePlugin(ITraceServiceAction traceServiceAction);

    @Deprecated
    void fcNetworkConfigCompat(@NonNull IHeaderExtra extra, @NonNull OkHttpClient okHttpClient);
}
