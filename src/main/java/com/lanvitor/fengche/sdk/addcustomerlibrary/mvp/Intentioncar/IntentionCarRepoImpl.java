/*
 * Sends intention car requests to the server behind the "crm" host entry, enqueueing each Retrofit
 * call asynchronously with the caller's callback.
 */
package com.lanvitor.fengche.sdk.addcustomerlibrary.mvp.Intentioncar;

import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.sdk.addcustomerlibrary.api.IntentionCarApi;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.IntentionCar;
import com.lanvitor.fengche.sdk.addcustomerlibrary.model.Page;
import com.lanvitor.fengche.sdk.addcustomerlibrary.mvp.base.BaseRepoImpl;

import retrofit2.Callback;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class IntentionCarRepoImpl extends BaseRepoImpl implements IntentionCarContract.Repo {
    /**
     * Built once, when the repository is constructed, so the host is looked up at that moment and
     * not on each request.
     */
    private IntentionCarApi api = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(
            HostEnvContext.getInstance().getHostMap().get("crm"),
            RxJavaCallAdapterFactory.create()).create(IntentionCarApi.class);

    @Override
    public void loadIntentionCar(String customerId, int pageNum, int pageSize, Callback<StandRespS<Page<IntentionCar>>> callback) {
        // The call is enqueued straight away; the presenter's callback receives both the response
        // and any network failure.
        api.getIntentionCars(customerId, pageNum, pageSize).enqueue(callback);
    }

    @Override
    public void deleteIntentionCar(String intentionCarId, Callback<StandRespI<Object>> callback) {
        api.deleteIntentionCar(intentionCarId).enqueue(callback);
    }

}
