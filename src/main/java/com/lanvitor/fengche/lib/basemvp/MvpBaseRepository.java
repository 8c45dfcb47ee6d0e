/*
 * Keeps each Retrofit call it enqueues so that cancelWork can cancel every still-tracked call at
 * once; the weak keys let calls no longer referenced elsewhere drop out of the map.
 */
package com.lanvitor.fengche.lib.basemvp;

import java.util.Map;
import java.util.WeakHashMap;

import retrofit2.Call;
import retrofit2.Callback;

public class MvpBaseRepository implements MvpRepository {

    private final Map<Call,String> callMap = new WeakHashMap<>();

    public void enqueueCall(String url, Call call, Callback callback){
        call.enqueue(callback);
        callMap.put(call, url);
    }

    @Override
    public void cancelWork() {
        for(Call call : callMap.keySet()){
            call.cancel();
        }
        callMap.clear();
    }
}
