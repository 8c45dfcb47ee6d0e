/*
 * Singleton behind three network interfaces that builds one shared OkHttpClient and caches
 * Retrofit instances per host URL. Interceptors accumulate on a static OkHttpClient.Builder. The
 * configuration methods add to it and then call resetClients, which rebuilds the client and
 * empties every Retrofit cache so later lookups use the new client. The client is built lazily by
 * double-checked locking on FCNetwork.class, the same lock that guards the three caches. Every
 * Retrofit gets a Gson converter with the null-string adapter factory registered. Once a trace
 * action is configured, its needMsgConverter flag goes to the shared converter factory and to any
 * factory created later.
 */
package com.lanvitor.fengche.fcnetwork;

import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.lanvitor.fengche.fcnetwork.adapter.gson.NullStringToEmptyAdapterFactory;
import com.lanvitor.fengche.fcnetwork.adapter.retrofit.StandRespGsonConverterFactory;
import com.lanvitor.fengche.fcnetwork.param.HeaderMap;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import unnamed.CommonHeaders;
import unnamed.HeaderDebugUtils;
import unnamed.HeaderInterceptor;
import unnamed.LoggingInterceptor;
import unnamed.ServerErrorInterceptor;

public class FCNetwork implements IFCNetworkConfig, IFCOkHttpClient, IFCRetrofitClient {
    public static final String TAG = "FCNetwork";

    /**
     * Created eagerly at class load; the private constructor means the three static getters always
     * return this one object.
     */
    private static FCNetwork instance = new FCNetwork();
    /**
     * Cache for the single-argument getFCRetrofitClient; it may also hold an instance taken from
     * retrofitsWithCallAdapterByUrl for the same host. The three maps are read and written under
     * the FCNetwork.class lock, except the containsKey pre-check in clearOldRetrofitInstance.
     */
    private final ArrayMap<String, Retrofit> retrofitsByUrl = new ArrayMap<>();
    /**
     * Cache for the call-adapter overload, keyed by host URL only.
     */
    private final ArrayMap<String, Retrofit> retrofitsWithCallAdapterByUrl = new ArrayMap<>();
    /**
     * Cache for the overload taking extra type adapter factories, also keyed by host alone.
     */
    private final ArrayMap<String, Retrofit> retrofitsWithAdaptersByUrl = new ArrayMap<>();
    /**
     * Default factories registered into every GsonBuilder made by newGsonBuilder.
     */
    private final List<TypeAdapterFactory> typeAdapterFactories = Arrays.asList(
            new NullStringToEmptyAdapterFactory()
    );
    /**
     * Initialized during construction while traceServiceAction is still null, so this factory
     * starts without configMsgConverter until configServerTracePlugin sets it.
     */
    private final StandRespGsonConverterFactory gsonConverterFactory = createConverterFactory(newGsonBuilder().create());
    /**
     * Static and shared by every client build; interceptors added here persist but reach requests
     * only once a new client is built.
     */
    private static final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
    /**
     * Volatile so the double-checked reads in getOkHttpClientInstance see a fully published
     * client.
     */
    private static volatile OkHttpClient okHttpClientInstance;
    private ITraceServiceAction traceServiceAction;

    private FCNetwork() {
    }

    public static IFCNetworkConfig getFCNetworkConfig() {
        return instance;
    }

    public static IFCRetrofitClient getFCRetrofitClientImp() {
        return instance;
    }

    public static IFCOkHttpClient getFCOkHttpClientImp() {
        return instance;
    }

    @Override
    public void fcNetworkConfig(@NonNull IHeaderExtra extra, List<Interceptor> extraInterceptors) {
        // Interceptors must be on the builder before resetClients builds the new client, or they
        // stay out of it until the next reset.
        addHeaderInterceptor(extra);
        addExtraInterceptor(extraInterceptors);
        resetClients();
    }

    @Override
    public void configServerTracePlugin(ITraceServiceAction traceServiceAction) {
        // Stored first so converter factories created by later lookups get the same flag; a null
        // action throws NullPointerException on the next line.
        instance.traceServiceAction = traceServiceAction;
        gsonConverterFactory.configMsgConverter(traceServiceAction.needMsgConverter());
        addTraceInterceptor(traceServiceAction);
        resetClients();
    }

    @Override
    @Deprecated
    public void fcNetworkConfigCompat(@NonNull IHeaderExtra extra, @NonNull OkHttpClient okHttpClient) {
        // The given client replaces the built one, so interceptors on the shared builder are not
        // applied to it; a later resetFcOkHttpClient or config call replaces it with a client
        // built from the builder.
        HeaderInterceptor.install(extra);
        synchronized (FCNetwork.class) {
            okHttpClientInstance = okHttpClient;
        }
        instance.clearAllOldRetrofitInstance();
    }

