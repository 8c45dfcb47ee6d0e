/*
 * Builds one shared OkHttp client and a base-address selector at class load, then creates each
 * Retrofit service lazily on its first request. Every request passes through a header interceptor
 * that adds app, version and token headers, then through a body logger. Each service getter uses
 * double-checked locking on a volatile field, so a service keeps the base address selected on its
 * first call. Later changes to the build type do not reach services already built, and the server
 * domain is read only once, at class load.
 */
package com.lanvitor.baselib.network;

import com.lanvitor.baselib.Sdk;
import com.lanvitor.baselib.filter.net.HttpService;
import com.lanvitor.baselib.util.CommonUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.tls.OkHostnameVerifier;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.ext.HttpLoggingInterceptor;
import retrofit2.ext.OrgJsonResponseBodyConverters;
import retrofit2.ext.StandardResponseConverters;

/**
 * 功能：提供各个服务
 */
public final class ServiceAccessor {

    /**
     * Each service is built once and kept; volatile makes the reference written inside the lock
     * visible to threads that read it without locking.
     */
    private static volatile SubscribeService subscribeService;
    private static volatile SelectorService selectorService;
    private static volatile SourceCarService sourceCarService;
    private static volatile HttpService filterHttpService;

    /**
     * Header names handed to the logging interceptor's skipped list; Authorization is among them,
     * and it is the header the interceptor below fills with the token.
     */
    private static final String[] skippedHeaders = new String[]{
            "Content-Type",
            "Host",
            "Connection",
            "Accept-Encoding",
            "Server",
            "Date",
            "X-Powered-By",
            "ETag",
            "Access-Control-Allow-Origin",
            "Access-Control-Allow-Headers",
            "Access-Control-Allow-Methods",
            "Transfer-Encoding",
            "Proxy-Connection",
            "Authorization",
    };
    private static final OkHttpClient normalClient;
    private static final BaseUrlSelector baseUrlSelector;
    static {
        // Runs as an application interceptor, once per call, and reads the version code, app name
        // and token on every request, so it sends whatever getToken returns at that moment; header
        // replaces any value the call already set under the same name.
        Interceptor headerInterceptor = new Interceptor(){

            @Override
            public Response intercept(Chain chain) throws IOException {
                String versionCode = "" + CommonUtils.getVersionCode(Sdk.getHostInfo().getApplication());
                Request original = chain.request();
                Request request = original.newBuilder()
                        .header("AppName", Sdk.getHostInfo().getAppName())
                        .header("AppBuild", versionCode)
                        .header("User-Agent", "Android_" + versionCode)
                        .header("Authorization", "Token token=" + Sdk.getLazyPattern().getToken())
                        .build();
                return chain.proceed(request);
            }
        };

        TrustManagerDelegate trustManagerDelegate = new TrustManagerDelegate().trustWhatSystemTrust();
        // Keeps up to 5 idle connections for 60 seconds and times out connecting after 3000 ms and
        // reading after 1500 ms. Application interceptors run before network ones, so the logger
        // sees the headers added above; it logs bodies up to 60 << 10 = 61440 bytes.
        normalClient = new OkHttpClient.Builder()
                .connectionPool(new ConnectionPool(5, 60, TimeUnit.SECONDS))
                .connectTimeout(3000, TimeUnit.MILLISECONDS)
                .readTimeout(1500, TimeUnit.MILLISECONDS)
                .addInterceptor(headerInterceptor)
                .addNetworkInterceptor(
                        new HttpLoggingInterceptor()
                                .setLevel(HttpLoggingInterceptor.Level.BODY)
                                .setResponseBodyMaxLogBytes(60 << 10)
                                .setSkippedHeaders(Arrays.asList(skippedHeaders))
                )
                .sslSocketFactory(trustManagerDelegate.createSSLSocketFactory(), trustManagerDelegate)
                .hostnameVerifier(OkHostnameVerifier.INSTANCE)
                .build();
        // forceUseHttp is not called, so forceHttp stays false and https addresses keep their
        // scheme; a non-empty server domain from Sdk overrides all three build-type addresses.
        baseUrlSelector = new BaseUrlSelector.Builder()
                .setProdUrl("https://api.example/")
                .setPreUrl("http://api-pre.example/")
                .setDevUrl("http://api-dev.example/8021/")
                .setCustomUrl(Sdk.getServerDomain())
                .build();
    }

    /**
     * Can throw IllegalStateException when no custom address is set and the build type matches
     * none of the three; the getter that called it then leaves its field null and retries on the
     * next call.
     */
    private static String selectBaseUrl(){
        return baseUrlSelector.select();
    }

    public static OkHttpClient getNormalClient(){
        return normalClient;
    }

    public static SubscribeService getSubscribeService() {
        if (subscribeService == null) {
            synchronized (SubscribeService.class) {
                if (subscribeService == null) {
                    // Converter factories are tried in the order added, so the two custom
                    // converters get the first chance and Gson, which accepts any type, is the
                    // fallback.
                    subscribeService = new Retrofit.Builder()
                            .baseUrl(selectBaseUrl())
                            .addConverterFactory(new StandardResponseConverters())
                            .addConverterFactory(new OrgJsonResponseBodyConverters())
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(normalClient)
                            .build()
                            .create(SubscribeService.class);
                }
            }
        }
        return subscribeService;
    }

    public static SelectorService getSelectorService() {
        if (selectorService == null){
            // Each getter locks on its own service interface's class, so building one service
            // never waits on another.
            synchronized (SelectorService.class) {
                if (selectorService == null) {
                    selectorService = new Retrofit.Builder()
                            .baseUrl(selectBaseUrl())
                            .addConverterFactory(new StandardResponseConverters())
                            .addConverterFactory(new OrgJsonResponseBodyConverters())
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(normalClient)
                            .build()
                            .create(SelectorService.class);
                }
            }
        }
        return selectorService;
    }

    public static SourceCarService getSourceCarService(){
        if (sourceCarService == null){
            synchronized (SourceCarService.class){
                if (sourceCarService == null){
                    sourceCarService = new Retrofit.Builder()
                            .baseUrl(selectBaseUrl())
                            .addConverterFactory(new StandardResponseConverters())
                            .addConverterFactory(new OrgJsonResponseBodyConverters())
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(normalClient)
                            .build()
                            .create(SourceCarService.class);
                }
            }
        }
        return sourceCarService;
    }

    public static HttpService getFilterHttpService(){
        if (filterHttpService == null){
            synchronized (HttpService.class){
                if (filterHttpService == null){
                    filterHttpService = new Retrofit.Builder()
                            .baseUrl(selectBaseUrl())
                            .addConverterFactory(new StandardResponseConverters())
                            .addConverterFactory(new OrgJsonResponseBodyConverters())
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(normalClient)
                            .build()
                            .create(HttpService.class);
                }
            }
        }
        return filterHttpService;
    }
}
