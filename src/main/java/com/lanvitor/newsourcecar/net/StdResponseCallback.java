/*
 * Turns Retrofit's callback into a fixed sequence: onComplete, then onSuccess with the response
 * data or onError, then onTerminate. A non-2xx or empty response goes through onFailure with a
 * null throwable. So onError may receive null, and overriding onFailure also changes that path.
 */
package com.lanvitor.newsourcecar.net;

import com.lanvitor.sourcecar.utils.NetworkToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

public abstract class StdResponseCallback<T> implements Callback<StdResponse<T>> {

    @Override
    public void onResponse(Call<StdResponse<T>> call, Response<StdResponse<T>> response) {
        // A successful HTTP status with an empty body goes to the error path like a non-2xx one.
        if (response.isSuccessful() && response.body() != null) {
            onComplete();
            onSuccess(response.body().getData());
            onTerminate();
        } else {
            onFailure(call, null);
        }
    }

    @Override
    public void onFailure(Call<StdResponse<T>> call, Throwable t) {
        onComplete();
        onError(t);
        onTerminate();
    }

    public void onComplete() {}

    public void onTerminate() {}

    public abstract void onSuccess(T data);

    /**
     * By default it passes the throwable, which may be null, and a fallback message to
     * NetworkToastUtils.
     */
    public void onError(Throwable e) {
        NetworkToastUtils.showMessage(e, "网络异常");
    }
}
