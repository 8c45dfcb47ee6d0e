/*
 * Builds one shared OkHttpClient when the class loads and lazily creates Retrofit service proxies
 * on top of it. Every request first passes the header interceptor, which reads account and host
 * info at send time, so the token sent is whatever the SDK holds at that moment and the client
 * never needs rebuilding. The request then passes an application logging interceptor and a network
 * logging interceptor, both with a level fixed once from the tag's verbosity. Each getter uses
 * double-checked locking on a volatile field, so the first caller builds the proxy and resolves
 * its base URL, and later callers reuse that same instance for the process lifetime.
 */
package com.lanvitor.cardetail.net;

import android.support.annotation.Keep;
import android.text.TextUtils;
import android.util.Log;

import com.lanvitor.InitLib.Lib;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;
import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;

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
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.ext.HttpLoggingInterceptor;
import retrofit2.ext.OrgJsonResponseBodyConverters;
import retrofit2.ext.StandardResponseConverters;

@Keep
public final class ServiceAccessor {
    private static final String TAG = "ServiceAccessor";
    /**
     * Header names handed to the network logging interceptor as its skip list, so these common
     * transport headers stay out of the logged output.
     */
    private static final String[] SKIPPED_HEADERS = {
            "Content-Type", "Host", "Connection", "Accept-Encoding", "Server", "Date",
            "X-Powered-By", "ETag", "Access-Control-Allow-Origin", "Access-Control-Allow-Headers",
            "Access-Control-Allow-Methods", "Transfer-Encoding", "Proxy-Connection"
    };
    /**
     * Built once in the static block below; every service proxy is created with this client, so
     * they share its connection pool, timeouts, interceptors and TLS setup.
     */
    private static final OkHttpClient NORMAL_CLIENT;

