/*
 * Builds Retrofit clients for several backends, each chosen by a key looked up in HostEnvContext's
 * host map, all sharing one RxJava call adapter factory. The host is read on every call, so a
 * changed host map applies to the next client requested.
 */
package com.lanvitor.fengche.sdk.settinglibrary.retrofit;

import com.lanvitor.fengche.envtype.HostEnvContext;
import com.lanvitor.fengche.fcnetwork.FCNetwork;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitFactory {
    /**
     * Created once and reused by every factory method.
     */
    private static RxJavaCallAdapterFactory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    private static String getHostByKey(String key) {
        return HostEnvContext.getInstance().getHostMap().get(key);
    }

    public static Retrofit getLoginCheckInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(getHostByKey("sso"),
                rxJavaCallAdapterFactory);
    }

    public static Retrofit getSettingsInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(getHostByKey("wuwa"),
                rxJavaCallAdapterFactory);
    }

    public static Retrofit getDefault() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(getHostByKey("basic"), rxJavaCallAdapterFactory);
    }

    /**
     * Uses the same upgrade host as getSettingV2Instance.
     */
    public static Retrofit getPieBridgeInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(getHostByKey("upgrade"), rxJavaCallAdapterFactory);
    }

    public static Retrofit getAzerothInstance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(getHostByKey("azeroth"), rxJavaCallAdapterFactory);
    }


    public static Retrofit getSettingV2Instance() {
        return FCNetwork.getFCRetrofitClientImp().getFCRetrofitClient(getHostByKey("upgrade"), rxJavaCallAdapterFactory);
    }

    public static Retrofit getPrepareInstance() {
        // Unlike the others, built through FCNetwork.getFCRetrofit instead of the client
        // implementation object.
        return FCNetwork.getFCRetrofit(getHostByKey("khepri"), rxJavaCallAdapterFactory);
    }
}
