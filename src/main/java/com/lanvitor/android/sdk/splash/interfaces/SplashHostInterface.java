package com.lanvitor.android.sdk.splash.interfaces;

/** The host's app name and the base of the splash data endpoint. */
public interface SplashHostInterface {
    String getAppName();

    String getPiebridgeHost();
}
