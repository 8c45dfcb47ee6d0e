package com.lanvitor.sdk.webv.capture.tower;

import com.lanvitor.sdk.webv.capture.tower.interfaces.SubscribeCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * The host web view's bridges as the capture plugin sees them: it subscribes a bridge by name and
 * answers its last call with a result. The host keeps each bridge's pending call (T) by name.
 */
public abstract class AbsTowerEmulation<T> {
    private final Map<String, T> mTowers = new HashMap<>();

    public abstract void subscribe(String bridgeName, SubscribeCallback subscribeCallback);

    public abstract void setResult(String bridgeName, Map<String, Object> result);

    protected void addT(String bridgeName, T tower) {
        mTowers.put(bridgeName, tower);
    }

    protected T getT(String bridgeName) {
        return mTowers.get(bridgeName);
    }
}
