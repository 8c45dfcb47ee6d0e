/*
 * Adapts Retrofit callbacks for replies wrapped in BaseModel into separate success and failure
 * paths. onResponse is final. A missing body, or one that does not report success, is logged, its
 * non-empty message is shown as a toast, and onFailure is called with a null throwable. Otherwise
 * onSuccess receives the response.
 */
package com.lanvitor.sdk.transaction.api;

import android.text.TextUtils;
import android.util.Log;

import com.lanvitor.baselib.util.ToastUtils;
import com.lanvitor.sdk.transaction.model.BaseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用于处理{@link BaseModel}格式的接口回调
 */
public abstract class BaseModelCallback<T> implements Callback<BaseModel<T>> {

    static final String TAG = "BaseModelCallback";

    @Override
    public final void onResponse(Call<BaseModel<T>> call, Response<BaseModel<T>> response) {
        if (response == null || response.body() == null || !response.body().isSuccess()) {
            Log.i(TAG, "response=" + response);
            BaseModel<T> responseBody = response.body();
            if (responseBody != null) {
                String message = responseBody.getMessage();
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.show(message);
                }
            }
            // The null throwable marks a failure that came from the server's reply rather than
            // from Retrofit's transport errors.
            onFailure(call, null);
        } else {
            onSuccess(call, response);
        }
    }

    protected abstract void onSuccess(Call<BaseModel<T>> call, Response<BaseModel<T>> response);
}
