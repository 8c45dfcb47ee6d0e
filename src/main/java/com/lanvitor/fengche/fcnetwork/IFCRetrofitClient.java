/*
 * Contract for per-host Retrofit lookups and cache clearing; FCNetwork caches one instance per
 * host URL for each overload.
 */
package com.lanvitor.fengche.fcnetwork;

import android.support.annotation.NonNull;

import com.google.gson.TypeAdapterFactory;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public interface IFCRetrofitClient {
    /**
     * After clearing, the next lookup for that host builds a fresh Retrofit on the current client.
     */
    void clearOldRetrofitInstance(@NonNull String hostUrl);

    /**
     * Drops every cached host at once; the OkHttpClient itself is untouched.
     */
    void clearAllOldRetrofitInstance();

    /**
     * 获取全局专用HttpClient对应的Retrofit
     * 标准接口
     * @param hostUrl 系统服务host
     */
    @NonNull
    Retrofit getFCRetrofitClient(@NonNull String hostUrl);

    /**
     * 获取全局专用HttpClient对应的Retrofit
     * @param hostUrl       服务host
     * @param callFactory   CallAdapter工厂
     */
    @NonNull
    Retrofit getFCRetrofitClient(@NonNull String hostUrl, CallAdapter.Factory callFactory);

    /**
     * 非统一返回值
     */
    Retrofit getFCRetrofitClient(@NonNull String hostUrl, TypeAdapterFactory[] typeAdapterFactories, CallAdapter.Factory rxJavaCallFactory);
}
