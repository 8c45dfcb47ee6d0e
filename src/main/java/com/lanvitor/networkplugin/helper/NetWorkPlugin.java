/*
 * Captures the host app's OkHttp traffic for an in-app debugging plugin and hands each record to
 * observers through the NetWorkObservable base. getInstance must first be called with the
 * Application, since that context is cast and kept for onCreate, which then stores the
 * PluginManager and registers activity callbacks. For non-production builds those callbacks reach
 * into React Native activities and add this interceptor to the NetworkingModule's OkHttp client
 * once the React context is ready. intercept records request and response details in an HttpDTO,
 * trimmed to fixed body limits. The captureAll and latestFirst switches are loaded from SettingSpf
 * and written back there when changed.
 */
package com.lanvitor.networkplugin.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.network.NetworkingModule;
import com.lanvitor.android.sdk.naughty.activity.SCRNActivity;
import com.lanvitor.android.sdk.sdkbase.BuildType;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.networkplugin.activity.CaptureNetActivity;
import com.lanvitor.networkplugin.data.HttpDTO;
import com.lanvitor.watchdog.service.helper.Plugin;
import com.lanvitor.watchdog.service.helper.PluginManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <p>
 * NetWorkPlugin is the interceptor for the okhttp request
 *
 * @ClassName: NetWorkPlugin
 */
public class NetWorkPlugin extends NetWorkObservable implements Plugin, Interceptor {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile NetWorkPlugin instance;
    //在插件中，支持获取 Application
    private static Application application;
    private SettingSpf settings;
    private PluginManager pluginManager;
    private boolean captureAll;
    /**
     * Request bodies are read up to 3072 bytes and responses up to 65536 bytes for display.
     */
    private int maxRequestBodyBytes = 1024 * 3;
    private int maxResponseBodyBytes = 1024 * 64;
    /**
     * ReactNative 注册 ActivtyLifeCallback，方便在 ReactNative 的 OkHttpClient 中注入 Interceptor
     */
    private Map<Activity, ReactInstanceManager.ReactInstanceEventListener> reactListeners = new HashMap<>();
    private boolean latestFirst;

    /**
     * Only the first call's context is used; it must be an Application or the cast throws
     * ClassCastException, and later calls return the same instance whatever context they pass.
     */
    public static NetWorkPlugin getInstance(Context context) {
        if (instance == null) {
            synchronized (NetWorkPlugin.class) {
                if (instance == null) {
                    application = (Application) context;
                    instance = new NetWorkPlugin(context);
                }
            }
        }
        return instance;
    }

    private NetWorkPlugin(Context context) {
        settings = new SettingSpf(context);
        captureAll = settings.isCaptureAll();
        latestFirst = settings.isLatestFirst();
    }


    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        //忽略无宿主插件的情况
        if (pluginManager == null) {
            // Until onCreate supplies a PluginManager, calls pass through with nothing recorded.
            return chain.proceed(chain.request());
        }
        //创建接口数据填充包
        HttpDTO dto = new HttpDTO();
        Request request = chain.request();
        //设置基本请求信息
        dto.requestTime = System.currentTimeMillis();
        dto.url = request.url().toString();
        dto.method = request.method();
        dto.requestHeader = request.headers().toString();
        dto.requestBody = Utils.readBodyAsString(request, maxRequestBodyBytes);
        dto.activityName = pluginManager.getCurrentActivityName();
        Response response;
        // A failure while making the call propagates from here before the try, so no record is
        // sent for it.
        response = chain.proceed(request);
        // Any error while reading the response is stored on the record, sent to observers, then
        // rethrown so the caller still sees it.
        try {
            //设置基本返回信息
            dto.responseHeader = response.headers().toString();
            dto.responseBody = Utils.readBodyAsString(response, maxResponseBodyBytes);
            dto.responseTime = System.currentTimeMillis();
            //通知所有Observe这条数据
            this.notifyHttpData(dto);
        } catch (Throwable throwable) {
            dto.throwable = throwable;
            this.notifyHttpData(dto);
            throw throwable;
        }

