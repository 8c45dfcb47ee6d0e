package com.lanvitor.android.sdk.network;

import com.lanvitor.android.sdk.network.util.SingleInstanceUtils;
import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.ext.OrgJsonResponseBodyConverters;
import retrofit2.ext.StandardResponseConverters;

/**
 * Retrofit services of the libraries: each service interface is registered with the address
 * selector of its server, and made once on the shared client.
 */
public final class NetworkSdk {

    private static final Map<Class<?>, BaseUrlSelector> selectors = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    private NetworkSdk() {
    }

    public static OkHttpClient getOkHttpClient() {
        return SingleInstanceUtils.getOkhttpClientInstance();
    }

    public static void putServiceFactory(Class<?> service, BaseUrlSelector selector) {
        selectors.put(service, selector);
        services.remove(service);
    }

    public static <T> T getService(Class<T> service) {
        Object made = services.get(service);
        if (made == null) {
            BaseUrlSelector selector = selectors.get(service);
            if (selector == null) {
                throw new IllegalStateException("no server registered for " + service.getName());
            }
            made = new Retrofit.Builder()
                    .baseUrl(selector.select())
                    .client(getOkHttpClient())
                    .addConverterFactory(new StandardResponseConverters(SingleInstanceUtils.getGsonInstance()))
                    .addConverterFactory(new OrgJsonResponseBodyConverters())
                    .addConverterFactory(GsonConverterFactory.create(SingleInstanceUtils.getGsonInstance()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(service);
            services.put(service, made);
        }
        return service.cast(made);
    }
}
