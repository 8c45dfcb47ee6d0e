/*
 * Builds, once when the class is first used, the OkHttp client and the shared Retrofit instance
 * for the share API. Every request first passes an interceptor that adds app name, build, user
 * agent and account token headers, then a network-level logger that prints bodies. The client is
 * built before Retrofit because the Retrofit builder takes it as its transport.
 */
package com.lanvitor.android.sdk.shareutil;

import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;
import com.lanvitor.baselib.network.TrustManagerDelegate;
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
import retrofit2.ext.HttpLoggingInterceptor;

class NetworkUtil {
    /**
     * Header names the logger is told to leave out of its output.
     */
    private static final String[] SKIPPED_HEADERS = {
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
            // keeps the account token out of the logs
            "Authorization"
    };

    private static final OkHttpClient NORMAL_CLIENT;

    /**
     * Set by the static block, which runs before outside code can read it.
     */
    public static final Retrofit retrofit;

    static {
        // the same delegate supplies the socket factory and acts as its trust manager
        TrustManagerDelegate delegate = new TrustManagerDelegate().trustWhatSystemTrust();
        NORMAL_CLIENT = new OkHttpClient.Builder()
                .connectionPool(new ConnectionPool(5, 60, TimeUnit.SECONDS))
                .connectTimeout(3000, TimeUnit.MILLISECONDS)
                .readTimeout(3000, TimeUnit.MILLISECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request origin = chain.request();
                        // The build number is fixed here, so every request carries AppBuild 1 and
                        // User-Agent Android_1.
                        String versionCode = String.valueOf(1);
                        // header() replaces any value of the same name already on the request, and
                        // the token is read on each call, so a new account token applies to the
                        // next request without rebuilding the client.
                        return chain.proceed(origin.newBuilder()
                                .header("AppName", Sdk.getHostInfo().getAppName())
                                .header("AppBuild", versionCode)
                                .header("User-Agent", "Android_" + versionCode)
                                .header("Authorization", "Token token="
                                        + Sdk.getLazyPattern().getAccountInfo().getToken())
                                .build());
                    }
                })
                .addNetworkInterceptor(new HttpLoggingInterceptor()
                        .setLevel(HttpLoggingInterceptor.Level.BODY)
                        .setSkippedHeaders(Arrays.asList(SKIPPED_HEADERS)))
                .sslSocketFactory(delegate.createSSLSocketFactory(), delegate)
                .hostnameVerifier(OkHostnameVerifier.INSTANCE)
                .build();

        // The base URL is whichever of the three addresses the selector returns, and responses are
        // parsed with Gson.
        retrofit = new Retrofit.Builder().baseUrl(new BaseUrlSelector.Builder()
                .setDevUrl("http://dev.share-api.example")
                .setPreUrl("https://share-api.example")
                .setProdUrl("https://share-api.example")
                .build().select())
                .addConverterFactory(GsonConverterFactory.create())
                .client(NORMAL_CLIENT)
                .build();
    }
}
