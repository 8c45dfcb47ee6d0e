/*
 * Tracks enqueued Retrofit calls by key through weak references, so cancel() can stop every call
 * that is still reachable and then forget them all.
 */
package com.lanvitor.fengche.crm.crmmvp;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Cancelable Base Impl
 */

public class BaseRepoImpl implements BaseRepo {

	private Map<String,WeakReference<Call>> calls = new HashMap<>();

	protected void enqueueCall(String uniqueKey, Call call, Callback callback) {
		call.enqueue(callback);
		// Each key holds one entry, so reusing a key replaces the earlier one.
		calls.put(uniqueKey, new WeakReference<>(call));
	}

	@Override
	public void cancel() {
		for (WeakReference<Call> value : calls.values()) {
			Call valueCall = value.get();
			if (valueCall != null) {
				valueCall.cancel();
			}
		}
		calls.clear();
	}
}
