package com.lanvitor.android.appraise.network;

import com.lanvitor.android.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * Template for StdResponse calls. Each outcome runs onComplete, then onSuccess or onError, then
 * onTerminate.
 */
public abstract class StdResponseCallback<T> implements Callback<StdResponse<T>> {

    @Override
    public void onResponse(Call<StdResponse<T>> call, Response<StdResponse<T>> response) {
        if (response.isSuccessful() && response.body() != null) {
            onComplete();
            // Only reached when the HTTP success carries a body.
            onSuccess(response.body().getData());
            onTerminate();
        } else {
            // Non-2xx responses and empty bodies use the error path with a null throwable.
            onFailure(call, null);
        }
    }

    @Override
    public void onFailure(Call<StdResponse<T>> call, Throwable t) {
        onComplete();
        onError(t);
        onTerminate();
    }
    
    public void onComplete(){};

    public void onError(Throwable t){
        ToastUtil.show("网络异常");
    }

    public abstract void onSuccess(T response);

    public void onTerminate(){};

}
