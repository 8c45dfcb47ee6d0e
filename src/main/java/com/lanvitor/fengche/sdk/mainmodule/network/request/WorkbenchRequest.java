/*
 * Loads the home workbench data from the "upgrade" host in HostEnvContext. It uses the same
 * hand-written envelope handling as the recommended-car request and has no fragment-lifecycle
 * check. Server-side errors from StandRespS.parseResponse and transport failures both call
 * onFailure and then RouteUtil.errorHandle. Null data inside a successful envelope is dropped
 * without calling either callback.
 */
package com.lanvitor.fengche.sdk.mainmodule.network.request;

import android.content.Context;

import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.fcnetwork.res.ResponseError;
import com.lanvitor.fengche.fcnetwork.res.StandRespS;
import com.lanvitor.fengche.sdk.mainmodule.network.api.WorkbenchApi;
import com.lanvitor.fengche.sdk.mainmodule.network.model.WorkbenchModel;
import com.lanvitor.fengche.sdk.mainmodule.util.RouteUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * 首页工作台数据请求
 */

public class WorkbenchRequest {
    private Context context;
    private WorkbenchApi workbenchApi;

    public WorkbenchRequest(Context context) {
        this.context = context;
        workbenchApi = FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(
                HostEnvContext.getInstance().getHostMap().get("upgrade"),
                RxJavaCallAdapterFactory.create()).create(WorkbenchApi.class);
    }

    public void loadWorkbench(final RequestCallback<WorkbenchModel> callback) {
        workbenchApi.getWorkbench().enqueue(new Callback<StandRespS<WorkbenchModel>>() {
            @Override
            public void onResponse(Call<StandRespS<WorkbenchModel>> call, Response<StandRespS<WorkbenchModel>> response) {
                // Success is chosen only when parseResponse returns null; any returned error goes
                // to the else branch with that error.
                ResponseError error = StandRespS.parseResponse(response);
                if (error == null) {
                    WorkbenchModel data = response.body().getData();
                    if (data != null) {
                        callback.onSuccess(data);
                    }
                } else {
                    callback.onFailure();
                    RouteUtil.errorHandle(context, error);
                }
            }

            @Override
            public void onFailure(Call<StandRespS<WorkbenchModel>> call, Throwable t) {
                callback.onFailure();
                // Unlike the recommended-car request, the throwable is not passed on: every
                // transport failure is reported as the same ResponseError.networkError(), so
                // errorHandle cannot tell one cause from another.
                RouteUtil.errorHandle(context, ResponseError.networkError());
            }
        });
    }
}
