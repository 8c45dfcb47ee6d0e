/*
 * Starts Retrofit calls and remembers each one by tag through a weak reference. cancel stops those
 * calls still reachable and then forgets every tag.
 */
package com.lanvitor.fengche.crm;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

public class BaseRepoImpl implements BaseRepo {
    private Map<String, WeakReference<Call>> callRefs = new HashMap<>();

    public void enqueueCall(String tag, Call call, Callback callback) {
        call.enqueue(callback);
        // Reusing a tag replaces the earlier entry, so that older call can no longer be cancelled
        // here.
        callRefs.put(tag, new WeakReference<Call>(call));
    }

    @Override
    public void cancel() {
        for (WeakReference<Call> callRef : callRefs.values()) {
            Call call = callRef.get();
            if (call != null) call.cancel();
        }

        callRefs.clear();
    }
}
