/*
 * Routes Retrofit responses that carry a BaseModel so subclasses only handle real successes.
 * onSuccess runs only when the body exists, reports success and has non-null data. Every other
 * response goes to onFailure with a null throwable, which logs the URL, shows a network-error
 * toast and calls onComplete. onComplete therefore runs once per request on both paths, after
 * onSuccess when it succeeds.
 */
package com.lanvitor.fengche.channel.yellowpage.api;

import android.util.Log;

import com.lanvitor.baselib.util.ToastUtils;
import com.lanvitor.fengche.channel.yellowpage.model.BaseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class YPBaseModelCallback<T> implements Callback<BaseModel<T>> {
    @Override
    public void onResponse(Call<BaseModel<T>> call, Response<BaseModel<T>> response) {
        BaseModel<T> model = response.body();
        boolean failure = false;
        if (model != null) {
            if (model.isSuccess()) {
                if (model.getData() != null) {
                    onSuccess(call, response);
                } else {
                    failure = true;
                }
            } else {
                failure = true;
                // A server-side failure shows the server's message here and then the generic toast
                // from onFailure.
                ToastUtils.show(model.getMessage());
            }
        } else {
            failure = true;
        }

        if (failure) {
            onFailure(call, null);
        } else {
            onComplete();
        }
    }

    @Override
    public void onFailure(Call<BaseModel<T>> call, Throwable t) {
        Log.i("YPBaseModelCallback", "REQUEST FAILED: " + call.request().url().toString(), t);
        ToastUtils.show("网络异常");
        onComplete();
    }

    public void onComplete() {

    }

    public abstract void onSuccess(Call<BaseModel<T>> call, Response<BaseModel<T>> response);
}
