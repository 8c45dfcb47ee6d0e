/*
 * Keeps one process-wide snapshot of the user's wallet info. The snapshot is loaded from
 * SharedPrefHelper when the singleton is built and replaced whenever a refresh from the wallet
 * service succeeds. If nothing was stored, the constructor falls back to MyWalletInfo.DEFAULT and
 * starts a refresh. Each successful refresh writes the new value to the field and back to
 * SharedPrefHelper, so getMyWalletInfo never returns null.
 */
package com.lanvitor.android.sdk.wallet.model_helper;

import android.support.annotation.NonNull;

import com.lanvitor.android.sdk.wallet.api.AbsCallback;
import com.lanvitor.android.sdk.wallet.data_storage.SharedPrefHelper;
import com.lanvitor.android.sdk.wallet.model_helper.items.MyWalletInfo;
import com.lanvitor.android.sdk.wallet.network.ServiceAccessor;
import com.lanvitor.android.sdk.wallet.network.response_data.MyWalletInfoDTO;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.ext.bean.StdResponse;

/**
 * @description: 个人钱包信息工具类
 */

public final class MyWalletInfoModel {

    private static final MyWalletInfoModel INSTANCE = new MyWalletInfoModel();

    public static MyWalletInfoModel getInstance() {
        return INSTANCE;
    }

    private MyWalletInfoModel() {
        mMyWalletInfo = SharedPrefHelper.getInstance().getMyWalletInfo();
        if (mMyWalletInfo == null) {
            mMyWalletInfo = MyWalletInfo.DEFAULT;
            startRefreshMyWalletInfo(null);
        }
    }

    /**
     * Volatile because the network callback writes it while other threads read it, such as the
     * header interceptor in ServiceAccessor.
     */
    private volatile MyWalletInfo mMyWalletInfo;

    public void startRefreshMyWalletInfo(final OnResultListener<MyWalletInfo> listener) {
        ServiceAccessor.getWalletSpayService().getMyWalletInfo().enqueue(new AbsCallback<MyWalletInfoDTO>() {
            @Override
            public void onResponse(Call<StdResponse<MyWalletInfoDTO>> call, Response<StdResponse<MyWalletInfoDTO>> response) {
                super.onResponse(call, response);
                try {
                    // A null body or null data makes this throw; the catch reports that to the
                    // listener, and the previous snapshot stays in place.
                    mMyWalletInfo = new MyWalletInfo(response.body().getData());
                    SharedPrefHelper.getInstance().setMyWalletInfo(mMyWalletInfo);
                    if (listener != null) { listener.onSuccess(mMyWalletInfo); }
                } catch (Exception e) {
                    if (listener != null) { listener.onFailure(e); }
                }
            }

            @Override
            public void onFailure(Call<StdResponse<MyWalletInfoDTO>> call, Throwable e) {
                if (listener != null) { listener.onFailure(e); }
            }
        });
    }

    @NonNull
    public MyWalletInfo getMyWalletInfo() {
        return mMyWalletInfo;
    }

}
