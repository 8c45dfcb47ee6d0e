/*
 * Builds one shared OkHttpClient in a static initializer and lazily wraps it in a Retrofit proxy
 * for SubscribeService. A request first passes an application interceptor that stamps app and
 * account headers read from Sdk at send time, then an application logging interceptor, then a
 * network logging interceptor that trims bodies and hides listed headers. Logging is BODY only
 * when TAG is loggable at VERBOSE, otherwise NONE, and is fixed when the class loads.
 * getSubscribeService builds the proxy once, with double-checked locking, and returns the same
 * instance afterwards.
 */
package com.lanvitor.sdk.subscribe.net;

import android.support.annotation.Keep;
import android.text.TextUtils;
import android.util.Log;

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
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.ext.HttpLoggingInterceptor;
import retrofit2.ext.OrgJsonResponseBodyConverters;
import retrofit2.ext.StandardResponseConverters;
import retrofit2.ext.TrustManagerDelegate;

@Keep
public final class ServiceAccessor {

    /**
     * Besides tagging logs, this tag decides through Log.isLoggable whether request logging is
     * switched on at all.
     */
    private static final String TAG = "ServiceAccessor";

    /**
     * Headers left out of the network interceptor's output, which sees transport headers that
     * OkHttp adds after the application interceptors have run.
     */
    private static final String[] SKIPPED_HEADERS = {"Content-Type", "Host", "Connection", "Accept-Encoding", "Server", "Date", "X-Powered-By", "ETag", "Access-Control-Allow-Origin", "Access-Control-Allow-Headers", "Access-Control-Allow-Methods", "Transfer-Encoding", "Proxy-Connection"};

    private static final OkHttpClient NORMAL_CLIENT;

    static {
        // Values are read from Sdk on every request, so a new token or version applies to the next
        // call without rebuilding the client; header() replaces any value of the same name already
        // on the request.
        Interceptor headerInterceptor = new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws IOException {
                //合并公共参数
                AccountInfo accountInfoModel = Sdk.getLazyPattern().getAccountInfo();
                HostInfo hostInfo = Sdk.getHostInfo();
                String v = String.valueOf(hostInfo.getVersionCode());
                String scheme = hostInfo.getScheme();
                String token = accountInfoModel.getToken();
                // TextUtils.equals accepts null, so a null or any other scheme yields "dfc" and
                // only an exact "cheniu" keeps "cheniu".
                String appschame = TextUtils.equals(scheme, "cheniu") ? "cheniu" : "dfc";

                Request newReq = chain.request()
                        .newBuilder()
                        .header("AppName", scheme)
                        .header("AppBuild", v)
                        .header("appScheme", appschame)
                        .header("User-Agent", "Android_" + v)
                        .header("Authorization", "Token token=" + token)
                        .header("TT", token)
                        .build();
                return chain.proceed(newReq);
            }
        };
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {

            @Override
            public void log(String message) {
                Log.v("detail", message);
            }
        });
        HttpLoggingInterceptor.Level level = loggingInterceptor.getLevel();
        // When the check is false, both logging interceptors are set to NONE and print nothing.
        HttpLoggingInterceptor.Level logLevel = Log.isLoggable(TAG, Log.VERBOSE)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
        loggingInterceptor.setLevel(logLevel);
        TrustManagerDelegate trustDelegate = new TrustManagerDelegate()
                .trustWhatSystemTrust();
        // Application interceptors run in the order added, so the logging interceptor already sees
        // the headers added above; the network log caps bodies at 60 * 1024 = 61440 bytes.
        NORMAL_CLIENT = new OkHttpClient.Builder()
                .connectionPool(new ConnectionPool(5, 60, TimeUnit.SECONDS))
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .addInterceptor(headerInterceptor)
                .addInterceptor(loggingInterceptor)
                .addNetworkInterceptor(new HttpLoggingInterceptor().setLevel(logLevel)
                        .setResponseBodyMaxLogBytes(60 * 1024)
                        .setSkippedHeaders(Arrays.asList(SKIPPED_HEADERS)))
                .sslSocketFactory(trustDelegate.createSSLSocketFactory(), trustDelegate)
                .hostnameVerifier(OkHostnameVerifier.INSTANCE)
                .build();
    }

    public static OkHttpClient getNormalClient() {
        return NORMAL_CLIENT;
    }

    /**
     * volatile so a thread that skips the lock sees a fully built proxy.
     */
    private static volatile SubscribeService sSubscribeService = null;

    public static SubscribeService getSubscribeService() {
        if (sSubscribeService == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // building two proxies.
            synchronized (SubscribeService.class) {
                if (sSubscribeService == null) {
                    // select() runs only on this first build, so the chosen base URL stays fixed
                    // for the process; Retrofit asks converter factories in the order added, so
                    // the standard and org.json converters get the first try and Gson comes last.
                    sSubscribeService = new Retrofit.Builder()
                            .baseUrl(new BaseUrlSelector.Builder()
                                    .setProdUrl("https://prod.subscribe.example")
                                    .setPreUrl("http://pre.subscribe.example")
                                    .setDevUrl("http://dev.subscribe.example/")
                                    .setCustomUrl("")
                                    .build().select())
                            .addConverterFactory(new StandardResponseConverters())
                            .addConverterFactory(new OrgJsonResponseBodyConverters())
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(NORMAL_CLIENT)
                            .build()
                            .create(SubscribeService.class);
                }

            }
        }
        return sSubscribeService;
    }

}
