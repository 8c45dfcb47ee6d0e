/*
 * Lets JavaScript start a router call and get the result back as an event. moduleSendEvent reads
 * protocol, data and tag from the map, turns the data into a parameter string and hands everything
 * to parseProtocol. That method runs Router on the UI thread with protocol and parameters joined.
 * The router callback adds protocol and tag to its result map and posts it as an
 * SCCRNModuleEventEmitter event. If no activity exists yet, the call waits for the next host
 * resume that has one.
 */
package com.lanvitor.android.sdk.naughty.module;

import android.app.Activity;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.naughty.RNManager;
import com.lanvitor.fengche.rnlibrary.router.RnDataConvert;

import java.util.Map;

public class SCCRNModuleSendEventBridge extends ReactContextBaseJavaModule{

    private static final String EVENT = "SCCRNModuleEventEmitter";

    public SCCRNModuleSendEventBridge(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void moduleSendEvent(ReadableMap map) {
        final String protocol;
        // A missing protocol or tag key becomes an empty string, so the later concatenation never
        // sees null.
        if(map.hasKey("protocol")) {
            protocol = map.getString("protocol");
        } else {
            protocol = "";
        }
        // A missing data key becomes an empty map, so transData always receives a map.
        final  ReadableMap data = map.hasKey("data") ? map.getMap("data") : Arguments.createMap();

        final String tag;
        if(map.hasKey("tag")) {
            tag = map.getString("tag");
        } else {
            tag = "";
        }
        // The result is appended straight after the protocol with no separator added here.
        final String parameters = RNManager.transData(data);
        Activity activity = getCurrentActivity();
        if(activity == null) {
            // No activity yet: wait for the host to resume before routing
            getReactApplicationContext().addLifecycleEventListener(new LifecycleEventListener() {
                @Override
                public void onHostResume() {
                    Activity activity = getCurrentActivity();
                    if(activity != null) {
                        getReactApplicationContext().removeLifecycleEventListener(this);
                        parseProtocol(activity, protocol, parameters, tag);
                    }
                }

                @Override
                public void onHostPause() {

                }

                @Override
                public void onHostDestroy() {

                }
            });
        } else {
            parseProtocol(activity, protocol, parameters, tag);
        }
    }

    private void parseProtocol(final Activity activity, final String protocol, final String parameters, final String tag) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For example, protocol "a" with parameters "b" is parsed as "ab".
                Router.parse(protocol + parameters)
                        .call(activity, new Callback() {
                            @Override
                            public void onResult(Map<String, Object> map) {
                                // These writes go into the router's own result map and overwrite
                                // any keys of the same name. They let the JavaScript side match
                                // the event to its request.
                                map.put("protocol", protocol);
                                map.put("tag", tag);
                                WritableMap writableMap = RnDataConvert.toWritableMap(map);
                                RNManager.getInstance().postEvent(EVENT, writableMap);
                            }
                        });
            }
        });
    }

    @Override
    public String getName() {
        // JavaScript looks up this module by this name.
        return "SCCRNModuleSendEventBridge";
    }
}
