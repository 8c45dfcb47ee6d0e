/*
 * Keeps weak references to enqueued calls by tag, so cancel can stop every call that is still
 * reachable and then forget them all.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.mvp.base;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

public class BaseRepoImpl implements BaseRepo {
    private Map<String, WeakReference<Call>> callMap = new HashMap<>();

    protected void enqueueCall(String tag, Call call, Callback callback) {
        call.enqueue(callback);
        // Reusing a tag replaces the earlier entry, so only the newest call under that tag can be
        // cancelled later.
        callMap.put(tag, new WeakReference<Call>(call));
    }

    @Override
    public void cancel() {
        for (WeakReference<Call> ref : callMap.values()) {
            Call call = ref.get();
            if (call != null) {
                call.cancel();
            }
        }
        callMap.clear();
    }
}