    @Override
    public String getToken() {
        return HeaderInterceptor.currentToken();
    }

    @Override
    public void registerExtHeader(@NonNull HeaderMap header) {
        CommonHeaders.applyHeaders(header);
    }

    @Override
    public void addExtraInterceptor(List<Interceptor> interceptors) {
        // A null or empty list is a no-op.
        if (interceptors == null || interceptors.isEmpty()) {
            return;
        }
        for (Interceptor interceptor : interceptors) {
            // contains relies on Interceptor equality, so passing the same instance twice adds it
            // once. Called directly, this does not rebuild the client; only fcNetworkConfig
            // follows it with resetClients.
            if (!okHttpClientBuilder.interceptors().contains(interceptor)) {
                okHttpClientBuilder.addInterceptor(interceptor);
            }
        }
    }

    /**
     * Client first, then caches: a Retrofit built after the clear wraps the new client, while
     * Retrofit references callers already hold keep the old one.
     */
    private static void resetClients() {
        instance.resetFcOkHttpClient();
        instance.clearAllOldRetrofitInstance();
    }

    private static void addHeaderInterceptor(@NonNull IHeaderExtra extra) {
        okHttpClientBuilder.addInterceptor(HeaderInterceptor.install(extra));
        // Logging is added as a network interceptor, and only when HeaderDebugUtils reports
        // debugging for the compile header extra.
        if (HeaderDebugUtils.isDebugEnabled(extra.getCompileHeaderExtra())) {
            okHttpClientBuilder.addNetworkInterceptor(new LoggingInterceptor());
        }
    }

    private static void addTraceInterceptor(ITraceServiceAction traceServiceAction) {
        okHttpClientBuilder.addInterceptor(ServerErrorInterceptor.create(traceServiceAction));
    }

    @Deprecated
    public static OkHttpClient getOkhttpClientInstance() {
        return instance.getOkHttpClientInstance();
    }

