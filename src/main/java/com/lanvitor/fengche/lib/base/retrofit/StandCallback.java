package com.lanvitor.fengche.lib.base.retrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of a standard answer: the data on success, else the error.
 */
public abstract class StandCallback<T> implements Callback<StandResp<T>> {

    @Override
    public void onResponse(Call<StandResp<T>> call, Response<StandResp<T>> response) {
        ResponseError error = StandResp.parse(response);
        if (error == null) {
            onSuccess(response.body().getData());
        } else {
            onFailed(error);
        }
    }

    @Override
    public void onFailure(Call<StandResp<T>> call, Throwable t) {
        onFailed(ResponseError.error(t));
    }

    protected abstract void onSuccess(T data);

    protected abstract void onFailed(ResponseError error);
}
