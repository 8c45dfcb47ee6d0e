/*
 * Builds the shared OkHttp client and the Retrofit SelectorService used by the selector. Class
 * initialisation creates the client, whose interceptor stamps the app name, build number, user
 * agent and an account token onto every request. The service is created on first use against the
 * base URL picked by baseUrlSelector. Static initialisers run top to bottom, so normalClient is
 * built before baseUrlSelector exists, and nothing in the static block may use the selector.
 */
package com.lanvitor.android.widgets.fullScreenSelector.network;

import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.widgets.fullScreenSelector.util.CommonUtils;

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

public final class ServiceAccessor {

    /**
     * Declared volatile so that the double-checked creation in getSelectorService gives other
     * threads a fully built service.
     */
    private static volatile SelectorService selectorService;

    //@formatter:off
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
            "Authorization"};
    //@formatter:on


    /**
     * Select available base url
     */
    private static String selectBaseUrl(){
        // Only valid after class initialisation, because baseUrlSelector is declared below the
        // static block.
        return baseUrlSelector.select();
    }

    private static final OkHttpClient normalClient;

    public static OkHttpClient getNormalClient() {
        return normalClient;
    }

    //@formatter:off
    static {

        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // Read on every request, so a changed token or host info takes effect on the next
                // call without rebuilding the client.
                String buildNumber = "" + CommonUtils.getVersionCode(Sdk.getHostInfo().getApplication());
                Request request = chain.request();

                Request.Builder builder = request.newBuilder();
                Request newRequest =
                        builder
                            .header("AppName", Sdk.getHostInfo().getAppName())
                            .header("AppBuild", buildNumber)
                            .header("User-Agent", "Android_" + buildNumber)
                            .header("Authorization",
                                    "Token token=" + Sdk.getLazyPattern().getAccountInfo().getToken())
                            .build();
                return chain.proceed(newRequest);
            }
        };

        TrustManagerDelegate trustManagerDelegate = new TrustManagerDelegate().trustWhatSystemTrust();

        // Keeps up to 5 idle connections for 60 seconds and gives connect and read 15 seconds
        // each.
        normalClient = new OkHttpClient.Builder()
                .connectionPool(new ConnectionPool(5, 60, TimeUnit.SECONDS))
                .connectTimeout(15000, TimeUnit.MILLISECONDS)
                .readTimeout(15000, TimeUnit.MILLISECONDS)
                .addInterceptor(headerInterceptor)
                .addNetworkInterceptor(new HttpLoggingInterceptor()
                        .setLevel(HttpLoggingInterceptor.Level.BODY)
                        .setResponseBodyMaxLogBytes(60 << 10) // 60KB
                        .setSkippedHeaders(Arrays.asList(skippedHeaders)))
                .sslSocketFactory(trustManagerDelegate.createSSLSocketFactory(), trustManagerDelegate)
                .hostnameVerifier(OkHostnameVerifier.INSTANCE)
                .build();
    }
    //@formatter:on

    //@formatter:off
    private static final BaseUrlSelector baseUrlSelector = new BaseUrlSelector.Builder()
            .setProdUrl("https://prod.selector.example/")
            .setPreUrl("http://pre.selector.example/")
            .setDevUrl("http://dev.selector.example/")
            .build();
    //@formatter:on


    /**
     * Lazily construct selectorService
     */
    public static SelectorService getSelectorService() {
        if (selectorService == null) {
            // Locks on the SelectorService class object. The second null check stops a thread that
            // waited here from building another instance.
            synchronized (SelectorService.class) {
                if (selectorService == null) {
                    // Retrofit asks converter factories in the order they were added, so the two
                    // custom ones get the first chance and Gson, which accepts any type, comes
                    // last.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(selectBaseUrl())
                            .addConverterFactory(new StandardResponseConverters())
                            .addConverterFactory(new OrgJsonResponseBodyConverters())
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(normalClient)
                            .build();
                    selectorService = retrofit.create(SelectorService.class);
                }
            }
        }
        return selectorService;
    }
}
