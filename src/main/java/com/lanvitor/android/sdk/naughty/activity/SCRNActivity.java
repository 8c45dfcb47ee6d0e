package com.lanvitor.android.sdk.naughty.activity;

import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactNativeHost;
import com.lanvitor.android.sdk.naughty.RNManager;

import java.util.List;
import java.util.Map;

/**
 * An RN page: shows the component RNManager was set to, with its props (and the router callback id
 * under "callBackId" when one was set) as the component's launch options.
 */
public class SCRNActivity extends ReactActivity {

    private static final String CALL_BACK_ID = "callBackId";

    @Override
    protected String getMainComponentName() {
        return RNManager.getInstance().getComponentName();
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName()) {
            @Override
            protected Bundle getLaunchOptions() {
                Bundle options = toBundle(RNManager.getInstance().getProps());
                int callBackId = RNManager.getInstance().getCallBackId();
                if (callBackId != -1) {
                    options.putInt(CALL_BACK_ID, callBackId);
                }
                return options;
            }

            @Override
            protected ReactNativeHost getReactNativeHost() {
                return RNManager.getReactNativeHost();
            }
        };
    }

    private static Bundle toBundle(Map<?, ?> map) {
        Bundle bundle = new Bundle();
        if (map == null) {
            return bundle;
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            String key = String.valueOf(entry.getKey());
            Object value = entry.getValue();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Number) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Map) {
                bundle.putBundle(key, toBundle((Map<?, ?>) value));
            } else if (value instanceof List) {
                bundle.putSerializable(key, new java.util.ArrayList<>((List<?>) value));
            } else {
                bundle.putString(key, String.valueOf(value));
            }
        }
        return bundle;
    }
}
