package com.lanvitor.watchdog.service.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the watchdog's plugins, creates each as it is registered, and tells them which activity is
 * in front.
 */
public class PluginManager {

    private final Application application;
    private final List<Plugin> plugins = new ArrayList<>();
    private String currentActivityName = "";

    public PluginManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivityName = activity.getClass().getName();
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
            }
        });
    }

    public void registerPlugin(Plugin plugin) {
        plugins.add(plugin);
        plugin.onCreate(application, this);
    }

    public List<Plugin> getPlugins() {
        return plugins;
    }

    /** The class name of the activity last resumed; empty before any. */
    public String getCurrentActivityName() {
        return currentActivityName;
    }
}
