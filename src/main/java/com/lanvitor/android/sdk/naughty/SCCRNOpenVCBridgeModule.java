/*
 * Forwards the protocol string that JavaScript passes to OpenVCBridge on to
 * RNManager.parseProtocol; the module is registered as SCCRNOpenVCBridge.
 */
package com.lanvitor.android.sdk.naughty;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

@SuppressWarnings("WeakerAccess")
class SCCRNOpenVCBridgeModule extends ReactContextBaseJavaModule {

    @SuppressWarnings("unused")
    public SCCRNOpenVCBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @SuppressWarnings("unused")
    @ReactMethod
    public void OpenVCBridge(ReadableMap map, Callback callback) {
        // The callback is not used; the map's protocol entry is passed through unchanged.
        String protocol = map.getString("protocol");
        RNManager.parseProtocol(protocol);
    }

    @Override
    public String getName() {
        return "SCCRNOpenVCBridge";
    }

}
