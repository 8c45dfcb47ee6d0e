/*
 * Base Retrofit callback for StdResponse bodies. When a parsed body arrives with null data, it
 * shows a toast carrying the body's trace id and message. Subclasses inherit this check through
 * onResponse.
 */
package com.lanvitor.android.sdk.wallet.api;

import com.lanvitor.android.sdk.wallet.utils.NetworkToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.ext.bean.StdResponse;

public abstract class AbsCallback<T> implements Callback<StdResponse<T>> {
    @Override public void onResponse(Call<StdResponse<T>> call, retrofit2.Response<StdResponse<T>> response) {
        StdResponse<T> baseResponse = response.body();
        if (baseResponse != null && baseResponse.getData() == null) {
            NetworkToastUtil.showToast(baseResponse.getTraceId(), baseResponse.getMsg());
        }
    }
}
