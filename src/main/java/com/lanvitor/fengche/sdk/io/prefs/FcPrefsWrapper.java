/*
 * Builds three named Prefs instances through factories registered with the PrefsManager singleton,
 * and exposes them statically. init must run first: it registers a factory for the default store,
 * named after the package, one named firstLaunchConfig and one named permanentPref, then calls
 * initial so that each factory builds its Prefs. Each factory caches what it built in a static
 * field here, so the manager and the getters share one instance per name.
 */
package com.lanvitor.fengche.sdk.io.prefs;

import android.content.Context;

/**
 * <p>About 通过此类来获取不同的SharePreferenced的实例，并初始化它们的工厂方法</p>
 */

public class FcPrefsWrapper {

    /**
     * Filled by the default factory the first time it runs, and null until init has run.
     */
    private static Prefs defaultPrefs;
    private static Prefs firstLaunchPrefs;
    private static Prefs permanentPrefs;

    /**
     * 获取默认的Prefs的实例
     *
     * @return 默认的Preference
     */
    public static Prefs getDefaultPrefsInstance() {
        // Reads the field directly, so this returns null if init has not run.
        return defaultPrefs;
    }

    /**
     * 获取专门用于启动判断的Prefs的实例
     *
     * @return 第一次启动判断的Preference
     */
    public static Prefs getFirstLaunchValuePrefsInstance() {
        // Looked up by name in the manager; if init has not registered this name, the map lookup
        // yields null and the call throws a NullPointerException.
        return PrefsManager.getINSTANCE().nameOfPrefs("firstLaunchConfig");
    }

    /**
     * A factory whose nameOfPrefs matches one already registered replaces it in the manager.
     */
    public static IPrefsManager addPrefsFactory(IPrefsFactory factory) {
        return PrefsManager.getINSTANCE().addPrefsFactory(factory);
    }

    public static void init(final Context appContext) {
        /*
          初始化一个默认的Prefs
         */
        PrefsManager.getINSTANCE()
                .addPrefsFactory(new IPrefsFactory() {
                    @Override
                    public Prefs createFCPrefs(Context context) {
                        // All three factories ignore the context argument and build with the
                        // captured appContext; the null check makes repeat calls return the cached
                        // instance.
                        if (null != defaultPrefs) return defaultPrefs;
                        defaultPrefs = new Prefs.Builder()
                                .setContext(appContext)
                                .setPrefsName(nameOfPrefs())
                                .setMode(privacyOfPrefs())
                                .setUseDefaultSharedPreference(true)
                                .build();
                        return defaultPrefs;
                    }

                    @Override
                    public String nameOfPrefs() {
                        return appContext.getPackageName();
                    }

                    @Override
                    public int privacyOfPrefs() {
                        return Context.MODE_PRIVATE;
                    }
                }).addPrefsFactory(new IPrefsFactory() {
                    @Override
                    public Prefs createFCPrefs(Context context) {
                        if (null != firstLaunchPrefs) return firstLaunchPrefs;
                        firstLaunchPrefs = new Prefs.Builder()
                                .setContext(appContext)
                                .setPrefsName(nameOfPrefs())
                                .setMode(privacyOfPrefs())
                                .setUseDefaultSharedPreference(true)
                                .build();
                        return firstLaunchPrefs;
                    }

                    @Override
                    public String nameOfPrefs() {
                        // Must equal the string that getFirstLaunchValuePrefsInstance looks up, or
                        // that lookup fails.
                        return "firstLaunchConfig";
                    }

                    @Override
                    public int privacyOfPrefs() {
                        return Context.MODE_PRIVATE;
                    }
                }).addPrefsFactory(new IPrefsFactory() {
                    @Override
                    public Prefs createFCPrefs(Context context) {
                        // kept across logins: the SMS templates and the car search's list choice
                        if (null != permanentPrefs) return permanentPrefs;
                        // Unlike the other two builders, this one does not call
                        // setUseDefaultSharedPreference.
                        permanentPrefs = new Prefs.Builder()
                                .setContext(appContext)
                                .setPrefsName(nameOfPrefs())
                                .setMode(privacyOfPrefs())
                                .build();
                        return permanentPrefs;
                    }

                    @Override
                    public String nameOfPrefs() {
                        return "permanentPref";
                    }

                    @Override
                    public int privacyOfPrefs() {
                        return Context.MODE_PRIVATE;
                    }
                })
                .initial(appContext);

    }
}
