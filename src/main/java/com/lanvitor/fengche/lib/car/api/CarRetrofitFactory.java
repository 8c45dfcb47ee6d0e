/*
 * Lazily builds and caches one Retrofit per backend. All of them share the OkHttp client from
 * SingleInstanceUtils and one converter factory. Seven getters read their base URL from the
 * ExtraAppInfo held in GlobalPool under BaseLibConstant.EXTRA_APP_INFO, so that object has to be
 * stored there before any of them first runs. getAvengers and getDetection read the SCConfig host
 * map instead. Each instance is created on its first request and returned unchanged afterwards, so
 * a base URL is read only once per cached instance.
 */
package com.lanvitor.fengche.lib.car.api;

import com.google.gson.GsonBuilder;
import com.lanvitor.android.sdk.config.SCConfig;
import com.lanvitor.android.utils.GlobalPool;
import com.lanvitor.fengche.lib.base.common.BaseLibConstant;
import com.lanvitor.fengche.lib.base.model.ExtraAppInfo;
import com.lanvitor.fengche.fcnetwork.adapter.gson.NullStringToEmptyAdapterFactory;
import com.lanvitor.fengche.fcnetwork.adapter.retrofit.StandRespGsonConverterFactory;
import com.lanvitor.fengche.lib.base.util.SingleInstanceUtils;
import com.lanvitor.fengche.lib.car.model.assess.CarLibDefaultModelConfigParam;
import com.lanvitor.fengche.lib.car.model.assess.ConfigParamModel;

import retrofit2.Retrofit;

/**
 * Retrofit 工厂类
 */
public class CarRetrofitFactory {

    /**
     * Cached instances, one per getter. Each is null until its getter first builds it, and is only
     * assigned while null.
     */
    private static Retrofit erpRetrofit;
    private static Retrofit auctionRetrofit;
    private static Retrofit defaultRetrofit;
    private static Retrofit settingRetrofit;
    private static Retrofit marketRetrofit;
    private static Retrofit qualityRetrofit;
    private static Retrofit auditRetrofit;
    private static Retrofit avengersRetrofit;
    private static Retrofit detectionRetrofit;
    /**
     * Created once when the class loads and shared by every Retrofit built here. It registers
     * NullStringToEmptyAdapterFactory, and sends ConfigParamModel and
     * CarLibDefaultModelConfigParam to their singleton-filling adapters for every service these
     * instances create.
     */
    private static final StandRespGsonConverterFactory converterFactory = StandRespGsonConverterFactory.create(new GsonBuilder()
            .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
            .registerTypeAdapter(ConfigParamModel.class, new ConfigParamModelAdapter())
            .registerTypeAdapter(CarLibDefaultModelConfigParam.class, new DefaultConfigModelAdapter())
            .create());

    /**
     * getErpUrl is read only on this first build. A URL placed in ExtraAppInfo afterwards is not
     * picked up, because the cached instance keeps its original base URL.
     */
    public static Retrofit getErpInstance() {
        if (erpRetrofit == null) {
            erpRetrofit = new Retrofit.Builder()
                    .client(SingleInstanceUtils.getOkhttpClientInstance())
                    .baseUrl(GlobalPool.group(BaseLibConstant.EXTRA_APP_INFO).get(ExtraAppInfo.class).getErpUrl())
                    .addConverterFactory(converterFactory)
                    .build();
        }
        return erpRetrofit;
    }

    /**
     * Uses getAuditUrl, the same base URL as getAuditInstance, but keeps its own cached Retrofit.
     * The two getters therefore return distinct objects aimed at one host.
     */
    public static Retrofit getAuctionInstance() {
        if (auctionRetrofit == null) {
            auctionRetrofit = new Retrofit.Builder()
                    .client(SingleInstanceUtils.getOkhttpClientInstance())
                    .baseUrl(GlobalPool.group(BaseLibConstant.EXTRA_APP_INFO).get(ExtraAppInfo.class).getAuditUrl())
                    .addConverterFactory(converterFactory)
                    .build();
        }
        return auctionRetrofit;
    }

    /**
     * Resolved against getBaseUrl; the rest follows the same build-once pattern as getErpInstance.
     */
    public static Retrofit getDefaultInstance() {
        if (defaultRetrofit == null) {
            defaultRetrofit = new Retrofit.Builder()
                    .client(SingleInstanceUtils.getOkhttpClientInstance())
                    .baseUrl(GlobalPool.group(BaseLibConstant.EXTRA_APP_INFO).get(ExtraAppInfo.class).getBaseUrl())
                    .addConverterFactory(converterFactory)
                    .build();
        }
        return defaultRetrofit;
    }

