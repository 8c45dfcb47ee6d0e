package com.lanvitor.sdk.webv.capture.tower.interfaces;

import java.util.Map;

/** Told each call of a subscribed web bridge, with the call's data. */
public interface SubscribeCallback {
    void call(Map<String, String> data);
}
