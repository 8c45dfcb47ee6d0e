// Stand-in for React Native's ReactActivityDelegate (RN 0.34 and later; the served react-native
// 0.20.1 has none): makes the page's root view for its component with the launch options. The
// JavaScript bundle cannot run here, so the root view stays empty; the component and its options
// are kept for the page to show and read.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public class ReactActivityDelegate {

    private final Activity mActivity;
    private final String mMainComponentName;
    private ReactRootView mReactRootView;
    private Bundle mLaunchOptions;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        mActivity = activity;
        mMainComponentName = mainComponentName;
    }

    protected Bundle getLaunchOptions() {
        return null;
    }

    protected ReactNativeHost getReactNativeHost() {
        return null;
    }

    public String getMainComponentName() {
        return mMainComponentName;
    }

    protected void onCreate(Bundle savedInstanceState) {
        loadApp(mMainComponentName);
    }

    protected void loadApp(String appKey) {
        mLaunchOptions = getLaunchOptions();
        mReactRootView = new ReactRootView(mActivity);
        mReactRootView.setTag(appKey);
        mActivity.setContentView(mReactRootView);
    }

    /** The options the component was started with (what getLaunchOptions gave). */
    public Bundle getAppLaunchOptions() {
        return mLaunchOptions;
    }

    public ReactInstanceManager getReactInstanceManager() {
        ReactNativeHost host = getReactNativeHost();
        return host == null ? null : host.getReactInstanceManager();
    }
}
