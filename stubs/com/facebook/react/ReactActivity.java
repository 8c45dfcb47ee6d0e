// Stand-in for React Native's ReactActivity in its later form (RN 0.34 and later, built on
// ReactActivityDelegate): the served react-native 0.20.1 one starts the JavaScript engine, whose
// native library cannot load here, and lacks createReactActivityDelegate. build/aapt.sh leaves the
// served ReactActivity out of target/classes because this stand-in exists.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public abstract class ReactActivity extends Activity {

    private final ReactActivityDelegate mDelegate;

    protected ReactActivity() {
        mDelegate = createReactActivityDelegate();
    }

    protected String getMainComponentName() {
        return null;
    }

    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDelegate.onCreate(savedInstanceState);
    }

    public ReactActivityDelegate getReactDelegate() {
        return mDelegate;
    }
}
