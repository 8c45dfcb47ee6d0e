/*
 * Fetches one page of cars from PeerPriceApi.getPartsPriceCars and reports the result to the host,
 * which must implement IPeerPrice because the Context is cast to it. The service is built once in
 * the constructor from the ERP Retrofit instance. Success delivers the response data without
 * further checks. A server error or a transport failure calls onFailed and then the shared HTTP
 * error handler.
 */
package com.lanvitor.fengche.lib.price.presenter.carlist;

import android.content.Context;

import com.lanvitor.fengche.lib.base.retrofit.ResponseError;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.lib.base.retrofit.StandRespS;
import com.lanvitor.fengche.lib.price.PriceLibAppProxy;
import com.lanvitor.fengche.lib.price.interfaces.IPeerPrice;
import com.lanvitor.fengche.lib.price.model.ChoiceParamsBean;
import com.lanvitor.fengche.lib.price.model.carlist.PeerPriceData;
import com.lanvitor.fengche.lib.price.service.PeerPriceApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * desc    : 同配同价的presenter
 */

public class PeerPricePresenter {

    private PeerPriceApi peerPriceApi;
    private IPeerPrice peerPriceView;

    private Context context;

    public PeerPricePresenter(Context context) {
        this.context = context;
        peerPriceView = (IPeerPrice) context;
        peerPriceApi = RetrofitFactory.getErpInstance().create(PeerPriceApi.class);
    }


    public void getPartsPriceCars(final ChoiceParamsBean params, int curPage) {
        // Both the single model code and the model-codes list are sent, along with series,
        // location, store and sort codes. The seventh argument is always false.
        peerPriceApi.getPartsPriceCars(
                params.mModelCode,
                params.mModelCodes,
                params.mSeriesCode,
                params.mCityCode, params.mProvinceCode,
                params.mStoreCode, false,
                params.mSortCode,
                curPage,
                10).enqueue(new Callback<StandRespS<PeerPriceData>>() {
            @Override
            public void onResponse(Call<StandRespS<PeerPriceData>> call, Response<StandRespS<PeerPriceData>> response) {
                if (context == null) {
                    return;
                }

                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    // Unlike the car-list presenters, no indicators are hidden and no empty-page
                    // check is made here.
                    peerPriceView.onSuccess(response.body().getData());
                } else {
                    peerPriceView.onFailed();
                    PriceLibAppProxy.handlerHttpError(context, error);
                }

            }

            @Override
            public void onFailure(Call<StandRespS<PeerPriceData>> call, Throwable t) {
                if (context == null) {
                    return;
                }
                peerPriceView.onFailed();
                PriceLibAppProxy.handlerHttpError(context, ResponseError.networkError());
            }
        });
    }
}
