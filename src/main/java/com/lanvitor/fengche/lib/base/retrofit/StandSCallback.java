package com.lanvitor.fengche.lib.base.retrofit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of a standard answer with a string code: the data on success, else the error.
 */
public abstract class StandSCallback<T> implements Callback<StandRespS<T>> {

    @Override
    public void onResponse(Call<StandRespS<T>> call, Response<StandRespS<T>> response) {
        ResponseError error = StandRespS.parseResponse(response);
        if (error == null) {
            onSuccess(response.body().getData());
        } else {
            onFailed(error);
        }
    }

    @Override
    public void onFailure(Call<StandRespS<T>> call, Throwable t) {
        onFailed(ResponseError.error(t));
    }

    protected abstract void onSuccess(T data);

    protected abstract void onFailed(ResponseError error);
}
