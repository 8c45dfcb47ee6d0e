/*
 * Looks up matching models for a series code and model code through the ERP Retrofit service and
 * reports them to the screen that created the presenter. That screen must implement IModels, since
 * the constructor casts the context. Success requires a non-empty list; an empty or missing list,
 * a server error and a network failure all end in onFailed.
 */
package com.lanvitor.fengche.lib.price.presenter;

import android.content.Context;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.interfaces.IModels;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.model.ModelMatch;
import com.lanvitor.fengche.lib.price.service.ModelsApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChoicePresenter {
    private Context context;
    private IModels modelsView;
    private ModelsApi modelsApi;

    public ChoicePresenter(Context context) {
        this.context = context;
        this.modelsView = (IModels) this.context;
    }

    public void getMatchModel(ChoiceParamsBean paramsBean) {
        // The dialog is shown before the request is enqueued, so the callback must hide it.
        modelsView.showLoadingDialog();
        // The API proxy is created anew on every call and replaces the field.
        this.modelsApi = RetrofitFactory.getErpInstance().create(ModelsApi.class);
        // paramsBean must not be null, and only its series code and model code are sent.
        modelsApi.getModelMatch(paramsBean.mSeriesCode, paramsBean.mModelCode).enqueue(new Callback<StandRespS<List<ModelMatch>>>() {
            @Override
            public void onResponse(Call<StandRespS<List<ModelMatch>>> call, Response<StandRespS<List<ModelMatch>>> response) {
                if (context == null) {
                    return;
                }
                ResponseError error = StandRespS.parseResponse(response);
                // The dialog is hidden before any outcome is reported, so onSuccess and onFailed
                // run with it already closed.
                modelsView.hideLoadingDialog();
                if (error == null) {
                    List<ModelMatch> list = response.body().getData();
                    // A null or empty list counts as no match and goes to onFailed without calling
                    // the shared error handler.
                    if (list != null && list.size() > 0) {
                        modelsView.onSuccess(list);
                    } else {
                        modelsView.onFailed();
                    }
                } else {
                    modelsView.onFailed();
                    PriceLibAppProxy.handlerHttpError(context, error);
                }
            }

            // onFailed is called on this path too, after the dialog closes and before the shared
            // error handler runs.
            @Override
            public void onFailure(Call<StandRespS<List<ModelMatch>>> call, Throwable t) {
                if (context == null) {
                    return;
                }
                modelsView.hideLoadingDialog();
                modelsView.onFailed();
                PriceLibAppProxy.handlerHttpError(context, ResponseError.networkError());
            }
        });
    }
}
