package com.lanvitor.android.sdk.splash;

import com.lanvitor.android.sdk.splash.interfaces.SplashHostInterface;

/**
 * What the host gives SplashSDK.setup: its splash manager (finish and jump callbacks), its host
 * settings, its logo and whether a return from background shows the splash again.
 */
public class SplashConfig {
    private SplashManager splashManager;
    private SplashHostInterface splashHostInterface;
    private int appLogo;
    private boolean enableBackgroundStart;

    private SplashConfig(Builder builder) {
        this.splashManager = builder.splashManager;
        this.splashHostInterface = builder.splashHostInterface;
        this.appLogo = builder.appLogo;
        this.enableBackgroundStart = builder.enableBackgroundStart;
    }

    public SplashManager getSplashManager() {
        return splashManager;
    }

    public SplashHostInterface getSplashHostInterface() {
        return splashHostInterface;
    }

    public int getAppLogo() {
        return appLogo;
    }

    public boolean isEnableBackgroundStart() {
        return enableBackgroundStart;
    }

    public static class Builder {
        private SplashManager splashManager;
        private SplashHostInterface splashHostInterface;
        private int appLogo;
        private boolean enableBackgroundStart;

        public Builder setSplashManager(SplashManager splashManager) {
            this.splashManager = splashManager;
            return this;
        }

        public Builder setSplashHostInterface(SplashHostInterface splashHostInterface) {
            this.splashHostInterface = splashHostInterface;
            return this;
        }

        public Builder setAppLogo(int appLogo) {
            this.appLogo = appLogo;
            return this;
        }

        public Builder setEnableBackgroundStart(boolean enableBackgroundStart) {
            this.enableBackgroundStart = enableBackgroundStart;
            return this;
        }

        public SplashConfig build() {
            return new SplashConfig(this);
        }
    }
}
