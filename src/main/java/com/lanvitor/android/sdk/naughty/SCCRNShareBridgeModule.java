/*
 * Passes share requests from JavaScript to RNManager.toShare through SCCRNShareNative on the
 * module registered as SCCRNShareBridge.
 */
package com.lanvitor.android.sdk.naughty;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

@SuppressWarnings("WeakerAccess")
class SCCRNShareBridgeModule extends ReactContextBaseJavaModule {

    @SuppressWarnings("unused")
    public SCCRNShareBridgeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @SuppressWarnings("unused")
    @ReactMethod
    public void SCCRNShareNative(ReadableMap map, Callback callback) {
        // Title, url, content and image are read from the map in that order. The JavaScript
        // callback is handed over, so any reply to JavaScript comes from RNManager.toShare rather
        // than this method.
        RNManager.toShare(map.getString("title")
                , map.getString("url")
                , map.getString("content")
                , map.getString("image")
                , callback);
    }

    @Override
    public String getName() {
        return "SCCRNShareBridge";
    }

}
