package com.lanvitor.android.sdk.network.retrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A standard call's outcome: its data on success, else why it failed. */
public abstract class StandCallback<T> implements Callback<StandResp<T>> {

    @Override
    public void onResponse(Call<StandResp<T>> call, Response<StandResp<T>> response) {
        ResponseError error = StandRespS.parseResponse(response);
        if (error == null) {
            onSuccess(response.body().getData());
        } else {
            onFailed(error);
        }
    }

    @Override
    public void onFailure(Call<StandResp<T>> call, Throwable t) {
        onFailed(ResponseError.networkError(t));
    }

    protected abstract void onSuccess(T data);

    protected abstract void onFailed(ResponseError responseError);
}
