/*
 * Keeps one factory per name in a process-wide singleton. initial stores the application context
 * and asks every registered factory to build its Prefs; nameOfPrefs later returns what the named
 * factory gives back.
 */
package com.lanvitor.fengche.sdk.io.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.util.ArrayMap;

import java.util.Map;
import java.util.Set;

/**
 * <p>About 针对Prefs进行集合管理</p>
 */

public class PrefsManager implements IPrefsManager {

    @SuppressLint("StaticFieldLeak")
    private static final PrefsManager instance = new PrefsManager();

    private Context applicationContext;

    public static PrefsManager getINSTANCE() {
        return instance;
    }

    private Map<String, IPrefsFactory> prefsFactories = new ArrayMap<>();

    @Override
    public IPrefsManager addPrefsFactory(IPrefsFactory factory) {
        prefsFactories.put(factory.nameOfPrefs(), factory);
        return this;
    }

    @Override
    public void initial(Context context) {
        // Stores the application context rather than the passed one, because the static singleton
        // outlives any activity.
        applicationContext = context.getApplicationContext();
        Set<String> prefsKeys = prefsFactories.keySet();
        for (String key : prefsKeys) {
            prefsFactories.get(key).createFCPrefs(applicationContext);
        }
    }

    @Override
    public Prefs nameOfPrefs(String name) {
        // Before initial has run, the context passed here is null.
        return prefsFactories.get(name).createFCPrefs(applicationContext);
    }


}
