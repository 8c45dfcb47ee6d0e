/*
 * Holds one process-wide OkHttpClient, built in the static initializer, and lazily creates the
 * AppraiseService on top of it. Each request passes an interceptor that stamps app, build and
 * token headers read at send time. A logging interceptor follows, with its level set by the debug
 * flag. BaseUrlSelector picks the base URL once, on the first getAppraiseService call, and the
 * service keeps it for the life of the process.
 */
package com.lanvitor.android.appraise.network;

import android.support.annotation.NonNull;

import com.lanvitor.android.appraise.Appraise;
import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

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
import retrofit2.ext.StandardResponseConverters;

public class ServiceAccessor {

    private static OkHttpClient httpClient;
    private static volatile AppraiseService appraiseService;

    /**
     * Must stay declared above the static block: static initializers run in text order, and
     * createLoggingInterceptor reads this array from there.
     */
    private static final String[] skippedHeaders = new String[] { "Content-Type", "Host", "Connection",
        "Accept-Encoding", "Server", "Date", "X-Powered-By",
            "ETag", "Access-Control-Allow-Origin", "Access-Control-Allow-Headers", "Access-Control-Allow-Methods",
            "Transfer-Encoding", "Proxy-Connection" };

    static {
        HttpLoggingInterceptor logging = createLoggingInterceptor();
        TrustManagerDelegate ssl = new TrustManagerDelegate().trustWhatSystemTrust();
        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // Version and token are read on every request, so a changed token is used on the
                // next call.
                String versionCode = String.valueOf(Appraise.getVersionCode());
                Request original = chain.request();
                // header() replaces any existing value of the same name instead of adding a second
                // one.
                Request request =
                    original.newBuilder().header("AppName", Appraise.getAppName()).header("AppBuild", versionCode)
                        .header("User-Agent", "Android_" + versionCode)
                        .header("Authorization", "Token token=" + Appraise.getToken())
                        .header("TT", Appraise.getToken()).build();
                return chain.proceed(request);
            }
        };
        // Application interceptors run before network interceptors, so the logged request already
        // carries these headers; connect, read and write each time out after 15 s.
        httpClient = new OkHttpClient.Builder().connectTimeout(15000, TimeUnit.MILLISECONDS)
            .readTimeout(15000, TimeUnit.MILLISECONDS).writeTimeout(15000, TimeUnit.MILLISECONDS)
            .addInterceptor(headerInterceptor).addNetworkInterceptor(logging)
            .sslSocketFactory(ssl.createSSLSocketFactory(), ssl).hostnameVerifier(OkHostnameVerifier.INSTANCE).build();
    }

    @NonNull
    private static HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor logging =
            new HttpLoggingInterceptor().setSkippedHeaders(Arrays.asList(skippedHeaders));
        if (Appraise.isDebug()) {
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        }
        return logging;
    }

    /**
     * Double-checked locking: the volatile field makes a fully built service visible to other
     * threads, and the second check inside the lock stops two threads from both building one.
     */
    public static AppraiseService getAppraiseService() {
        if (appraiseService == null) {
            synchronized (AppraiseService.class) {
                if (appraiseService == null) {

                    // Retrofit asks converter factories in the order they were added and uses the
                    // first that returns a converter, so Gson only handles types the two earlier
                    // factories decline.
                    appraiseService =
                            new Retrofit.Builder()
                                    .baseUrl(new BaseUrlSelector.Builder()
                                            //release
                                            .setProdUrl("https://service.example/")
                                            //pre
                                            .setPreUrl("http://service-pre.example/")
                                            //dev
                                            .setDevUrl("http://service-dev.example/")
                                            .build().select())
                                    .addConverterFactory(new StandardResponseConverters())
                                    .addConverterFactory(new OrgJsonResponseBodyConverters())
                                    .addConverterFactory(GsonConverterFactory.create()).client(httpClient).build()
                                    .create(AppraiseService.class);
                }
            }
        }
        return appraiseService;
    }

}
