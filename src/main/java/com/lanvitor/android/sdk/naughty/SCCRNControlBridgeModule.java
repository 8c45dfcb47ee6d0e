/*
 * Lets JavaScript close the current screen by calling SCCRNCloseView on the module registered as
 * SCCRNControlBridge.
 */
package com.lanvitor.android.sdk.naughty;

import android.app.Activity;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

@SuppressWarnings("WeakerAccess")
class SCCRNControlBridgeModule extends ReactContextBaseJavaModule {

    @SuppressWarnings("unused")
    public SCCRNControlBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @SuppressWarnings("unused")
    @ReactMethod()
    public void SCCRNCloseView(ReadableMap map, Callback callback) {
        Activity activity = getCurrentActivity();
        // getCurrentActivity can be null when no activity is attached, in which case the call does
        // nothing.
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public String getName() {
        return "SCCRNControlBridge";
    }
}