    static {
        // Registered before the logging interceptor, and application interceptors run in the order
        // added, so the logged request already carries these headers; header() replaces any
        // same-named value a service method may have set.
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                AccountInfo info = Sdk.getLazyPattern().getAccountInfo();
                HostInfo hostInfo = Sdk.getHostInfo();
                String buildCode = String.valueOf(hostInfo.getVersionCode());
                String appName = hostInfo.getScheme();
                String token = info.getToken();
                // Collapses the host scheme to two values: "cheniu" only on an exact match, and
                // "dfc" for anything else, including null, since TextUtils.equals tolerates null.
                String appScheme = (TextUtils.equals(appName, "cheniu") ? "cheniu" : "dfc");
                Request request = chain.request().newBuilder().header("AppName", appName)
                        .header("AppBuild", buildCode)
                        .header("appScheme",
                                appScheme)
                        .header("User-Agent",
                                "Android_" + buildCode)
                        .header("Authorization", "Token token=" + token).header("TT", token)
                        .build();
                return chain.proceed(request);
            }
        };

        // Application-level logger that writes each line at verbose level under the tag "detail"
        // rather than TAG.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor
                .Logger() {
            @Override
            public void log(String message) {
                Log.v("detail", message);
            }
        });
        interceptor.getLevel();
        // Checked once at class load: BODY only if TAG is loggable at VERBOSE then, otherwise
        // NONE, so changing the log property later has no effect until the process restarts; the
        // network interceptor reuses the same level.
        HttpLoggingInterceptor.Level logLevel = Log.isLoggable(TAG, Log.VERBOSE)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
        interceptor.setLevel(logLevel);

        // The same delegate instance supplies both the socket factory and the trust manager, as
        // OkHttp's sslSocketFactory(factory, trustManager) expects the pair to match.
        TrustManagerDelegate tm = new TrustManagerDelegate().trustWhatSystemTrust();
        // The pool keeps up to 5 idle connections for 60 s, connect and read each time out after
        // 60000 ms (60 s), and the network logger is given 1024 * 60 = 61440 as its response body
        // byte limit.
        NORMAL_CLIENT = new OkHttpClient.Builder().connectionPool(new
                ConnectionPool(5, 60, TimeUnit.SECONDS))
                .connectTimeout(60000, TimeUnit.MILLISECONDS).readTimeout(60000, TimeUnit
                        .MILLISECONDS).addInterceptor(headerInterceptor).addInterceptor(interceptor)
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(logLevel)
                        .setResponseBodyMaxLogBytes(1024 * 60).setSkippedHeaders
                        (Arrays.asList(SKIPPED_HEADERS))).sslSocketFactory(tm
                        .createSSLSocketFactory(), tm)
                .hostnameVerifier(OkHostnameVerifier.INSTANCE).build();
    }

    /**
     * Exposes the shared client to callers outside Retrofit that need the same headers, timeouts
     * and TLS settings.
     */
    public static OkHttpClient getNormalClient() {
        return NORMAL_CLIENT;
    }

    /**
     * Filled by the getters below; volatile so that a thread reading a non-null value outside the
     * lock also sees the fully built proxy.
     */
    private static volatile HttpService httpService;
    private static volatile AppraiseService appraiseService;
    private static volatile RequestHttpService requestHttpService;
    private static volatile JavaSqaproxyService javaSqaproxyService;
    /**
     * Unlike the other fields this one is public, so outside code can read or replace it directly;
     * its getter builds a proxy only while it is null.
     */
    public static volatile ElectronicContractService electronicContractService;

    /**
     * The base URL comes from the Lib host model on the first call only; changes to that model
     * afterwards do not reach the cached proxy.
     */
    public static HttpService getHttpService() {
        if (httpService == null) {
            synchronized (HttpService.class) {
                if (httpService == null) {
                    // Retrofit asks converter factories in registration order, so
                    // StandardResponseConverters and OrgJsonResponseBodyConverters get first
                    // chance at each type and Gson handles the types they decline.
                    httpService = new Retrofit.Builder().baseUrl(Lib.getHostInterface()
                            .getHostModel().getmBaseUrl()).addConverterFactory(new
                            StandardResponseConverters()).addConverterFactory(new
                            OrgJsonResponseBodyConverters()).addConverterFactory(GsonConverterFactory
                            .create
                                    ()).addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(NORMAL_CLIENT).build().create(HttpService.class);

                }
            }
        }
        return httpService;
    }

    public static AppraiseService getAppraiseService() {
        if (appraiseService == null) {
            synchronized (AppraiseService.class) {
                if (appraiseService == null) {
                    // BaseUrlSelector picks one of the dev, pre-release and production URLs; the
                    // choice is made once here and kept in the cached proxy.
                    String baseUrl = new BaseUrlSelector.Builder().setDevUrl
                            ("http://azeroth.dev.example").setPreUrl("http://azeroth" +
                            ".prepub" +
                            ".example").setProdUrl
                            ("https://azeroth.prod.example").build().select();
                    appraiseService = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory
                            (new StandardResponseConverters())
                            .addConverterFactory(new OrgJsonResponseBodyConverters())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(NORMAL_CLIENT).build().create(AppraiseService.class);

                }
            }
        }
        return appraiseService;
    }

    public static RequestHttpService getRequestHttpService() {
        if (requestHttpService == null) {
            synchronized (RequestHttpService.class) {
                if (requestHttpService == null) {
                    // These base URLs end in "/", which Retrofit requires when relative endpoint
                    // paths are resolved against them.
                    String baseUrl = new BaseUrlSelector.Builder().setDevUrl
                            ("http://lol.dev.example/").setPreUrl("http://lol" +
                            ".prepub" +
                            ".example/").setProdUrl
                            ("http://lol.prod.example/").build().select();
                    requestHttpService = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory
                            (new StandardResponseConverters())
                            .addConverterFactory(new OrgJsonResponseBodyConverters())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(NORMAL_CLIENT).build().create(RequestHttpService.class);
                }
            }
        }
        return requestHttpService;
    }

    public static JavaSqaproxyService getJavaSqaproxyService() {
        if (javaSqaproxyService == null) {
            synchronized (JavaSqaproxyService.class) {
                if (javaSqaproxyService == null) {
                    // Unlike the selector-based getters, this base URL comes from a separate Lib
                    // host interface, read once on first use.
                    String baseUrl = Lib.getJavaLolHostInterface().getJavaLolHostModel()
                            .getmBaseUrlSquare();
                    javaSqaproxyService = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory
                            (new StandardResponseConverters())
                            .addConverterFactory(new OrgJsonResponseBodyConverters())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(NORMAL_CLIENT).build().create(JavaSqaproxyService.class);
                }
            }
        }
        return javaSqaproxyService;
    }

    public static ElectronicContractService getElectronicContractService() {
        if (electronicContractService == null) {
            synchronized (ElectronicContractService.class) {
                if (electronicContractService == null) {
                    String baseUrl = new BaseUrlSelector.Builder().setDevUrl
                            ("http://oms.dev.example/").setPreUrl("http://oms" +
                            ".prepub" +
                            ".example/").setProdUrl
                            ("http://oms.prod.example/").build().select();
                    // Same converter order, call adapter and shared client as the other proxies;
                    // the lock object is this interface's Class.
                    electronicContractService = new Retrofit.Builder().baseUrl(baseUrl)
                            .addConverterFactory(new StandardResponseConverters())
                            .addConverterFactory(new OrgJsonResponseBodyConverters())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .client(NORMAL_CLIENT)
                            .build()
                            .create(ElectronicContractService.class);
                }
            }
        }
        return electronicContractService;
    }
}
