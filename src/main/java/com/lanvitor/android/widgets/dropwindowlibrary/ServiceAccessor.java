/*
 * Builds one OkHttp client when the class loads and creates a Retrofit HttpService on it the first
 * time one is asked for. On every call, an application interceptor adds the app name, build
 * number, user agent and account token as headers. A network interceptor then logs traffic at
 * BASIC level and leaves out the headers in SKIPPED_HEADERS. getFilterHttpService reads the host's
 * base URL when it first builds the service and returns that same instance on every later call.
 */
package com.lanvitor.android.widgets.dropwindowlibrary;

import android.support.annotation.Keep;

import com.lanvitor.InitLib.Lib;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.widgets.dropwindowlibrary.net.HttpService;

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
import retrofit2.ext.TrustManagerDelegate;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.ext.HttpLoggingInterceptor;
import retrofit2.ext.OrgJsonResponseBodyConverters;
import retrofit2.ext.StandardResponseConverters;

@Keep
public final class ServiceAccessor {

    private final static String TAG = "ServiceAccessor";

    /**
     * Header names passed to the logging interceptor so they are left out of its log lines.
     */
    private static final String[] SKIPPED_HEADERS = new String[]{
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
            "Proxy-Connection"
    };

    /**
     * Written once under the lock but read outside it; volatile makes a fully built service
     * visible to threads that skip the lock.
     */
    private static volatile HttpService filterHttpMeth;

    private static final OkHttpClient NORMAL_CLIENT;

    static {
        // Runs for each request when the request is made, so host info and the account token are
        // read fresh every time rather than fixed at class load. header() replaces any value
        // already set under the same name.
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                AccountInfo accountInfo = Sdk.getLazyPattern().getAccountInfo();
                HostInfo hostInfo = Sdk.getHostInfo();
                String appBuild = String.valueOf(hostInfo.getVersionCode());
                String appName = hostInfo.getAppName();
                String userToken = accountInfo.getToken();
                Request originRequest = chain.request();
                // Example: version code 42 gives AppBuild "42" and User-Agent "Android_42", and
                // Authorization is "Token token=" followed by the account token.
                Request.Builder
                        requestBuilder = originRequest.newBuilder()
                        .header("AppName", appName)
                        .header("AppBuild", appBuild)
                        .header("User-Agent", "Android_" + appBuild)
                        .header("Authorization", "Token token=" + userToken);

                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        };
        // This one object supplies both the socket factory and the trust manager passed to the
        // client below, so the two agree.
        TrustManagerDelegate trustManagerDelegate = new TrustManagerDelegate().
                trustWhatSystemTrust();
        // Keeps up to 5 idle connections for 60 s, with a 20 s connect timeout and a 25 s read
        // timeout. The application interceptor runs once per call, while the network interceptor
        // runs on each network exchange, including redirects. Logged bodies are capped at 61440
        // bytes (60 × 1024).
        NORMAL_CLIENT = new OkHttpClient.Builder().connectionPool(new ConnectionPool(5, 60, TimeUnit.SECONDS))
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .readTimeout(25000, TimeUnit.MILLISECONDS)
                .addInterceptor(interceptor)
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor
                        .Level.BASIC).setResponseBodyMaxLogBytes(61440).setSkippedHeaders(Arrays.asList
                        (SKIPPED_HEADERS)))
                .sslSocketFactory(trustManagerDelegate.createSSLSocketFactory(),
                        trustManagerDelegate)
                .hostnameVerifier(OkHostnameVerifier.INSTANCE)
                .build();
    }


    /**
     * Uses double-checked locking. The outer null test skips the lock once the service exists, and
     * the inner test stops two threads that both saw null from building it twice. The base URL is
     * read only during that first build.
     */
    public static HttpService getFilterHttpService() {
        if (filterHttpMeth == null) {
            synchronized (HttpService.class) {
                if (filterHttpMeth == null) {

                    // Retrofit asks converter factories in the order they are added, so the two
                    // custom ones get the first chance at each type and Gson, which accepts any
                    // type, comes last.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(Lib.getHostInterface().getHostModel().getmBaseUrl())
                            .addConverterFactory(new StandardResponseConverters())
                            .addConverterFactory(new OrgJsonResponseBodyConverters())

                            .addConverterFactory(GsonConverterFactory.create())
                            .client(NORMAL_CLIENT)
                            .build();

                    filterHttpMeth = retrofit.create(HttpService.class);
                }
            }
        }
        return filterHttpMeth;
    }


}
