/*
 * Builds the upload service the way ServiceAccessor builds AppraiseService, but on its own client.
 * That client has a connection pool, a 3 s connect timeout with OkHttp's default read and write
 * timeouts, and headers taken from Sdk host and account info. Logged response bodies are capped at
 * 61440 bytes, which is 60 × 1024, or 60 KiB. The URL selector is built once in the static block
 * but consulted only on the first getUploadService call.
 */
package com.lanvitor.android.appraise.network;

import com.lanvitor.android.appraise.Appraise;
import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;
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
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.ext.TrustManagerDelegate;
import retrofit2.ext.HttpLoggingInterceptor;
import retrofit2.ext.OrgJsonResponseBodyConverters;

public class UploadServiceAccessor {
    /**
     * Declared above the static block, which reads it when building the logging interceptor;
     * static initializers run in text order.
     */
    private static final String[] skippedHeaders = new String[] { "Content-Type", "Host", "Connection",
        "Accept-Encoding", "Server", "Date", "X-Powered-By",
            "ETag", "Access-Control-Allow-Origin", "Access-Control-Allow-Headers", "Access-Control-Allow-Methods",
            "Transfer-Encoding", "Proxy-Connection" };
    /**
     * Both finals are assigned exactly once, in the static block below.
     */
    private static final OkHttpClient httpClient;
    private static final BaseUrlSelector baseUrlSelector;

    static {
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                String versionCode = String.valueOf(Appraise.getVersionCode());
                Request original = chain.request();
                // Unlike ServiceAccessor, no TT header is added, and the token comes from Sdk's
                // account info at send time.
                Request request = original.newBuilder()
                        .header("AppName", Sdk.getHostInfo().getAppName())
                        .header("AppBuild", versionCode)
                        .header("User-Agent", "Android_" + versionCode)
                        .header("Authorization", "Token token=" + Sdk.getLazyPattern().getAccountInfo().getToken())
                        .build();
                return chain.proceed(request);
            }
        };
        TrustManagerDelegate ssl = new TrustManagerDelegate().trustWhatSystemTrust();
        // ConnectionPool(5, 60, SECONDS) keeps at most five idle connections, each for up to 60 s.
        httpClient = new OkHttpClient.Builder()
                .connectionPool(new ConnectionPool(5, 60, TimeUnit.SECONDS))
                .connectTimeout(3000, TimeUnit.MILLISECONDS)
                .addInterceptor(headerInterceptor)
                // full bodies and the token header are only logged in debug builds
                .addNetworkInterceptor(new HttpLoggingInterceptor()
                        .setLevel(Appraise.isDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE)
                        .setResponseBodyMaxLogBytes(61440)
                        .setSkippedHeaders(Arrays.asList(skippedHeaders)))
                .sslSocketFactory(ssl.createSSLSocketFactory(), ssl)
                .hostnameVerifier(OkHostnameVerifier.INSTANCE)
                .build();
        // Only configures the candidate URLs; select() runs later, in selectBaseUrl.
        baseUrlSelector = new BaseUrlSelector.Builder()
                .setProdUrl("https://upload.example/")
                .setPreUrl("http://upload-pre.example/")
                .setDevUrl("http://upload-dev.example:8021/")
                .build();
    }

    private static String selectBaseUrl() {
        return baseUrlSelector.select();
    }

    private static volatile UploadService uploadService;

    /**
     * Double-checked locking on the volatile field, as in ServiceAccessor. Converters are tried
     * OrgJson first, then Gson as the fallback, with no StandardResponseConverters.
     */
    public static UploadService getUploadService() {
        if (uploadService == null) {
            synchronized (UploadService.class) {
                if (uploadService == null) {
                    uploadService =
                        new Retrofit.Builder().baseUrl(selectBaseUrl())
                            .addConverterFactory(new OrgJsonResponseBodyConverters())
                            .addConverterFactory(GsonConverterFactory.create()).client(httpClient)
                            .build().create(UploadService.class);
                }
            }
        }
        return uploadService;
    }
}
