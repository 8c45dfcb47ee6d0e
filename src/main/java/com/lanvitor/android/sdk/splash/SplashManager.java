package com.lanvitor.android.sdk.splash;

import android.app.Activity;

/** The host's answer when the splash ends or its link is tapped. */
public interface SplashManager {
    void onSplashScreenFinish(Activity activity);

    void onSplashScreenJump(Activity activity, String jumpLink);
}
