/*
 * Exposes to JavaScript, under the name SCCRNAppData, whatever constants map the RNManager
 * singleton supplies.
 */
package com.lanvitor.android.sdk.naughty;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.util.Map;

@SuppressWarnings("WeakerAccess")
class SCCRNAppDataBridgeModule extends ReactContextBaseJavaModule {

    public SCCRNAppDataBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public Map<String, Object> getConstants() {
        return RNManager.getInstance().getConstants();
    }

    @Override
    public String getName() {
        // JavaScript looks the module up by this name, so renaming it breaks callers.
        return "SCCRNAppData";
    }

}