    /**
     * thread safe initialization
     */
    @Override
    public OkHttpClient getOkHttpClientInstance() {
        //Use local variable instead of repeatedly read volatile field
        OkHttpClient result = okHttpClientInstance;
        // Fast path without a lock when a client exists; on a miss the field is rechecked under
        // the lock, so concurrent first callers build only one client.
        if (result == null) {
            synchronized (FCNetwork.class) {
                if ((result = okHttpClientInstance) == null) {
                    // Connect, read and write timeouts of 60 seconds each are set on the shared
                    // builder at every build.
                    okHttpClientInstance = result = okHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return result;
    }

    /**
     * drops the current client and immediately builds a new one
     * from the shared builder
     */
    @Override
    public void resetFcOkHttpClient() {
        // Clearing the field forces the locked build path, and the new client includes every
        // interceptor the builder holds now.
        okHttpClientInstance = null;
        getOkHttpClientInstance();
    }

    @Override
    public void clearOldRetrofitInstance(@NonNull String hostUrl) {
        // An unknown host is a no-op; the pre-check runs outside the lock and the removals inside
        // it, and all three caches lose that host.
        if (retrofitsByUrl.containsKey(hostUrl) || retrofitsWithCallAdapterByUrl.containsKey(hostUrl)
                || retrofitsWithAdaptersByUrl.containsKey(hostUrl)) {
            synchronized (FCNetwork.class) {
                retrofitsByUrl.remove(hostUrl);
                retrofitsWithCallAdapterByUrl.remove(hostUrl);
                retrofitsWithAdaptersByUrl.remove(hostUrl);
            }
        }
    }

    @Override
    public void clearAllOldRetrofitInstance() {
        synchronized (FCNetwork.class) {
            retrofitsByUrl.clear();
            retrofitsWithCallAdapterByUrl.clear();
            retrofitsWithAdaptersByUrl.clear();
        }
    }

    /**
     * thread safe double check to get singleton instance
     */
    @Deprecated
    @NonNull
    public static Retrofit getFCRetrofit(@NonNull String hostUrl) {
        return instance.getFCRetrofitClient(hostUrl);
    }

    @NonNull
    @Override
    public Retrofit getFCRetrofitClient(@NonNull String hostUrl) {
        // A null or empty hostUrl throws IllegalArgumentException before any cache access, since
        // TextUtils.isEmpty is true for both.
        checkHostUrl(hostUrl);
        // Fast path reads under the lock; misses are rechecked inside it.
        Retrofit retrofit;
        // The read is locked because ArrayMap is not thread-safe; a hit returns without building.
        synchronized (FCNetwork.class) {
            retrofit = retrofitsByUrl.get(hostUrl);
        }
        if (retrofit != null) {
            return retrofit;
        }
        synchronized (FCNetwork.class) {
            if ((retrofit = retrofitsByUrl.get(hostUrl)) == null) {
                // Reuses an instance the call-adapter overload already built for this host, so
                // this method can return a Retrofit carrying a call adapter factory. For example,
                // after getFCRetrofitClient(h, f), getFCRetrofitClient(h) returns that same object
                // and caches it here too.
                retrofit = retrofitsWithCallAdapterByUrl.get(hostUrl);
                if (retrofit == null) {
                    retrofit = new Retrofit.Builder()
                            .baseUrl(hostUrl)
                            .client(getOkhttpClientInstance())
                            .addConverterFactory(gsonConverterFactory)
                            .build();
                }
                retrofitsByUrl.put(hostUrl, retrofit);
            }
        }

        return retrofit;
    }

    @Deprecated
    public static
    @NonNull
    Retrofit getFCRetrofit(@NonNull String hostUrl, CallAdapter.Factory factory) {
        return instance.getFCRetrofitClient(hostUrl, factory);
    }

    @Override
    public
    @NonNull
    Retrofit getFCRetrofitClient(@NonNull String hostUrl, CallAdapter.Factory factory) {
        checkHostUrl(hostUrl);
        Retrofit retrofit;
        synchronized (FCNetwork.class) {
            retrofit = retrofitsWithCallAdapterByUrl.get(hostUrl);
        }
        if (retrofit != null) {
            return retrofit;
        }
        synchronized (FCNetwork.class) {
            // The factory counts only on the first build for a host: a later call with a different
            // factory returns the instance built with the first one.
            if ((retrofit = retrofitsWithCallAdapterByUrl.get(hostUrl)) == null) {
                retrofit = new Retrofit.Builder()
                        .baseUrl(hostUrl)
                        .client(getOkhttpClientInstance())
                        .addConverterFactory(gsonConverterFactory)
                        .addCallAdapterFactory(factory)
                        .build();
                retrofitsWithCallAdapterByUrl.put(hostUrl, retrofit);
            }
        }
        return retrofit;
    }

    @Override
    public Retrofit getFCRetrofitClient(@NonNull String hostUrl, TypeAdapterFactory[] typeAdapterFactories,
                                        CallAdapter.Factory callAdapterFactory) {
        checkHostUrl(hostUrl);
        Retrofit retrofit;
        synchronized (FCNetwork.class) {
            retrofit = retrofitsWithAdaptersByUrl.get(hostUrl);
        }
        if (retrofit != null) {
            return retrofit;
        }
        // The Gson configuration is assembled before taking the lock, defaults first and then the
        // caller's factories; a null array throws NullPointerException in the loop.
        GsonBuilder builder = newGsonBuilder();
        for (TypeAdapterFactory factory : typeAdapterFactories) {
            builder.registerTypeAdapterFactory(factory);
        }
        synchronized (FCNetwork.class) {
            if ((retrofit = retrofitsWithAdaptersByUrl.get(hostUrl)) == null) {
                // Each instance gets its own converter factory, configured from traceServiceAction
                // as it stands at build time.
                Retrofit.Builder builder1 = new Retrofit.Builder()
                        .baseUrl(hostUrl)
                        .client(getOkHttpClientInstance())
                        .addConverterFactory(createConverterFactory(builder.create()));
                // The call adapter factory is optional here, unlike in the two-argument overload.
                if (callAdapterFactory != null) {
                    builder1.addCallAdapterFactory(callAdapterFactory);
                }
                retrofit = builder1
                        .build();
                retrofitsWithAdaptersByUrl.put(hostUrl, retrofit);
            }
            return retrofit;
        }
    }

    private StandRespGsonConverterFactory createConverterFactory(Gson gson) {
        StandRespGsonConverterFactory factory = StandRespGsonConverterFactory.create(gson);
        if (traceServiceAction != null) {
            factory.configMsgConverter(traceServiceAction.needMsgConverter());
        }
        return factory;
    }

    /**
     * A fresh builder per call keeps per-call factories out of the shared Gson behind
     * gsonConverterFactory.
     */
    private GsonBuilder newGsonBuilder() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        for (TypeAdapterFactory factory : typeAdapterFactories) {
            gsonBuilder.registerTypeAdapterFactory(factory);
        }
        return gsonBuilder;
    }

    private void checkHostUrl(@NonNull String hostUrl) {
        if (TextUtils.isEmpty(hostUrl)) {
            throw new IllegalArgumentException("hostUrl can not be empty string");
        }
    }
}
