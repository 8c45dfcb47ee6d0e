package com.lanvitor.fengche.sdk.settinglibrary.dealer.request;

import android.text.TextUtils;

import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;
import com.lanvitor.fengche.sdk.settinglibrary.dealer.mode.BaseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of the {@link BaseModel} answers: onComplete first, then onSuccess for a successful
 * answer; otherwise the server's message is shown and onFailure is called (with a null throwable
 * for a server-side rejection).
 */
public abstract class BaseModelCallback<T> implements Callback<BaseModel<T>> {

    @Override
    public final void onResponse(Call<BaseModel<T>> call, Response<BaseModel<T>> response) {
        onComplete();
        BaseModel<T> body = response.body();
        if (body != null && body.isSuccessCompatible()) {
            onSuccess(call, response);
            return;
        }
        String message = body == null ? null : body.getMessageCompatible();
        if (!TextUtils.isEmpty(message)) {
            BasicToast.toast(message);
        }
        onFailed(call, null);
    }

    @Override
    public final void onFailure(Call<BaseModel<T>> call, Throwable t) {
        onComplete();
        onFailed(call, t);
    }

    /** Called before the answer is handled, whatever it is. */
    public void onComplete() {
    }

    public abstract void onSuccess(Call<BaseModel<T>> call, Response<BaseModel<T>> response);

    /** A failed request (t set) or a rejected one (t null). */
    public void onFailed(Call<BaseModel<T>> call, Throwable t) {
    }
}
