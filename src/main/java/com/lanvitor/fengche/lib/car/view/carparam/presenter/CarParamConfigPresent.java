/*
 * Presenter that fetches car model config values over Retrofit and drives the activity's loading
 * dialog and view building. It holds the activity only through a WeakReference, so a pending
 * request does not keep the activity reachable; each callback re-reads the reference and stops if
 * it is gone. The sequence is attachActivity, then loadConfigInfo, which shows loading and
 * enqueues the request. On a response it dismisses loading and, depending on the parse result,
 * tells the activity to build its view.
 */
package com.lanvitor.fengche.lib.car.view.carparam.presenter;

import android.support.annotation.Nullable;

import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.car.api.CarRetrofitFactory;
import com.lanvitor.fengche.lib.car.api.asees.CarAssessApiService;
import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;
import com.lanvitor.fengche.lib.car.view.carparam.CarParamConfigActivity;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * CarParamConfigActivity逻辑代理类
 */
public class CarParamConfigPresent implements ICarParamConfigPresent {


    private WeakReference<CarParamConfigActivity> activityRef;

    @Override
    public void attachActivity(CarParamConfigActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void loadConfigInfo() {
        // Without an attached activity nothing is requested, so attachActivity must be called
        // first.
        if(getActivity() == null){
            return;
        }

        getActivity().showLoading();

        Retrofit retrofit = CarRetrofitFactory.getErpInstance();
        // enqueue runs the call asynchronously; the argument is a fixed string passed on as is.
        retrofit.create(CarAssessApiService.class).getCarModelConfigEnumsValue("0").enqueue(new Callback<StandRespS<ConfigParamModel>>() {
            @Override
            public void onResponse(Call<StandRespS<ConfigParamModel>> call, Response<StandRespS<ConfigParamModel>> response) {
                // The activity may have been collected while the request was in flight.
                if(getActivity() == null){
                    return;
                }

                getActivity().dismissLoading();

                // A null parse result is treated as success. The loading dialog is dismissed
                // before the result is checked.
                if(StandRespS.parseResponse(response) == null){
                    getActivity().loadViewByConfigInfo();
                }
            }

            @Override
            public void onFailure(Call<StandRespS<ConfigParamModel>> call, Throwable t) {
                // A failure only dismisses the dialog; no error is shown and nothing is retried.
                if(getActivity() != null){
                    getActivity().dismissLoading();
                }
            }
        });
    }

    @Nullable
    private CarParamConfigActivity getActivity(){
        if(activityRef != null){
            return activityRef.get();
        }
        return null;
    }
}
