/*
 * Hosts a React Native screen whose component name, launch properties and ReactNativeHost all come
 * from RNManager rather than being fixed in the activity.
 */
package com.lanvitor.android.sdk.naughty;

import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactNativeHost;

import java.util.Map;

import javax.annotation.Nullable;

public class UpdaterActivity extends ReactActivity {

    @Override
    protected String getMainComponentName() {
        return RNManager.getInstance().getComponentName();
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        // RNManager's component name is read once here, when the delegate is created, so a later
        // change does not affect this activity instance.
        return new ReactActivityDelegate(UpdaterActivity.this, getMainComponentName()) {
            @Nullable
            @Override
            protected Bundle getLaunchOptions() {
                Map<String, String> props = RNManager.getInstance().getProps();
                // Null or empty props give null launch options, so the component starts without
                // initial properties.
                if (props == null || props.isEmpty()) {
                    return null;
                } else {
                    // 15 is only an initial capacity; every entry is copied as a string whatever
                    // the count.
                    Bundle bundle = new Bundle(15);
                    for (Map.Entry<String, String> entry : props.entrySet()) {
                        bundle.putString(entry.getKey(), entry.getValue());
                    }
                    return bundle;
                }
            }

            @Override
            protected ReactNativeHost getReactNativeHost() {
                return RNManager.getReactNativeHost();
            }
        };
    }

}
