/*
 * Builds and caches four Retrofit clients, one per backend base URL, all sharing the OkHttp client
 * from SingleInstanceUtils. Each getter creates its client on first call and returns the cached
 * one afterwards. Its base URL is read only at that moment, so later changes to the app's URL
 * settings do not reach an existing client. Three clients share one Gson-backed standard-response
 * converter. The upload client stacks its own converter chain instead.
 */
package com.lanvitor.fengche.trademarket.net;

import android.support.annotation.Keep;

import com.google.gson.GsonBuilder;
import com.lanvitor.fengche.basiclibrary.utils.host.Host;
import com.lanvitor.fengche.lib.base.BaseLibAppParamsProxy;
import com.lanvitor.fengche.fcnetwork.adapter.gson.NullStringToEmptyAdapterFactory;
import com.lanvitor.fengche.fcnetwork.adapter.retrofit.StandRespGsonConverterFactory;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.ext.OrgJsonResponseBodyConverters;
import retrofit2.ext.StandardResponseConverters;

@Keep
public class RxRetrofitFactory {

    /**
     * Built once and shared by three clients. Its Gson instance registers
     * NullStringToEmptyAdapterFactory.
     */
    private static final StandRespGsonConverterFactory GSON_CONVERT_INSTANCE = StandRespGsonConverterFactory.create(new GsonBuilder()
            .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
            .create());

    /**
     * Each field stays null until its getter first runs, then holds that backend's client for the
     * rest of the process.
     */
    private static retrofit2.Retrofit INSTANCE = null;
    private static retrofit2.Retrofit ERP_INSTANCE = null;
    private static retrofit2.Retrofit CHENIU_INSTANCE = null;
    private static retrofit2.Retrofit UNION_INSTANCE = null;


    /**
     * 获取服务器接口地址
     *
     * @return retrofit 实体
     */
    public static retrofit2.Retrofit getInstance() {
        // Lazy creation: the base URL from sAppInfo is read here once, so the value at first call
        // wins.
        if (INSTANCE == null) {
            INSTANCE = new retrofit2.Retrofit.Builder()
                    .client(SingleInstanceUtils.getOkhttpClientInstance())
                    .baseUrl(BaseLibAppParamsProxy.sAppInfo.getBaseUrl())
                    .addConverterFactory(GSON_CONVERT_INSTANCE)
                    .build();
        }
        return INSTANCE;
    }

    /**
     * 获取erp
     */
    public static retrofit2.Retrofit getErpInstance() {
        if (ERP_INSTANCE == null) {
            ERP_INSTANCE = new retrofit2.Retrofit.Builder()
                    .client(SingleInstanceUtils.getOkhttpClientInstance())
                    .baseUrl(BaseLibAppParamsProxy.sAppInfo.getErpUrl())
                    .addConverterFactory(GSON_CONVERT_INSTANCE)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return ERP_INSTANCE;
    }

    /**
     * 获取union接口地址  统一兼容java相关的接口
     */
    public static retrofit2.Retrofit getUnionInstance() {
        if (UNION_INSTANCE == null) {
            UNION_INSTANCE = new retrofit2.Retrofit.Builder()
                    .client(SingleInstanceUtils.getOkhttpClientInstance())
                    .baseUrl(BaseLibAppParamsProxy.sAppInfo.getUnionUrl())
                    .addConverterFactory(GSON_CONVERT_INSTANCE)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return UNION_INSTANCE;
    }



    //图片上传服务器
    public static Retrofit getCheniuInstence() {
        if (CHENIU_INSTANCE == null) {
            // Retrofit asks converter factories in the order they were added and uses the first
            // that handles the type. GsonConverterFactory accepts any type, so it must stay last,
            // or it would shadow the two converters added before it.
            CHENIU_INSTANCE = new retrofit2.Retrofit.Builder()
                    .client(SingleInstanceUtils.getOkhttpClientInstance())
                    // The upload server is the CheNiu host of the app's host settings.
                    .baseUrl(Host.INSTANCE.getCheNiuHost() + "upload/")
                    .addConverterFactory(new StandardResponseConverters())
                    .addConverterFactory(new OrgJsonResponseBodyConverters())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return CHENIU_INSTANCE;

    }



}