    /**
     * Resolved against getSettingUrl and cached separately from the other instances.
     */
    public static Retrofit getSettingInstance() {
        if (settingRetrofit == null) {
            settingRetrofit = new Retrofit.Builder()
                    .client(SingleInstanceUtils.getOkhttpClientInstance())
                    .baseUrl(GlobalPool.group(BaseLibConstant.EXTRA_APP_INFO).get(ExtraAppInfo.class).getSettingUrl())
                    .addConverterFactory(converterFactory)
                    .build();
        }
        return settingRetrofit;
    }

    /**
     * Resolved against getMarketUrl and cached separately.
     */
    public static Retrofit getMarketInstance() {
        if (marketRetrofit == null) {
            marketRetrofit = new Retrofit.Builder()
                    .client(SingleInstanceUtils.getOkhttpClientInstance())
                    .baseUrl(GlobalPool.group(BaseLibConstant.EXTRA_APP_INFO).get(ExtraAppInfo.class).getMarketUrl())
                    .addConverterFactory(converterFactory)
                    .build();
        }
        return marketRetrofit;
    }

    /**
     * Resolved against getQualityUrl and cached separately.
     */
    public static Retrofit getQualityInstance() {
        if (qualityRetrofit == null) {
            qualityRetrofit = new Retrofit.Builder()
                    .client(SingleInstanceUtils.getOkhttpClientInstance())
                    .baseUrl(GlobalPool.group(BaseLibConstant.EXTRA_APP_INFO).get(ExtraAppInfo.class).getQualityUrl())
                    .addConverterFactory(converterFactory)
                    .build();
        }
        return qualityRetrofit;
    }

    /**
     * Built from getAuditUrl; see getAuctionInstance for the shared URL.
     */
    public static Retrofit getAuditInstance() {
        if (auditRetrofit == null) {
            auditRetrofit = new Retrofit.Builder()
                    .client(SingleInstanceUtils.getOkhttpClientInstance())
                    .baseUrl(GlobalPool.group(BaseLibConstant.EXTRA_APP_INFO).get(ExtraAppInfo.class).getAuditUrl())
                    .addConverterFactory(converterFactory)
                    .build();
        }
        return auditRetrofit;
    }


    /**
     * If the host map lookup throws a NullPointerException, it falls back to a placeholder host
     * and returns an instance that is not cached, so a later call reads the host map again.
     */
    public static Retrofit getAvengers() {
        if (avengersRetrofit == null) {
            String baseUrl;
            try {
                // Only a null result from SCConfig.with() or from getHostMap() makes this line
                // throw. A present map is simply read under the key "avengers".
                baseUrl = SCConfig.with().getHostMap().get("avengers");
            } catch (NullPointerException e) {
                e.printStackTrace();
                // Requests made through this fallback instance go to the placeholder host, and
                // because the instance is not stored, nothing is kept for the next call.
                return new Retrofit.Builder()
                        .client(SingleInstanceUtils.getOkhttpClientInstance())
                        .baseUrl("https://baidu.com")
                        .addConverterFactory(converterFactory)
                        .build();
            }
            // Reached only when the lookup did not throw. After this assignment the host map is
            // never read again by this getter.
            avengersRetrofit = new Retrofit.Builder()
                    .client(SingleInstanceUtils.getOkhttpClientInstance())
                    .baseUrl(baseUrl)
                    .addConverterFactory(converterFactory)
                    .build();
        }
        return avengersRetrofit;
    }

    /**
     * Same fallback as getAvengers, keyed by "detect".
     */
    public static Retrofit getDetection() {
        if (detectionRetrofit == null) {
            String baseUrl;
            try {
                // Same rule as in getAvengers: only a null SCConfig or a null host map throws, and
                // the value is read under the key "detect".
                baseUrl = SCConfig.with().getHostMap().get("detect");
            } catch (NullPointerException e) {
                e.printStackTrace();
                return new Retrofit.Builder()
                        .client(SingleInstanceUtils.getOkhttpClientInstance())
                        .baseUrl("https://baidu.com")
                        .addConverterFactory(converterFactory)
                        .build();
            }
            // Cached only on the non-throwing path, so after a fallback the next call repeats the
            // lookup.
            detectionRetrofit = new Retrofit.Builder()
                    .client(SingleInstanceUtils.getOkhttpClientInstance())
                    .baseUrl(baseUrl)
                    .addConverterFactory(converterFactory)
                    .build();
        }
        return detectionRetrofit;
    }
}
