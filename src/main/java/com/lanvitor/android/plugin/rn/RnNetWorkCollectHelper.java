/*
 * Adds a network-collection plugin's OkHttp interceptor to the client that React Native's
 * NetworkingModule uses inside ReactActivity screens. init registers activity lifecycle callbacks
 * once. On each activity creation, a ReactActivity is inspected through reflection to reach its
 * ReactActivityDelegate and ReactInstanceManager. A listener is then attached that swaps
 * NetworkingModule's client once the React context is initialized. hookedManagers stops a manager
 * from getting a second listener, and its weak keys still let managers be garbage collected.
 */
package com.lanvitor.android.plugin.rn;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.network.NetworkingModule;
import com.lanvitor.android.sdk.cuckoo.Cuckoo;
import com.lanvitor.android.sdk.cuckoo.collect.plugin.NetworkPlugin;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import okhttp3.OkHttpClient;

public class RnNetWorkCollectHelper {
    /**
     * Set once by init; it keeps the registered lifecycle callbacks from being added again.
     */
    private static RnNetWorkCollectHelper instance;

    /**
     * Backed by a WeakHashMap, so holding a manager here does not keep it alive.
     */
    private final Set<ReactInstanceManager> hookedManagers =
            Collections.newSetFromMap(new WeakHashMap<ReactInstanceManager, Boolean>());

    /**
     * Later calls have no effect, so the callbacks are registered with the Application only once.
     */
    public static void init(Application application) {
        if (instance == null) {
            synchronized (RnNetWorkCollectHelper.class) {
                if (instance == null) {
                    instance = new RnNetWorkCollectHelper(application);
                }
            }
        }
    }

    /**
     * Of all the lifecycle events, only activity creation is acted on.
     */
    private RnNetWorkCollectHelper(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                handleReactActivity(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }
        });
    }

    private void handleReactActivity(Activity activity) {
        if (activity instanceof ReactActivity) {
            hookNetworkInterceptor(activity);
        }
    }

    private void hookNetworkInterceptor(Activity activity) {
        final ReactActivity reactActivity = (ReactActivity) activity;
        Class<?> activityClass = reactActivity.getClass();
        // The plugin is looked up for each activity. If it is absent, that activity is left
        // unhooked, but an activity created later can still be hooked.
        final NetworkPlugin networkPlugin = (NetworkPlugin) Cuckoo.getPluginManager().getPluginByCode("network");
        if (networkPlugin == null) {
            return;
        }
        try {
            // The search climbs the superclass chain, because the runtime class is a subclass of
            // ReactActivity and the field may be declared on an ancestor.
            Field field = findDeclaredField(activityClass, "mDelegate");
            field.setAccessible(true);
            ReactActivityDelegate delegate = (ReactActivityDelegate) field.get(reactActivity);
            ReactInstanceManager.ReactInstanceEventListener listener = new ReactInstanceManager.ReactInstanceEventListener() {
                @Override
                public void onReactContextInitialized(ReactContext context) {
                    try {
                        NetworkingModule networkingModule = context.getCatalystInstance().getNativeModule(NetworkingModule.class);
                        // Looks only at the module's own runtime class, not at its superclasses.
                        Field field = networkingModule.getClass().getDeclaredField("mClient");
                        field.setAccessible(true);
                        OkHttpClient client = (OkHttpClient) field.get(networkingModule);
                        // newBuilder keeps the existing client's settings, and writing the new
                        // client back into the field makes the module use it. As a network
                        // interceptor, the plugin sees requests as they go out on the connection.
                        OkHttpClient client2 = client.newBuilder().addNetworkInterceptor(networkPlugin).build();
                        field.set(networkingModule, client2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            ReactInstanceManager manager = delegate.getReactInstanceManager();
            // add returns false for a manager already present, so activities that share one
            // manager attach just one listener.
            if (hookedManagers.add(manager)) {
                manager.addReactInstanceEventListener(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks from cls up through its superclasses and returns the first declared field with this
     * name, or null if no class in the chain declares it.
     */
    private Field findDeclaredField(Class<?> cls, String name) {
        Class<?> curCls = cls;
        while (true) {
            try {
                return curCls.getDeclaredField(name);
            } catch (Exception ex) {
                curCls = curCls.getSuperclass();
                if (curCls == null) {
                    break;
                }
            }
        }
        return null;
    }


}
