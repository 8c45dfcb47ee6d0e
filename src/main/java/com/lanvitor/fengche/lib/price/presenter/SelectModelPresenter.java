/*
 * Fetches price data for every model of a car series and hands the list to the hosting screen. The
 * constructor casts the given Context to IModelPrice and builds the SelectModelApi service from
 * the EPC Retrofit instance, which every later call reuses. getModelsBySeries enqueues an
 * asynchronous request. Success ends in the view's onSuccess. Failure calls the view's onFailed
 * and then the shared HTTP error handler.
 */
package com.lanvitor.fengche.lib.price.presenter;

import android.content.Context;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandCallback;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.interfaces.IModelPrice;
import com.lanvitor.fengche.lib.price.model.detail.ModelPrice;
import com.lanvitor.fengche.lib.price.service.SelectModelApi;

import java.util.List;

/**
 * desc    : 查询所有车型价格信息
 */

public class SelectModelPresenter {

    private SelectModelApi modelApi;
    private IModelPrice modelPriceView;

    private Context context;

    public SelectModelPresenter(Context context) {
        this.context = context;
        // Throws ClassCastException during construction if the context does not implement
        // IModelPrice.
        modelPriceView = (IModelPrice) context;
        modelApi = RetrofitFactory.getEpcInstance().create(SelectModelApi.class);
    }


    public void getModelsBySeries(String seriesCode) {
        modelApi.getModelPriceBySeries(seriesCode).enqueue(new StandCallback<List<ModelPrice>>() {
            @Override
            protected void onSuccess(List<ModelPrice> modelPrices) {
                handleModels(modelPrices);
            }

            protected void handleModels(List<ModelPrice> modelPrices) {
                // The view is not notified when the context field is null.
                if (context == null) {
                    return;
                }

                modelPriceView.onSuccess(modelPrices);
            }

            @Override
            protected void onFailed(ResponseError responseError) {
                if (context == null) {
                    return;
                }

                modelPriceView.onFailed();
                PriceLibAppProxy.handlerHttpError(context, responseError);
            }
        });
    }
}
