/*
 * Fetches the recommended on-sale car data from the "union" host. It uses a plain Retrofit
 * Callback instead of StandSCallback, so it unpacks the standard envelope itself. It holds only a
 * Context, not a Fragment, so nothing checks the UI lifecycle before calling back. An error that
 * StandRespS.parseResponse derives from the response, and a transport failure, both end in
 * onFailure followed by RouteUtil.errorHandle. A successful envelope with null data calls neither
 * callback.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.request;

import android.content.Context;

import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;
import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.fengche.sdk.mainmodule.network.api.RecommendCarApi;
import com.lanvitor.fengche.sdk.mainmodule.network.model.RecommendCar;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * 在售车辆的数据请求
 */

public class RecommendCarListRequest {
    private Context context;
    private RecommendCarApi recommendCarApi;

    public RecommendCarListRequest(Context context) {
        this.context = context;
        recommendCarApi = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(
                HostEnvContext.getInstance().getHostMap().get("union"),
                RxJavaCallAdapterFactory.create()).create(RecommendCarApi.class);
    }

    public void getRecommendCarList(final RequestCallback<RecommendCar> callback) {
        recommendCarApi.getRecommendCar().enqueue(new Callback<StandRespS<RecommendCar>>() {
            @Override
            public void onResponse(Call<StandRespS<RecommendCar>> call, Response<StandRespS<RecommendCar>> response) {
                // Only a null result from parseResponse selects the success branch, and only then
                // is the body read for its data field.
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    RecommendCar data = response.body().getData();
                    if (data != null) {
                        callback.onSuccess(data);
                    }
                } else {
                    callback.onFailure();
                    RouteUtil.errorHandle(context, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<RecommendCar>> call, Throwable t) {
                callback.onFailure();
                // The throwable is wrapped with ResponseError.error, so error routing receives the
                // original cause of the transport failure.
                RouteUtil.errorHandle(context, ResponseError.error(t));
            }

        });
    }
}
