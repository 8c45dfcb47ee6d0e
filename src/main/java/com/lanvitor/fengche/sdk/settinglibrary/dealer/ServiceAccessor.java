/*
 * Builds one shared OkHttpClient when the class loads, then lazily creates Retrofit proxies on it,
 * one for each service interface. Each proxy's base URL is looked up by a host key in
 * HostEnvContext's host map. Every request first passes through the token interceptor, which adds
 * app identity and token headers, and then through the logging network interceptor. The getters
 * build each service once, using double-checked locking on volatile fields. Because the base URL
 * is read only at that first build, the host map must hold the key before the first call.
 */
package com.lanvitor.fengche.sdk.settinglibrary.dealer;

import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.lib.base.BaseLibAppParamsProxy;
import com.lanvitor.fengche.sdk.settinglibrary.SettingRegister;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.service.CommonService;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.service.MyShopService;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.service.NewShopService;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.service.PurchaseInfoService;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.service.UpdateUserInfoApi;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.service.UploadService;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.service.UserProfileService;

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
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.ext.HttpLoggingInterceptor;
import retrofit2.ext.TrustManagerDelegate;
import retrofit2.ext.OrgJsonResponseBodyConverters;
import retrofit2.ext.StandardResponseConverters;

/**
 * 网络请求统一管理
 */

public final class ServiceAccessor {

    /**
     * Reads the token afresh on each call instead of caching it, so the interceptor below always
     * sends the current value.
     */
    static String getToken() {
        return readToken();
    }

    /**
     * The returned value becomes a Retrofit base URL, so the key must be present and the URL well
     * formed; Retrofit rejects a null base URL and requires one whose path ends in '/'.
     */
    private static String getHostAddress(String hostName) {
        return HostEnvContext.getInstance().getHostMap().get(hostName);
    }

    private static String readToken() {
        return BaseLibAppParamsProxy.sInit.getToken();
    }

    // 日志中不输出的请求头（包括携带token的请求头）
    private static final String[] skippedHeaders = new String[]{
            "Content-Type", "Host", "Connection", "Accept-Encoding", "Server", "Date", "X-Powered-By",
            "ETag", "Access-Control-Allow-Origin", "Access-Control-Allow-Headers",
            "Access-Control-Allow-Methods", "Transfer-Encoding", "Proxy-Connection",
            "Authorization", "TT", "_security_token"};

    /**
     * A single client is shared by every service below, so they all use the same connection pool,
     * timeouts, interceptors and TLS setup.
     */
    private static final OkHttpClient httpClient;

