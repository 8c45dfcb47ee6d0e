/*
 * Builds the OkHttp client and the Retrofit services the app uses for its network calls. One
 * client, made once at class load, carries the SSL settings, body logging and an interceptor that
 * stamps app and account headers on every request, and both Retrofit services share it. Each
 * service is created lazily on its first request under double-checked locking and is reused after
 * that, so its base URL is fixed at that moment.
 */
package com.lanvitor.sourcecar.net;

import android.support.annotation.Keep;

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
import okhttp3.Response;
import okhttp3.internal.tls.OkHostnameVerifier;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.ext.HttpLoggingInterceptor;
import retrofit2.ext.OrgJsonResponseBodyConverters;
import retrofit2.ext.StandardResponseConverters;

import unnamed.SslSocketConfig;

@Keep
public final class ServiceAccessor {

    private static final String TAG = "ServiceAccessor";

    /**
     * These header names are passed to the logging interceptor as skipped. Authorization is among
     * them because the logger runs as a network interceptor and so sees each request after
     * AppInfoInterceptor has added that header.
     */
    private static final String[] SKIPPED_HEADERS =
            new String[]{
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

    /**
     * Keeps up to 5 idle connections alive for 60 seconds; connecting times out after 10 s and
     * reading after 5 s.
     */
    private static final OkHttpClient NORMAL_CLIENT =
            SdkNet.builder().addInterceptor(new AppInfoInterceptor())
                    .connectionPool(new ConnectionPool(5, 60, TimeUnit.SECONDS))
                    .connectTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                    .readTimeout(5 * 1000, TimeUnit.MILLISECONDS)
                    .build();
    /**
     * volatile is what lets the unlocked first null check in the getters see a fully built
     * service.
     */
    private static volatile SourceCarHttpService sourceCarHttpService;
    private static volatile AuctionHttpService auctionHttpService;

    public static OkHttpClient getNormalClient() {
        return NORMAL_CLIENT;
    }

    public static SourceCarHttpService getSourceCarHttpService() {
        // The lock is the interface's Class object; the second check inside it stops two threads
        // that both saw null from building two services.
        if (sourceCarHttpService == null)
            synchronized (SourceCarHttpService.class) {
                if (sourceCarHttpService == null) {
                    // The base URL is read from the host model when this first runs, so a later
                    // change of host does not reach the cached service. Retrofit tries converter
                    // factories in the order they were added, so StandardResponseConverters gets
                    // the first chance and Gson the last.
                    sourceCarHttpService =
                            new Retrofit.Builder()
                                    .baseUrl(Lib.getHostInterface().getHostModel().getmBaseUrl())
                                    .addConverterFactory(new StandardResponseConverters())
                                    .addConverterFactory(new OrgJsonResponseBodyConverters())
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .client(getNormalClient())
                                    .build()
                                    .create(SourceCarHttpService.class);
                }
            }
        return sourceCarHttpService;
    }

    public static AuctionHttpService getAuctionHttpService() {
        if (auctionHttpService == null)
            synchronized (AuctionHttpService.class) {
                if (auctionHttpService == null) {
                    // Same converters and client as the source-car service, but the base URL is
                    // whatever BaseUrlSelector.select() picks from its production, pre-release,
                    // development and custom entries.
                    auctionHttpService =
                            new Retrofit.Builder()
                                    .baseUrl(new BaseUrlSelector.Builder()
                                            .setProdUrl("https://auction.example/api/")
                                            .setPreUrl("")
                                            .setDevUrl("https://test1.auction-test.example/api/")
                                            .setCustomUrl("")
                                            .build()
                                            .select())
                                    .addConverterFactory(new StandardResponseConverters())
                                    .addConverterFactory(new OrgJsonResponseBodyConverters())
                                    .addConverterFactory(GsonConverterFactory.create())
                                    .client(getNormalClient())
                                    .build()
                                    .create(AuctionHttpService.class);
                }
            }
        return auctionHttpService;
    }

    private static final class SdkNet {
        public static OkHttpClient.Builder builder() {
            // The SslSocketConfig built here is both the source of the socket factory and the
            // trust manager handed to OkHttp.
            final SslSocketConfig sslSocketConfig = new SslSocketConfig().build();
            // Logging at BODY level is added as a network interceptor, and response bodies are
            // logged up to 60 KiB (61440 bytes).
            return new OkHttpClient.Builder()
                    .sslSocketFactory(sslSocketConfig.getSslSocketFactory(), sslSocketConfig)
                    .hostnameVerifier(OkHostnameVerifier.INSTANCE)
                    .addNetworkInterceptor(
                            new HttpLoggingInterceptor()
                                    .setLevel(HttpLoggingInterceptor.Level.BODY)
                                    .setSkippedHeaders(Arrays.asList(SKIPPED_HEADERS))
                                    .setResponseBodyMaxLogBytes(60 * 1024));
        }
    }

    private static final class AppInfoInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Account and host info are read again on every request, so a new token is sent from
            // the next call on.
            final AccountInfo accountInfo = Sdk.getLazyPattern().getAccountInfo();
            final HostInfo hostInfo = Sdk.getHostInfo();
            final String appBuild = String.valueOf(hostInfo.getVersionCode());
            final String appName = hostInfo.getScheme();
            final String token = accountInfo.getToken();
            // header() replaces any value already set under that name, so these four headers win
            // over any that a service method set.
            return chain.proceed(
                    chain
                            .request()
                            .newBuilder()
                            .header("AppName", appName)
                            .header("AppBuild", appBuild)
                            .header("User-Agent", "Android_" + appBuild)
                            .header("Authorization", "Token token=" + token)
                            .build());
        }
    }
}
