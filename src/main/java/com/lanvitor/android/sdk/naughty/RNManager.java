package com.lanvitor.android.sdk.naughty;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.shell.MainReactPackage;
import com.lanvitor.android.sdk.naughty.activity.SCRNActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's React Native set-up: the host with the app's packages, the component (and its props
 * and router callback id) the next RN page shows, the RN page in front, and the app's answers to
 * the pages' bridges (protocols, share, constants, errors) through its {@link Interface}.
 */
public final class RNManager {

    private static final RNManager INSTANCE = new RNManager();

    private static Application sApplication;
    private static boolean sDebug;
    private static Interface sInterface;
    private static RouterInterface sRouterInterface;
    private static ReactNativeHost sReactNativeHost;

    private String mComponentName;
    private Map mProps = new HashMap();
    private int mCallBackId = -1;
    private WeakReference<Activity> mCurrentActivity = new WeakReference<>(null);

    private RNManager() {
    }

    public static RNManager getInstance() {
        return INSTANCE;
    }

    public static void init(Application application, boolean isDebug, Interface anInterface) {
        sApplication = application;
        sDebug = isDebug;
        sInterface = anInterface;
        sReactNativeHost = null;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (activity instanceof SCRNActivity) {
                    INSTANCE.mCurrentActivity = new WeakReference<>(activity);
                }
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
                if (INSTANCE.mCurrentActivity.get() == activity) {
                    INSTANCE.mCurrentActivity = new WeakReference<>(null);
                }
            }
        });
    }

    public static void setRouterInterface(RouterInterface routerInterface) {
        sRouterInterface = routerInterface;
    }

    public static Application getApplication() {
        return sApplication;
    }

    /** The packages every RN page gets: React Native's own, the app's bridges and the app's custom ones. */
    public static List<ReactPackage> getReactPackages() {
        List<ReactPackage> packages = new ArrayList<>();
        packages.add(new MainReactPackage());
        packages.add(new SCCBridgePackage());
        if (sInterface != null && sInterface.getCustomPackages() != null) {
            packages.addAll(sInterface.getCustomPackages());
        }
        return packages;
    }

    public static ReactNativeHost getReactNativeHost() {
        if (sReactNativeHost == null && sApplication != null) {
            sReactNativeHost = new ReactNativeHost(sApplication) {
                @Override
                public boolean getUseDeveloperSupport() {
                    return sDebug;
                }

                @Override
                protected List<ReactPackage> getPackages() {
                    return getReactPackages();
                }
            };
        }
        return sReactNativeHost;
    }

    /** Opens a protocol a page asked for, from the RN page in front. */
    public static void parseProtocol(String protocol) {
        if (sInterface != null) {
            sInterface.parseProtocol(INSTANCE.currentActivity(), protocol, null);
        }
    }

    public static void toShare(String title, String url, String content, String imgUrl, Callback callback) {
        if (sInterface != null) {
            sInterface.toShare(INSTANCE.currentActivity(), title, url, content, imgUrl, callback);
        }
    }

    /** A page's data as the query of a protocol: "?key=value&..." (empty when there is none). */
    public static String transData(ReadableMap data) {
        if (data == null) {
            return "";
        }
        StringBuilder query = new StringBuilder();
        ReadableMapKeySetIterator keys = data.keySetIterator();
        while (keys.hasNextKey()) {
            String key = keys.nextKey();
            String value;
            switch (data.getType(key)) {
                case Null:
                    value = "";
                    break;
                case Boolean:
                    value = String.valueOf(data.getBoolean(key));
                    break;
                case Number:
                    double number = data.getDouble(key);
                    value = number == Math.rint(number) ? String.valueOf((long) number) : String.valueOf(number);
                    break;
                case Map:
                    value = String.valueOf(data.getMap(key));
                    break;
                case Array:
                    value = String.valueOf(data.getArray(key));
                    break;
                default:
                    value = data.getString(key);
            }
            query.append(query.length() == 0 ? '?' : '&').append(Uri.encode(key)).append('=').append(Uri.encode(value));
        }
        return query.toString();
    }

    public RNManager setComponentName(String componentName) {
        mComponentName = componentName;
        return this;
    }

    public String getComponentName() {
        return mComponentName;
    }

    public RNManager setProps(Map<String, ?> props) {
        mProps = props == null ? new HashMap() : new HashMap(props);
        return this;
    }

    public Map getProps() {
        return mProps;
    }

    public RNManager setCallBackId(int callBackId) {
        mCallBackId = callBackId;
        return this;
    }

    public int getCallBackId() {
        return mCallBackId;
    }

    public void startActivity(Context context) {
        startActivity(context, new Intent(context, SCRNActivity.class));
    }

    public void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public Activity currentActivity() {
        return mCurrentActivity.get();
    }

    public Map<String, Object> getConstants() {
        return sInterface == null ? new HashMap<String, Object>() : sInterface.getConstants();
    }

    /** Sends an event to the pages' JavaScript; nothing is sent while no page runs. */
    public void postEvent(String eventName, WritableMap data) {
        ReactNativeHost host = getReactNativeHost();
        ReactInstanceManager manager = host == null ? null : host.getReactInstanceManager();
        ReactContext context = manager == null ? null : manager.getCurrentReactContext();
        if (context != null) {
            context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, data);
        }
    }

    /** What the app answers the RN pages with. */
    public abstract static class Interface {

        public abstract String getAppName();

        public abstract String getAppVersion();

        public abstract void handleException(Exception exception, String message);

        /** Data a page hands back to the router callback that opened it. */
        public abstract void handleData(int callbackId, Map<String, Object> data);

        public abstract Map<String, Object> getConstants();

        public abstract void parseProtocol(Activity activity, String url, Callback callback);

        public abstract void toShare(Activity activity, String title, String url, String content, String imgUrl,
                                     Callback callback);

        public List<ReactPackage> getCustomPackages() {
            return new ArrayList<>();
        }

        public void handleLifeCycle(Activity activity, String pageLifeCycle, Map<String, Object> params) {
        }

        public Map<String, String> handleHost() {
            return new HashMap<>();
        }
    }

    /** Told of router data the pages send. */
    public interface RouterInterface {
        void handleData(String key, String value);

        void onComplete();
    }
}
