/*
 * Loads car configuration entries for a page key through the ERP Retrofit service and hands the
 * result to the screen that created the presenter. The context passed in must also implement
 * IConfig, because the constructor casts it; otherwise construction throws ClassCastException.
 * getConfigs runs asynchronously and reports back through onSuccess or onFailed.
 */
package com.lanvitor.fengche.lib.price.presenter;

import android.content.Context;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.interfaces.IConfig;
import com.lanvitor.fengche.lib.price.model.detail.CarConfig;
import com.lanvitor.fengche.lib.price.service.CarConfigApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarConfigPresenter {
    private Context context;
    private CarConfigApi carConfigApi;
    private IConfig configView;

    public CarConfigPresenter(Context context) {
        this.context = context;
        this.configView = (IConfig) context;
        this.carConfigApi = RetrofitFactory.getErpInstance().create(CarConfigApi.class);
    }

    /**
     * Each call enqueues a new request and nothing cancels earlier ones, so several calls can each
     * report back.
     */
    public void getConfigs(String configPage) {
        carConfigApi.getCarConfig(configPage).enqueue(new Callback<StandRespS<List<CarConfig>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<CarConfig>>> call, Response<StandRespS<List<CarConfig>>> response) {
                // The response is parsed before the context check. On success the data list goes
                // to the view as is, even when null or empty, whereas ChoicePresenter treats an
                // empty list as a failure.
                ResponseError error = StandRespS.parseResponse(response);

                if (context == null) {
                    return;
                }
                if (error == null) {
                    configView.onSuccess(response.body().getData());
                } else {
                    configView.onFailed();
                    PriceLibAppProxy.handlerHttpError(context, error);
                }

            }

            @Override
            public void onFailure(Call<StandRespS<List<CarConfig>>> call, Throwable t) {
                // A transport failure is reported to the view and then passed to the shared
                // handler as a generic network error. The Throwable itself is not used.
                if (context == null) {
                    return;
                }
                configView.onFailed();
                PriceLibAppProxy.handlerHttpError(context, ResponseError.networkError());
            }
        });
    }
}