        return response;
    }

    @Override
    public void onCreate(Context context, PluginManager pluginManager) {
        // application must already be set by getInstance, otherwise
        // registerActivityLifecycleCallbacks throws NullPointerException.
        this.pluginManager = pluginManager;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                //正式环境不进行拦截
                if (Sdk.getHostInfo().getBuildType() != BuildType.PROD) {
                    try {
                        // The class lookup throws ClassNotFoundException if SCRNActivity is
                        // absent, which skips the instanceof check and logs the trace.
                        Class.forName("com.lanvitor.android.sdk.naughty.activity.SCRNActivity");
                        if (activity instanceof SCRNActivity) {
                            hookReactActivity(activity);
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Drops the listener recorded for this activity so the map holds no destroyed
                // activities.
                reactListeners.remove(activity);
            }
        });

    }

    private void hookReactActivity(Activity activity) {
        SCRNActivity scrnActivity = (SCRNActivity) activity;
        Class<? extends SCRNActivity> activityClazz = scrnActivity.getClass();
        try {
            // mDelegate is searched up the superclass chain because it may be declared on a parent
            // of the concrete activity; a missing field yields null and the NullPointerException
            // is caught below.
            Field mDelegate = findDeclaredField(activityClazz, "mDelegate");
            mDelegate.setAccessible(true);
            ReactActivityDelegate delegate = (ReactActivityDelegate) mDelegate.get(scrnActivity);
            ReactInstanceManager.ReactInstanceEventListener reactInstanceEventListener = new ReactInstanceManager.ReactInstanceEventListener() {
                @Override
                public void onReactContextInitialized(ReactContext context) {
                    try {
                        NetworkingModule networkingModule = context.getCatalystInstance().getNativeModule(NetworkingModule.class);
                        Field mClient = networkingModule.getClass().getDeclaredField("mClient");
                        // The new client is built from the module's client (the provider's) with
                        // this plugin added, keeping its other settings. The served React Native
                        // 0.20.1's OkHttpClientProvider still gives an OkHttp 2 client.
                        mClient.setAccessible(true);
                        // The new client is built from the module's existing one via newBuilder.
                        OkHttpClient client = ((OkHttpClient) mClient.get(networkingModule)).newBuilder().addInterceptor(instance).build();
                        mClient.set(networkingModule, client);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            delegate.getReactInstanceManager().addReactInstanceEventListener(reactInstanceEventListener);
            // Recorded per activity so onActivityDestroyed can drop it from the map.
            reactListeners.put(activity, reactInstanceEventListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks from clazz up through its superclasses and returns the first declared field with this
     * name, or null after Object has no match.
     */
    private Field findDeclaredField(Class<?> clazz, String name) {
        while (true) {
            try {
                return clazz.getDeclaredField(name);
            } catch (Exception e) {
                clazz = clazz.getSuperclass();
                if (clazz == null) {
                    return null;
                }
            }
        }
    }


    @Override
    public void onPluginClick(View v) {
        CaptureNetActivity.START(v.getContext(), pluginManager.getCurrentActivityName());
    }


    @Override
    public void clearData() {
        // The iterator's remove avoids ConcurrentModificationException while deleting during the
        // loop; captureAll clears everything, otherwise only records from the current activity.
        for (Iterator<HttpDTO> iterator = caches.iterator(); iterator.hasNext(); ) {
            HttpDTO next = iterator.next();
            if (captureAll) {
                iterator.remove();
            } else if (pluginManager.getCurrentActivityName().equals(next.activityName)) {
                iterator.remove();
            }
        }
    }

    public boolean isCaptureAll() {
        return captureAll;
    }

    public void setCaptureAll(boolean captureAll) {
        // Unchanged values return early so observers are not notified and nothing is written.
        if (this.captureAll == captureAll) {
            return;
        }
        // The field is set before notifyCache so anything reading isCaptureAll during the
        // notification gets the new value; persisting comes last.
        this.captureAll = captureAll;
        this.notifyCache();
        settings.setCaptureAll(captureAll);
    }

    public boolean isLatestFirst() {
        return latestFirst;
    }

    public void setLatestFirst(boolean latestFirst) {
        if (this.latestFirst == latestFirst) {
            return;
        }
        // Same order as setCaptureAll: update the field, notify, then persist.
        this.latestFirst = latestFirst;
        this.notifyCache();
        settings.setLatestFirst(latestFirst);
    }

    @Override
    public String getPluginName() {
        return "抓包中心";
    }
}
