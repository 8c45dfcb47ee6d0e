package com.lanvitor.sass.themecart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lanvitor.sass.themecart.network.RetrofitFactory;

/**
 * The theme-car (special car pictures, car lists) library: the host app sets it up once with its
 * context and what it does for the library (open its own pages by name).
 */
public class ThemeCartSDK {

    private static final ThemeCartSDK INSTANCE = new ThemeCartSDK();
    private static Context context;

    private final RetrofitFactory.HostProvider hostProvider = new RetrofitFactory.HostProvider();
    private ThemeSDKSupport themeSDKSupport;

    private ThemeCartSDK() {
    }

    public static void init(Context context, ThemeSDKSupport support) {
        ThemeCartSDK.context = context.getApplicationContext();
        INSTANCE.themeSDKSupport = support;
    }

    public static ThemeCartSDK getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        return context;
    }

    public RetrofitFactory.HostProvider getHostProvider() {
        return hostProvider;
    }

    public ThemeSDKSupport getThemeSDKSupport() {
        return themeSDKSupport;
    }

    /** What the host app does for the library. */
    public interface ThemeSDKSupport {
        /** Starts the host's page of that name (e.g. "CarSearchActivity") for a result. */
        void onStartActivityForResult(Activity activity, Intent intent, int requestCode, String pageName);
    }
}
