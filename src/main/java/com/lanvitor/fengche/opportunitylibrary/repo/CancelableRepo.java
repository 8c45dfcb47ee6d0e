package com.lanvitor.fengche.opportunitylibrary.repo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Subclasses register each enqueued call under a tag so cancel() can stop them together.
 */
public abstract class CancelableRepo {

    // pending calls by tag, so they can all be cancelled at once
    Map<String, WeakReference<Call>> requests = new HashMap<>();

    public void cancel() {
        for (WeakReference<Call> weakReference : requests.values()) {
            // The reference may already have been cleared, and such entries are skipped.
            Call call = weakReference.get();
            if (call != null) {
                call.cancel();
            }
        }
        // After clearing, calls made earlier are no longer reachable from this repo even if still
        // running.
        requests.clear();
    }
}
