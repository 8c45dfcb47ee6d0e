package com.lanvitor.fengche.fcnetwork;

import com.lanvitor.fengche.fcnetwork.param.HeaderMap;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The one OkHttpClient of the app and the headers and interceptors it carries.
 */
public interface IFCOkHttpClient {

    /** The token the header interceptor sends, or "" before it is installed. */
    String getToken();

    void registerExtHeader(HeaderMap header);

    void addExtraInterceptor(List<Interceptor> interceptors);

    OkHttpClient getOkHttpClientInstance();

    void resetFcOkHttpClient();
}
