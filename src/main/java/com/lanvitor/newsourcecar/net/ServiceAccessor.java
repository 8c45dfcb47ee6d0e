/*
 * Builds the single HTTP client and the single CarSourceService proxy that car-source calls use.
 * The static initializer runs once, on first use of the class. An application interceptor adds app
 * and token headers to each request, a network interceptor logs traffic, and TLS goes through
 * SslTrustManager. getCarSourceService then wraps that client in a Retrofit instance, with a base
 * URL picked by BaseUrlSelector, and builds it at most once even under concurrent calls.
 */
package com.lanvitor.newsourcecar.net;

import android.support.annotation.Keep;

import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;
import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.utils.GlobalPool;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.lib.base.model.ExtraAppInfo;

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

import unnamed.SslTrustManager;

@Keep
public final class ServiceAccessor {
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check also sees the fully
     * built proxy.
     */
    private static volatile CarSourceService carSourceService;
    private static final String TAG = "ServiceAccessor";
    private static final OkHttpClient NORMAL_CLIENT;
    /**
     * Includes Authorization and TT, the two headers that carry the token. The logging interceptor
     * runs after the header interceptor and would otherwise print them.
     */
    private static final String[] SKIPPED_HEADERS;

    static {
        // headers left out of the network log; credentials must never be logged
        SKIPPED_HEADERS = new String[]{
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
                "TT"
        };

        // Reads account and host info on every request, so a new token or version applies to the
        // next call without rebuilding the client. header() replaces any existing value with the
        // same name.
        Interceptor commonParametersHeaders = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                final AccountInfo accountInfo = Sdk.getLazyPattern().getAccountInfo();
                HostInfo hostInfo = Sdk.getHostInfo();
                final String appBuild = String.valueOf(hostInfo.getVersionCode());
                final String appName = hostInfo.getAppName();
                final String scheme = hostInfo.getScheme();
                final String token = accountInfo.getToken();
                final Request request = chain.request().newBuilder()
                        .header("AppName", appName)
                        .header("AppScheme", scheme)
                        .header("AppBuild", appBuild)
                        .header("User-Agent", "Android_" + appBuild)
                        .header("Authorization", "Token token=" + token)
                        .header("TT", token)

                        .build();

                return chain.proceed(request);
            }
        };
        // The same SslTrustManager object provides the socket factory and is passed as the trust
        // manager that checks server certificates.
        SslTrustManager sslSocketFactory = new SslTrustManager().init();
        // Keeps up to 5 idle connections for 60 s each and stops a connect or read after 15 s.
        // Logged response bodies are cut at 60 KB.
        NORMAL_CLIENT = new OkHttpClient.Builder()
                .connectionPool(new ConnectionPool(5, 60, TimeUnit.SECONDS))
                .connectTimeout(15000L, TimeUnit.MILLISECONDS)
                .readTimeout(15000L, TimeUnit.MILLISECONDS)
                .addInterceptor(commonParametersHeaders)
                .addNetworkInterceptor(
                        new HttpLoggingInterceptor()
                                .setLevel(HttpLoggingInterceptor.Level.BODY)
                                .setResponseBodyMaxLogBytes(60 * 1024)
                                .setSkippedHeaders(Arrays.asList(SKIPPED_HEADERS))
                )
                .sslSocketFactory(sslSocketFactory.getSslSocketFactory(), sslSocketFactory)
                .hostnameVerifier(OkHostnameVerifier.INSTANCE)
                .build();
    }

    public static CarSourceService getCarSourceService() {
        if (null == carSourceService) {
            // Re-checks inside the lock, so two threads that both pass the first check build only
            // one proxy.
            synchronized (CarSourceService.class) {
                if (null == carSourceService) {
                    // The dev base URL comes from the ExtraAppInfo in GlobalPool at the first
                    // call. Later changes to it are not picked up, since the proxy is built once.
                    ExtraAppInfo extra = GlobalPool.group(BaseLibConstant.EXTRA_APP_INFO).get(ExtraAppInfo.class);
                    // Retrofit asks converter factories in the order they are added and uses the
                    // first that handles a type. The two retrofit2.ext converters therefore come
                    // before Gson, which accepts any type.
                    carSourceService = new Retrofit.Builder()
                            .baseUrl(new BaseUrlSelector.Builder()
                                    .setProdUrl("https://api.carsource.example")
                                    .setPreUrl("http://api.prepub.carsource.example")
                                    .setDevUrl(extra.getUnionUrl())
                                    .setCustomUrl("")
                                    .build()
                                    .select()
                            )
                            .addConverterFactory(new StandardResponseConverters())
                            .addConverterFactory(new OrgJsonResponseBodyConverters())
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(NORMAL_CLIENT).build()
                            .create(CarSourceService.class);
                }
            }
        }

        return carSourceService;
    }
}
