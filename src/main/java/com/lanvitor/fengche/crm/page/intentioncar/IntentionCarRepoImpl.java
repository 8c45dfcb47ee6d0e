/*
 * Thin repo that builds the intention-car Retrofit service from the shared CRM Retrofit instance
 * and enqueues its calls. Each result goes straight to the caller's callback, which receives both
 * HTTP responses and transport failures.
 */
package com.lanvitor.fengche.crm.page.intentioncar;

import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.crm.crmmvp.BaseRepoImpl;
import com.lanvitor.fengche.crm.model.IntentionCar;
import com.lanvitor.fengche.crm.model.Page;
import com.lanvitor.fengche.crm.service.IntentionCarApi;
import com.lanvitor.fengche.lib.base.retrofit.StandRespI;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;

import retrofit2.Callback;

public class IntentionCarRepoImpl extends BaseRepoImpl implements IntentionCarContract.Repo{

    private IntentionCarApi api;

    /**
     * The API proxy is created once per repo instance and reused for every call.
     */
    public IntentionCarRepoImpl(){
        api = RetrofitFactory.getCrmInstance().create(IntentionCarApi.class);
    }

    @Override
    public void loadIntentionCar(String customerId, int page, int pageSize, Callback<StandRespS<Page<IntentionCar>>> callback) {
        // Asynchronous: returns at once, and the callback fires when the request ends.
        api.getIntentionCars(customerId, page, pageSize).enqueue(callback);
    }

    @Override
    public void deleteIntentionCar(String intentionCarId, retrofit2.Callback<StandRespI<Object>> callback) {
        api.deleteIntentionCar(intentionCarId).enqueue(callback);
    }
}
