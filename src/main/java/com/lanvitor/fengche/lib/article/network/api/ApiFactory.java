/*
 * Builds Retrofit proxies for the marketing host and the WeChat manager host. Both use the one
 * shared OkHttp client from KuOkHttpCilent, the standard-response Gson converter and the RxJava 1
 * call adapter, so interface methods can return Observables.
 */
package com.lanvitor.fengche.lib.article.network.api;

import com.lanvitor.fengche.lib.article.ArticleSdk;
import com.lanvitor.fengche.lib.article.network.base.KuOkHttpCilent;
import com.lanvitor.fengche.fcnetwork.adapter.retrofit.StandRespGsonConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class ApiFactory {

    /**
     * 获取代理实例
     */
    public static <T> T getArticleApi(Class<T> cls) {
        // Each call builds a new Retrofit, so the host is read from ArticleSdk's host provider at
        // the time of the call.
        return buildArticleRetrofit().create(cls);
    }

    /**
     * 获取代理实例
     */
    public static <T> T getWxMgrApi(Class<T> cls) {
        return buildWxMgrRetrofit().create(cls);
    }

    /**
     * 构造一个Retrofit
     */
    private static Retrofit buildArticleRetrofit() {
        // The converter factory is added before build(); without the RxJava adapter, Observable
        // return types in ArticleApi would fail when the proxy method is resolved.
        return new Retrofit.Builder()
                .client(KuOkHttpCilent.getNormalClient())
                .baseUrl(ArticleSdk.getHostProvider().getMarketingHost()
                )
                .addConverterFactory(StandRespGsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * 构造一个Retrofit
     */
    private static Retrofit buildWxMgrRetrofit() {
        return new Retrofit.Builder()
                .client(KuOkHttpCilent.getNormalClient())
                .baseUrl(ArticleSdk.getHostProvider().getWxMgrHost())
                .addConverterFactory(StandRespGsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
