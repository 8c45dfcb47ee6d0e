package com.lanvitor.fengche.sdk.addcustomerlibrary;

import android.content.Context;

import com.lanvitor.android.sdk.config.SCConfig;
import com.lanvitor.fengche.basiclibrary.AppInstance;
import com.lanvitor.fengche.basiclibrary.retrofit.RetrofitFactory;
import com.lanvitor.fengche.fcnetwork.FCNetwork;
import com.lanvitor.fengche.sdk.addcustomerlibrary.utils.account.AccountInfoManager;
import com.lanvitor.fengche.sdk.fcwidgetlibrary.BasicToast;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * What the customer creation and follow-up library takes from the app: its context, toasts, the
 * user's permissions and the retrofit clients of the servers it calls.
 */
public final class AddCustomerHelper {

    private AddCustomerHelper() {
    }

    public static Context getContext() {
        return AppInstance.INSTANCE;
    }

    public static void toast(Context context, String message) {
        BasicToast.toast(context, message);
    }

    /** False when not logged in; otherwise whether the user's resources hold the mark. */
    public static boolean hasPermission(String permission) {
        return AccountInfoManager.isLogin() && AccountInfoManager.getLoginUser().getResources().contains(permission);
    }

    /** The client of the customer (CRM) server. */
    public static Retrofit getCrmRetrofit() {
        return RetrofitFactory.getCrmInstance();
    }

    /** The client of the settings server. */
    public static Retrofit getSettingRetrofit() {
        return RetrofitFactory.getSettingsInstance();
    }

    /** The client of the server the host map names by key ("basic", "erp", ...). */
    public static Retrofit getRetrofit(String hostKey) {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(
                SCConfig.with().getHostMap().get(hostKey), RxJavaCallAdapterFactory.create());
    }
}
