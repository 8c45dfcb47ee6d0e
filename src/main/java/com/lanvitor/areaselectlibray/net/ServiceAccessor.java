/*
 * Builds one shared OkHttpClient in a static initializer and lazily wraps it in a Retrofit
 * HttpService singleton. Each request through that client first passes the header interceptor,
 * which stamps app name, build and account token onto it, then the network logging interceptor,
 * which logs bodies. getFilterHttpService uses double-checked locking on the volatile
 * filterHttpMeth so that concurrent first callers share one instance.
 */
package com.lanvitor.areaselectlibray.net;

import android.support.annotation.Keep;

import com.lanvitor.InitLib.Lib;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.HostInfo;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.internal.tls.OkHostnameVerifier;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.ext.HttpLoggingInterceptor;
import retrofit2.ext.OrgJsonResponseBodyConverters;
import retrofit2.ext.StandardResponseConverters;

import unnamed.CustomTrustManager;

@Keep
public final class ServiceAccessor {

    private static final String TAG = "ServiceAccessor";

    public static OkHttpClient getNormalClient() {
        return NORMAL_CLIENT;
    }

    /**
     * Header names handed to the logging interceptor through setSkippedHeaders; the list includes
     * Authorization and TT, the two headers that carry the account token.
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
            "Proxy-Connection",
            "Authorization",
            "TT"
    };


    private static final OkHttpClient NORMAL_CLIENT;

    /**
     * Volatile so that a thread which sees it non-null outside the lock also sees the fully built
     * proxy.
     */
    private static volatile HttpService filterHttpMeth = null;

    static {
        // Reads account and host info on each request, not once, so a changed token is used on the
        // next call; the same token goes into both Authorization and TT.
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                AccountInfo account = Sdk.getLazyPattern().getAccountInfo();
                HostInfo hostInfo = Sdk.getHostInfo();
                final String build = String.valueOf(hostInfo.getVersionCode());
                final String name = hostInfo.getAppName();

                final String token = account.getToken();
                return chain.proceed(chain.request().newBuilder()
                        .header("AppName", name)
                        .header("AppBuild", build)
                        .header("User-Agent", "Android_" + build)
                        .header("Authorization", "Token token=" + token)
                        .header("TT", token)
                        .build());
            }
        };
        CustomTrustManager ssl = new CustomTrustManager().initialize();
        // Keeps up to 5 idle connections for 60 seconds and fails a connect or read after 15
        // seconds. The header interceptor is an application interceptor, so it runs before the
        // network logger, which sees requests that already carry those headers. Logged bodies are
        // capped at 60 * 1024 = 61440 bytes.
        NORMAL_CLIENT = new OkHttpClient
                .Builder()
                .connectionPool(new ConnectionPool(5, 60, TimeUnit.SECONDS))
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(headerInterceptor)
                .addNetworkInterceptor(
                        new HttpLoggingInterceptor()
                                .setLevel(HttpLoggingInterceptor.Level.BODY)
                                .setResponseBodyMaxLogBytes(60 * 1024)
                                .setSkippedHeaders(Arrays.asList(ServiceAccessor.SKIPPED_HEADERS))
                )
                .sslSocketFactory(ssl.getSocketFactory(), ssl)
                .hostnameVerifier(OkHostnameVerifier.INSTANCE)
                .build();
    }

    public static HttpService getFilterHttpService() {
        if (filterHttpMeth == null) {
            // The base URL is read only when the service is first created, so later changes to the
            // host model do not reach this cached instance.
            synchronized (HttpService.class) {
                if (filterHttpMeth == null) {
                    Retrofit retrofit;
                    // Retrofit tries converter factories in the order they were added, so the
                    // standard-response and org.json converters get first claim and Gson handles
                    // the rest.
                    retrofit = new Retrofit.Builder()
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
