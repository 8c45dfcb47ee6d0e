/*
 * Enqueues Retrofit calls under a string key and keeps a weak reference to each, so cancel() can
 * abort every call still reachable and then forget them all.
 */
package com.lanvitor.fengche.sdk.settinglibrary.enterprise.userinfo;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * 描述：用于处理理Call的取消操作
 *
 */

public class BaseRepoImpl {
    private Map<String, WeakReference<Call>> calls = new HashMap<>();
    protected void enqueueCall(String key,Call call, Callback callback) {
        call.enqueue(callback);
        // Reusing a key replaces the earlier reference in the map.
        calls.put(key,new WeakReference<>(call));
    }
    public void cancel(){
        for (WeakReference<Call> call : calls.values()) {
            Call real=call.get();
            if (real!=null){
                real.cancel();
            }
        }
        calls.clear();
    }
}
