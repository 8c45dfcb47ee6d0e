/*
 * Builds one shared OkHttpClient when the class loads and lazily creates the Retrofit-backed
 * WalletSpayService on top of it. Each request through the client gets an app name, build number,
 * user agent and token Authorization header from the host SDK. Requests are logged with bodies,
 * except for the listed headers, and TLS uses TrustManagerDelegate. BaseUrlSelector picks the base
 * URL from production, pre-release, development and a custom domain supplied by WalletSdk.
 * deleteServices drops the cached service, so the next getWalletSpayService call rebuilds it and
 * reads the custom domain again.
 */
package com.lanvitor.sdk.wallet.network;

import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.sdk.WalletSdk;
import com.lanvitor.sdk.wallet.api.TrustManagerDelegate;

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

public class ServiceAccessor {

  /**
   * Header names left out of the body-level log. Authorization is among them, so the token is not
   * written to the log.
   */
  private static final String[] skippedHeaders = new String[]{
      "Content-Type", "Host", "Connection", "Accept-Encoding", "Server", "Date",
      "X-Powered-By", "ETag", "Access-Control-Allow-Origin", "Access-Control-Allow-Headers",
      "Access-Control-Allow-Methods", "Transfer-Encoding", "Proxy-Connection", "Authorization"
  };

  private static final OkHttpClient client;

  static {
    Interceptor headerModifier = new Interceptor() {
      @Override
      public Response intercept(Chain chain) throws IOException {
        // The version code fills both AppBuild and User-Agent; for example, 42 gives AppBuild 42
        // and User-Agent Android_42.
        String build = Sdk.getHostInfo().getVersionCode() + "";
        // header() replaces any existing value. The token is read on each request, so an updated
        // account token is used without rebuilding the client.
        Request request = chain.request().newBuilder()
            .header("AppName", Sdk.getHostInfo().getAppName())
            .header("AppBuild", build)
            .header("User-Agent", "Android_" + build)
            .header("Authorization", "Token token=" + Sdk.getLazyPattern().getAccountInfo().getToken())
            .build();
        return chain.proceed(request);
      }
    };
    TrustManagerDelegate trustManagerDelegate = new TrustManagerDelegate()
        .trustWhatSystemTrust();
    // The pool keeps up to 5 idle connections for 60 seconds. The connect timeout is 3 s and the
    // read timeout is 1.5 s. The header interceptor is an application interceptor, so the logger,
    // added as a network interceptor, sees the headers it adds.
    client = new OkHttpClient.Builder()
        .connectionPool(new ConnectionPool(5, 60, TimeUnit.SECONDS))
        .connectTimeout(3000, TimeUnit.MILLISECONDS)
        .readTimeout(1500, TimeUnit.MILLISECONDS)
        .addInterceptor(headerModifier)
        .addNetworkInterceptor(new HttpLoggingInterceptor()
            .setLevel(HttpLoggingInterceptor.Level.BODY)
            .setSkippedHeaders(Arrays.asList(skippedHeaders)))
        .sslSocketFactory(trustManagerDelegate.createSSLSocketFactory(), trustManagerDelegate)
        .hostnameVerifier(OkHostnameVerifier.INSTANCE)
        .build();
  }

  private static volatile WalletSpayService walletSpayService = null;

  public static synchronized void deleteServices() {
    walletSpayService = null;
  }

  /**
   * Double-checked lazy creation on a volatile field. The unlocked read avoids locking after the
   * first build, and the second read under the lock stops two threads from both building the
   * service.
   */
  public static WalletSpayService getWalletSpayService() {
    if (walletSpayService == null) {
      synchronized (WalletSpayService.class) {
        if (walletSpayService == null) {
          // Retrofit tries converter factories in the order they are added: the standard-response
          // converters, then org.json, then Gson as the last resort.
          walletSpayService =
              new Retrofit.Builder()
                  .baseUrl(new BaseUrlSelector.Builder()
                      .setProdUrl("https://pay.example")
                      .setPreUrl("http://cashier-web.prepub.example")
                      .setDevUrl("http://pay.dev.example")
                      .setCustomUrl(WalletSdk.getWalletServerDomainUrl())
                      .build().select())
                  .addConverterFactory(new StandardResponseConverters())
                  .addConverterFactory(new OrgJsonResponseBodyConverters())
                  .addConverterFactory(GsonConverterFactory.create())
                  .client(client)
                  .build()
                  .create(WalletSpayService.class);
        }
      }
    }
    return walletSpayService;
  }
}
