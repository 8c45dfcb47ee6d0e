/*
 * Builds one shared HTTP client and one lazily created Retrofit implementation of
 * WalletSpayService for all wallet requests. The static block runs once when the class loads: an
 * interceptor stamps host, account and wallet headers on every request, a logger records traffic
 * depending on build type, and TLS goes through an X509TrustManagerImpl. getWalletSpayService
 * creates the service on first use, with a base URL chosen by BaseUrlSelector. deleteServices
 * drops the service so the next call builds it again.
 */
package com.lanvitor.android.sdk.wallet.network;

import android.util.Log;

import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;
import com.lanvitor.android.sdk.sdkbase.BuildType;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.android.sdk.wallet.WalletSdk;
import com.lanvitor.android.sdk.wallet.model_helper.MyWalletInfoModel;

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
import retrofit2.ext.X509TrustManagerImpl;

/**
 * Define a service access entry
 */

public class ServiceAccessor {

    /**
     * Volatile so that the unsynchronized first check in getWalletSpayService sees a fully built
     * service published by another thread.
     */
    private static volatile WalletSpayService sWalletSpayService;

    /**
     * Header names handed to the logging interceptor through setSkippedHeaders.
     */
    private static final String[] SKIPPED_HEADERS = {
            "Host",
            "Connection",
            "Accept-Encoding",
            "Server",
            "Date",
            "X-Powered-By",
            "Proxy-Connection",
            "Access-Control-Allow-Origin",
            "Access-Control-Allow-Headers",
            "Access-Control-Allow-Methods",
            "Transfer-Encoding",};

    @SuppressWarnings("SpellCheckingInspection")
    private static final OkHttpClient NORMAL_CLIENT;

    static {

        // Version, token and wallet type are read at each request, so a new token or wallet type
        // takes effect without rebuilding the client.
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                String versionCode = String.valueOf(Sdk.getHostInfo().getVersionCode());
                String token = Sdk.getLazyPattern().getAccountInfo().getToken();
                String walletType = MyWalletInfoModel.getInstance().getMyWalletInfo().mWalletType;
                // header() replaces any value already set for the same name rather than adding a
                // second one.
                return chain.proceed(chain.request().newBuilder()
                        .header("appscheme", Sdk.getHostInfo().getScheme())
                        .header("AppName", Sdk.getHostInfo().getAppName())
                        .header("AppBuild", versionCode)
                        .header("User-Agent", "Android_" + versionCode)
                        .header("Authorization", "Token token=" + token)
                        .header("Lanvitor-Security-Token", token)
                        .header("walletType", walletType)
                        .header("PayAlias", WalletSdk.getConfig().getPayAlias())
                        .build());
            }
        };

        // The same trust manager instance creates the SSL socket factory and is passed alongside
        // it, as OkHttp's sslSocketFactory overload expects.
        X509TrustManagerImpl trustManager = new X509TrustManagerImpl.Builder()
                .trustWhatSystemTrust()
                .build();

        // Keeps up to 5 idle connections for 60 seconds each and allows 5 seconds to connect and
        // 15 for each read or write. The header interceptor is an application interceptor and runs
        // once per call. The logger is a network interceptor, so it sees the headers OkHttp adds
        // and runs once per network attempt.
        NORMAL_CLIENT = new OkHttpClient.Builder()
                .connectionPool(new ConnectionPool(5, 60, TimeUnit.SECONDS))
                .connectTimeout(5000, TimeUnit.MILLISECONDS)
                .readTimeout(15000, TimeUnit.MILLISECONDS)
                .writeTimeout(15000, TimeUnit.MILLISECONDS)
                .addInterceptor(headerInterceptor)
                .addNetworkInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        // Log lines go to Android's log at info level, tagged with the
                        // interceptor's simple class name.
                        Log.i(HttpLoggingInterceptor.class.getSimpleName(), message);
                    }
                })
                        .setLevel(Sdk.getHostInfo().getBuildType().select(new BuildType.Selector<HttpLoggingInterceptor.Level>() {
                            // Bodies are logged for dev, test and pre builds; prod logs nothing.
                            @Override
                            public HttpLoggingInterceptor.Level onBuildTypeDev() {
                                return HttpLoggingInterceptor.Level.BODY;
                            }

                            @Override
                            public HttpLoggingInterceptor.Level onBuildTypeTest() {
                                return HttpLoggingInterceptor.Level.BODY;
                            }

                            @Override
                            public HttpLoggingInterceptor.Level onBuildTypePre() {
                                return HttpLoggingInterceptor.Level.BODY;
                            }

                            @Override
                            public HttpLoggingInterceptor.Level onBuildTypeProd() {
                                return HttpLoggingInterceptor.Level.NONE;
                            }
                        }))
                        .setSkippedHeaders(Arrays.asList(SKIPPED_HEADERS)))
                .sslSocketFactory(trustManager.createSSLSocketFactory(), trustManager)
                .hostnameVerifier(OkHostnameVerifier.INSTANCE)
                .build();
    }

    @SuppressWarnings("unused")
    public static synchronized void deleteServices() {
        sWalletSpayService = null;
    }

    private static Retrofit createRetrofit(String baseUrl) {
        // Retrofit asks converter factories in the order they were added, so
        // StandardResponseConverters and OrgJsonResponseBodyConverters get first choice and Gson
        // handles whatever they decline.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(new StandardResponseConverters())
                .addConverterFactory(new OrgJsonResponseBodyConverters())
                .addConverterFactory(GsonConverterFactory.create())
                .client(NORMAL_CLIENT)
                .build();
    }

    @SuppressWarnings("unused")
    public static WalletSpayService getWalletSpayService() {
        // Double-checked creation: only the first caller builds the service, and later callers get
        // the cached instance without locking.
        if (sWalletSpayService == null) {
            synchronized (WalletSpayService.class) {
                if (sWalletSpayService == null) {
                    // The custom URL from the WalletSdk config is read only here, so a later
                    // change takes effect only after deleteServices.
                    sWalletSpayService = createRetrofit(new BaseUrlSelector.Builder()
                            .setProdUrl("https://wallet-api.example")
                            .setPreUrl("http://wallet-api-pre.example")
                            .setDevUrl("http://wallet-api-dev.example")
                            .setCustomUrl(WalletSdk.getConfig().getWalletServerBaseUrl())
                            .build().select()).create(WalletSpayService.class);
                }
            }
        }
        return sWalletSpayService;
    }
}