    static {
        // This is an application interceptor, so it runs once per call before OkHttp's retries and
        // redirects. header() replaces any existing value with the same name instead of adding
        // another.
        Interceptor tokenInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The version code becomes a string for two headers; for example, 123 gives
                // AppBuild "123" and User-Agent "Android_123".
                String buildStr = String.valueOf(SettingRegister.getVersionCode());
                Request origin = chain.request();
                // The token is read on every request, so a token that changes after login is used
                // without rebuilding the client.
                Request request = origin.newBuilder()
                        .header("AppName", BaseLibAppParamsProxy.sAppInfo.getAppName())
                        .header("AppScheme", SettingRegister.getAppScheme())
                        .header("AppBuild", buildStr)
                        .header("AppVersion", SettingRegister.getVersionName())
                        .header("User-Agent", "Android_" + buildStr)
                        .header("Authorization", "Token token=" + getToken())
                        .header("TT", getToken())
                        .header("TT", getToken())
                        .header("_security_token", getToken())
                        .build();

                // Passes the rewritten request, not the original, down the chain.
                return chain.proceed(request);
            }
        };

        // As a network interceptor it logs the request as it goes out, including the headers added
        // above, and full bodies at BODY level; the names in skippedHeaders are dropped from the
        // log output.
        HttpLoggingInterceptor networkInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
        networkInterceptor.setSkippedHeaders(Arrays.asList(skippedHeaders));

        // The same delegate supplies the SSL socket factory and also acts as the trust manager
        // passed alongside it below.
        TrustManagerDelegate trustManagerDelegate = new TrustManagerDelegate()
                .trustWhatSystemTrust();

        // 创建Okhttp的连接池，最多保持5个空闲连接，空闲60s后清除
        ConnectionPool connectionPool = new ConnectionPool(5, 60, TimeUnit.SECONDS);

        // The 20000 ms values give 20 s to connect and 20 s for each socket read.
        // OkHostnameVerifier checks the certificate's names against the requested host.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .connectionPool(connectionPool)  //连接池
                .connectTimeout(20000, TimeUnit.MILLISECONDS) // connect timeout
                .readTimeout(20000, TimeUnit.MILLISECONDS)    // socket timeout
                .addInterceptor(tokenInterceptor)
                .addNetworkInterceptor(networkInterceptor)
                .sslSocketFactory(trustManagerDelegate.createSSLSocketFactory(), trustManagerDelegate)
                .hostnameVerifier(OkHostnameVerifier.INSTANCE);
        // Any exception thrown in this static block surfaces as ExceptionInInitializerError, and
        // the class then stays unusable.
        httpClient = httpClientBuilder.build();
    }

    /**
     * The field is volatile so that a thread taking the unlocked fast path sees a fully built
     * proxy.
     */
    private static volatile PurchaseInfoService purchaseInfoService;

    /**
     * The outer check skips the lock once the proxy exists; the inner check stops two racing
     * threads from both building it. Retrofit tries converter factories in the order they were
     * added, so StandardResponseConverters gets the first chance, then the org.json converters,
     * and Gson accepts any remaining type. No call adapter is added, so interface methods use
     * Retrofit's built-in Call.
     */
    public static PurchaseInfoService getPurchaseInfoService() {
        if (purchaseInfoService == null) {
            synchronized (PurchaseInfoService.class) {
                if (purchaseInfoService == null) {
                    purchaseInfoService = new Retrofit.Builder()
                            .baseUrl(getHostAddress("cheniu"))
                            .addConverterFactory(new StandardResponseConverters())
                            .addConverterFactory(new OrgJsonResponseBodyConverters())
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(httpClient)
                            .build().create(PurchaseInfoService.class);
                }
            }
        }
        return purchaseInfoService;
    }

    private static volatile UserProfileService userProfileService;

    /**
     * Uses the same converter order as the purchase service but targets the "azeroth" host.
     */
    public static UserProfileService getUserProfileService() {
        if (userProfileService == null) {
            synchronized (UserProfileService.class) {
                if (userProfileService == null) {
                    userProfileService = new Retrofit.Builder()
                            .baseUrl(getHostAddress("azeroth"))
                            .addConverterFactory(new StandardResponseConverters())
                            .addConverterFactory(new OrgJsonResponseBodyConverters())
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(httpClient)
                            .build().create(UserProfileService.class);
                }
            }
        }
        return userProfileService;
    }

    private static volatile UploadService uploadService;

    /**
     * Adds the RxJava 2 call adapter, so methods can return RxJava 2 types. Without
     * StandardResponseConverters, bodies go to the org.json converters first and then to Gson.
     */
    public static UploadService getUploadService() {
        if (uploadService == null) {
            synchronized (UploadService.class) {
                if (uploadService == null) {
                    uploadService = new Retrofit.Builder()
                            .baseUrl(getHostAddress("cheniu"))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(new OrgJsonResponseBodyConverters())
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(httpClient)
                            .build().create(UploadService.class);
                }
            }
        }
        return uploadService;
    }

    private static volatile UpdateUserInfoApi updateUserInfoApiInstance;

    /**
     * Uses the RxJava 1 call adapter instead of the RxJava 2 one, against the "azeroth" host, with
     * org.json converters first and Gson after.
     */
    public static UpdateUserInfoApi updateUserInfoApi() {
        if (updateUserInfoApiInstance == null) {
            synchronized (UpdateUserInfoApi.class) {
                if (updateUserInfoApiInstance == null) {
                    updateUserInfoApiInstance = new Retrofit.Builder()
                            .baseUrl(getHostAddress("azeroth"))
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                            .addConverterFactory(new OrgJsonResponseBodyConverters())
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(httpClient)
                            .build().create(UpdateUserInfoApi.class);
                }
            }
        }
        return updateUserInfoApiInstance;
    }

    private static volatile CommonService commonService;

    /**
     * Has neither a call adapter nor StandardResponseConverters, so methods return Call, with
     * org.json conversion first and Gson as the fallback.
     */
    public static CommonService getCommonService() {
        if (commonService == null) {
            synchronized (CommonService.class) {
                if (commonService == null) {
                    commonService = new Retrofit.Builder()
                            .baseUrl(getHostAddress("cheniu"))
                            .addConverterFactory(new OrgJsonResponseBodyConverters())
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(httpClient)
                            .build().create(CommonService.class);
                }
            }
        }
        return commonService;
    }

    private static volatile MyShopService myShopService;

    /**
     * Same setup as the purchase service: the "cheniu" host, three converters, and no call
     * adapter.
     */
    public static MyShopService getMyShopService() {
        if (myShopService == null) {
            synchronized (MyShopService.class) {
                if (myShopService == null) {
                    myShopService = new Retrofit.Builder()
                            .baseUrl(getHostAddress("cheniu"))
                            .addConverterFactory(new StandardResponseConverters())
                            .addConverterFactory(new OrgJsonResponseBodyConverters())
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(httpClient)
                            .build().create(MyShopService.class);
                }
            }
        }
        return myShopService;
    }

    private static volatile NewShopService newShopService;

    /**
     * Uses its own host key, "newCheNiu". The lock is the MyShopService class object, so this
     * build and the build in getMyShopService never run at the same time.
     */
    public static NewShopService getNewCheNiuService() {
        if (newShopService == null) {
            synchronized (MyShopService.class) {
                if (newShopService == null) {
                    newShopService = new Retrofit.Builder()
                            .baseUrl(getHostAddress("newCheNiu"))
                            .addConverterFactory(new StandardResponseConverters())
                            .addConverterFactory(new OrgJsonResponseBodyConverters())
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(httpClient)
                            .build().create(NewShopService.class);
                }
            }
        }
        return newShopService;
    }
}
