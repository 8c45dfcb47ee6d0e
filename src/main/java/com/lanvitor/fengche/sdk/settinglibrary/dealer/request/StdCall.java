package com.lanvitor.fengche.sdk.settinglibrary.dealer.request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * Hands a standard answer to a {@link RequestCallback}: its data when the answer says success,
 * onFailure for a failed request or a rejected answer.
 */
final class StdCall<T> implements Callback<StdResponse<T>> {

    private final RequestCallback<T> callback;

    StdCall(RequestCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<StdResponse<T>> call, Response<StdResponse<T>> response) {
        StdResponse<T> body = response.body();
        if (body != null && body.isSuccess()) {
            callback.onSuccess(body.getData());
        } else {
            callback.onFailure();
        }
    }

    @Override
    public void onFailure(Call<StdResponse<T>> call, Throwable t) {
        callback.onFailure();
    }
}
