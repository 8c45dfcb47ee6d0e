package com.lanvitor.android.sdk.naughty;

import com.facebook.react.ReactActivity;

public class StateActivity extends ReactActivity {

    /**
     * Returns the name of the main component registered from JavaScript.
     * This is used to schedule rendering of the component.
     */
    @Override
    protected String getMainComponentName() {
        return "RN_Demo";
    }
}
